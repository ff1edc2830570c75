/*
 * Deserializes the JSON string returned from a WebView evaluation into a CurrentStyle using the
 * editor's Gson, then applies it with editor.applyStyle. Any exception from parsing or applying is
 * printed and dropped.
 */
package app.editor;

import android.webkit.ValueCallback;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;

import style.CurrentStyle;

public final class JsonCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        String json = (String) value;
        Editor editor = this.editor;
        Intrinsics.checkNotNullParameter(editor, "this$0");
        try {
            Object gson = editor.getGson();
            Intrinsics.checkNotNullExpressionValue(gson, "gson");
            Intrinsics.checkNotNullExpressionValue(json, "it");
            // Resolve the concrete type to deserialize into.
            Type type = new ObjectTypeToken().getType();
            Type rawType;
            // Depending on a5.b_2.j, either the parameterized type's raw type or the result of
            // a5.b_2.k becomes the token type handed to fromJson.
            if (type instanceof ParameterizedType && a5.b_2.j((ParameterizedType) type)) {
                rawType = ((ParameterizedType) type).getRawType();
            } else {
                rawType = a5.b_2.k(type);
            }
            Object result = ((Gson) gson).fromJson(json, TypeToken.get(rawType));
            Intrinsics.checkExpressionValueIsNotNull(result, "fromJson(json, typeToken<T>())");
            // If the result is not a CurrentStyle, the cast throws, the catch below prints it, and
            // applyStyle is not called.
            editor.applyStyle((CurrentStyle) result);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

    }

    public final Editor editor;

    public JsonCallback(Editor editor) {
        this.editor = editor;
    }
}
