package app.di;

import android.app.Application;

import com.pridanix.app.BaseApplication;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * Marker is the builder: the application must be set before build().
 */
public interface ComponentSource extends AndroidInjector<DaggerApplication> {

    void inject(BaseApplication application);

    interface Marker {

        Marker application(Application application);

        ComponentSource build();
    }

}
