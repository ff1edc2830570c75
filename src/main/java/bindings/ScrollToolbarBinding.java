/*
 * Holds a scrolling screen with a toolbar, a header layout, two images and a title text. Each view
 * is set once by the constructor and read directly by callers, and getRoot returns the root
 * RelativeLayout.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ScrollToolbarBinding
implements ViewBinding
{
 
 public final RelativeLayout rootLayout;
 
 public final ScrollView scrollView;
 
 public final MaterialToolbar toolbar;
 
 public final RelativeLayout headerLayout;
 
 public final ImageView avatarImage;
 
 public final ImageView secondaryImage;
 
 public final TextView titleText;
 
 /**
  * avatarImage and secondaryImage share the ImageView type and sit next to each other, so swapping
  * those arguments compiles but binds the wrong view. The same holds for the two RelativeLayouts.
  */
 public ScrollToolbarBinding(RelativeLayout rootLayout,
                              ScrollView scrollView,
                              MaterialToolbar toolbar,
                              RelativeLayout headerLayout,
                              ImageView avatarImage,
                              ImageView secondaryImage,
                              TextView titleText)
 {
  this.rootLayout = rootLayout;
  this.scrollView = scrollView;
  this.toolbar = toolbar;
  this.headerLayout = headerLayout;
  this.avatarImage = avatarImage;
  this.secondaryImage = secondaryImage;
  this.titleText = titleText;
 }
 @Override
 public final View getRoot()
 {
  return rootLayout;
 }
}
