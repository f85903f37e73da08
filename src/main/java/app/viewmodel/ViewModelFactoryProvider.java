/*
 * Injection provider that fetches the creator map and wraps it in a new ViewModelFactory on every
 * get call, so each caller receives its own factory instance.
 */
package app.viewmodel;

import java.util.Map;
import androidx.lifecycle.ViewModel;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Provider {
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public Object get() {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = creatorsProvider.get();
        return new ViewModelFactory(creators);
    }
}
