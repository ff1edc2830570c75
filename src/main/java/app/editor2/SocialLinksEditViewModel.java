/*
 * On construction, builds its own coroutine scope and an ApiClient, and takes the ApiClient's
 * social-links Single, which it exposes as socialLinks. It keeps no other state beyond these three
 * fields.
 */
package app.editor2;

import android.app.Application;

import dg.b1_2;
import dg.j0_2;

import java.util.List;

import app.api.ApiClient;
import su.valvitro.memorieskeeper.model.pojo.SocialLink;

public final class SocialLinksEditViewModel extends androidx.lifecycle.AndroidViewModel implements si.a_2 {
    public final kotlinx.coroutines.internal.e_2 scope;
    public final ApiClient linksStore;
    public final io.reactivex.Single<List<SocialLink>> socialLinks;

    public SocialLinksEditViewModel(Application application) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");

        b1_2 supervisorScope = fd.h_2.c();


        kotlinx.coroutines.scheduling.c_2 defaultScheduler = j0_2.a;
        this.scope = fd.h_2.b(kf.f_2.a_2.a_3.c(supervisorScope, kotlinx.coroutines.internal.q_2.a));
        this.linksStore = new ApiClient();


        // Obtained once, here; every reader of socialLinks gets this same Single instance for the
        // life of the view model.
        this.socialLinks = this.linksStore.getSocialLinks();
    }

    @Override
    public final void onCleared() {

        fd.h_2.g(this.scope.a);
    }

    @Override
    public final gi.c_2 u0() {
        return si.a_2.a_3.a();
    }
}
