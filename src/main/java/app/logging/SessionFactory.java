/*
 * Factory that builds a Session from a single string argument.
 */
package app.logging;

import pj.Session;

public interface SessionFactory {
    Session newSession(String str);
}
