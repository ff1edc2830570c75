/*
 * Holds the views of a screen rooted in a CustomDrawerLayout, with buttons, status texts, a frame
 * container and a SwipeRefreshLayout, all set once by the constructor. It implements RootBinding
 * rather than ViewBinding, and its getRoot override returns drawerLayout.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import binding.RootBinding;
import su.valvitro.memorieskeeper.lib.CustomDrawerLayout;

public final class DrawerRefreshBinding
implements RootBinding
{
 
 public final CustomDrawerLayout drawerLayout;
 
 
 public final TextView emptyText;
 
 public final RelativeLayout contentLayout;
 
 public final Button buttonFirst;
 
 
 public final Button buttonSecond;
 
 public final TextView statusText;
 
 public final Button buttonThird;
 
 /**
  * A second CustomDrawerLayout held apart from drawerLayout. getRoot never returns it.
  */
 public final CustomDrawerLayout secondDrawerLayout;
 
 public final RelativeLayout panelLayout;
 
 public final MaterialToolbar toolbar;
 
 public final FrameLayout frameContainer;
 
 public final SwipeRefreshLayout refreshLayout;
 
 /**
  * Three Buttons, two TextViews, two RelativeLayouts and two CustomDrawerLayouts sit among the
  * parameters, so argument order alone decides which view lands in which field. Nothing is checked
  * for null.
  */
 public DrawerRefreshBinding(CustomDrawerLayout drawerLayout,
                              TextView emptyText,
                              RelativeLayout contentLayout,
                              Button buttonFirst,
                              Button buttonSecond,
                              TextView statusText,
                              Button buttonThird,
                              CustomDrawerLayout secondDrawerLayout,
                              RelativeLayout panelLayout,
                              MaterialToolbar toolbar,
                              FrameLayout frameContainer,
                              SwipeRefreshLayout refreshLayout)
 {
  this.drawerLayout = drawerLayout;
  this.emptyText = emptyText;
  this.contentLayout = contentLayout;
  this.buttonFirst = buttonFirst;
  this.buttonSecond = buttonSecond;
  this.statusText = statusText;
  this.buttonThird = buttonThird;
  this.secondDrawerLayout = secondDrawerLayout;
  this.panelLayout = panelLayout;
  this.toolbar = toolbar;
  this.frameContainer = frameContainer;
  this.refreshLayout = refreshLayout;
 }
 @Override
 public final View getRoot()
 {
  return drawerLayout;
 }
}
