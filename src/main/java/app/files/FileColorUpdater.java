/*
 * Applies a colour picked from a palette to a File, then saves it in a Realm transaction, giving
 * it a random id if it has none and stamping updatedAt. The listener only changes the object;
 * nothing is stored until execute runs.
 */
package app.files;

import android.graphics.Color;

import io.realm.Realm;

import java.util.UUID;

import su.valvitro.memorieskeeper.lib.ColorPaletteView;
import su.valvitro.memorieskeeper.model.File;

public final class FileColorUpdater implements Realm.Transaction, ColorPaletteView.OnColorSelectedListener {

  public final File file;

  @Override
  public void onColorSelected(String color) {
    // parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException for ones it
    // cannot parse.
    file.setColor(Color.parseColor(color));
  }

  @Override
  public void execute(Realm it) {
    if (file.getId() == null) {
      UUID uuid = UUID.randomUUID();
      file.setId(uuid);
    }
    file.setUpdatedAt(System.currentTimeMillis());

    it.copyToRealmOrUpdate(file);
  }

  public FileColorUpdater(File file) {
    this.file = file;
  }

}
