/*
 * Copies what is left of the current zip entry to the target path with Files.copy, passing the
 * options through; without REPLACE_EXISTING an existing file makes the copy throw.
 */
package app.sync;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipInputStream;

public final class ZipCopyUtils {
    
    public static void copyStream(ZipInputStream zis, Path targetPath, CopyOption[] options) throws IOException {
        Files.copy(zis, targetPath, options);
    }
}
