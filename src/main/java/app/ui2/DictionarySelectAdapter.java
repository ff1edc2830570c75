/*
 * Adapter over dictionary responses whose selection hook does nothing locally and instead asks the
 * ADictionaries screen to import the chosen dictionary by its language code.
 */
package app.ui2;

import java.util.List;
import su.valvitro.memorieskeeper.model.pojo.DictionaryResponse;
import su.valvitro.memorieskeeper.view.activity.ADictionaries;

public final class DictionarySelectAdapter extends app.ui4.DictionaryAdapter {
    public final ADictionaries dictionaries;

    public DictionarySelectAdapter(List<DictionaryResponse> list, ADictionaries aDictionaries) {
        super(list);
        this.dictionaries = aDictionaries;
    }

    @Override
    public final void select(DictionaryResponse dictionaryResponse) {
        // Only the language code is passed on; no other field of the response is read here.
        this.dictionaries.importDictionary(dictionaryResponse.getLanguageCode());
    }
}
