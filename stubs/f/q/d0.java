// Stands in for androidx.lifecycle.ViewModelProvider.Factory (obfuscated f.q.d0); a(cls) is create(cls).
package f.q;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public interface d0 extends ViewModelProvider.Factory {
    <T extends b0> T a(Class<T> modelClass);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a((Class) modelClass);
    }
}
