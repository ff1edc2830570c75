/*
 * Receives a JSON selection string from the editor, parses it with Gson into a map and branches on
 * its length entry. A length of zero or less shows a long snackbar with the link_empty_warning
 * text on a parent found above the presenter's l view. A positive length asks the editor to
 * evaluate getText() and hands the same map to a SelectionEditCallback, which receives that
 * script's result. The parsed map is the state shared between the two callbacks.
 */
package app.editor.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import su.valvitro.memorieskeeper.R;

public final class SelectionCallback implements ValueCallback {
    public final org.jetbrains.anko.AnkoContext $withView;
    public final app.editor.Editor $editor;
    public final org.jetbrains.anko.AnkoContext $ui;
    public final EditorPresenter this$0;

    public SelectionCallback(app.editor.Editor editor, EditorPresenter presenter, org.jetbrains.anko.AnkoContext uiContext, org.jetbrains.anko.AnkoContext uiContext2) {
        $editor = editor;
        this.this$0 = presenter;
        $withView = uiContext;
        $ui = uiContext2;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        app.editor.Editor editor = $editor;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor, "$editor");
        EditorPresenter editorPresenter = this.this$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorPresenter, "this$0");
        org.jetbrains.anko.AnkoContext uiContext = $withView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiContext, "$this_with");
        org.jetbrains.anko.AnkoContext uiContext2 = $ui;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiContext2, "$ui");
        Gson gson = new Gson();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "selection");
        // The anonymous TypeToken subclass keeps Map<String, Object> as a generic type that can be
        // read at runtime.
        Type type = new com.google.gson.reflect.TypeToken<Map<String, Object>>() { }.getType();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(type, "object : TypeToken<T>() {} .type");
        ParameterizedType parameterizedType;
        Type rawType;
        // When a5.b_2.j accepts the parameterized type, its raw type is used; otherwise a5.b_2.k
        // supplies the type Gson parses against.
        if (type instanceof ParameterizedType && a5.b_2.j(parameterizedType = (ParameterizedType) type)) {
            rawType = parameterizedType.getRawType();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(rawType, "type.rawType");
        } else {
            rawType = a5.b_2.k(type);
        }
        Object parsed = gson.fromJson(str, com.google.gson.reflect.TypeToken.get(rawType));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(parsed, "fromJson(json, typeToken<T>())");
        Map map = (Map) parsed;
        // A missing length entry fails checkNotNull with an exception instead of counting as zero.
        Object obj2 = map.get("length");
        kotlin.jvm.internal.Intrinsics.checkNotNull(obj2);
        // Gson gives JSON numbers as Double, hence the Number cast, so a length of 3.0 becomes 3;
        // a selection such as {"index":4,"length":0} takes this branch and opens no dialog.
        if (((Number) obj2).intValue() <= 0) {
            View view = editorPresenter.l;
            kotlin.jvm.internal.Intrinsics.checkNotNull(view);
            CharSequence text = view.getResources().getText(R.string.link_empty_warning);
            // Walk up the hierarchy to a parent that can host the snackbar.
            ViewGroup findSuitableParent = null;
            // The first CoordinatorLayout stops the walk, as does a FrameLayout with the content
            // id. Any other FrameLayout is remembered but replaced by higher ones, so without
            // either stop the outermost FrameLayout is used.
            do {
                if (view instanceof CoordinatorLayout) {
                    findSuitableParent = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        findSuitableParent = (ViewGroup) view;
                        break;
                    }
                    findSuitableParent = (ViewGroup) view;
                }
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            } while (view != null);
            // With no CoordinatorLayout or FrameLayout anywhere above the view, the exception
            // below is thrown.
            if (findSuitableParent != null) {
                // Snackbar.make builds the snackbar the same way; LENGTH_LONG is duration 0.
                Snackbar snackbar = Snackbar.make(findSuitableParent, text, Snackbar.LENGTH_LONG);
                snackbar.show();
                return;
            }
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        // The map is passed on so that the next callback can cut the selected range out of the
        // text returned by getText().
        editor.evaluate("javascript:getText()", new SelectionEditCallback(map, editor, uiContext, uiContext2, editorPresenter));
    }
}
