// Stand-in: androidx.viewbinding.ViewBinding from androidx.databinding:viewbinding (shipped with the
// Android Gradle plugin, not on Maven Central): the one interface that generated view bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The outermost view in the associated layout file. */
    View getRoot();
}
