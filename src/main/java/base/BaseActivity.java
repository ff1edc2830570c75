package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities. Subclasses log under the activity's simple class name, which they
 * read as TAG (Java and Kotlin), tag or logTag.
 */
public class BaseActivity extends AppCompatActivity {
    public final String TAG = getClass().getSimpleName();
    public final String tag = TAG;
    public final String logTag = TAG;
}
