package app.camera.listeners;

import android.content.Context;

import app.data.repository.DataRepository;
import com.pridanix.app.utils.preferences.PreferenceStore;

import javax.inject.Provider;

public final class CameraMembersInjectorFactory implements Provider<CameraMembersInjector> {
    public final Provider<DataRepository> repositoryProvider;
    public final Provider<PreferenceStore> schedulerProvider;
    public final Provider<Context> contextProvider;

    public CameraMembersInjectorFactory(Provider<DataRepository> repositoryProvider, Provider<PreferenceStore> schedulerProvider, Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Each get() builds a new instance and calls every provider once. The repository, schedulers and context
     * values go into the three fields in that order.
     */
    @Override
    public CameraMembersInjector get() {
        CameraMembersInjector viewModel = new CameraMembersInjector();
        viewModel.repository = repositoryProvider.get();
        viewModel.schedulerProvider = schedulerProvider.get();
        viewModel.context = contextProvider.get();
        return viewModel;
    }
}
