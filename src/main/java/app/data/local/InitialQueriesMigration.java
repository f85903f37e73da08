/*
 * Room migration from schema version 0 to 1. It creates the Queries table, with the query text as
 * its primary key.
 */
package app.data.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class InitialQueriesMigration extends Migration {
    public InitialQueriesMigration() {
        super(0, 1);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // IF NOT EXISTS makes this a no-op on a database that already has the table, so running it
        // again does not throw.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Queries` (`query` TEXT(255) NOT NULL, PRIMARY KEY(`query`))");
    }
}
