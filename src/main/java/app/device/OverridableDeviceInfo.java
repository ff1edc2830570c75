/*
 * Merges two DeviceInfoProvider sources field by field. Each getter first asks the caller-supplied
 * overrides and returns that value when it is non-null; otherwise it returns the matching value
 * from the shared DeviceInfo. Nothing is cached, so the overrides are queried again on every call.
 */
package app.device;

import deviceinfo.DeviceInfoProvider;

import runtime.Intrinsics;

public final class OverridableDeviceInfo implements DeviceInfoProvider {
    public final DeviceInfoProvider defaults;
    public final DeviceInfoProvider overrides;

    /**
     * The fallback is always DeviceInfo.instance, and only the overrides are chosen by the caller.
     * The overrides go through Intrinsics.checkParameter before they are stored.
     */
    public OverridableDeviceInfo(DeviceInfoProvider overrides) {
        DeviceInfo defaults = DeviceInfo.instance;
        Intrinsics.checkParameter("overrides", overrides);

        this.defaults = defaults;
        this.overrides = overrides;
    }

    @Override
    public final String getManufacturer() {
        String overridden = overrides.getManufacturer();
        // An empty string counts as a value and wins; only null falls through. For example,
        // overrides returning "Acme" gives "Acme", and returning null gives Build.MANUFACTURER.
        return overridden != null ? overridden : defaults.getManufacturer();
    }

    @Override
    public final String getOsVersion() {
        String overridden = overrides.getOsVersion();
        return overridden != null ? overridden : defaults.getOsVersion();
    }

    @Override
    public final String getPlatform() {
        String overridden = overrides.getPlatform();
        return overridden != null ? overridden : defaults.getPlatform();
    }

    @Override
    public final String getDeviceId() {
        String overridden = overrides.getDeviceId();
        // DeviceInfo's own device ID is null, so this returns null unless the overrides supply
        // one; the same holds for application ID and application version.
        return overridden != null ? overridden : defaults.getDeviceId();
    }

    @Override
    public final String getModel() {
        String overridden = overrides.getModel();
        return overridden != null ? overridden : defaults.getModel();
    }

    @Override
    public final String getApplicationId() {
        String overridden = overrides.getApplicationId();
        return overridden != null ? overridden : defaults.getApplicationId();
    }

    @Override
    public final String getSdkVersion() {
        String overridden = overrides.getSdkVersion();
        return overridden != null ? overridden : defaults.getSdkVersion();
    }

    @Override
    public final String getSdkName() {
        String overridden = overrides.getSdkName();
        return overridden != null ? overridden : defaults.getSdkName();
    }

    @Override
    public final String getApplicationVersion() {
        String overridden = overrides.getApplicationVersion();
        return overridden != null ? overridden : defaults.getApplicationVersion();
    }
}
