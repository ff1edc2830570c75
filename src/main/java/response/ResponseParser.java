package response;

import exceptions.ResponseException;

import sysator.RequestMeta;

import java.text.ParseException;

/**
 * Парсер ответа.
 */
public interface ResponseParser<TResponse> {

    /**
     * Парсинг ответа.
     *
     * @return Результат парсинга.
     */
    TResponse parse(RequestMeta meta) throws ResponseException, ParseException;
}
