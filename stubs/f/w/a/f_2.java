// Stands in for androidx.sqlite.db.SupportSQLiteStatement (obfuscated f.w.a.f_2, held): x = bindNull, o = bindString,
// A = bindDouble.
package f.w.a;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    private final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void x(int index) {
        statement.bindNull(index);
    }

    public void o(int index, String value) {
        statement.bindString(index, value);
    }

    public void A(int index, double value) {
        statement.bindDouble(index, value);
    }
}
