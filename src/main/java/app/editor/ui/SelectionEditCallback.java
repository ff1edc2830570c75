package app.editor.ui;

import android.content.Context;
import android.webkit.ValueCallback;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Map;

public final class SelectionEditCallback implements ValueCallback {
    public final app.editor.Editor $editor;
    public final Map $selectionGson;
    public final org.jetbrains.anko.AnkoContext $ui;
    public final org.jetbrains.anko.AnkoContext $this_with;
    public final EditorPresenter this$0;

    public SelectionEditCallback(Map map, app.editor.Editor editor, org.jetbrains.anko.AnkoContext uiContext, org.jetbrains.anko.AnkoContext uiContext2, EditorPresenter presenter) {
        $selectionGson = map;
        $editor = editor;
        $this_with = uiContext;
        $ui = uiContext2;
        this.this$0 = presenter;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        Map map = $selectionGson;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "$selectionGson");
        app.editor.Editor editor = $editor;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor, "$editor");
        org.jetbrains.anko.AnkoContext uiContext = $this_with;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiContext, "$this_with");
        org.jetbrains.anko.AnkoContext uiContext2 = $ui;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiContext2, "$ui");
        EditorPresenter editorPresenter = this.this$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorPresenter, "this$0");
        Object obj2 = map.get("index");
        kotlin.jvm.internal.Intrinsics.checkNotNull(obj2);
        // The start is shifted one past index, so index 4 and length 3 give substring(5, 8). A str
        // shorter than index plus length plus one makes substring throw
        // StringIndexOutOfBoundsException.
        int intValue = ((Number) obj2).intValue() + 1;
        Object obj3 = map.get("length");
        // Both index and length must be present, or checkNotNull throws.
        kotlin.jvm.internal.Intrinsics.checkNotNull(obj3);
        int intValue2 = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "text");
        String substring = str.substring(intValue, intValue2 + intValue);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        String link = editor.getCurrentStyle().getUrl();
        // A null URL always opens the dialog, and a non-null URL opens it only when bg.n.Q returns
        // false for it.
        if (link == null || !bg.n.Q(link, "local://smartNoteTemp/", false)) {
            // The ref's element starts as null and is shared with the dialog setup, which may
            // assign it.
            kotlin.jvm.internal.Ref.ObjectRef<TextInputEditText> objectRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
            EditorPresenter.LinkDialogSetup dialogSetup = new EditorPresenter.LinkDialogSetup(objectRef, substring, link, editor, uiContext, uiContext2, editorPresenter);
            Context context = uiContext.getCtx();
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "receiver$0");
            org.jetbrains.anko.AndroidAlertBuilder alertBuilder = new org.jetbrains.anko.AndroidAlertBuilder(context);
            // The setup must configure the builder before show displays it.
            dialogSetup.invoke(alertBuilder);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(alertBuilder.show(), "builder.show()");
        }
    }
}
