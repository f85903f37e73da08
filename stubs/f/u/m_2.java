// Stands in for androidx.room.RoomSQLiteQuery (obfuscated f.u.m_2, whose constructor is private, so held):
// e = acquire, o = bindString, m = release.
package f.u;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class m_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private m_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static m_2 e(String sql, int argCount) {
        return new m_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void o(int index, String value) {
        query.bindString(index, value);
    }

    public void m() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
