package base;

import androidx.fragment.app.Fragment;

/** Base of the app's fragments (the file list and the drawer). */
public class BaseFragment extends Fragment {
}
