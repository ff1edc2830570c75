package sysator;

/**
 * Extended by ApiError and ResultWithMeta, so both carry a RequestMeta.
 */
public interface MetaHolder {

    /**
     * Мета информация запроса, который возвращает ошибку
     */
    RequestMeta getMeta();
}
