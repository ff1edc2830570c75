/*
 * Turns each click into a view_channel event named actionbar_title_clicked, with the value true,
 * sent on the EventBus.
 */
package app.ui2;

import android.view.View;

import events.EventBus;

public final class ChannelTitleClickListener implements View.OnClickListener {
    public ChannelTitleClickListener() {
    }

    @Override
    public final void onClick(View view) {
        EventBus.getInstance().send("view_channel", "actionbar_title_clicked", Boolean.TRUE);
    }
}
