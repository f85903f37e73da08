/*
 * Provider that returns a new WebViewModel on each get() call. It fetches one value from each of
 * its three providers and writes them into the instance's repository, schedulerProvider and
 * context fields.
 */
package app.ui.webview.listener;

import android.content.Context;

import app.data.repository.DataRepository;
import com.pridanix.app.utils.preferences.PreferenceStore;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Provider<WebViewModel> {
    public final Provider<DataRepository> repositoryProvider;

    public final Provider<PreferenceStore> schedulerProvider;

    public final Provider<Context> contextProvider;

    public WebViewModel_Factory(Provider<DataRepository> repositoryProvider,
                                Provider<PreferenceStore> schedulerProvider, Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public WebViewModel get() {
        // The fields are filled only after construction, so the view model lacks its repository
        // and context until get() returns; repeated calls never share an instance.
        WebViewModel instance = new WebViewModel();
        instance.repository = repositoryProvider.get();
        instance.schedulerProvider = schedulerProvider.get();
        instance.context = contextProvider.get();
        return instance;
    }
}
