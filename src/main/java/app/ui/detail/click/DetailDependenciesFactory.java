package app.ui.detail.click;

import android.content.Context;

import app.data.repository.DataRepository;
import com.pridanix.app.utils.preferences.PreferenceStore;

/**
 * Provider that builds a fresh DetailDependencies on every get, wiring in values from the three
 * injected providers.
 */
public final class DetailDependenciesFactory implements k.a.a {
    public final k.a.a<Context> contextProvider;
    public final k.a.a<PreferenceStore> helperProvider;
    public final k.a.a<DataRepository> repositoryProvider;

    public DetailDependenciesFactory(k.a.a<DataRepository> repositoryProvider, k.a.a<PreferenceStore> helperProvider, k.a.a<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached, so every call returns a new instance.
        DetailDependencies detailDependencies = new DetailDependencies();
        detailDependencies.repository = this.repositoryProvider.get();
        detailDependencies.schedulerProvider = this.helperProvider.get();
        detailDependencies.context = this.contextProvider.get();
        return detailDependencies;
    }
}
