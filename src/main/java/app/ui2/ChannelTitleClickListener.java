package app.ui2;

import android.view.View;

import events.EventChannel;
import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;

/**
 * Sends actionbar_title_clicked = true on view_channel, whichever view was clicked.
 */
public final class ChannelTitleClickListener implements View.OnClickListener {
    public ChannelTitleClickListener() {
    }

    @Override
    public final void onClick(View view) {
        int i = AContainerMainNew.DEFAULT_ARG;
        EventChannel.getInstance().send("view_channel", "actionbar_title_clicked", Boolean.TRUE);
    }
}
