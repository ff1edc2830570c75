/*
 * Helpers that bind handlers to views, plus a dialog confirm handler. The two bind methods wrap
 * the given handler, together with the main coroutine dispatcher, in a listener set on the view.
 * joinWithAmpersand converts each element with UrlEncodePair and joins the results with '&'.
 * onConfirm closes the dialog it receives.
 */
package ui.checkbox;

import android.view.View;
import android.widget.CheckBox;

import app.ui2.DialogHandler;

import collections.ListsKt;

import coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlin.jvm.internal.Intrinsics;

import tracing.b3.UrlEncodePair;

public final class ViewBinder implements DialogHandler {
    public static void bindCheckBox(CheckBox checkBox, Function4 handler) {
        DefaultScheduler defaultScheduler = Dispatchers.Default;
        // The listener is given the main dispatcher that kotlinx.coroutines loads for the
        // platform, not the default scheduler read just above.
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        Intrinsics.checkParameterIsNotNull(mainDispatcher, "context");
        checkBox.setOnCheckedChangeListener(new CoroutineCheckedChangeListener(mainDispatcher, handler));
    }

    public static void bindClickListener(View view, Function3 handler) {
        DefaultScheduler defaultScheduler = Dispatchers.Default;
        // Same dispatcher choice as bindCheckBox, here for plain clicks.
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        Intrinsics.checkParameterIsNotNull(mainDispatcher, "context");
        view.setOnClickListener(new CoroutineClickListener(mainDispatcher, handler));
    }

    public static final String joinWithAmpersand(ArrayList arrayList) {
        // Each element is turned into text by UrlEncodePair before the results are joined with
        // "&".
        return ListsKt.joinToString(arrayList, "&", null, null, UrlEncodePair.INSTANCE, 30);
    }

    @Override
    public void onConfirm(MaterialDialog actionDialog) {
        Intrinsics.checkNotNullParameter(actionDialog, "dialog");
        actionDialog.dismiss();
    }
}
