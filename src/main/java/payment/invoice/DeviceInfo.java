/*
 * Immutable snapshot of seven nullable strings describing a device: platform type and version,
 * model, manufacturer, device id, surface and surface version. equals compares all seven in
 * constructor order. hashCode folds them in the same order with a multiplier of 31 and 0 for each
 * null, and toString prints them. Two instances built from equal strings are therefore
 * interchangeable as map keys or set members.
 */
package payment.invoice;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final String deviceId;

    public final String manufacturer;

    public final String model;

    public final String platformType;

    public final String platformVersion;

    public final String surface;

    public final String surfaceVersion;

    /**
     * Arguments are stored without checks, so any of the seven fields may be null, and every
     * method below guards for that.
     */
    public DeviceInfo(String platformType, String platformVersion, String model, String manufacturer, String deviceId, String surface, String surfaceVersion) {
        this.platformType = platformType;
        this.platformVersion = platformVersion;
        this.model = model;
        this.manufacturer = manufacturer;
        this.deviceId = deviceId;
        this.surface = surface;
        this.surfaceVersion = surfaceVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        // The comparison stops at the first differing field. Intrinsics.areEqual treats null as
        // equal only to null.
        if (!Intrinsics.areEqual(this.platformType, deviceInfo.platformType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platformVersion, deviceInfo.platformVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, deviceInfo.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturer, deviceInfo.manufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, deviceInfo.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surface, deviceInfo.surface)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surfaceVersion, deviceInfo.surfaceVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int platformTypeHash;
        int platformVersionHash;
        int modelHash;
        int manufacturerHash;
        int deviceIdHash;
        int surfaceHash;
        String platformType = this.platformType;
        // This starts at 0 so that a null surface version adds nothing to the final sum.
        int surfaceVersionHash = 0;
        if (platformType == null) {
            platformTypeHash = 0;
        } else {
            platformTypeHash = platformType.hashCode();
        }
        // Each step is (previous + fieldHash) * 31, except the last field, which is added without
        // the trailing multiply; int overflow wraps silently. Example with only platformType "a"
        // (hash 97): 97*31 = 3007, then five more multiplies by 31, then 0 is added for the null
        // surface version.
        int withPlatformType = platformTypeHash * 31;
        String platformVersion = this.platformVersion;
        if (platformVersion == null) {
            platformVersionHash = 0;
        } else {
            platformVersionHash = platformVersion.hashCode();
        }
        int withPlatformVersion = (withPlatformType + platformVersionHash) * 31;
        String model = this.model;
        if (model == null) {
            modelHash = 0;
        } else {
            modelHash = model.hashCode();
        }
        int withModel = (withPlatformVersion + modelHash) * 31;
        String manufacturer = this.manufacturer;
        if (manufacturer == null) {
            manufacturerHash = 0;
        } else {
            manufacturerHash = manufacturer.hashCode();
        }
        int withManufacturer = (withModel + manufacturerHash) * 31;
        String deviceId = this.deviceId;
        if (deviceId == null) {
            deviceIdHash = 0;
        } else {
            deviceIdHash = deviceId.hashCode();
        }
        int withDeviceId = (withManufacturer + deviceIdHash) * 31;
        String surface = this.surface;
        if (surface == null) {
            surfaceHash = 0;
        } else {
            surfaceHash = surface.hashCode();
        }
        int withSurface = (withDeviceId + surfaceHash) * 31;
        String surfaceVersion = this.surfaceVersion;
        if (surfaceVersion != null) {
            surfaceVersionHash = surfaceVersion.hashCode();
        }
        return withSurface + surfaceVersionHash;
    }

    @Override
    public final String toString() {
        // The printed label is InvoiceDeviceInfo.
        StringBuilder builder = new StringBuilder("InvoiceDeviceInfo(platformType=");
        builder.append(this.platformType);
        builder.append(", platformVersion=");
        builder.append(this.platformVersion);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", manufacturer=");
        builder.append(this.manufacturer);
        // The device id is printed under the key id, not deviceId.
        builder.append(", id=");
        builder.append(this.deviceId);
        builder.append(", surface=");
        builder.append(this.surface);
        builder.append(", surfaceVersion=");
        builder.append(this.surfaceVersion);
        builder.append(')');
        return builder.toString();
    }
}
