package su.valvitro.memorieskeeper.lib;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Behaves as LinearLayoutManager, except that canScrollVertically() always returns false.
 */
public class UnScrollableLinearLayoutManager extends LinearLayoutManager {
    public UnScrollableLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
