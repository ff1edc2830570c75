/*
 * A single shared analytics event named paySheetLoad.
 */
package app.billing.info;

import app.events.BaseEvent;

public final class PaySheetLoadEvent extends BaseEvent {

    public static final PaySheetLoadEvent INSTANCE = new PaySheetLoadEvent();
    public static final String EVENT_NAME;

    public PaySheetLoadEvent() {
        super(1);
    }

    static {
        EVENT_NAME = "paySheetLoad";
    }
}
