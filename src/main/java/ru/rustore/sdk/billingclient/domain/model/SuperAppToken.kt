package ru.rustore.sdk.billingclient.domain.model

/**
 * Данные токена суперприложения.
 *
 * @property tokenValue Значение токена.
 * @property appId Id приложения.
 */
public data class SuperAppToken(
    val tokenValue: String,
    val appId: Long,
)
