// Stands in for androidx.room.EntityInsertionAdapter (obfuscated f.u.f_2): e = bind, c = createQuery, f = insert.
package f.u;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class f_2<T> extends EntityInsertionAdapter<T> {
    public f_2(RoomDatabase database) {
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

    public void f(T entity) {
        insert(entity);
    }
}
