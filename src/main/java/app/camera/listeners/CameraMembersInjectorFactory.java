package app.camera.listeners;

import android.content.Context;

import app.base.BaseViewModel;
import app.data.repository.DataRepository;
import com.pridanix.app.presentation.events.UiEvents;

import javax.inject.Provider;

public final class CameraMembersInjectorFactory implements Provider {
    public final Provider<UiEvents> eventsProvider;
    public final Provider<DataRepository> dataProvider;
    public final Provider<Context> contextProvider;

    public CameraMembersInjectorFactory(Provider<UiEvents> eventsProvider, Provider<DataRepository> dataProvider, Provider<Context> contextProvider) {
        this.eventsProvider = eventsProvider;
        this.dataProvider = dataProvider;
        this.contextProvider = contextProvider;

    }

    /**
     * Each get() builds a new instance and calls every provider once. The events, data and context
     * values go into the three fields in that order.
     */
    @Override
    public Object get() {
        BaseViewModel dataRepository = new CameraMembersInjector();
        dataRepository.addDisposable = eventsProvider.get();
        dataRepository.schedulerProvider = dataProvider.get();
        dataRepository.context = contextProvider.get();
        return dataRepository;
    }
}
