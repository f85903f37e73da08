package app.data.repository;

import app.data.local.LocalDataResource;
import app.di.network.ApiServiceHolder;

import m.q.c.j_2;

public final class DataRepository {
    public final LocalDataResource localDataResource;
    public final ApiServiceHolder remoteDataSource;

    /**
     * Both sources sit in final fields and cannot be swapped after construction.
     */
    public DataRepository(ApiServiceHolder apiServiceHolder,
            LocalDataResource localDataResource) {
        j_2.e(apiServiceHolder, "remoteDataSourceImpl");
        j_2.e(localDataResource, "localDataResourceImpl");
        this.remoteDataSource = apiServiceHolder;
        this.localDataResource = localDataResource;
    }
}
