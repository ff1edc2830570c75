/*
 * Implements AppInfo with an application id that is fixed once in the constructor. The other eight
 * getters all return null, so any consumer of AppInfo must tolerate null for name, version,
 * device, model, OS, user, locale and channel.
 */
package app.billing2;

import appinfo.AppInfo;

public final class AppInfoProvider implements AppInfo {
    /**
     * Assigned only in the constructor, and readable both directly and through getApplicationId.
     */
    public final String applicationId;

    public AppInfoProvider() {
        this.applicationId = "YOUR_APPLICATION_ID";
    }

    @Override // appinfo.AppInfo
    public final String getAppName() {
        return null;
    }

    @Override // appinfo.AppInfo
    public final String getAppVersion() {
        return null;
    }

    @Override // appinfo.AppInfo
    public final String getDeviceId() {
        return null;
    }

    @Override // appinfo.AppInfo
    public final String getDeviceModel() {
        return null;
    }

    @Override // appinfo.AppInfo
    public final String getOsVersion() {
        return null;
    }

    @Override // appinfo.AppInfo
    public final String getApplicationId() {
        return this.applicationId;
    }

    @Override // appinfo.AppInfo
    public final String getUserId() {
        return null;
    }

    @Override // appinfo.AppInfo
    public final String getLocale() {
        return null;
    }

    @Override // appinfo.AppInfo
    public final String getChannel() {
        return null;
    }
}
