/*
 * Used when loading a user fails. It prints the Throwable, hides the email view and shows the held
 * user's id in the name view instead.
 */
package app.ui4;

import android.widget.TextView;

import su.valvitro.memorieskeeper.model.pojo.User;

public final class UserLoadErrorHandler extends sf.k_2 implements rf.l_2 {
    public final DrawerUserAdapter.DrawerUserViewHolder holder;
    public final User user;

    @Override
    public final Object invoke(Object p) {

        Throwable th = (Throwable) p;
        th.printStackTrace();

        // 8 is View.GONE, so the email view takes up no space.
        holder.emailView.setVisibility(8);

        TextView textView = holder.nameView;
        // The id comes from the held user, not from the failed load, so the row still shows
        // something.
        textView.setText(user.getId().toString());
        textView.setVisibility(0);
        return kotlin.Unit.INSTANCE;
    }

    public UserLoadErrorHandler(DrawerUserAdapter.DrawerUserViewHolder holder, User user) {
        super(1);
        this.holder = holder;
        this.user = user;
    }
}
