/*
 * Holds one HTTP request's URL, status code and body, and invoke builds a multi-line log text from
 * them.
 */
package app.network2;

import java.net.URL;

import kotlin.text.StringsKt;
import rf.a_2;
import sf.k_2;

public final class RequestLogMessage extends k_2 implements a_2 {
    public final String body;

    public final URL url;

    public final int code;

    public RequestLogMessage(final URL url, final int code, final String body) {
        super(0);
        this.url = url;
        this.code = code;
        this.body = body;
    }

    @Override
    public final Object invoke() {
        // trimIndent drops the blank first and last lines and the shared indent, leaving lines
        // such as "HTTP REQUEST" and "CODE: 200".
        return StringsKt.trimIndent("\n                    HTTP REQUEST\n                    URL: " + this.url + "\n                    CODE: " + this.code + "\n                    BODY: " + this.body + "\n                ");
    }
}
