/*
 * Room DAO for two tables: identifyDetail holds identification results and Queries holds search
 * texts. The constructor builds four statement adapters, and each one pairs an SQL string with a
 * bind step that fills its placeholders by position from an entity. Write methods run one adapter
 * inside a transaction. Reads map cursor rows back into entities through the same three converter
 * instances the writes use. getAllDetails is the only asynchronous read: it returns LiveData that
 * recomputes whenever identifyDetail changes. getAllQueries and getDetailById run on the calling
 * thread.
 */
package app.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.pridanix.app.data.model.Queries;
import com.pridanix.app.data.model.converters.ImageConverter;
import com.pridanix.app.data.model.converters.TimeConverter;
import com.pridanix.app.data.model.converters.VideoConverter;
import com.pridanix.app.data.model.entity.IdentificationDetailEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class LocalDataDaoImpl implements LocalDataDao {
    /**
     * Every adapter, transaction and query in this class goes through this one database.
     */
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<IdentificationDetailEntity> detailDeletionAdapter;
    public final EntityDeletionOrUpdateAdapter<Queries> queryDeletionAdapter;
    public final EntityInsertionAdapter<IdentificationDetailEntity> detailInsertionAdapter;
    public final EntityInsertionAdapter<Queries> queryInsertionAdapter;
    /**
     * Each converter is created once and shared by the write adapters and the read mapping. A
     * value stored through fromList or fromDate is therefore read back through toList or toDate of
     * the same instance.
     */
    public final TimeConverter timeConverter = new TimeConverter();
    public final ImageConverter imageConverter = new ImageConverter();
    public final VideoConverter videoConverter = new VideoConverter();

    public LocalDataDaoImpl(RoomDatabase database) {
        this.database = database;
        // Bind positions 1 and 2 follow the column order in createQuery(). A null value takes the
        // bindNull(index) branch instead of bindString(index, value).
        this.queryInsertionAdapter = new EntityInsertionAdapter<Queries>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Queries queries) {
                if (queries.getQuery() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, queries.getQuery());
                }
                String time = LocalDataDaoImpl.this.timeConverter.fromDate(queries.getTime());
                if (time == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, time);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means saving a query text that is already stored replaces its row
                // instead of failing on the key. For example, inserting "rose" twice leaves one
                // row holding the later time.
                return "INSERT OR REPLACE INTO `Queries` (`query`,`time`) VALUES (?,?)";
            }
        };
        // Positions 1 to 7 follow the column list in createQuery(), so adding or reordering a
        // column means changing both together.
        this.detailInsertionAdapter = new EntityInsertionAdapter<IdentificationDetailEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, IdentificationDetailEntity identificationDetailEntity) {
                if (identificationDetailEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, identificationDetailEntity.getId());
                }
                String images = LocalDataDaoImpl.this.imageConverter.fromList(
                        identificationDetailEntity.getImages());
                if (images == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, images);
                }
                if (identificationDetailEntity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, identificationDetailEntity.getName());
                }
                if (identificationDetailEntity.getWikiLink() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, identificationDetailEntity.getWikiLink());
                }
                if (identificationDetailEntity.getFullDesc() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, identificationDetailEntity.getFullDesc());
                }
                // Confidence has no null branch: the value of getConfidence is always bound as a
                // double at position 6.
                statement.bindDouble(6, identificationDetailEntity.getConfidence());
                String videos = LocalDataDaoImpl.this.videoConverter.fromList(
                        identificationDetailEntity.getVideos());
                if (videos == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, videos);
                }
            }

            @Override
            public String createQuery() {
                // A detail that clashes with a stored row on a unique key overwrites the whole
                // row. Columns the new entity holds as null become NULL, so a partial entity
                // erases stored values.
                return "INSERT OR REPLACE INTO `identifyDetail` (`id`,`images`,`name`,`wikiLink`,`fullDesc`,`confidence`,`videos`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // Only the key is bound here, so the other fields of the entity passed in play no part in
        // which row is deleted.
        this.queryDeletionAdapter = new EntityDeletionOrUpdateAdapter<Queries>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Queries queries) {
                if (queries.getQuery() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, queries.getQuery());
                }
            }

            @Override
            public String createQuery() {
                // When no row has this query text, the delete affects zero rows and raises no
                // error.
                return "DELETE FROM `Queries` WHERE `query` = ?";
            }
        };
        // Deletes by id alone; an entity whose id is null binds NULL, and `id = NULL` matches no
        // row in SQL.
        this.detailDeletionAdapter = new EntityDeletionOrUpdateAdapter<IdentificationDetailEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, IdentificationDetailEntity identificationDetailEntity) {
                if (identificationDetailEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, identificationDetailEntity.getId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `identifyDetail` WHERE `id` = ?";
            }
        };
    }

    /**
     * All four write methods share this order: assertNotSuspendingTransaction, assertNotMainThread
     * and beginTransaction first, then the adapter call and setTransactionSuccessful inside try.
     * endTransaction sits in finally, so it runs even when the adapter throws, and
     * setTransactionSuccessful runs only after the adapter returns.
     */
    @Override
    public void deleteDetail(IdentificationDetailEntity identificationDetailEntity) {
        // Room's guard checks make the write throw, rather than run, when it is called from the
        // main thread or from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // handle returns the number of deleted rows, but that count is dropped here.
            this.detailDeletionAdapter.handle(identificationDetailEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteQuery(Queries queries) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.queryDeletionAdapter.handle(queries);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<IdentificationDetailEntity>> getAllDetails() {
        // The statement is not released after each run, because the LiveData calls computeFunction
        // again each time the table changes. It is released only in finalize.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM identifyDetail", 0);
        InvalidationTracker tracker = this.database.getInvalidationTracker();
        String[] tableNames = {"identifyDetail"};
        Callable<List<IdentificationDetailEntity>> computeFunction = new Callable<List<IdentificationDetailEntity>>() {
            @Override
            public List<IdentificationDetailEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(LocalDataDaoImpl.this.database, statement, false, null);
                try {
                    // Columns are found by name once per run, so the order of columns in SELECT *
                    // does not matter. A missing column throws IllegalArgumentException.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int imagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "images");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int wikiLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wikiLink");
                    int fullDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullDesc");
                    int confidenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "confidence");
                    int videosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videos");
                    // getCount sizes the list up front. An empty table yields an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each text column that is NULL becomes null. The images and videos
                        // columns go through toList, which receives null for a NULL column.
                        arrayList.add(new IdentificationDetailEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), LocalDataDaoImpl.this.imageConverter.toList(cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex)), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(wikiLinkIndex) ? null : cursor.getString(wikiLinkIndex), cursor.isNull(fullDescIndex) ? null : cursor.getString(fullDescIndex), cursor.getDouble(confidenceIndex), LocalDataDaoImpl.this.videoConverter.toList(cursor.isNull(videosIndex) ? null : cursor.getString(videosIndex))));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed on every run, even if mapping a row throws. The
                    // statement is kept for the next run.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        };
        // The tracker reruns computeFunction and posts a fresh list after writes to identifyDetail
        // through this database, such as insertDetail and deleteDetail. false means the query is
        // not wrapped in a transaction.
        return tracker.createLiveData(tableNames, false, computeFunction);
    }

    @Override
    public List<Queries> getAllQueries() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM `Queries`", 0);
        // This read runs on the caller's thread, and unlike the writes it makes no main-thread
        // check.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            int queryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "query");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The time text is turned back into a value by timeConverter.toDate, which
                // receives null when the column is NULL.
                arrayList.add(new Queries(cursor.isNull(queryIndex) ? null : cursor.getString(queryIndex),
                        this.timeConverter.toDate(cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex))));
            }
            return arrayList;
        } finally {
            // The cursor is closed first and the pooled statement released after it, both in
            // finally. So neither is leaked when mapping throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public IdentificationDetailEntity getDetailById(String id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM identifyDetail WHERE id = ?", 1);
        // The id fills the single placeholder, so a lookup for "abc" runs SELECT ... WHERE id =
        // 'abc'.
        statement.bindString(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int imagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "images");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int wikiLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wikiLink");
            int fullDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullDesc");
            int confidenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "confidence");
            int videosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videos");
            IdentificationDetailEntity identificationDetailEntity = null;
            String videos = null;
            // Only the first row is read. With no match, moveToFirst is false and null is
            // returned.
            if (cursor.moveToFirst()) {
                String detailId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                List<String> images = this.imageConverter.toList(cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex));
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String wikiLink = cursor.isNull(wikiLinkIndex) ? null : cursor.getString(wikiLinkIndex);
                String fullDesc = cursor.isNull(fullDescIndex) ? null : cursor.getString(fullDescIndex);
                double confidence = cursor.getDouble(confidenceIndex);
                // videos stays null when that column is NULL.
                if (!cursor.isNull(videosIndex)) {
                    videos = cursor.getString(videosIndex);
                }
                identificationDetailEntity = new IdentificationDetailEntity(detailId, images, name, wikiLink,
                        fullDesc, confidence, this.videoConverter.toList(videos));
            }
            return identificationDetailEntity;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void insertDetail(IdentificationDetailEntity identificationDetailEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.detailInsertionAdapter.insert(identificationDetailEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertQuery(Queries queries) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.queryInsertionAdapter.insert(queries);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
