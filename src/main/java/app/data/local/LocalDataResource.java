package app.data.local;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDataResource {
    public final LocalDataDao dao;

    /**
     * The context argument is null-checked but never stored; only the DAO is kept.
     */
    public LocalDataResource(Context context, LocalDataDao localDataDao) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(localDataDao, "localDataDao");
        this.dao = localDataDao;
    }
}
