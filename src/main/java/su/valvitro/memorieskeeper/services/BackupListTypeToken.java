/*
 * Captures the generic type List<? extends File> so Gson can deserialize backup lists.
 */
package su.valvitro.memorieskeeper.services;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import su.valvitro.memorieskeeper.model.File;

public final class BackupListTypeToken extends TypeToken<List<? extends File>> {

}
