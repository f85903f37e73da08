// Stands in for androidx.room.migration.Migration (obfuscated f.u.r.a); a(db) is migrate(db).
package f.u.r;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a extends Migration {
    public a(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(f.w.a.b database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(new f.w.a.b(database));
    }
}
