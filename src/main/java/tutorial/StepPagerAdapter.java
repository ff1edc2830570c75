package tutorial;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.f0_2;

import java.util.List;

/**
 * The page count follows the steps list it shares with the activity. The list is not copied.
 */
public final class StepPagerAdapter extends f0_2 {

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
