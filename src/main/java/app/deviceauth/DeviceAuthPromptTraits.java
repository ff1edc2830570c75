/*
 * Holds the texts of a device-auth prompt: a title, a cancel button title and an optional subtitle
 * and description. equals, hashCode and toString each cover all four fields in the same order, so
 * two instances with equal texts compare and hash alike.
 */
package app.deviceauth;

import fg.o_2;

import kotlinx.coroutines.flow.n;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceAuthPromptTraits {
    public final String cancelButtonTitle;
    public final String description;
    public final String subtitle;
    public final String title;

    /**
     * The only constructor, so subtitle and description are null in every instance built here.
     */
    public DeviceAuthPromptTraits(String title, String cancelButtonTitle) {
        this.title = title;
        this.cancelButtonTitle = cancelButtonTitle;
        this.subtitle = null;
        this.description = null;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceAuthPromptTraits)) {
            return false;
        }
        DeviceAuthPromptTraits o = (DeviceAuthPromptTraits) other;
        if (!Intrinsics.areEqual(this.title, o.title) || !Intrinsics.areEqual(this.cancelButtonTitle, o.cancelButtonTitle) || !Intrinsics.areEqual(this.subtitle, o.subtitle) || !Intrinsics.areEqual(this.description, o.description)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Assumes a non-null title, because it is dereferenced without a check.
        int result = this.title.hashCode();
        int result2 = o_2.f(result * 31, this.cancelButtonTitle);
        String str = this.subtitle;
        int result3 = 0;
        // A null subtitle or description each contributes 0 before the next multiply by 31.
        int result4 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.description;
        if (str2 != null) {
            result3 = str2.hashCode();
        }
        return result4 + result3;
    }

    public String toString() {
        return n.a(new StringBuilder("DeviceAuthPromptTraits(title=").append(this.title).append(", cancelButtonTitle=").append(this.cancelButtonTitle).append(", subtitle=").append(this.subtitle).append(", description="), this.description, ')');
    }
}
