package webclient;

import client.WebClient;

/**
 * Фабрика по созданию {@link WebClient}'а
 */
public interface WebClientFactory {

    /**
     * Создать web-клиент
     * @param config конфигурация клиента
     */
    WebClient create(WebClientConfig config);
}
