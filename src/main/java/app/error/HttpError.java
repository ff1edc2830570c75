/*
 * Defines error types for HTTP and network failures as HttpError subclasses built on
 * ServiceException. Each subclass turns its arguments into a message string and passes it, with a
 * trace id and an optional cause, to the shared constructor. That constructor also keeps the
 * message and trace id as public fields. HttpCodeError and NetworkError take an int flag mask that
 * can replace the code or text with null and override the message. The two response errors also
 * carry a PurchasePayload, returned through PurchasePayloadHolder.getResponse.
 */
package app.error;

import app.purchase.payload.PurchasePayload;
import app.purchase.payload.PurchasePayloadHolder;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public abstract class HttpError extends ServiceException {
    public final String message;
    public final String traceId;

    public static final class DescriptionError extends HttpError {
        public DescriptionError(String str, String str2, Throwable th) {
            super(str, str2, th);
            Intrinsics.checkNotNullParameter(str, "description");
        }
    }

    public static final class HttpCodeError extends HttpError {
        public final Integer code;

        public HttpCodeError(Integer num, String str, String str2, String str3, String str4, int i) {
            // The composed "url code text" message is used when bit 16 is set or str4 is null;
            // otherwise str4 is the message. Bit 1 prints null for the code and bit 2 prints null
            // for the text. Example: num 404, str "Not Found", str2 "u", str4 null, i 0 gives "u
            // 404 Not Found". With i 1 it gives "u null Not Found".
            super(((i & 16) != 0 || str4 == null)
                    ? str2 + " " + ((i & 1) != 0 ? null : num) + " " + ((i & 2) != 0 ? null : str)
                    : str4, str3, null);
            // Bit 1 also leaves the stored code null, matching the message.
            if ((i & 1) != 0) {
                num = null;
            }
            Intrinsics.checkNotNullParameter(str2, "url");
            this.code = num;
        }
    }

    public static final class HttpResponseError extends HttpError implements PurchasePayloadHolder {
        public final int code;
        public final String reason;
        public final Integer retryAfter;
        public final PurchasePayload response;

        public HttpResponseError(int i, String str, String str2, String str3, Integer num, String str4, PurchasePayload purchasePayload) {
            // Message is "code httpMessage url", for example "503 Unavailable u". str3 is kept
            // only as reason, and str4 becomes the trace id.
            super(i + " " + str + " " + str2, str4, null);
            Intrinsics.checkNotNullParameter(str, "httpMessage");
            Intrinsics.checkNotNullParameter(str2, "url");
            this.code = i;
            this.reason = str3;
            this.retryAfter = num;
            this.response = purchasePayload;
        }

        @Override
        public final PurchasePayload getResponse() {
            return this.response;
        }
    }

    public static final class HttpResponseTraceError extends HttpError implements PurchasePayloadHolder {
        public final int code;
        public final String reason;
        public final Integer retryAfter;
        public final PurchasePayload response;

        public HttpResponseTraceError(int i, String str, String str2, String str3, Integer num, String str4, PurchasePayload purchasePayload) {
            // Unlike HttpResponseError, the url and trace id are labelled inside the message, for
            // example "500 Error url(u) traceId(t)".
            super(i + " " + str + " url(" + str2 + ") traceId(" + str4 + ")", str4, null);
            Intrinsics.checkNotNullParameter(str, "httpMessage");
            Intrinsics.checkNotNullParameter(str2, "url");
            this.code = i;
            this.reason = str3;
            this.retryAfter = num;
            this.response = purchasePayload;
        }

        @Override
        public final PurchasePayload getResponse() {
            return this.response;
        }
    }

    public static final class IoError extends HttpError {
        public IoError(String str, IOException iOException) {
            // No message. str is the trace id, and the IOException is the cause.
            super(null, str, iOException);
        }
    }

    public static final class NetworkError extends HttpError {
        public final Integer code;

        public NetworkError(Integer num, String str, String str2, String str3, IOException iOException, int i) {
            // The message is the IOException's own message unless bit 16 is set or that message is
            // absent. The fallback is "code text url", for example 0, "Timeout", "u" gives "0
            // Timeout u". Bit 16 also drops the exception as cause.
            super(((i & 16) != 0 || iOException == null || iOException.getMessage() == null)
                    ? ((i & 1) != 0 ? null : num) + " " + ((i & 2) != 0 ? null : str) + " " + str2
                    : iOException.getMessage(), str3, (i & 16) != 0 ? null : iOException);
            if ((i & 1) != 0) {
                num = null;
            }
            Intrinsics.checkNotNullParameter(str2, "url");
            this.code = num;
        }
    }

    public static final class NoInternetError extends HttpError {
        public NoInternetError(String str, IOException iOException) {
            super("No internet connection", str, iOException);
        }
    }

    /**
     * message and traceId are stored here as well as passed to ServiceException; getTraceId
     * returns the stored field.
     */
    public HttpError(String str, String str2, Throwable th) {
        super(str, str2, th);
        this.message = str;
        this.traceId = str2;
    }

    @Override
    public final String getTraceId() {
        return this.traceId;
    }
}
