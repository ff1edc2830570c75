// Stand-in: R8-renamed androidx.room.migration.AutoMigrationSpec.
package d1;

public interface a_2 extends androidx.room.migration.AutoMigrationSpec {
}
