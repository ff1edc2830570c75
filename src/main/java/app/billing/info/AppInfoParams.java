/*
 * Builds the app-info parameter map: the app version when one is known, the sandbox flag and the
 * package name. BillingDeps wraps it in a lazy value, so invoke runs once with the deps it was
 * given.
 */
package app.billing.info;

import java.util.LinkedHashMap;
import java.util.Map;

import app.holders.SandboxHolder;

import app.sandbox.SandboxConfig;

import rf.Function0;

import kotlin.jvm.internal.Intrinsics;
import sf.Lambda;

public final class AppInfoParams extends Lambda implements Function0<Map<String, String>> {

    public final BillingDeps deps;

    @Override
    public final Map<String, String> invoke() {
        Map<String, String> r;
        BillingDeps billingDeps = this.deps;
        // A LinkedHashMap keeps keys in insertion order, so callers iterating the map see
        // appVersion, sandbox, then package_name.
        r = new LinkedHashMap<>();
        String str = (String) billingDeps.appVersionNameRepository.config.versionName.getValue();
        if (str == null) {
            str = null;
        }
        // A missing version name omits the appVersion key entirely rather than storing a null
        // value.
        if (str != null) {
            r.put("appVersion", str);
        }
        SandboxHolder sandboxHolder = billingDeps.payInfoRepository.sandboxHolder;
        SandboxConfig sandboxConfig;
        // The holder is read under its own lock, matching how it is guarded elsewhere.
        synchronized (sandboxHolder) {
            sandboxConfig = sandboxHolder.config;
        }
        // With no config, sandbox is reported as "false".
        r.put("sandbox", String.valueOf(sandboxConfig != null ? sandboxConfig.sandbox : false));
        String packageName = billingDeps.context.getPackageName();
        // Throws if the platform returns a null package name.
        Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
        r.put("package_name", packageName);
        return r;
    }

    public AppInfoParams(BillingDeps deps) {
        super(0);
        this.deps = deps;
    }
}
