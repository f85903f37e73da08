/*
 * Implements the abstract Room database over two tables, Queries and identifyDetail, each keyed by
 * one text column. createOpenHelper wraps a RoomOpenHelper delegate at schema version 4 whose
 * hooks create, validate, open and prepare migration of the file, and Room invokes those hooks as
 * the file is created, opened or upgraded. onOpen stores the handle in mDatabase and starts the
 * invalidation tracker, which watches the same two table names. clearAllTables empties both tables
 * off the main thread, and identifyDetailDao lazily builds one LocalDataDaoImpl bound to this
 * database and reuses it afterwards.
 */
package com.pridanix.app.data.source.local;

import android.content.Context;

import app.data.local.LocalDataDao;
import app.data.local.LocalDataDaoImpl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class LocalDatabase_Impl extends LocalDatabase {
    /**
     * Cached DAO; volatile so the unlocked read in identifyDetailDao sees a fully built instance
     * written by another thread.
     */
    public volatile LocalDataDao identifyDetailDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // These two table names must match the tables created in createAllTables() and checked in
        // onValidateSchema().
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Queries", "identifyDetail");
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The 4 passed to the delegate is the schema version Room compares with the file's version
        // to choose between create, open and migration.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `Queries` (`query` TEXT NOT NULL, `time` TEXT NOT NULL, PRIMARY KEY(`query`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `identifyDetail` (`id` TEXT NOT NULL, `images` TEXT NOT NULL, `name` TEXT NOT NULL, `wikiLink` TEXT NOT NULL, `fullDesc` TEXT NOT NULL, `confidence` REAL NOT NULL, `videos` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Room keeps the identity hash in a single row of this table, under the fixed id
                // 42, and reads it back on each open.
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is also the first string passed to the RoomOpenHelper
                // constructor below, and the two must stay equal.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e233c162fb23a9755d275f1d7a125faa')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `Queries`");
                database.execSQL("DROP TABLE IF EXISTS `identifyDetail`");
                List<RoomDatabase.Callback> list = LocalDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        Objects.requireNonNull(callback);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                List<RoomDatabase.Callback> list = LocalDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        Objects.requireNonNull(callback);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // The handle is stored before internalInitInvalidationTracker() runs and before any
                // callback's onOpen() is invoked, so both see the open database.
                LocalDatabase_Impl.this.mDatabase = database;
                LocalDatabase_Impl.this.internalInitInvalidationTracker(database);
                List<RoomDatabase.Callback> list = LocalDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onOpen(database);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // Runs before any migration step so Room's FTS sync triggers are removed before
                // tables change.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Each expected column is TEXT or REAL, NOT NULL, with primary key position 1 for
                // the key column and 0 for the rest; neither table expects foreign keys or
                // indices.
                HashMap columns = new HashMap(2);
                columns.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expected = new TableInfo("Queries", columns, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(database, "Queries");
                // Returns on the first mismatch, so if Queries differs (for example a nullable
                // `time` column on disk) identifyDetail is not checked and the message shows only
                // Queries' expected and found layouts.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "Queries(com.pridanix.app.data.model.Queries).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                HashMap detailColumns = new HashMap(7);
                detailColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                detailColumns.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                detailColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                detailColumns.put("wikiLink", new TableInfo.Column("wikiLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                detailColumns.put("fullDesc", new TableInfo.Column("fullDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                detailColumns.put("confidence", new TableInfo.Column("confidence", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                detailColumns.put("videos", new TableInfo.Column("videos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expectedDetail = new TableInfo("identifyDetail", detailColumns, new HashSet(0), new HashSet(0));
                TableInfo existingDetail = TableInfo.read(database, "identifyDetail");
                if (!expectedDetail.equals(existingDetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "identifyDetail(com.pridanix.app.data.model.entity.IdentificationDetailEntity).\n Expected:\n" + expectedDetail + "\n Found:\n" + existingDetail);
                }
                // Reached only when both tables match their expected layout exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e233c162fb23a9755d275f1d7a125faa", "fc9d9f9995e5bcea49fc1c756e95de12");
        Context context = configuration.context;
        // A configuration without a context cannot build the SQLite helper, so it fails with
        // IllegalArgumentException instead of returning a helper.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Empties both tables in one transaction, then checkpoints and vacuums the file.
     */
    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since the deletes, checkpoint and VACUUM block on
        // disk work.
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes commit together or not at all; setTransactionSuccessful is skipped if
            // either throws, so endTransaction rolls back.
            beginTransaction();
            database.execSQL("DELETE FROM `Queries`");
            database.execSQL("DELETE FROM `identifyDetail`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs in finally, so the checkpoint happens even when a delete failed; the returned
            // cursor is closed at once since only the side effect is wanted.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps the DAO class to an empty list, telling Room it needs no type converters.
     */
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(LocalDataDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public LocalDataDao identifyDetailDao() {
        LocalDataDao localDataDao;
        // Fast path without locking once the DAO exists.
        if (this.identifyDetailDao != null) {
            return this.identifyDetailDao;
        }
        synchronized (this) {
            // Checked again under the lock so two threads racing past the first check do not each
            // create a DAO.
            if (this.identifyDetailDao == null) {
                this.identifyDetailDao = new LocalDataDaoImpl(this);
            }
            localDataDao = this.identifyDetailDao;
        }
        return localDataDao;
    }
}
