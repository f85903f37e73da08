// Stands in for androidx.room.RoomOpenHelper (obfuscated f.u.l_2) with its Delegate (l_2.a: a = createAllTables,
// b = dropAllTables, c = onCreate, d = onOpen, e = onPostMigrate, f = onPreMigrate, g = onValidateSchema)
// and ValidationResult (l_2.b).
package f.u;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class l_2 extends RoomOpenHelper {
    public l_2(DatabaseConfiguration configuration, a delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        public abstract void a(f.w.a.b database);

        public abstract void b(f.w.a.b database);

        public abstract void c(f.w.a.b database);

        public abstract void d(f.w.a.b database);

        public abstract void e(f.w.a.b database);

        public abstract void f(f.w.a.b database);

        public abstract b g(f.w.a.b database);

        @Override
        protected void createAllTables(SupportSQLiteDatabase database) {
            a(new f.w.a.b(database));
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase database) {
            b(new f.w.a.b(database));
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase database) {
            c(new f.w.a.b(database));
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase database) {
            d(new f.w.a.b(database));
        }

        @Override
        protected void onPostMigrate(SupportSQLiteDatabase database) {
            e(new f.w.a.b(database));
        }

        @Override
        protected void onPreMigrate(SupportSQLiteDatabase database) {
            f(new f.w.a.b(database));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            return g(new f.w.a.b(database));
        }
    }

    public static class b extends RoomOpenHelper.ValidationResult {
        public b(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
