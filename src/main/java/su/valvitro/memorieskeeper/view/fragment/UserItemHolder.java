/*
 * Subclass of DrawerUserAdapter that hands its constructor arguments straight to the parent and,
 * when a user is selected, throws on a null user before delegating unchanged to the parent's
 * handler.
 */
package su.valvitro.memorieskeeper.view.fragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.lib.CustomDrawerLayout;
import su.valvitro.memorieskeeper.model.pojo.User;

import app.ui4.DrawerUserAdapter;

public final class UserItemHolder extends DrawerUserAdapter {
    @Override
    public final void onDrawerUserSelected(User user, int rate) {
        Intrinsics.checkNotNullParameter(user, "item");
        super.onDrawerUserSelected(user, rate);
    }

    public UserItemHolder(FDrawer.DrawerListener listener, CustomDrawerLayout drawerLayout, View itemView) {
        super(listener, drawerLayout, itemView);
    }
}
