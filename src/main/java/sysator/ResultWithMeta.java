package sysator;

import app.error2.ErrorModel;

/**
 * Общие поля для результатов ошибок
 */
public interface ResultWithMeta extends MetaHolder {

    /**
     * Pairs the ErrorModel result with the request meta inherited from MetaHolder.
     */
    ErrorModel getResult();
}
