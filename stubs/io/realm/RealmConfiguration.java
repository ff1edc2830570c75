// Stand-in: Realm Java 10, io.realm.RealmConfiguration. Only the file name matters to the in-memory
// fake: every configuration naming the same file shares one store.
package io.realm;

import android.content.Context;

public class RealmConfiguration {
    private final String fileName;
    private long schemaVersion;

    RealmConfiguration(String fileName) {
        this.fileName = fileName;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    String getPath() {
        return "/data/realm/" + fileName;
    }

    public static class Builder {
        private String fileName = "default.realm";
        private long schemaVersion;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(r0_2 migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            // Dropped after the null check; Realm stores the migration and runs it on a schema
            // upgrade.
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            // Ignored; Realm keeps the flag and, when false, refuses writes on the UI thread.
            return this;
        }

        public RealmConfiguration build() {
            RealmConfiguration configuration = new RealmConfiguration(fileName);
            configuration.schemaVersion = schemaVersion;
            return configuration;
        }
    }
}
