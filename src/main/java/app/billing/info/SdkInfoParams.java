/*
 * Reports which SDK variant is in use by reading the "type" entry of the SDK info repository's
 * params. It returns three fixed-key parameters. BillingDeps computes this map once, lazily.
 */
package app.billing.info;

import java.util.Map;

import app.holders.ParamsHolder;

import app.sdktype.SdkType;
import app.sdktype.SdkTypeWrapper;

import app.wiring.ServiceBundle;

import hf.Pair;

import if_.MapsKt;

import rf.Function0;

import kotlin.jvm.internal.Intrinsics;
import sf.Lambda;

public final class SdkInfoParams extends Lambda implements Function0<Map<String, String>> {

    public final BillingDeps deps;

    @Override
    public final Map<String, String> invoke() {
        final ServiceBundle repository = this.deps.sdkInfoRepository;
        final ParamsHolder holder = repository.params;
        final Map<String, Object> values = holder.values;
        final SdkTypeWrapper it;
        // When the repository holds no params map at all, the type defaults to KOTLIN.
        if (values != null) {
            // Resolve the SDK type from the "type" entry, falling back to KOTLIN
            final Object rawType = values.get("type");
            // A non-string "type" value, for example the integer 5, is treated as absent, so it
            // matches no SDK name and resolves to KOTLIN.
            final String typeName = rawType instanceof String ? (String) rawType : null;
            SdkType type = null;
            // Each type's SDK name is compared in turn, and the first match wins. An unrecognised
            // name leaves type null, which is then replaced by KOTLIN.
            if (Intrinsics.areEqual(typeName, SdkType.KOTLIN.getSdkName())) {
                type = SdkType.KOTLIN;
            } else if (Intrinsics.areEqual(typeName, SdkType.UNITY.getSdkName())) {
                type = SdkType.UNITY;
            } else if (Intrinsics.areEqual(typeName, SdkType.FLUTTER.getSdkName())) {
                type = SdkType.FLUTTER;
            } else if (Intrinsics.areEqual(typeName, SdkType.UNREAL_ENGINE.getSdkName())) {
                type = SdkType.UNREAL_ENGINE;
            } else if (Intrinsics.areEqual(typeName, SdkType.GODOT.getSdkName())) {
                type = SdkType.GODOT;
            } else if (Intrinsics.areEqual(typeName, SdkType.REACT_NATIVE.getSdkName())) {
                type = SdkType.REACT_NATIVE;
            }
            it = new SdkTypeWrapper(type != null ? type : SdkType.KOTLIN);
        } else {
            it = new SdkTypeWrapper(SdkType.KOTLIN);
        }

        // The reported sdkType is the canonical SDK name of the resolved type, not the raw input
        // string, so the output is always one of the known names.
        final String sdkTypeName = it.type.getSdkName();
        // Only sdkType varies; sdkName and sdkVersion are constant strings.
        return MapsKt.z(
            new Pair<>("sdkName", "ru.rustore.sdk:billingclient"),
            new Pair<>("sdkType",
                sdkTypeName),
            new Pair<>("sdkVersion", "3.2.0")
        );
    }

    public SdkInfoParams(BillingDeps deps) {
        super(0);
        this.deps = deps;
    }
}
