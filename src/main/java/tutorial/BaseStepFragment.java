/*
 * Reads the fragment's Step from its "step" argument in onCreate, so subclasses can build their
 * views from it.
 */
package tutorial;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseStepFragment extends Fragment {

    public Step step;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        step = getArguments().getParcelable("step");
    }

}
