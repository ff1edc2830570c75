/*
 * Callback that receives a User and writes the holder's name label as the file name, " | " and the
 * user's email. For example, a file named Trip gives "Trip | " followed by that email.
 */
package app.ui4;

import kotlin.Unit;
import rf.Function1;
import sf.Lambda;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.pojo.User;

public final class FileNameBinder extends Lambda implements Function1 {
    public final File file;
    public final SmartNoteAdapter3.ViewHolder holder;

    @Override
    public final Object invoke(Object obj) {
        User user = (User) obj;
        // A null user or file here throws NullPointerException before the label changes.
        this.holder.nameText.setText(this.file.getFileName() + " | " + user.getEmail());
        return Unit.INSTANCE;
    }
    public FileNameBinder(SmartNoteAdapter3.ViewHolder viewHolder, File file) {
        super(1);
        this.holder = viewHolder;
        this.file = file;
    }
}
