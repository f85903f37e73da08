/*
 * Supplies the LocalDataDao by asking the database from the injected provider for its
 * identifyDetailDao.
 */
package app.di;

import app.data.local.LocalDataDao;
import com.pridanix.app.data.source.local.LocalDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class LocalDataDaoFactory implements Provider<LocalDataDao> {

    public final AppModule appModule;

    public final Provider<LocalDatabase> localDatabaseProvider;

    public LocalDataDaoFactory(AppModule appModule, Provider<LocalDatabase> localDatabaseProvider) {
        this.appModule = appModule;
        this.localDatabaseProvider = localDatabaseProvider;
    }

    @Override
    public LocalDataDao get() {
        AppModule module = appModule;
        // The database is fetched before the module null check, so a missing database fails first.
        LocalDatabase localDatabase = localDatabaseProvider.get();
        module.getClass();
        LocalDataDao result = localDatabase.identifyDetailDao();
        // A null DAO is rejected here with NullPointerException rather than being handed to
        // dependents.
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
