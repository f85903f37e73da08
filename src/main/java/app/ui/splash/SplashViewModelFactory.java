/*
 * Provider that builds a new SplashViewModel on every get call and sets its fields from the three
 * injected providers. Because Provider is used as a raw type, get returns Object and callers must
 * cast the result.
 */
package app.ui.splash;

import android.content.Context;

import javax.inject.Provider;

import app.data.repository.DataRepository;
import com.pridanix.app.utils.preferences.PreferenceStore;

public final class SplashViewModelFactory implements Provider {
    public final Provider<DataRepository> dataSourceProvider;
    public final Provider<PreferenceStore> preferencesProvider;
    public final Provider<Context> contextProvider;

    public SplashViewModelFactory(Provider<DataRepository> dataSourceProvider, Provider<PreferenceStore> preferencesProvider, Provider<Context> contextProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferencesProvider = preferencesProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        SplashViewModel object = new SplashViewModel();
        object.repository = dataSourceProvider.get();
        // The PreferenceStore from preferencesProvider is stored in the schedulerProvider field.
        object.schedulerProvider = preferencesProvider.get();
        object.context = contextProvider.get();
        return object;
    }
}
