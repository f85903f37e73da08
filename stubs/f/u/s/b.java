// Stands in for androidx.room.util.DBUtil (obfuscated f.u.s.b): b = query, a = dropFtsSyncTriggers.
package f.u.s;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class b {
    public static Cursor b(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query, maybeCopy, signal);
    }

    public static void a(f.w.a.b database) {
        DBUtil.dropFtsSyncTriggers(database.database);
    }
}
