package app.files;

import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;
import org.koin.java.KoinJavaComponent;

/**
 * The lazy RealmManager of the insert panel's copy branch: each invoke resolves RealmManager from
 * Koin (the global context, which the FileManager's KoinComponent also uses) with the given
 * parameters.
 */
public final class CopyRealmManagerProvider implements Function0<RealmManager> {

    public final Function0<? extends ParametersHolder> parameters;

    public CopyRealmManagerProvider(FileManager owner, Function0<? extends ParametersHolder> parameters) {
        this.parameters = parameters;
    }

    @Override
    public RealmManager invoke() {
        return KoinJavaComponent.get(RealmManager.class, null, parameters);
    }
}
