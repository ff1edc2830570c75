/*
 * Helpers for building view trees under a ViewGroup or ContextViewManager parent, and for theming
 * a context. getParentContext and addChild dispatch on the same two parent kinds and throw
 * InitializationException for any other. wrapWithTheme avoids stacking a second wrapper for a
 * theme that is already applied.
 */
package app.view;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;

import app.startup.InitializationException;
import app.ui.ContextViewManager;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {

    public static Context getParentContext(ViewManager manager) {
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        Context context;
        // ViewGroup is checked first, so a manager that is both kinds takes this branch.
        if ((manager instanceof ViewGroup)) {
            context = ((ViewGroup) manager).getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "manager.context");
            return context;
        }

        if ((manager instanceof ContextViewManager)) {
            context = ((ContextViewManager) manager).getContext();
            return context;
        }

        throw new InitializationException(manager + " is the wrong parent");
    }

    public static void addChild(ViewManager manager, View view) {
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        Intrinsics.checkParameterIsNotNull(view, "view");
        if ((manager instanceof ViewGroup)) {
            ((ViewGroup) manager).addView(view);
            return;
        }

        if ((manager instanceof ContextViewManager)) {
            // Unlike the ViewGroup branch, this passes null layout params explicitly.
            manager.addView(view, null);
            return;
        }

        throw new InitializationException(manager + " is the wrong parent");
    }

    /**
     * A themeResId of 0 means no theme, and ctx is returned unchanged. A ThemeContextWrapper
     * already holding the same id is also returned as is, so repeated calls with id 5 wrap only
     * once. Any other context or id gets a new wrapper around ctx.
     */
    public static Context wrapWithTheme(Context ctx, int themeResId) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        if ((themeResId != 0)) {
            if (!(ctx instanceof ThemeContextWrapper) || (((ThemeContextWrapper) ctx).themeResId != themeResId)) {
                return new ThemeContextWrapper(ctx, themeResId);
            }

            return ctx;
        }

        return ctx;
    }


    /**
     * Records the theme id it was built with, so wrapWithTheme can compare against it.
     */
    public static final class ThemeContextWrapper extends ContextThemeWrapper {

        public final int themeResId;

        public ThemeContextWrapper(Context base, int themeResId) {
            super(base, themeResId);
            this.themeResId = themeResId;
        }

    }

}
