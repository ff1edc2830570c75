/*
 * Factory that creates a SandboxLogger from a single string argument.
 */
package app.logging;

import sandbox.SandboxLogger;

public interface LoggerFactory {
    SandboxLogger newLogger(String str);
}
