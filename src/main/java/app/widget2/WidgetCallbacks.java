/*
 * Callback contract for widget views: click, check-state and release events, a suspending
 * awaitResult, and a b0_2 getter.
 */
package app.widget2;

import kotlinx.coroutines.flow.b0_2;

import kotlin.coroutines.Continuation;

import torlanor.WidgetCallback;

public interface WidgetCallbacks extends WidgetCallback {
    Object awaitResult(Continuation continuation);

    b0_2 getStateFlow();

    void onCheckStateChanged(boolean checked);

    void onClick();

    void release();
}
