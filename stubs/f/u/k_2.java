// Stands in for androidx.room.RoomDatabase (obfuscated f.u.k_2): c() = createInvalidationTracker, e = the tracker,
// a_4 = the open database, h = the callbacks, a/b/g/l/h() = assertNotMainThread, assertNotSuspendingTransaction,
// beginTransaction, setTransactionSuccessful, endTransaction; i(db) = internalInitInvalidationTracker.
package f.u;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class k_2 extends RoomDatabase {
    public f.w.a.b a_4;
    public j_2 e;
    public List<b> h;

    public abstract j_2 c();

    /** getRequiredTypeConverters of later Room versions; Room 2.2.5 does not ask for it. */
    public abstract Map<Class<?>, List<Class<?>>> e();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        e = c();
        return e;
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        if (mCallbacks != null) {
            h = new ArrayList<>();
            for (Callback callback : mCallbacks) {
                h.add(new b(callback));
            }
        }
    }

    public void a() {
        assertNotMainThread();
    }

    public void b() {
        assertNotSuspendingTransaction();
    }

    public void g() {
        beginTransaction();
    }

    public void l() {
        setTransactionSuccessful();
    }

    public void h() {
        endTransaction();
    }

    public void i(f.w.a.b database) {
        mDatabase = database.database;
        internalInitInvalidationTracker(database.database);
    }

    /** A RoomDatabase.Callback; a(db) is onOpen(db). */
    public static final class b {
        private final Callback callback;

        b(Callback callback) {
            this.callback = callback;
        }

        public void a(f.w.a.b database) {
            callback.onOpen(database.database);
        }
    }
}
