package app.api;

import p6.TypeToken;
import su.valvitro.memorieskeeper.model.pojo.SmartNotesResponse;

/**
 * Класс для десериализации ответа SmartNotes
 */
public final class SmartNotesTypeToken extends TypeToken<SmartNotesResponse> {
}
