/*
 * On construction, builds a coroutine scope and an ApiClient and fetches the social-links Single,
 * like the edit screen's model. It also holds a default Realm that SocialRealmFactory opens
 * lazily, only when first read.
 */
package app.editor2;

import android.app.Application;

import dg.b1_2;
import dg.j0_2;

import io.realm.Realm;

import java.util.List;

import app.api.ApiClient;
import su.valvitro.memorieskeeper.model.pojo.SocialLink;

public final class SocialLinksViewModel extends androidx.lifecycle.AndroidViewModel implements si.a_2 {

    public final kotlinx.coroutines.internal.e_2 scope;
    public final ApiClient linksStore;
    public final io.reactivex.Single<List<SocialLink>> socialLinks;
    public final kotlin.Lazy realmLazy;

    public SocialLinksViewModel(Application application) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");

        b1_2 supervisorScope = fd.h_2.c();


        kotlinx.coroutines.scheduling.c_2 defaultScheduler = j0_2.a;
        this.scope = fd.h_2.b(kf.f_2.a_2.a_3.c(supervisorScope, kotlinx.coroutines.internal.q_2.a));
        this.linksStore = new ApiClient();

        kotlin.LazyKt.lazy(new SocialRepositoryProvider(this, ji.b_2.d));

        this.socialLinks = this.linksStore.getSocialLinks();

        final rf.a_2 realmFactory = SocialRealmFactory.instance;

        // Kept lazy, so the Realm is not opened during construction; the first getValue opens it.
        this.realmLazy = kotlin.LazyKt.lazy(realmFactory);
    }

    @Override
    public final void onCleared() {
        // Reading realmLazy here opens the Realm if nothing read it before, so clearing always
        // ends with a close on one instance.
        Object value = this.realmLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-realm>(...)");
        ((Realm) value).close();
        fd.h_2.g(this.scope.a);
    }

    @Override
    public final gi.c_2 u0() {
        return si.a_2.a_3.a();
    }
}
