/*
 * Creates a new LocalDataResource on each get() call from the injected Context and LocalDataDao.
 * It fetches both from their providers, then null-checks the module and both values before
 * constructing.
 */
package app.di;

import android.content.Context;

import app.data.local.LocalDataDao;
import app.data.local.LocalDataResource;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDataRepositoryFactory implements Provider<LocalDataResource> {

    public final AppModule appModule;

    public final Provider<Context> contextProvider;

    public final Provider<LocalDataDao> localDataDaoProvider;

    public LocalDataRepositoryFactory(AppModule appModule, Provider<Context> contextProvider, Provider<LocalDataDao> localDataDaoProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
        this.localDataDaoProvider = localDataDaoProvider;
    }

    @Override
    public LocalDataResource get() {
        AppModule module = appModule;
        // Both provider calls run before any check, so their side effects happen even when a later
        // check throws.
        Context context = contextProvider.get();
        LocalDataDao localDataDao = localDataDaoProvider.get();
        module.getClass();
        // Each check throws, naming the parameter, if the value is null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(localDataDao, "localDataDao");
        return new LocalDataResource(context, localDataDao);
    }
}
