package sysator;

/**
 * Общие данные для ошибок
 */
public interface ApiError extends MetaHolder {

    /**
     * Adds code, message and description to the request meta from MetaHolder.
     */
    int getCode();

    String getErrorMessage();

    String getErrorDescription();
}
