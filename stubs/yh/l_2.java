// Stand-in: obfuscated Anko AsyncKt (org.jetbrains.anko, itself a stand-in in stubs/org/jetbrains/anko);
// hands each member on to org.jetbrains.anko.AsyncKt.
package yh;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AsyncKt;

public final class l_2 {
    private l_2() {
    }

    /** runOnUiThread(context, f): f gets the context as its receiver. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Context context, Function1 f) {
        AsyncKt.runOnUiThread(context, f);
    }
}
