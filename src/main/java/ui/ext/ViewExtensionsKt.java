/*
 * Static helpers for views, plus hexadecimal utilities. Each of the three set methods wraps a
 * handler in a listener object together with the same kotlinx.coroutines.internal.q_2.a context
 * and installs it on the view. The hex members map between characters and digit values.
 */
package ui.ext;

import android.view.View;

import app.editor.ui.LongClickHandler;
import app.editor.ui.TouchHandler;
import app.ui.swatch.EditableWebView;

import dg.h1_2;
import dg.j0_2;

import hg.b_2;

import kg.d0_2;
import kg.e0_2;

import rf.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {

    /**
     * Lowercase digits indexed by value, so HEX_DIGITS[hexDigitValue('C')] is 'c'.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static void setClickHandler(View view, q_2 handler) {
        kotlinx.coroutines.scheduling.c_2 scheduler = j0_2.a;
        h1_2 safe = kotlinx.coroutines.internal.q_2.a;
        Intrinsics.checkParameterIsNotNull(view, "receiver$0");
        Intrinsics.checkParameterIsNotNull(safe, "context");
        view.setOnClickListener(new ClickListener(safe, handler));
    }

    public static void setLongClickHandler(EditableWebView editableWebView, LongClickHandler handler) {
        kotlinx.coroutines.scheduling.c_2 scheduler = j0_2.a;
        h1_2 safe = kotlinx.coroutines.internal.q_2.a;
        Intrinsics.checkParameterIsNotNull(safe, "context");
        editableWebView.setOnLongClickListener(new LongClickListener(safe, handler, false));
    }

    public static void setTouchHandler(EditableWebView editableWebView, TouchHandler handler) {
        kotlinx.coroutines.scheduling.c_2 scheduler = j0_2.a;
        h1_2 safe = kotlinx.coroutines.internal.q_2.a;
        Intrinsics.checkParameterIsNotNull(safe, "context");
        editableWebView.setOnTouchListener(new TouchListener(safe, handler, false));
    }

    /**
     * Accepts either case. '7' gives 7; 'c' gives 'c' - 'a' + 10 = 12; 'C' also gives 12 through
     * base 'A'. Any other character, such as 'g', throws IllegalArgumentException.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c <= '9') {
            return c - '0';
        }
        char base = 'a';
        if (!('a' <= c && c <= 'f')) {
            base = 'A';
            if (!('A' <= c && c <= 'F')) {
                throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected hex digit: ", Character.valueOf(c)));
            }
        }
        return (c - base) + 10;
    }

    public static final d0_2 createWrapper(String wrapperName, b_2 block) {
        return new d0_2(wrapperName, new e0_2(block));
    }
}
