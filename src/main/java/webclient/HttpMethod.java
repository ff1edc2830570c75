package webclient;

/**
 * Http метод, используемый в запросе
 */
public enum HttpMethod {
    /**
     * WebRequest.equals compares these by reference, which holds for enum constants.
     */
    GET,
    POST,
    PUT,
    DELETE,
    PATCH,
}
