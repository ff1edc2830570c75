package app.api;

import app.realm.RealmInstances;
import rf.Function0;
import sf.Lambda;
import sf.Reflection;
import si.KoinComponent;

public final class SyncRepository$special$$inlined$inject$3 extends Lambda implements Function0 {
    public final KoinComponent component;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        // Resolves a RealmInstances from the component's Koin container. EncryptedUploadCallback
        // casts fileDao's value to that type.
        return component.getKoin().a.b(new hi.g_2("", Reflection.a(RealmInstances.class), null, parameters));
    }

    public SyncRepository$special$$inlined$inject$3(KoinComponent component, ji.b_2 parameters) {
        super(0);
        this.component = component;
        this.parameters = parameters;
    }
}
