// Stands in for androidx.sqlite.db.SupportSQLiteDatabase (obfuscated f.w.a.b, held); n = execSQL.
package f.w.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b {
    public final SupportSQLiteDatabase database;

    public b(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void n(String sql) {
        database.execSQL(sql);
    }
}
