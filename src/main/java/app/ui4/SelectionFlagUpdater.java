/*
 * Each time it is invoked, copies a PremiumStatus's entitled flag into the adapter's isSelecting.
 * A null status sets isSelecting to false.
 */
package app.ui4;

import billing.db.PremiumStatus;

public final class SelectionFlagUpdater extends sf.k_2 implements rf.l_2 {
    public final SlidePagerAdapter viewModel;

    public SelectionFlagUpdater(SlidePagerAdapter slidePagerAdapter) {
        super(1);
        this.viewModel = slidePagerAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-null argument that is not a PremiumStatus fails this cast.
        PremiumStatus it = (PremiumStatus) obj;
        if (it != null) {
            viewModel.isSelecting = it.entitled;
        } else {
            viewModel.isSelecting = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
