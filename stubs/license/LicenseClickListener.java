// Stand-in: the licence view library's item click listener (the library kept in the tree as
// com.obmeno.licenseview has no artifact, and its copy lacks this class). Shows the licence text that
// LicenseView read from the assets in a scrolling dialog, styled by the view's settings.
package license;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;

import com.obmeno.licenseview.LicenseView;

public final class LicenseClickListener implements View.OnClickListener {
    public final LicenseView licenseView;
    public final String data;
    public final String library;

    public LicenseClickListener(LicenseView licenseView, String data, String library) {
        this.licenseView = licenseView;
        this.data = data;
        this.library = library;
    }

    @Override
    public void onClick(View view) {
        LicenseView settings = licenseView;
        Context context = settings.getContext();
        TextView text = new TextView(context);
        // The asset's lines arrive joined, so the text is HTML: paragraphs and links are tags.
        text.setText(HtmlCompat.fromHtml(data, HtmlCompat.FROM_HTML_MODE_LEGACY));
        text.setTextSize(settings.textSize);
        text.setPadding(settings.padding, settings.padding, settings.padding, settings.padding);
        if (settings.typeface != null) {
            text.setTypeface(settings.typeface, settings.textStyle);
        }
        if (settings.textColor != 0) {
            text.setTextColor(settings.textColor);
        }
        if (settings.linkColor != 0) {
            text.setLinkTextColor(settings.linkColor);
        }
        text.setMovementMethod(LinkMovementMethod.getInstance());
        ScrollView scroll = new ScrollView(context);
        scroll.addView(text);
        new AlertDialog.Builder(context, settings.alertDialogStyle)
                .setTitle(library)
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
