package app.api;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import su.valvitro.memorieskeeper.model.File;

/**
 * Type token for File list deserialization
 */
public final class FileListTypeToken extends TypeToken<List<? extends File>> {
}
