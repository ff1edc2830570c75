// Stand-in: R8-renamed androidx.room.migration.Migration.
package d1;

public abstract class b_2 extends androidx.room.migration.Migration {
    public b_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
