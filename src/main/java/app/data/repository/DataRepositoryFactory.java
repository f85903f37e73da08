/*
 * Provider for DataRepository. Each get() takes one value from each of the two providers and
 * builds a new repository from them, so there is no caching or shared instance at this level.
 */
package app.data.repository;

import app.data.local.LocalDataResource;
import app.di.network.ApiServiceHolder;
import javax.inject.Provider;

public final class DataRepositoryFactory implements Provider {
    public final Provider<LocalDataResource> localDataResourceProvider;
    public final Provider<ApiServiceHolder> remoteDataSourceProvider;

    public DataRepositoryFactory(Provider<ApiServiceHolder> remoteDataSourceProvider, Provider<LocalDataResource> localDataResourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataResourceProvider = localDataResourceProvider;
    }

    @Override
    public Object get() {
        // Fetched in the same order as the DataRepository constructor's arguments: the remote
        // holder first, then the local resource.
        ApiServiceHolder remoteDataSource = this.remoteDataSourceProvider.get();
        LocalDataResource localDataResource = this.localDataResourceProvider.get();
        return new DataRepository(remoteDataSource, localDataResource);
    }
}
