/*
 * Provider that creates a fresh ResultViewModel on every get() call. It reads each of its three
 * providers once per call and assigns the results to the instance's repository, schedulerProvider
 * and context fields.
 */
package app.ui.result.listener;

import android.content.Context;

import app.data.repository.DataRepository;
import com.pridanix.app.utils.preferences.PreferenceStore;

import javax.inject.Provider;

public final class ResultViewModel_Factory implements Provider<ResultViewModel> {
    public final Provider<DataRepository> repositoryProvider;
    public final Provider<PreferenceStore> schedulerProvider;
    public final Provider<Context> contextProvider;

    public ResultViewModel_Factory(Provider<DataRepository> repositoryProvider,
                                   Provider<PreferenceStore> schedulerProvider, Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ResultViewModel get() {
        // The dependencies are assigned after the constructor runs, so the instance is incomplete
        // until get() returns; no instance is shared between calls.
        ResultViewModel instance = new ResultViewModel();
        instance.repository = repositoryProvider.get();
        instance.schedulerProvider = schedulerProvider.get();
        instance.context = contextProvider.get();
        return instance;
    }
}
