/*
 * Appends the received user's email to a text view's current text.
 */
package app.ui2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import su.valvitro.memorieskeeper.model.pojo.User;

// User email binding lambda
public final class UserEmailBinder extends Lambda implements Function1 {

    public final TextView userEmailView;

    public UserEmailBinder(TextView userEmailView) {
        super(1);
        this.userEmailView = userEmailView;
    }

    @Override
    public final Object invoke(Object user) {
        User currentUser = (User) user;
        TextView textView = userEmailView;
        // Appends to the existing text, so a second call adds the email again; text "Account" with
        // email E becomes "Account: /E", and a null email is written as "null".
        textView.setText(((Object) textView.getText()) + ": /" + currentUser.getEmail());
        return Unit.INSTANCE;
    }
}
