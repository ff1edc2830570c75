package app.menu;

import android.view.MenuItem;
import android.view.View;

/**
 * Creates new MenuItemClickListener for the specified MenuItem
 *
 * @param owner menu to which the item belongs
 * @param item  menu item
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final MenuOwner owner;
    public final MenuItem item;

    public MenuItemClickListener(MenuOwner owner, MenuItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Reads the owner's listener on every click, so a listener set after construction is still
        // used; with none set, the click does nothing.
        MenuItem.OnMenuItemClickListener listener = owner.listener;
        if (listener != null) {
            listener.onMenuItemClick(item);
        }
    }
}
