/*
 * Provider that builds a new SearchViewModel on each get call and fills its repository,
 * schedulerProvider and context fields from the three injected providers.
 */
package app.ui.search;

import android.content.Context;

import app.base.BaseViewModel;
import com.pridanix.app.utils.preferences.PreferenceStore;
import app.data.repository.DataRepository;

import javax.inject.Provider;

public final class SearchProvider implements Provider {
    public final Provider<DataRepository> database;
    public final Provider<PreferenceStore> preferences;
    public final Provider<Context> context;

    public SearchProvider(Provider<DataRepository> database, Provider<PreferenceStore> preferences,
            Provider<Context> context) {
        this.database = database;
        this.preferences = preferences;
        this.context = context;
    }

    @Override
    public Object get() {
        // Each dependency is fetched from its provider at this moment, not when the provider was
        // built. The PreferenceStore value is stored in the schedulerProvider field.
        BaseViewModel viewModel = new SearchViewModel();
        viewModel.repository = database.get();
        viewModel.schedulerProvider = preferences.get();
        viewModel.context = context.get();
        return viewModel;
    }
}
