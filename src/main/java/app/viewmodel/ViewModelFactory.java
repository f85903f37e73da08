/*
 * Builds view models for the lifecycle library from a map of class-to-provider entries. An exact
 * class match is tried first. Otherwise the first entry whose key is a subtype of the requested
 * class is used. Any exception thrown by the chosen provider is wrapped in a RuntimeException.
 */
package app.viewmodel;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;

/**
 * A [ViewModelProvider.Factory] that finds and provides a [ViewModel] from
 * the injected creators.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Find a matching creator
        Provider<ViewModel> creator = creators.get(modelClass);
        // The fallback scans entries in the map's iteration order, so when several subtypes are
        // registered, the one chosen depends on that order.
        if (creator == null) {
            Set<Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>>> entrySet = creators.entrySet();
            Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> mapEntry = null;
            Iterator<Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>>> it = entrySet.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> next = it.next();
                if (modelClass.isAssignableFrom(next.getKey())) {
                    mapEntry = next;
                    break;
                }
            }
            if (mapEntry == null) {
                creator = null;
            } else {
                creator = mapEntry.getValue();
            }
            // This is also thrown when a matching entry maps to a null provider.
            if (creator == null) {
                throw new IllegalArgumentException("unknown model class " + modelClass);
            }
        }
        try {
            // The cast is not checked here, so a provider returning an unrelated view model only
            // fails where the caller uses the result.
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
