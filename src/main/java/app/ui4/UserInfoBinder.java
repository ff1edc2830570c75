/*
 * Applies a loaded User to the drawer row. It copies the nickname, email and active flag into the
 * held user, then shows each text view only when its text is non-empty.
 */
package app.ui4;

import su.valvitro.memorieskeeper.model.pojo.User;

public final class UserInfoBinder extends sf.k_2 implements rf.l_2 {
    public final User user;
    public final DrawerUserAdapter.DrawerUserViewHolder holder;

    @Override
    public final Object invoke(Object p) {
        User source = (User) p;
        user.setNickname(source.getNickname());
        user.setEmail(source.getEmail());
        user.setActive(source.getActive());
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. An empty nickname, for example, takes
        // the name view out of the layout instead of leaving a blank line.
        if (source.getNickname().length() > 0) {
            holder.nameView.setText(source.getNickname());
            holder.nameView.setVisibility(0);
        } else {
            holder.nameView.setVisibility(8);
        }
        if (source.getEmail().length() > 0) {
            holder.emailView.setText(source.getEmail());
            holder.emailView.setVisibility(0);
        } else {
            holder.emailView.setVisibility(8);
        }
        return kotlin.Unit.INSTANCE;
    }

    public UserInfoBinder(DrawerUserAdapter.DrawerUserViewHolder holder, User user) {
        super(1);
        this.user = user;
        this.holder = holder;
    }
}
