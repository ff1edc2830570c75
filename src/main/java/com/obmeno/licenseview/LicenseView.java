/*
 * A vertical list of license entries. Each addLicenseItem call reads a license text from the app's
 * assets, inflates a row that shows the library and license names, and attaches a click listener
 * that carries the text, the library name and this view. The public fields hold styling values and
 * a fragment manager. The setters change them, but the code here does not apply them to the rows.
 * The constructor needs the context to be a FragmentActivity so it can get its support fragment
 * manager.
 */
package com.obmeno.licenseview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import license.LicenseClickListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import su.valvitro.memorieskeeper.R;

public class LicenseView extends LinearLayout {

    public int textSize = 18;
    public int linkColor = 0;
    public int padding = 20;
    public Typeface typeface;
    public int textStyle = Typeface.NORMAL;
    public int textColor = 0;
    /**
     * The dialog theme that stays in use unless setAlertDialogStyle replaces it.
     */
    public int alertDialogStyle = R.style.Theme_AppCompat_Light_Dialog_Alert;
    public FragmentManager fragmentManager;

    public LicenseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        // The cast throws ClassCastException when the view is inflated with a context that is not
        // a FragmentActivity.
        fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
    }

    // Adds one item
    public final void addLicenseItem(String library, String license) {
        // Reads license from files
        String data = "";
        // A missing or unreadable asset leaves data empty, and the row is still added.
        try {
            Context context = this.getContext();
            StringBuilder buf = new StringBuilder();
            // The asset name is the license name in lower case, with every character other than
            // letters, digits and colons replaced by an underscore, plus .txt. For example,
            // "Apache 2.0" becomes "apache_2_0.txt".
            InputStream json = context.getAssets().open(license.toLowerCase().replaceAll("[^a-zA-Z\\d:]", "_") + ".txt");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(json, StandardCharsets.UTF_8));
            // Lines are joined with no separator, so the line breaks in the file are lost.
            for (String str; (str = bufferedReader.readLine()) != null; ) {
                buf.append(str);
            }
            bufferedReader.close();
            data = buf.toString();
        }
        catch (IOException ignored) {}

        LayoutInflater licenseInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Objects.requireNonNull(licenseInflater);
        // Inflated without a parent, so the row gets its layout params only when addView attaches
        // it.
        View licenseItem = (LinearLayout) licenseInflater.inflate(R.layout.com_obmeno_licenseview_ubei678ejq58i89v7qep, null);

        // Add to UI and on click listener
        ((TextView) licenseItem.findViewById(R.id.ld_lib)).setText(library);
        ((TextView) licenseItem.findViewById(R.id.ld_type)).setText(license);
        // The listener receives this view together with the text that was read and the library
        // name.
        licenseItem.setOnClickListener(new LicenseClickListener(this, data, library));
        this.addView(licenseItem);
    }

    // Setters for some of the class fields for customizing the view
    // Set a custom font
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        // Choosing a typeface also resets the style to normal.
        this.textStyle = Typeface.NORMAL;
    }

    // Set a custom dialog theme
    public void setAlertDialogStyle(int alertDialogStyle) {
        this.alertDialogStyle = alertDialogStyle;
    }

    // Set new fragment manager
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    // Set new link color
    public void setLinkColor(int newColor) {
        this.linkColor = newColor;
    }

    // Set padding
    public void setPadding(int padding) {
        // Only stores the value. This is a one-int overload, not View.setPadding(int, int, int,
        // int), so the view's own padding does not change.
        this.padding = padding;
    }

    // Set text color
    public void setTextColor(int newColor) {
        this.textColor = newColor;
    }

    // Set new text size
    public void setTextSize(int newSize) {
        this.textSize = newSize;
    }
}
