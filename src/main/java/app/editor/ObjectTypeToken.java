/*
 * Captures CurrentStyle as the TypeToken's generic type, so JsonCallback can read it back at
 * runtime for Gson.
 */
package app.editor;

import com.google.gson.reflect.TypeToken;

import style.CurrentStyle;

public final class ObjectTypeToken extends TypeToken<CurrentStyle> {
}
