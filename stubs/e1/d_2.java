// Stand-in: R8-renamed androidx.room.util.TableInfo (final in 2.6.1, so held, not extended), with
// a = read(db, tableName) and a_2 = TableInfo.Column. equals/hashCode/toString are the real TableInfo's.
package e1;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class d_2 {
    public final TableInfo info;

    private d_2(TableInfo info) {
        this.info = info;
    }

    public d_2(String name, Map<String, a_2> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<TableInfo.Index> indices) {
        Map<String, TableInfo.Column> realColumns = new LinkedHashMap<>();
        for (Map.Entry<String, a_2> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        this.info = new TableInfo(name, realColumns, foreignKeys, indices);
    }

    public static d_2 a(g1.a_2 db, String tableName) {
        return new d_2(TableInfo.read(db.database, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && info.equals(((d_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** TableInfo.Column. */
    public static final class a_2 {
        public final TableInfo.Column column;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }
}
