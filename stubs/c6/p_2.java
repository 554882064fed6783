// Stand-in for androidx.room.util.TableInfo under its shrunk name, with TableInfo.Column (a_2),
// TableInfo.ForeignKey (c_2) and TableInfo.Index (d_2): each holds the real object and hands
// equals, hashCode and toString on to it; a is TableInfo.read.
package c6;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class p_2 {
    private final TableInfo info;

    public p_2(String name, Map<String, a_2> columns, Set<c_2> foreignKeys, Set<d_2> indices) {
        final Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a_2> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        final Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (c_2 foreignKey : foreignKeys) {
            realForeignKeys.add(foreignKey.foreignKey);
        }
        final Set<TableInfo.Index> realIndices = new HashSet<>();
        for (d_2 index : indices) {
            realIndices.add(index.index);
        }
        this.info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    private p_2(TableInfo info) {
        this.info = info;
    }

    public static p_2 a(SQLiteConnection connection, String tableName) {
        return new p_2(TableInfo.read(connection, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && info.equals(((p_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class a_2 {
        final TableInfo.Column column;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class c_2 {
        final TableInfo.ForeignKey foreignKey;

        public c_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    public static final class d_2 {
        final TableInfo.Index index;

        public d_2(String name, boolean unique, List<String> columns, List<String> orders) {
            this.index = new TableInfo.Index(name, unique, columns, orders);
        }
    }
}
