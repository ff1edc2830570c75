/*
 * Radio button that wraps its context in a themed style and reads two styled attributes when
 * built: a button tint at index 0 and, at index 1, a flag asking for theme-derived colors. If the
 * flag is set and no tint is present when the view attaches, it builds a tint list from the
 * colorControlActivated, colorOnSurface and colorSurface attributes. That list is built once,
 * cached in tintList and applied. setUseMaterialThemeColors applies the cached list or removes the
 * tint.
 */
package ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import res.StyleableRes;

import app.dialog.UiUtils;

import su.valvitro.memorieskeeper.R;

import theme.ActionPolymorphicBase;

import overlay.ThemeWrapper;

import widget.CompoundButtons;

import resources.ColorResources;

public final class MaterialRadioButton extends AppCompatRadioButton {

    /**
     * Four enabled/checked combinations, in the same order as the color array built in
     * getMaterialThemeColorsTintList. A negative attribute means that state is absent.
     */
    public static final int[][] colorStates = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    /**
     * Built lazily on first use and reused afterwards; the colors are not resolved again.
     */
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        super(ThemeWrapper.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attributeSet,
                R.attr.radioButtonStyle);
        Context context2 = getContext();
        // Reads through getContext(), the themed wrapper passed to super, so the style's defaults
        // apply.
        TypedArray obtainStyledAttributes = ActionPolymorphicBase.obtainStyledAttributes(context2,
                attributeSet,
                StyleableRes.radioButtonStyleable,
                R.attr.radioButtonStyle,
                R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // An explicit tint is set only when the attribute is present. Once set, getTintList is
        // non-null at attach time and the theme colors are not applied.
        if (obtainStyledAttributes.hasValue(0)) {
            CompoundButtons.ButtonTintHelper.setTintList(this, ColorResources.getColorStateList(context2, obtainStyledAttributes, 0));
        }
        this.useMaterialThemeColors = obtainStyledAttributes.getBoolean(1, false);
        // Recycled after both values are read.
        obtainStyledAttributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int resolveViewColor = UiUtils.resolveViewColor(this, R.attr.colorControlActivated);
            int resolveViewColor2 = UiUtils.resolveViewColor(this, R.attr.colorOnSurface);
            int resolveViewColor3 = UiUtils.resolveViewColor(this, R.attr.colorSurface);
            int[] iArr = new int[colorStates.length];
            // Every color blends onto the surface color. Enabled and checked uses the activated
            // color at ratio 1.0. Enabled and unchecked uses onSurface at 0.54. Both disabled
            // states use onSurface at 0.38.
            iArr[0] = UiUtils.blendColors(resolveViewColor3, resolveViewColor, 1.0f);
            iArr[1] = UiUtils.blendColors(resolveViewColor3, resolveViewColor2, 0.54f);
            iArr[2] = UiUtils.blendColors(resolveViewColor3, resolveViewColor2, 0.38f);
            iArr[3] = UiUtils.blendColors(resolveViewColor3, resolveViewColor2, 0.38f);
            tintList = new ColorStateList(colorStates, iArr);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies theme colors only when requested and no tint was set in the meantime.
        if (useMaterialThemeColors && CompoundButtons.ButtonTintHelper.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        useMaterialThemeColors = z;
        if (z) {
            CompoundButtons.ButtonTintHelper.setTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Clearing the tint leaves the cached tintList intact, so turning the flag back on
            // reuses it.
            CompoundButtons.ButtonTintHelper.setTintList(this, null);
        }
    }
}
