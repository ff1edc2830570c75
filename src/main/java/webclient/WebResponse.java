/*
 * Exposes a response's originating request, body, message and integer code.
 */
package webclient;

public interface WebResponse {

    WebRequest getRequest();

    String getBody();

    String getMessage();

    int getCode();
}
