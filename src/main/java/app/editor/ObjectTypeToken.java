package app.editor;

import p6.TypeToken;

import y3.Entry;

/**
 * Subclass that fixes the type argument to Entry. JsonCallback reads its type field as the parse
 * target.
 */
public final class ObjectTypeToken extends TypeToken<Entry> {
}
