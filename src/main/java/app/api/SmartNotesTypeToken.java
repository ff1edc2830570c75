package app.api;

import com.google.gson.reflect.TypeToken;
import su.valvitro.memorieskeeper.model.pojo.SmartNotesResponse;

/**
 * Класс для десериализации ответа SmartNotes
 */
public final class SmartNotesTypeToken extends TypeToken<SmartNotesResponse> {
}
