/*
 * Builds a javascript:insertEmbed call that places a Base64 data-URI image at index and passes it
 * to the editor's evaluate. html holds the MIME type and src holds the Base64 data.
 */
package app.editor;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageEmbedAction extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Editor editor = (Editor) value;
        Intrinsics.checkNotNullParameter(editor, "it");
        String str = this.html;
        // With no MIME type, nothing is inserted.
        if (str != null) {
            // For MIME image/webp and index 3 the script reads javascript:insertEmbed(3, 'image',
            // 'data:image/webp;base64, <data>').
            webView.evaluate(new StringBuilder("javascript:insertEmbed(").append(this.index).append(", 'image', 'data:").append(str).append(";base64, ").append(this.src).append("')").toString(), null);
        }
        return Unit.INSTANCE;
    }

    public final String html;
    public final String src;
    public final Editor webView;

    public final int index;
    public ImageEmbedAction(String html, Editor webView, int index, String src) {
        super(1);
        this.html = html;
        this.webView = webView;
        this.index = index;
        this.src = src;
    }
}
