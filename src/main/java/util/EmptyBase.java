/*
 * Provides one shared EmptyBase instance, a subclass of RxJavaHook that adds no members.
 */
package util;

public final class EmptyBase extends RxJavaHook {

    public static final EmptyBase INSTANCE = new EmptyBase();

}
