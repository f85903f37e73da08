// Stands in for androidx.room.EntityDeletionOrUpdateAdapter (obfuscated f.u.e_2): e = bind, c = createQuery, f = handle.
package f.u;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class e_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public e_2(RoomDatabase database) {
        super(database);
    }

    public abstract void e(f.w.a.f_2 statement, T entity);

    public abstract String c();

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        e(new f.w.a.f_2(statement), entity);
    }

    @Override
    protected String createQuery() {
        return c();
    }

    public int f(T entity) {
        return handle(entity);
    }
}
