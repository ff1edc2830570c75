/*
 * Checked exception base that stores a trace id next to its message and cause, exposed through
 * Traceable.
 */
package app.error;

public class ServiceException extends Exception implements Traceable {
    public ServiceException(String str, String str2, Throwable Throwable) {
        super(str, Throwable);
        this.traceId = str2;
    }

    public final String traceId;
    @Override
    public String getTraceId() {
        return this.traceId;
    }
}
