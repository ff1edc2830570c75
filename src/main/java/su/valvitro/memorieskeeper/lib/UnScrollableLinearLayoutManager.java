package su.valvitro.memorieskeeper.lib;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Behaves as LinearLayoutManager, except that e() always returns false.
 */
public class UnScrollableLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final boolean e() {
        return false;
    }
}
