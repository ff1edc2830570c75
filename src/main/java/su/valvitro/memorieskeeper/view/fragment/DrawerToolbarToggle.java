/*
 * Connects a drawer layout to a toolbar through the AndroidX ActionBarDrawerToggle, with open and
 * close labels for accessibility. It passes the drawer's opened, closed and slide events on to the
 * listener held by the FDrawer given at construction. The listener is read from the drawer at
 * every event, so one attached or replaced later still gets calls, and a null listener is skipped.
 */
package su.valvitro.memorieskeeper.view.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.appcompat.app.ActionBarDrawerToggle;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.lib.CustomDrawerLayout;

public final class DrawerToolbarToggle extends ActionBarDrawerToggle {
    public final Toolbar toolbar;
    public final FDrawer drawer;

    public DrawerToolbarToggle(CustomDrawerLayout drawerLayout, MaterialToolbar toolbar, FDrawer drawer, FragmentActivity activity) {
        super(activity, drawerLayout, toolbar, R.string.label_open, R.string.label_close);
        this.toolbar = toolbar;
        this.drawer = drawer;
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        // Calling super first keeps the toggle's indicator icon in step with the drawer before the
        // listener runs.
        super.onDrawerOpened(drawerView);
        FDrawer.DrawerListener listener = this.drawer.listener;
        if (listener != null) {
            listener.onAccountClick();
        }
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        super.onDrawerClosed(drawerView);
        FDrawer.DrawerListener listener = this.drawer.listener;
        if (listener != null) {
            listener.onCloseDrawer();
        }
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        // slideOffset runs from 0 (closed) to 1 (open), so the alpha set below goes from 1.0 down
        // to 0.5; at 0.4 it is 1.0 - 0.2 = 0.8.
        super.onDrawerSlide(drawerView, slideOffset);
        FDrawer.DrawerListener listener = this.drawer.listener;
        if (listener != null) {
            listener.onLogout();
        }
        // Fade the toolbar to half opacity while the drawer slides open
        this.toolbar.setAlpha(1.0f - (slideOffset / 2.0f));
    }
}
