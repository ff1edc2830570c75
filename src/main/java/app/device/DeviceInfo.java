/*
 * Reports the running Android device through the DeviceInfoProvider interface. Manufacturer, model
 * and OS version come from android.os.Build, while platform, SDK name and SDK version are fixed
 * strings. Device ID, application ID and application version are always null. One shared instance
 * serves every caller, and OverridableDeviceInfo uses it as its fallback.
 */
package app.device;

import android.os.Build;

import deviceinfo.DeviceInfoProvider;

import runtime.Intrinsics;

public final class DeviceInfo implements DeviceInfoProvider {
    public static final DeviceInfo instance = new DeviceInfo();

    @Override
    public final String getManufacturer() {
        String str = Build.MANUFACTURER;
        Intrinsics.checkExpression("MANUFACTURER", str);
        return str;
    }

    @Override
    public final String getOsVersion() {
        String str = Build.VERSION.RELEASE;
        Intrinsics.checkExpression("RELEASE", str);
        return str;
    }

    @Override
    public final String getPlatform() {
        return "ANDROID";
    }

    @Override
    public final String getDeviceId() {
        // Because this is null, OverridableDeviceInfo also returns null here unless its overrides
        // supply a value.
        return null;
    }

    @Override
    public final String getModel() {
        String str = Build.MODEL;
        Intrinsics.checkExpression("MODEL", str);
        return str;
    }

    @Override
    public final String getApplicationId() {
        return null;
    }

    @Override
    public final String getSdkVersion() {
        return "27.2.1.331";
    }

    @Override
    public final String getSdkName() {
        return "WELRITEC_SDK";
    }

    @Override
    public final String getApplicationVersion() {
        return null;
    }
}
