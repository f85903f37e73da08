/*
 * Returns one process-wide Room database, creating it lazily on the first get() call and storing
 * it in the shared static LocalDatabase.instance. Later calls, from any factory instance, get the
 * same object. Creation uses double-checked locking on the Companion object.
 */
package app.di;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.local.InitialQueriesMigration;
import com.pridanix.app.data.source.local.LocalDatabase;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDatabaseFactory implements Provider<LocalDatabase> {

    public final AppModule appModule;

    public final Provider<Application> applicationProvider;

    public LocalDatabaseFactory(AppModule appModule, Provider<Application> applicationProvider) {
        this.appModule = appModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LocalDatabase get() {
        AppModule module = appModule;
        Application application = applicationProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(application, "application");
        LocalDatabase.Companion companion = LocalDatabase.Companion;
        Intrinsics.checkNotNullParameter(application, "application");
        // Fast path: once the instance exists, no lock is taken.
        LocalDatabase instance = LocalDatabase.instance;
        if (instance == null) {
            synchronized (companion) {
                // Re-read under the lock so two threads that both saw null do not each build a
                // database.
                instance = LocalDatabase.instance;
                if (instance == null) {
                    // Opens the file PridaNix.db, allows queries on the main thread and registers
                    // InitialQueriesMigration; when no migration path fits,
                    // fallbackToDestructiveMigration drops and recreates the tables, losing stored
                    // data.
                    RoomDatabase database = Room.databaseBuilder(application, LocalDatabase.class, "PridaNix.db").allowMainThreadQueries().addMigrations(new InitialQueriesMigration()).fallbackToDestructiveMigration().build();
                    Intrinsics.checkNotNullExpressionValue(database, "databaseBuilder(context, LocalDatabase::class.java, \"PridaNix.db\")\n                .allowMainThreadQueries()\n                .addMigrations(object : Migration(0, 1) {\n                    override fun migrate(database: SupportSQLiteDatabase) {\n                        database.execSQL(\"CREATE TABLE IF NOT EXISTS `Queries` (`query` TEXT(255) NOT NULL, PRIMARY KEY(`query`))\")\n                    }\n                })\n                .fallbackToDestructiveMigration()\n                .build()");
                    instance = (LocalDatabase) database;
                    // Published only after a full build, so other threads never read a half-made
                    // instance through this field.
                    LocalDatabase.instance = instance;
                }
            }
        }
        return instance;
    }
}
