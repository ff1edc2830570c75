/*
 * Reads the image at uri through the context's content resolver inside a doAsync background block.
 * It re-encodes the image as WEBP at quality 30, Base64-encodes the bytes and gives them, with the
 * image's MIME type, to an ImageEmbedAction that runs on the UI thread. Nothing happens when
 * context or uri is null, and the block returns Unit whenever it completes.
 */
package app.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

import kotlin.Unit;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BitmapEncodeAction extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object value) {
        try {
            // The argument is the doAsync receiver; it is kept because uiThread needs it to post
            // the embed step back.
            AnkoAsyncContext asyncTask = (AnkoAsyncContext) value;
            Intrinsics.checkNotNullParameter(asyncTask, "$this$doAsync");
            Context context = this.context;
            if (context != null) {
                Uri uri = this.uri;
                if (uri != null) {
                    InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                    Editor editor = this.webView;
                    int i = this.size;
                    try {
                        Bitmap decodeStream = BitmapFactory.decodeStream(openInputStream);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // Quality 30 gives up image fidelity for a shorter Base64 string to embed
                        // in the editor.
                        decodeStream.compress(Bitmap.CompressFormat.WEBP, 30, byteArrayOutputStream);
                        // Flag 2 is Base64.NO_WRAP, so the string has no line breaks and fits
                        // inside a single-quoted script argument.
                        String encodeToString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
                        editor.getClass();
                        String mimeType = Editor.Companion.getMimeType(context, uri);
                        // ImageEmbedAction builds the data URI from the MIME type and encoded
                        // string; size becomes its insertion index.
                        AsyncKt.uiThread(asyncTask, (Function1) new ImageEmbedAction(mimeType, editor, i, encodeToString));
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // On failure the stream and the pending throwable are handed to i_2.i
                            // before the throwable propagates; on success the same call below
                            // receives null instead.
                            com.google.gson.internal.i_2.i(openInputStream, th);
                        }
                    }
                    com.google.gson.internal.i_2.i(openInputStream, null);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions, such as one from openInputStream, escape unwrapped because
            // invoke cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    public final Context context;
    public final Editor webView;
    public final Uri uri;
    public final int size;

    public BitmapEncodeAction(Context context, Uri uri, Editor webView, int size) {
        super(1);
        this.context = context;
        this.uri = uri;
        this.webView = webView;
        this.size = size;
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
