package app.camera.listeners;

import android.content.Context;

import app.base.BaseViewModel;
import app.data.repository.DataRepository;
import com.pridanix.app.utils.preferences.PreferenceStore;

import javax.inject.Provider;

public final class CameraMembersInjectorFactory implements Provider {
    public final Provider<DataRepository> eventsProvider;
    public final Provider<PreferenceStore> dataProvider;
    public final Provider<Context> contextProvider;

    public CameraMembersInjectorFactory(Provider<DataRepository> eventsProvider, Provider<PreferenceStore> dataProvider, Provider<Context> contextProvider) {
        this.eventsProvider = eventsProvider;
        this.dataProvider = dataProvider;
        this.contextProvider = contextProvider;

    }

    /**
     * Each get() builds a new instance and calls every provider once. The repository, schedulers and context
     * values go into the three fields in that order.
     */
    @Override
    public Object get() {
        BaseViewModel dataRepository = new CameraMembersInjector();
        dataRepository.repository = eventsProvider.get();
        dataRepository.schedulerProvider = dataProvider.get();
        dataRepository.context = contextProvider.get();
        return dataRepository;
    }
}
