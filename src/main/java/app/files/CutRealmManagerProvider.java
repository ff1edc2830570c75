package app.files;

import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;
import org.koin.java.KoinJavaComponent;

/**
 * The lazy RealmManager of the insert panel's move (cut) branch: each invoke resolves RealmManager from
 * Koin (the global context, which the FileManager's KoinComponent also uses) with the given
 * parameters.
 */
public final class CutRealmManagerProvider implements Function0<RealmManager> {

    public final Function0<? extends ParametersHolder> parameters;

    public CutRealmManagerProvider(FileManager owner, Function0<? extends ParametersHolder> parameters) {
        this.parameters = parameters;
    }

    @Override
    public RealmManager invoke() {
        return KoinJavaComponent.get(RealmManager.class, null, parameters);
    }
}
