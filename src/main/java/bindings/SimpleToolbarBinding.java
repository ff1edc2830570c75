/*
 * Holds a root RelativeLayout with a toolbar, a content frame and a bottom layout, all set once by
 * the constructor. getRoot returns the root.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class SimpleToolbarBinding
implements ViewBinding
{
 
 public final RelativeLayout rootLayout;
 
 /**
  * The FrameLayout slot of the layout. The binding only holds the reference and adds nothing to
  * it.
  */
 public final FrameLayout contentFrame;
 
 public final RelativeLayout bottomLayout;
 
 public final MaterialToolbar toolbar;
 
 public SimpleToolbarBinding(RelativeLayout rootLayout,
                              FrameLayout contentFrame,
                              RelativeLayout bottomLayout,
                              MaterialToolbar toolbar)
 {
  this.rootLayout = rootLayout;
  this.contentFrame = contentFrame;
  this.bottomLayout = bottomLayout;
  this.toolbar = toolbar;
 }
 @Override
 public final View getRoot()
 {
  return rootLayout;
 }
}
