package app.data.local;

import android.content.Context;

import m.q.c.j_2;

public final class LocalDataResource {
    public final LocalDataDao dao;

    /**
     * The context argument is passed to j_2.e but never stored; only the DAO is kept.
     */
    public LocalDataResource(Context context, LocalDataDao localDataDao) {
        j_2.e(context, "context");
        j_2.e(localDataDao, "localDataDao");
        this.dao = localDataDao;
    }
}
