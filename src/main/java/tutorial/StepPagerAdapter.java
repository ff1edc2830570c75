/*
 * Pages through the steps list; each position gets a fresh StepFragment that receives its Step as
 * a parcelable argument.
 */
package tutorial;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public final class StepPagerAdapter extends FragmentStatePagerAdapter {

    public final List<Step> steps;

    public StepPagerAdapter(FragmentManager fm, List steps) {
        super(fm);
        // The list is kept by reference, so getCount reads its current size; after the owner
        // changes it, notifyDataSetChanged is still needed.
        this.steps = steps;
    }

    @Override
    public final int getCount() {
        return steps.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // Each page is a StepFragment that reads its step from the "step" argument.
        StepFragment fragment = new StepFragment();
        Bundle args = new Bundle();
        // The key must match the "step" key BaseStepFragment reads, and Step must be Parcelable.
        args.putParcelable("step", steps.get(position));
        fragment.setArguments(args);
        return fragment;
    }

}
