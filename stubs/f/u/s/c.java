// Stands in for androidx.room.util.TableInfo (obfuscated f.u.s.c): a(db, name) = read; c.a holds a TableInfo.Column.
package f.u.s;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class c extends TableInfo {
    public c(String name, Map<String, a> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        super(name, columns(columns), foreignKeys, indices);
    }

    private c(TableInfo read) {
        super(read.name, read.columns, read.foreignKeys, read.indices);
    }

    public static c a(f.w.a.b database, String tableName) {
        return new c(TableInfo.read(database.database, tableName));
    }

    private static Map<String, Column> columns(Map<String, a> columns) {
        Map<String, Column> real = new HashMap<>();
        for (Map.Entry<String, a> entry : columns.entrySet()) {
            real.put(entry.getKey(), entry.getValue().column);
        }
        return real;
    }

    public static final class a {
        final Column column;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            column = new Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }
}
