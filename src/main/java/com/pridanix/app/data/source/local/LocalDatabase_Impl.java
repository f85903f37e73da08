package com.pridanix.app.data.source.local;

import android.content.Context;

import app.data.local.LocalDataDao;
import app.data.local.LocalDataDaoImpl;

import f.u.j_2;
import f.u.k_2;
import f.u.l_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class LocalDatabase_Impl extends LocalDatabase {
    public volatile LocalDataDao identifyDetailDao;

    @Override
    public j_2 c() {
        // These two table names must match the tables created in a() and checked in g().
        return new j_2(this, new HashMap(0), new HashMap(0), "Queries", "identifyDetail");
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        l_2 room_open_helper = new l_2(configuration, new l_2.a(4) {
            @Override
            public void a(f.w.a.b database) {
                // Both tables use a TEXT primary key, so a second row with the same query or id
                // conflicts with the existing one.
                database.n("CREATE TABLE IF NOT EXISTS `Queries` (`query` TEXT NOT NULL, `time` TEXT NOT NULL, PRIMARY KEY(`query`))");
                database.n("CREATE TABLE IF NOT EXISTS `identifyDetail` (`id` TEXT NOT NULL, `images` TEXT NOT NULL, `name` TEXT NOT NULL, `wikiLink` TEXT NOT NULL, `fullDesc` TEXT NOT NULL, `confidence` REAL NOT NULL, `videos` TEXT NOT NULL, PRIMARY KEY(`id`))");
                database.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is also the first string passed to the l_2 constructor
                // below, and the two must stay equal.
                database.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e233c162fb23a9755d275f1d7a125faa')");
            }

            @Override
            public void b(f.w.a.b database) {
                // Drops only the two app tables, leaving room_master_table in place.
                database.n("DROP TABLE IF EXISTS `Queries`");
                database.n("DROP TABLE IF EXISTS `identifyDetail`");
                List<k_2.b> list = ((k_2) LocalDatabase_Impl.this).h;
                if (list != null) {
                    for (k_2.b callback : list) {
                        Objects.requireNonNull(callback);
                    }
                }
            }

            @Override
            public void c(f.w.a.b database) {
                List<k_2.b> list = ((k_2) LocalDatabase_Impl.this).h;
                if (list != null) {
                    for (k_2.b callback : list) {
                        Objects.requireNonNull(callback);
                    }
                }
            }

            @Override
            public void d(f.w.a.b database) {
                // The handle is stored before i() runs and before any callback's a() is invoked,
                // so both see the open database.
                LocalDatabase_Impl.this.a_4 = database;
                LocalDatabase_Impl.this.i(database);
                List<k_2.b> list = ((k_2) LocalDatabase_Impl.this).h;
                if (list != null) {
                    for (k_2.b callback : list) {
                        callback.a(database);
                    }
                }
            }

            @Override
            public void e(f.w.a.b database) {
            }

            @Override
            public void f(f.w.a.b database) {
                f.u.s.b.a(database);
            }

            @Override
            public l_2.b g(f.w.a.b database) {
                HashMap columns = new HashMap(2);
                // Each entry must match the CREATE TABLE statement: same type, true for NOT NULL,
                // and 1 in the fourth argument only on the primary-key column.
                columns.put("query", new f.u.s.c.a("query", "TEXT", true, 1, null, 1));
                columns.put("time", new f.u.s.c.a("time", "TEXT", true, 0, null, 1));
                f.u.s.c expected = new f.u.s.c("Queries", columns, new HashSet(0), new HashSet(0));
                f.u.s.c existing = f.u.s.c.a(database, "Queries");
                // A mismatch returns false with both schemas in the message instead of throwing
                // here.
                if (!expected.equals(existing)) {
                    return new l_2.b(false, "Queries(com.pridanix.app.data.model.Queries).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                HashMap detailColumns = new HashMap(7);
                detailColumns.put("id", new f.u.s.c.a("id", "TEXT", true, 1, null, 1));
                detailColumns.put("images", new f.u.s.c.a("images", "TEXT", true, 0, null, 1));
                detailColumns.put("name", new f.u.s.c.a("name", "TEXT", true, 0, null, 1));
                detailColumns.put("wikiLink", new f.u.s.c.a("wikiLink", "TEXT", true, 0, null, 1));
                detailColumns.put("fullDesc", new f.u.s.c.a("fullDesc", "TEXT", true, 0, null, 1));
                detailColumns.put("confidence", new f.u.s.c.a("confidence", "REAL", true, 0, null, 1));
                detailColumns.put("videos", new f.u.s.c.a("videos", "TEXT", true, 0, null, 1));
                f.u.s.c expectedDetail = new f.u.s.c("identifyDetail", detailColumns, new HashSet(0), new HashSet(0));
                f.u.s.c existingDetail = f.u.s.c.a(database, "identifyDetail");
                // Checked only after Queries has passed, so the first mismatching table is the one
                // reported.
                if (!expectedDetail.equals(existingDetail)) {
                    return new l_2.b(false, "identifyDetail(com.pridanix.app.data.model.entity.IdentificationDetailEntity).\n Expected:\n" + expectedDetail + "\n Found:\n" + existingDetail);
                }
                return new l_2.b(true, null);
            }
        }, "e233c162fb23a9755d275f1d7a125faa", "fc9d9f9995e5bcea49fc1c756e95de12");
        Context context = configuration.context;
        String str = configuration.name;
        // A context is required. Without one this throws IllegalArgumentException and opens no
        // database.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(room_open_helper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Empties both tables in one transaction, then checkpoints and vacuums the file.
     */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            database.execSQL("DELETE FROM `Queries`");
            database.execSQL("DELETE FROM `identifyDetail`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> e() {
        HashMap hashMap = new HashMap();
        hashMap.put(LocalDataDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public LocalDataDao identifyDetailDao() {
        LocalDataDao localDataDao;
        // Double-checked locking. The volatile field lets the fast path skip the lock, and the
        // second null check inside the lock keeps two threads from each building a DAO.
        if (this.identifyDetailDao != null) {
            return this.identifyDetailDao;
        }
        synchronized (this) {
            if (this.identifyDetailDao == null) {
                this.identifyDetailDao = new LocalDataDaoImpl(this);
            }
            localDataDao = this.identifyDetailDao;
        }
        return localDataDao;
    }
}
