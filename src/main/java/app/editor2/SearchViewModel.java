/*
 * On construction, builds its own coroutine scope and an ApiClient, then at once issues a search
 * with a freshly constructed SearchRequest, so each new instance sends one request.
 */
package app.editor2;

import android.app.Application;

import dg.b1_2;
import dg.j0_2;

import app.api.ApiClient;
import su.valvitro.memorieskeeper.net.dto.SearchRequest;

public final class SearchViewModel extends androidx.lifecycle.AndroidViewModel implements si.a_2 {
    public final kotlinx.coroutines.internal.e_2 scope;
    public final ApiClient searchStore;

    public SearchViewModel(Application application) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");


        b1_2 supervisorScope = fd.h_2.c();


        kotlinx.coroutines.scheduling.c_2 defaultScheduler = j0_2.a;
        this.scope = fd.h_2.b(kf.f_2.a_2.a_3.c(supervisorScope, kotlinx.coroutines.internal.q_2.a));
        this.searchStore = new ApiClient();

        kotlin.LazyKt.lazy(new SearchRepositoryProvider(this, ji.b_2.d));

        // This runs inside the constructor, before any caller can shape the request, so the
        // request carries only what SearchRequest's constructor sets.
        this.searchStore.search(new SearchRequest());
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
