package tutorial;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The page count follows the steps list it shares with the activity. The list is not copied.
 */
public final class StepPagerAdapter extends FragmentStatePagerAdapter {

    public final List<Step> steps;

    public StepPagerAdapter(FragmentManager fm, List steps) {
        super(fm);
        this.steps = steps;
    }

    @Override
    public final int getCount() {
        return steps.size();
    }

}
