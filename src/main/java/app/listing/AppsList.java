/*
 * Holds the apps-screen state once app entries are loaded, together with the sandbox flag, and
 * gives it value semantics: two lists with equal entries in the same order and the same flag are
 * equal and hash alike. App2 is the immutable entry for one app; its equals, hashCode and toString
 * cover all six of its fields, so list equality rests on entry equality.
 */
package app.listing;

import util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AppsList implements AppsState {

    /**
     * The list passed in is stored without copying, so later changes through the caller's
     * reference change this state's equality and hash.
     */
    public final List<App2> apps;
    public final boolean isSandbox;

    public AppsList(ArrayList<App2> apps, boolean isSandbox) {
        this.apps = apps;
        this.isSandbox = isSandbox;
    }

    @Override
    public boolean isSandbox() {
        return this.isSandbox;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AppsList)) {
            return false;
        }

        AppsList otherList = (AppsList) other;
        // List equality goes element by element in order, so the same apps in a different order
        // make two states unequal.
        if (!Intrinsics.areEqual(this.apps, otherList.apps)) {
            return false;
        }

        return this.isSandbox == otherList.isSandbox;
    }

    @Override
    public int hashCode() {
        // Example: a list hash of 2 with sandbox true gives 2 * 31 + 1 = 63.
        int result = apps.hashCode() * 31;
        return result + (isSandbox ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AppsList(apps=" + this.apps + ", isSandbox=" + this.isSandbox + ')';
    }

    public static final class App2 {

        public final String title;
        public final String iconUrl;
        public final String packageName;
        public final boolean isAccessible;
        public final String schemaDeeplink;
        public final boolean showDivider;

        /**
         * The four strings must be non-null or construction throws; the two flags are primitives
         * and need no check.
         */
        public App2(String title, String iconUrl, String packageName, boolean isAccessible, String schemaDeeplink, boolean showDivider) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            Intrinsics.checkNotNullParameter(schemaDeeplink, "schemaDeeplink");
            this.title = title;
            this.iconUrl = iconUrl;
            this.packageName = packageName;
            this.isAccessible = isAccessible;
            this.schemaDeeplink = schemaDeeplink;
            this.showDivider = showDivider;
        }

        public boolean isAccessible() {
            return this.isAccessible;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof App2)) {
                return false;
            }

            App2 otherApp = (App2) other;
            if (!Intrinsics.areEqual(this.title, otherApp.title)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.iconUrl, otherApp.iconUrl)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.packageName, otherApp.packageName)) {
                return false;
            }

            if (this.isAccessible != otherApp.isAccessible) {
                return false;
            }

            if (!Intrinsics.areEqual(this.schemaDeeplink, otherApp.schemaDeeplink)) {
                return false;
            }

            return this.showDivider == otherApp.showDivider;
        }

        @Override
        public int hashCode() {
            // The hash folds in the same six fields that equals compares, in declaration order,
            // with each boolean added as 1 or 0.
            int result = ViewUtils.combineHash(ViewUtils.combineHash(title.hashCode() * 31, iconUrl), packageName);
            result = ViewUtils.combineHash((result + (isAccessible ? 1 : 0)) * 31, schemaDeeplink);
            return result + (showDivider ? 1 : 0);
        }

        @Override
        public String toString() {
            // The printed name is App, not App2, so log lines show entries under that name.
            StringBuilder sb = new StringBuilder("App(title=");
            sb.append(title);
            sb.append(", iconUrl=");
            sb.append(iconUrl);
            sb.append(", packageName=");
            sb.append(packageName);
            sb.append(", isAccessible=");
            sb.append(isAccessible);
            sb.append(", schemaDeeplink=");
            sb.append(schemaDeeplink);
            sb.append(", showDivider=");
            sb.append(showDivider);
            sb.append(')');
            return sb.toString();
        }
    }
}
