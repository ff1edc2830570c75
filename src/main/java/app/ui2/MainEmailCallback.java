/*
 * Builds a title of "/" followed by the user's email, stores it on the container and passes it to
 * the InitListener when one is set.
 */
package app.ui2;

import app.InitListener;
import functions.Function1;
import jvm.Lambda;
import lang.Unit;
import su.valvitro.memorieskeeper.model.pojo.User;
import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;

public final class MainEmailCallback extends Lambda implements Function1 {
    public final AContainerMainNew container;
    public final InitListener callback;
    public MainEmailCallback(AContainerMainNew container, InitListener callback) {
        super(1);
        this.container = container;
        this.callback = callback;
    }
    @Override
    public final Object invoke(Object obj) {
        final String title = "/" + ((User) obj).getEmail();
        container.title = title;
        InitListener callbackInit = callback;
        if (callbackInit != null) {
            callbackInit.onInit(title);
        }

        return Unit.INSTANCE;
    }
}
