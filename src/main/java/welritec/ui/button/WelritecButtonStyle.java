/*
 * Describes how a button is coloured: a background id, a text colour id and an optional icon,
 * compared and hashed by value. PRIMARY and SECONDARY are ready-made styles built from theme
 * attribute ids in R.attr, with no icon. ButtonIcon pairs an icon resource id with an optional
 * colour id that may be null.
 */
package welritec.ui.button;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.R;

public final class WelritecButtonStyle {
    /**
     * In PRIMARY and SECONDARY this holds an R.attr attribute id, not a colour resource id.
     */
    public final int backgroundColorRes;
    public final ButtonIcon icon;
    public final int textColorRes;

    public static final class ButtonIcon {
        public final Integer colorRes;
        public final int resId;

        public ButtonIcon(int resId, Integer colorRes) {
            this.resId = resId;
            this.colorRes = colorRes;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ButtonIcon)) {
                return false;
            }
            ButtonIcon buttonIcon = (ButtonIcon) obj;
            // Compares colorRes with null-safe areEqual, so two icons with the same resId and null
            // colours are equal.
            return this.resId == buttonIcon.resId && Intrinsics.areEqual(this.colorRes, buttonIcon.colorRes);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            Integer color = this.colorRes;
            // For example, resId 2 with a null colour gives 62. A non-null colour adds its int
            // value.
            return (this.resId * 31) + (color == null ? 0 : color.hashCode());
        }
    }

    /**
     * Passes null for the icon, so these styles carry only background and text ids.
     */
    public static final WelritecButtonStyle PRIMARY = new WelritecButtonStyle(R.attr.welritec_native_button_primary_color, R.attr.welritec_native_button_text_primary_color, null);
    public static final WelritecButtonStyle SECONDARY = new WelritecButtonStyle(R.attr.welritec_native_button_secondary_color, R.attr.welritec_native_button_text_secondary_color, null);

    public WelritecButtonStyle(int backgroundColorRes, int textColorRes, ButtonIcon buttonIcon) {
        this.backgroundColorRes = backgroundColorRes;
        this.textColorRes = textColorRes;
        this.icon = buttonIcon;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelritecButtonStyle)) {
            return false;
        }
        WelritecButtonStyle welritecButtonStyle = (WelritecButtonStyle) obj;
        // Compares the two ids as ints and the icons by value, with two null icons counting as
        // equal.
        return this.backgroundColorRes == welritecButtonStyle.backgroundColorRes && this.textColorRes == welritecButtonStyle.textColorRes && Intrinsics.areEqual(this.icon, welritecButtonStyle.icon);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes ((background * 31) + text) * 31, plus the icon hash or 0. For example,
        // background 1, text 2 and no icon give 1023.
        int i = this.backgroundColorRes * 31;
        int textColor = this.textColorRes;
        int combined = (textColor + i) * 31;
        ButtonIcon buttonIcon = this.icon;
        return combined + (buttonIcon == null ? 0 : buttonIcon.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("WelritecButtonStyle(backgroundColorRes=");
        sb.append(this.backgroundColorRes);
        sb.append(", textColorRes=");
        sb.append(this.textColorRes);
        sb.append(", icon=");
        // ButtonIcon does not override toString, so this appends Object's default
        // class-name-and-hash form, or "null" when there is no icon.
        sb.append(this.icon);
        sb.append(')');
        return sb.toString();
    }
}
