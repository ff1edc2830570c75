/*
 * Reads and replaces the current WidgetSettings object through a paired getter and setter.
 */
package app.session;

import settings.WidgetSettings;

public interface SessionProvider {
    WidgetSettings getSession();

    void setSession(WidgetSettings session);
}
