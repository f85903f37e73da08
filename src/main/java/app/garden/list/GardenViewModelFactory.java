/*
 * Supplies GardenViewModel instances for injection. Each get call builds a new view model and
 * fills its repository, schedulerProvider and context fields from the three providers given at
 * construction.
 */
package app.garden.list;

import android.content.Context;

import app.base.BaseViewModel;
import app.data.repository.DataRepository;
import com.pridanix.app.utils.preferences.PreferenceStore;

import javax.inject.Provider;

public final class GardenViewModelFactory implements Provider {
    public final Provider<DataRepository> repositoryProvider;

    public final Provider<PreferenceStore> dataSourceProvider;
    public final Provider<Context> contextProvider;

    public GardenViewModelFactory(Provider<DataRepository> repositoryProvider, Provider<PreferenceStore> dataSourceProvider, Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // A new instance is made on every call; nothing is cached between calls.
        BaseViewModel gardenViewModel = new GardenViewModel();
        gardenViewModel.repository = this.repositoryProvider.get();
        // The PreferenceStore goes into the field named schedulerProvider.
        gardenViewModel.schedulerProvider = this.dataSourceProvider.get();
        gardenViewModel.context = this.contextProvider.get();
        return gardenViewModel;
    }
}
