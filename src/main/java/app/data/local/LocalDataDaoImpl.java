package app.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.pridanix.app.data.model.Queries;
import com.pridanix.app.data.model.converters.ImageConverter;
import com.pridanix.app.data.model.converters.TimeConverter;
import com.pridanix.app.data.model.converters.VideoConverter;
import com.pridanix.app.data.model.entity.IdentificationDetailEntity;

import f.u.e_2;
import f.u.f_2;
import f.u.j_2;
import f.u.k_2;
import f.u.m_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Reads and writes the identifyDetail and Queries tables. Each list field is stored as a single
 * text column through its converter.
 */
public final class LocalDataDaoImpl implements LocalDataDao {
    public final k_2 database;
    public final e_2<IdentificationDetailEntity> detailDeletionAdapter;
    public final e_2<Queries> queryDeletionAdapter;
    public final f_2<IdentificationDetailEntity> detailInsertionAdapter;
    public final f_2<Queries> queryInsertionAdapter;
    public final TimeConverter timeConverter = new TimeConverter();
    public final ImageConverter imageConverter = new ImageConverter();
    public final VideoConverter videoConverter = new VideoConverter();

    public LocalDataDaoImpl(k_2 database) {
        this.database = database;
        // Bind positions 1 and 2 follow the column order in c(). A null value takes the x(index)
        // branch instead of o(index, value).
        this.queryInsertionAdapter = new f_2<Queries>(database) {
            @Override
            public void e(f.w.a.f_2 statement, Queries queries) {
                if (queries.getQuery() == null) {
                    statement.x(1);
                } else {
                    statement.o(1, queries.getQuery());
                }
                String fromList = LocalDataDaoImpl.this.timeConverter.fromList(queries.getTime());
                if (fromList == null) {
                    statement.x(2);
                } else {
                    statement.o(2, fromList);
                }
            }

            // query is the table's primary key, so inserting an existing query overwrites that row
            // instead of failing.
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `Queries` (`query`,`time`) VALUES (?,?)";
            }
        };
        // Positions 1 to 7 follow the column list in c(), so adding or reordering a column means
        // changing both together.
        this.detailInsertionAdapter = new f_2<IdentificationDetailEntity>(database) {
            @Override
            public void e(f.w.a.f_2 statement, IdentificationDetailEntity identificationDetailEntity) {
                if (identificationDetailEntity.getId() == null) {
                    statement.x(1);
                } else {
                    statement.o(1, identificationDetailEntity.getId());
                }
                String fromList = LocalDataDaoImpl.this.imageConverter.fromList(
                        identificationDetailEntity.getImages());
                if (fromList == null) {
                    statement.x(2);
                } else {
                    statement.o(2, fromList);
                }
                if (identificationDetailEntity.getName() == null) {
                    statement.x(3);
                } else {
                    statement.o(3, identificationDetailEntity.getName());
                }
                if (identificationDetailEntity.getWikiLink() == null) {
                    statement.x(4);
                } else {
                    statement.o(4, identificationDetailEntity.getWikiLink());
                }
                if (identificationDetailEntity.getFullDesc() == null) {
                    statement.x(5);
                } else {
                    statement.o(5, identificationDetailEntity.getFullDesc());
                }
                // confidence is bound without a null branch, unlike every other column.
                statement.A(6, identificationDetailEntity.getConfidence());
                String fromList2 = LocalDataDaoImpl.this.videoConverter.fromList(
                        identificationDetailEntity.getVideos());
                if (fromList2 == null) {
                    statement.x(7);
                } else {
                    statement.o(7, fromList2);
                }
            }

            @Override
            public String c() {
                // A row that conflicts on a unique key is replaced rather than raising an error.
                return "INSERT OR REPLACE INTO `identifyDetail` (`id`,`images`,`name`,`wikiLink`,`fullDesc`,`confidence`,`videos`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // Deletion matches on query alone; the time list of the passed object is ignored.
        this.queryDeletionAdapter = new e_2<Queries>(database) {
            @Override
            public void e(f.w.a.f_2 statement, Queries queries) {
                if (queries.getQuery() == null) {
                    statement.x(1);
                } else {
                    statement.o(1, queries.getQuery());
                }
            }

            @Override
            public String c() {
                return "DELETE FROM `Queries` WHERE `query` = ?";
            }
        };
        // Deletion matches on id alone; the other fields of the passed entity are ignored.
        this.detailDeletionAdapter = new e_2<IdentificationDetailEntity>(database) {
            @Override
            public void e(f.w.a.f_2 statement, IdentificationDetailEntity identificationDetailEntity) {
                if (identificationDetailEntity.getId() == null) {
                    statement.x(1);
                } else {
                    statement.o(1, identificationDetailEntity.getId());
                }
            }

            @Override
            public String c() {
                return "DELETE FROM `identifyDetail` WHERE `id` = ?";
            }
        };
    }

    /**
     * All four write methods share this order: b, a and g first, then the adapter call and l
     * inside try. h sits in finally, so it runs even when the adapter throws, and l runs only
     * after the adapter returns.
     */
    @Override
    public void deleteDetail(IdentificationDetailEntity identificationDetailEntity) {
        this.database.b();
        this.database.a();
        this.database.g();
        try {
            this.detailDeletionAdapter.f(identificationDetailEntity);
            this.database.l();
        } finally {
            this.database.h();
        }
    }

    @Override
    public void deleteQuery(Queries queries) {
        this.database.b();
        this.database.a();
        this.database.g();
        try {
            this.queryDeletionAdapter.f(queries);
            this.database.l();
        } finally {
            this.database.h();
        }
    }

    /**
     * Nothing is read here. The SELECT runs only when computeFunction is called, and that may
     * happen many times.
     */
    @Override
    public LiveData<List<IdentificationDetailEntity>> getAllDetails() {
        final m_2 statement = m_2.e("SELECT * FROM identifyDetail", 0);
        j_2 tracker = this.database.e;
        String[] tableNames = {"identifyDetail"};
        Callable<List<IdentificationDetailEntity>> computeFunction = new Callable<List<IdentificationDetailEntity>>() {
            @Override
            public List<IdentificationDetailEntity> call() throws Exception {
                // The cursor is closed after each call, but statement is released only in
                // finalize, so it stays usable for later calls.
                Cursor cursor = f.u.s.b.b(LocalDataDaoImpl.this.database, statement, false, null);
                try {
                    int l = f.t.a.l(cursor, "id");
                    int l2 = f.t.a.l(cursor, "images");
                    int l3 = f.t.a.l(cursor, "name");
                    int l4 = f.t.a.l(cursor, "wikiLink");
                    int l5 = f.t.a.l(cursor, "fullDesc");
                    int l6 = f.t.a.l(cursor, "confidence");
                    int l7 = f.t.a.l(cursor, "videos");
                    // Sized to the row count, so the list never grows while it is filled.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // confidence is read with getDouble and no isNull check, while the other
                        // columns turn SQL NULL into Java null.
                        arrayList.add(new IdentificationDetailEntity(cursor.isNull(l) ? null : cursor.getString(l), LocalDataDaoImpl.this.imageConverter.toList(cursor.isNull(l2) ? null : cursor.getString(l2)), cursor.isNull(l3) ? null : cursor.getString(l3), cursor.isNull(l4) ? null : cursor.getString(l4), cursor.isNull(l5) ? null : cursor.getString(l5), cursor.getDouble(l6), LocalDataDaoImpl.this.videoConverter.toList(cursor.isNull(l7) ? null : cursor.getString(l7))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.m();
            }
        };
        return tracker.createLiveData(tableNames, false, computeFunction);
    }

    @Override
    public List<Queries> getAllQueries() {
        final m_2 statement = m_2.e("SELECT * FROM `Queries`", 0);
        // Runs on the calling thread and blocks it until every row is read.
        this.database.b();
        Cursor cursor = f.u.s.b.b(this.database, statement, false, null);
        try {
            int l = f.t.a.l(cursor, "query");
            int l2 = f.t.a.l(cursor, "time");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new Queries(cursor.isNull(l) ? null : cursor.getString(l),
                        this.timeConverter.toList(cursor.isNull(l2) ? null : cursor.getString(l2))));
            }
            return arrayList;
        } finally {
            // Unlike in getAllDetails, the statement is used only once here, so it is released
            // together with the cursor.
            cursor.close();
            statement.m();
        }
    }

    @Override
    public IdentificationDetailEntity getDetailById(String id) {
        m_2 statement = m_2.e("SELECT * FROM identifyDetail WHERE id = ?", 1);
        statement.o(1, id);
        this.database.b();
        Cursor cursor = f.u.s.b.b(this.database, statement, false, null);
        try {
            int l = f.t.a.l(cursor, "id");
            int l2 = f.t.a.l(cursor, "images");
            int l3 = f.t.a.l(cursor, "name");
            int l4 = f.t.a.l(cursor, "wikiLink");
            int l5 = f.t.a.l(cursor, "fullDesc");
            int l6 = f.t.a.l(cursor, "confidence");
            int l7 = f.t.a.l(cursor, "videos");
            IdentificationDetailEntity identificationDetailEntity = null;
            String string = null;
            // Only the first row is read. With no match the method returns null, and any extra
            // rows are ignored.
            if (cursor.moveToFirst()) {
                String string2 = cursor.isNull(l) ? null : cursor.getString(l);
                List<String> list = this.imageConverter.toList(cursor.isNull(l2) ? null : cursor.getString(l2));
                String string3 = cursor.isNull(l3) ? null : cursor.getString(l3);
                String string4 = cursor.isNull(l4) ? null : cursor.getString(l4);
                String string5 = cursor.isNull(l5) ? null : cursor.getString(l5);
                double d = cursor.getDouble(l6);
                // string is reused for the videos column and stays null when that column is NULL.
                if (!cursor.isNull(l7)) {
                    string = cursor.getString(l7);
                }
                identificationDetailEntity = new IdentificationDetailEntity(string2, list, string3, string4,
                        string5, d, this.videoConverter.toList(string));
            }
            return identificationDetailEntity;
        } finally {
            cursor.close();
            statement.m();
        }
    }

    @Override
    public void insertDetail(IdentificationDetailEntity identificationDetailEntity) {
        this.database.b();
        this.database.a();
        this.database.g();
        try {
            this.detailInsertionAdapter.f(identificationDetailEntity);
            this.database.l();
        } finally {
            this.database.h();
        }
    }

    @Override
    public void insertQuery(Queries queries) {
        this.database.b();
        this.database.a();
        this.database.g();
        try {
            this.queryInsertionAdapter.f(queries);
            this.database.l();
        } finally {
            this.database.h();
        }
    }
}
