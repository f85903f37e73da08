/*
 * Builds a new DetailDependencies on each get() call from the three providers given at
 * construction, filling the object's inherited repository, schedulerProvider and context fields.
 * Nothing is cached, so every call returns a separate instance.
 */
package app.ui.detail.click;

import android.content.Context;

import app.data.repository.DataRepository;
import com.pridanix.app.utils.preferences.PreferenceStore;
import javax.inject.Provider;

public final class DetailDependenciesFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<PreferenceStore> helperProvider;
    public final Provider<DataRepository> repositoryProvider;

    public DetailDependenciesFactory(Provider<DataRepository> repositoryProvider, Provider<PreferenceStore> helperProvider, Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        DetailDependencies detailDependencies = new DetailDependencies();
        detailDependencies.repository = this.repositoryProvider.get();
        // The PreferenceStore from helperProvider is stored in the field named schedulerProvider.
        detailDependencies.schedulerProvider = this.helperProvider.get();
        detailDependencies.context = this.contextProvider.get();
        return detailDependencies;
    }
}
