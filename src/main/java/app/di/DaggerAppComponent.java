/*
 * Builds and holds the app's object graph in the form of a Dagger component. It has providers for
 * network, database, repository, preferences and view-model objects, plus per-screen injectors
 * that set an activity's or fragment's androidInjector and viewModelFactory fields. Builder.build
 * creates the component, and its constructor runs initialize once to assign every provider field
 * in dependency order. The application then receives a DispatchingAndroidInjector keyed by
 * activity class: a screen's class selects a factory, the factory creates an injector, and that
 * injector sets the two fields. The main and image screens have nested fragment injectors reached
 * through a larger dispatch map, and every injector copies the one memoized viewModelFactory held
 * by the outer component.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.pridanix.app.BaseApplication;
import com.pridanix.app.data.network.ApiService;
import app.data.repository.DataRepository;
import app.data.repository.DataRepositoryFactory;
import app.data.local.LocalDataDao;
import app.data.local.LocalDataResource;
import com.pridanix.app.data.source.local.LocalDatabase;
import app.di.network.ApiServiceHolder;
import com.pridanix.app.ui.camera.CameraActivity;
import app.camera.listeners.CameraMembersInjector;
import app.camera.listeners.CameraMembersInjectorFactory;
import com.pridanix.app.ui.camera.organ.OrganActivity;
import com.pridanix.app.ui.detail.ResultDetailActivity;
import app.ui.detail.click.DetailDependencies;
import app.ui.detail.click.DetailDependenciesFactory;
import app.ui.disease.DiseaseActivity;
import app.ui.disease.DiseaseFragment;
import app.ui.disease.DiseaseFragmentFactory;
import com.pridanix.app.ui.inapp.SubscriptionActivity;
import app.ui.inapp.sub.SubscriptionViewModel;
import app.ui.inapp.sub.SubscriptionViewModelProvider;
import com.pridanix.app.ui.main.MainActivity;
import app.ui.main.listeners.MainViewModel;
import app.ui.main.listeners.MainViewModelProvider;
import app.garden.list.GardenListFragment;
import app.garden.list.GardenViewModel;
import app.garden.list.GardenViewModelFactory;
import ui.identify.IdentifyFragment;
import ui.identify.IdentifyViewModel;
import ui.identify.IdentifyViewModelFactory;
import com.pridanix.app.ui.main.webview.WebViewActivity;
import app.ui.webview.listener.WebViewModel;
import app.ui.webview.listener.WebViewModel_Factory;
import com.pridanix.app.ui.pathogen.PathogenActivity;
import app.ui.pathogen.listener.PathogenViewModel;
import app.ui.pathogen.listener.PathogenViewModel_Factory;
import com.pridanix.app.ui.result.ResultActivity;
import app.ui.result.listener.ResultViewModel;
import app.ui.result.listener.ResultViewModel_Factory;
import com.pridanix.app.ui.result.image.ImageActivity;
import app.ui.image.ImageFragment;
import com.pridanix.app.ui.search.SearchActivity;
import app.ui.search.SearchViewModel;
import app.ui.search.SearchProvider;
import com.pridanix.app.ui.splash.SplashActivity;
import app.ui.splash.SplashViewModel;
import app.ui.splash.SplashViewModelFactory;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelFactoryProvider;
import com.pridanix.app.utils.preferences.PreferenceStore;
import com.pridanix.app.utils.preferences.PreferenceStore_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * The constructor is private, so instances come only from Builder.build. Each instance owns its
 * own DoubleCheck singletons, so two built components share no memoized objects.
 */
public final class DaggerAppComponent implements ComponentSource {
  /**
   * Each of the twelve activity injector providers returns a new subcomponent factory on every
   * get(); none is memoized. They become the values of every activity dispatch map built below,
   * and the nested main and image injectors also reach them through DaggerAppComponent.this.
   */
  public Provider<Object> splashInjector;

  public Provider<Object> mainInjector;

  public Provider<Object> cameraInjector;

  public Provider<Object> resultInjector;

  public Provider<Object> searchInjector;

  public Provider<Object> subscriptionInjector;

  public Provider<Object> webViewInjector;

  public Provider<Object> organInjector;

  public Provider<Object> diseaseInjector;

  public Provider<Object> pathogenInjector;

  public Provider<Object> imageInjector;

  public Provider<Object> resultDetailInjector;

  /**
   * Wrapped in DoubleCheck and built from NetworkModule, so one ApiService exists per component.
   */
  public Provider<ApiService> apiService;

  /**
   * Holds the ApiServiceHolder built from apiService. DataRepositoryFactory combines it with
   * localDataSource to make appRepository.
   */
  public Provider<ApiServiceHolder> repository;

  // Raw: the view-model factories take it as a Provider<Context>.
  public Provider application;

  /**
   * The local chain runs localDatabase from application, localDao from localDatabase, then
   * localDataSource from application and localDao. Each link is memoized, so the DAO and the data
   * source wrap the same database object.
   */
  public Provider<LocalDatabase> localDatabase;

  public Provider<LocalDataDao> localDao;

  public Provider<LocalDataResource> localDataSource;

  /**
   * One memoized repository passed to all twelve view-model providers, so every screen's view
   * model reads and writes through the same instance.
   */
  public Provider<DataRepository> appRepository;

  public Provider<PreferenceStore> preferences;

  /**
   * The view-model providers are not wrapped in DoubleCheck, so this component keeps no instance
   * between calls; each get() goes back to the factory class.
   */
  public Provider<MainViewModel> mainViewModel;

  public Provider<SplashViewModel> splashViewModel;

  public Provider<IdentifyViewModel> identifyViewModel;

  public Provider<GardenViewModel> gardenViewModel;

  /**
   * Typed as CameraMembersInjector and registered under that class in the view-model map, so a
   * lookup must use exactly this class as the key.
   */
  public Provider<CameraMembersInjector> cameraViewModel;

  public Provider<ResultViewModel> resultViewModel;

  public Provider<DetailDependencies> resultDetailViewModel;

  public Provider<SearchViewModel> searchViewModel;

  public Provider<SubscriptionViewModel> subscriptionViewModel;

  public Provider<WebViewModel> webViewModel;

  public Provider<DiseaseFragment> diseaseViewModel;

  public Provider<PathogenViewModel> pathogenViewModel;

  /**
   * Maps a class to a provider rather than to an instance, so nothing behind an entry is built
   * until its provider's get() is called.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelProviders;

  /**
   * Memoized, so every activity and fragment injected by this component receives the very same
   * ViewModelFactory object.
   */
  public Provider<ViewModelFactory> viewModelFactory;

  /**
   * Receives fresh modules from Builder.build; every field is null until initialize returns.
   */
  private DaggerAppComponent(NetworkModule networkModuleParam,
      AppModule appModuleParam,
      Application applicationParam) {

    initialize(networkModuleParam, appModuleParam, applicationParam);

  }

  /**
   * Each call returns a new Builder typed as ComponentSource.Marker. The application must be set
   * on it before build, or build throws.
   */
  public static ComponentSource.Marker builder() {
    return new Builder();
  }

  /**
   * Each assignment reads fields assigned above it, for example repository needs apiService and
   * appRepository needs repository and localDataSource. Moving a line above its inputs would pass
   * a null provider to that factory, which would only fail later, on first get().
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final NetworkModule networkModuleParam,
      final AppModule appModuleParam, final Application applicationParam) {
    // Anonymous providers hold no state, so injecting the same activity class twice yields two
    // separate factories and two separate injectors.
    this.splashInjector = new Provider<Object>() {
      @Override
      public Object get() {
        return new SplashSubcomponentFactory();
      }
    };
    this.mainInjector = new Provider<Object>() {
      @Override
      public Object get() {
        return new MainSubcomponentFactory();
      }
    };
    this.cameraInjector = new Provider<Object>() {
      @Override
      public Object get() {
        return new CameraSubcomponentFactory();
      }
    };
    this.resultInjector = new Provider<Object>() {
      @Override
      public Object get() {
        return new ResultSubcomponentFactory();
      }
    };
    this.searchInjector = new Provider<Object>() {
      @Override
      public Object get() {
        return new SearchSubcomponentFactory();
      }
    };
    this.subscriptionInjector = new Provider<Object>() {
      @Override
      public Object get() {
        return new SubscriptionSubcomponentFactory();
      }
    };
    this.webViewInjector = new Provider<Object>() {
      @Override
      public Object get() {
        return new WebViewSubcomponentFactory();
      }
    };
    this.organInjector = new Provider<Object>() {
      @Override
      public Object get() {
        return new OrganSubcomponentFactory();
      }
    };
    this.diseaseInjector = new Provider<Object>() {
      @Override
      public Object get() {
        return new DiseaseSubcomponentFactory();
      }
    };
    this.pathogenInjector = new Provider<Object>() {
      @Override
      public Object get() {
        return new PathogenSubcomponentFactory();
      }
    };
    this.imageInjector = new Provider<Object>() {
      @Override
      public Object get() {
        return new ImageSubcomponentFactory();
      }
    };
    this.resultDetailInjector = new Provider<Object>() {
      @Override
      public Object get() {
        return new ResultDetailSubcomponentFactory();
      }
    };
    // DoubleCheck delays creation until the first get() and then returns that one object on every
    // later call, including calls from other threads.
    this.apiService =
        DoubleCheck.provider(
            new ApiServiceFactory(networkModuleParam));
    // The fully qualified name is needed because this ApiServiceFactory is a different class from
    // the one in the line above, and it takes the apiService provider as input.
    this.repository = DoubleCheck.provider(new app.di.network.ApiServiceFactory(apiService));
    // Wraps the builder's application so it can be passed where a provider is expected; its get()
    // returns that same object each time.
    this.application = InstanceFactory.create(applicationParam);
    // The database factory gets the application provider as its context, alongside AppModule.
    this.localDatabase =
        DoubleCheck.provider(new LocalDatabaseFactory(appModuleParam, application));
    this.localDao =
        DoubleCheck.provider(new LocalDataDaoFactory(appModuleParam, localDatabase));
    this.localDataSource =
        DoubleCheck.provider(
            new LocalDataRepositoryFactory(appModuleParam, application, localDao));
    // Joins the remote holder and the local data source into the one repository shared by all view
    // models.
    this.appRepository =
        DoubleCheck.provider(new DataRepositoryFactory(repository, localDataSource));
    // PreferenceStore_Factory.create() takes no inputs, and DoubleCheck makes the store a
    // per-component singleton.
    this.preferences =
        DoubleCheck.provider(PreferenceStore_Factory.create());
    // All twelve view-model providers get the same three inputs in the same order: repository,
    // preferences, application.
    this.mainViewModel =
        new MainViewModelProvider(appRepository, preferences, application);
    this.splashViewModel =
        new SplashViewModelFactory(appRepository, preferences, application);
    this.identifyViewModel =
        new IdentifyViewModelFactory(appRepository, preferences, application);
    this.gardenViewModel =
        new GardenViewModelFactory(appRepository, preferences, application);
    this.cameraViewModel =
        new CameraMembersInjectorFactory(appRepository, preferences, application);
    this.resultViewModel =
        new ResultViewModel_Factory(appRepository, preferences, application);
    this.resultDetailViewModel =
        new DetailDependenciesFactory(appRepository, preferences, application);
    this.searchViewModel =
        new SearchProvider(appRepository, preferences, application);
    this.subscriptionViewModel =
        new SubscriptionViewModelProvider(appRepository, preferences, application);
    this.webViewModel =
        new WebViewModel_Factory(appRepository, preferences, application);
    this.diseaseViewModel =
        new DiseaseFragmentFactory(appRepository, preferences, application);
    // This is the last provider that viewModelProviders reads; the map needs all twelve fields set
    // first.
    this.pathogenViewModel =
        new PathogenViewModel_Factory(appRepository, preferences, application);
    // ViewModel providers keyed by ViewModel class, consumed by ViewModelFactory
    this.viewModelProviders =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(12)
            .put(MainViewModel.class, (Provider) mainViewModel)
            .put(SplashViewModel.class, (Provider) splashViewModel)
            .put(IdentifyViewModel.class, (Provider) identifyViewModel)
            .put(GardenViewModel.class, (Provider) gardenViewModel)
            .put(CameraMembersInjector.class, (Provider) cameraViewModel)
            .put(ResultViewModel.class, (Provider) resultViewModel)
            .put(DetailDependencies.class, (Provider) resultDetailViewModel)
            .put(SearchViewModel.class, (Provider) searchViewModel)
            .put(SubscriptionViewModel.class, (Provider) subscriptionViewModel)
            .put(WebViewModel.class, (Provider) webViewModel)
            .put(DiseaseFragment.class, (Provider) diseaseViewModel)
            .put(PathogenViewModel.class, (Provider) pathogenViewModel)
            .build();
    // viewModelProviders holds twelve entries, for example SearchViewModel.class mapped to
    // searchViewModel. The raw (Provider) casts let each typed provider be stored as
    // Provider<ViewModel>. DoubleCheck builds the factory once, on the first injection that asks
    // for it.
    this.viewModelFactory =
        DoubleCheck.provider(new ViewModelFactoryProvider(viewModelProviders));
  }

  /**
   * Gives the application a newly built top-level dispatcher. Its map holds only activity keys, so
   * a fragment key is found only through an activity injector that carries it.
   */
  @Override
  public void inject(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
  }

  // Injector factories of all activities, keyed by activity class
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // Rebuilds the twelve-entry activity map on every call; the 12 is the expected size. Nothing
    // is cached, so each injected object gets its own DispatchingAndroidInjector over the same
    // shared providers.
    Map map = MapBuilder.<Class<?>, Provider<Object>>newMapBuilder(12)
        .put(SplashActivity.class, splashInjector)
        .put(MainActivity.class, mainInjector)
        .put(CameraActivity.class, cameraInjector)
        .put(ResultActivity.class, resultInjector)
        .put(SearchActivity.class, searchInjector)
        .put(SubscriptionActivity.class, subscriptionInjector)
        .put(WebViewActivity.class, webViewInjector)
        .put(OrganActivity.class, organInjector)
        .put(DiseaseActivity.class, diseaseInjector)
        .put(PathogenActivity.class, pathogenInjector)
        .put(ImageActivity.class, imageInjector)
        .put(ResultDetailActivity.class, resultDetailInjector)
        .build();
    // The empty second map means no string-keyed factories. Dispatching a SearchActivity, for
    // example, looks up SearchActivity.class and gets searchInjector. Its get() makes a
    // SearchSubcomponentFactory, create(activity) makes a SearchSubcomponentImpl, and its inject
    // sets the two fields.
    return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
  }

  /**
   * Same work as the DaggerApplication overload, for the BaseApplication type.
   */
  @Override
  public void inject(BaseApplication injectInstance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(
        injectInstance, getDispatchingAndroidInjectorOfObject());
  }

  /**
   * The constructor does not keep the activity; inject works only on the instance passed to it.
   */
  public final class
      ResultDetailSubcomponentImpl
      implements AndroidInjector<ResultDetailActivity> {
    public ResultDetailSubcomponentImpl(ResultDetailActivity instance) {
    }

    @Override
    public void inject(ResultDetailActivity instance) {
      // This class defines no dispatcher method of its own, so the call resolves to the outer
      // component's. The activity therefore gets the twelve-entry map, with no fragment keys.
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      instance.viewModelFactory = DaggerAppComponent.this.viewModelFactory.get();
    }
  }

  public final class
      ResultDetailSubcomponentFactory implements AndroidInjector.Factory<ResultDetailActivity> {
    public ResultDetailSubcomponentFactory() {
    }

    @Override
    public AndroidInjector<ResultDetailActivity> create(ResultDetailActivity seedInstance) {
      // A null activity fails here with a NullPointerException, before any injector is created.
      Objects.requireNonNull(seedInstance);
      return new ResultDetailSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Unlike the plain activity injectors, this one carries a fragment injector and its own
   * dispatcher.
   */
  public final class
      ImageSubcomponentImpl
      implements AndroidInjector<ImageActivity> {
    /**
     * Passing this ties the provider to this instance. Its get() returns a new
     * ImageDetailSubcomponentFactory bound to this impl, so fragment injection reaches this impl's
     * dispatcher.
     */
    public Provider<Object> imageFragmentInjector = new ImageSubcomponentBuilderProvider(this);

    public ImageSubcomponentImpl(ImageActivity instance) {
    }

    @Override
    public void inject(ImageActivity instance) {
      // The unqualified call resolves to this class's own method below, which hides the outer one.
      // As a result ImageActivity's androidInjector can also resolve ImageFragment.
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      instance.viewModelFactory = DaggerAppComponent.this.viewModelFactory.get();
    }

    // Activity injector factories plus the fragment injector factory of this activity
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Thirteen entries: the twelve activity providers read from the outer component plus
      // ImageFragment.
      Map map = MapBuilder.<Class<?>, Provider<Object>>newMapBuilder(13)
          .put(SplashActivity.class, DaggerAppComponent.this.splashInjector)
          .put(MainActivity.class, DaggerAppComponent.this.mainInjector)
          .put(CameraActivity.class, DaggerAppComponent.this.cameraInjector)
          .put(ResultActivity.class, DaggerAppComponent.this.resultInjector)
          .put(SearchActivity.class, DaggerAppComponent.this.searchInjector)
          .put(SubscriptionActivity.class, DaggerAppComponent.this.subscriptionInjector)
          .put(WebViewActivity.class, DaggerAppComponent.this.webViewInjector)
          .put(OrganActivity.class, DaggerAppComponent.this.organInjector)
          .put(DiseaseActivity.class, DaggerAppComponent.this.diseaseInjector)
          .put(PathogenActivity.class, DaggerAppComponent.this.pathogenInjector)
          .put(ImageActivity.class, DaggerAppComponent.this.imageInjector)
          .put(ResultDetailActivity.class, DaggerAppComponent.this.resultDetailInjector)
          .put(ImageFragment.class, imageFragmentInjector)
          .build();
      // Like the outer method, this builds a new dispatcher on each call.
      return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    public final class ImageDetailSubcomponent
        implements AndroidInjector<ImageFragment> {
      public ImageDetailSubcomponent(ImageFragment imageFragment) {
      }

      @Override
      public void inject(ImageFragment instance) {
        // The fragment gets a newly built dispatcher with the same thirteen keys as its activity,
        // not the activity's own dispatcher object.
        instance.androidInjector = ImageSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = DaggerAppComponent.this.viewModelFactory.get();
      }
    }

    public final class ImageDetailSubcomponentFactory
        implements AndroidInjector.Factory<ImageFragment> {
      public ImageDetailSubcomponentFactory() {
      }

      @Override
      public AndroidInjector<ImageFragment> create(ImageFragment seedInstance) {
        // A null fragment fails here before an injector is built.
        Objects.requireNonNull(seedInstance);
        return new ImageDetailSubcomponent(seedInstance);
      }
    }
  }

  public final class
      ImageSubcomponentFactory implements AndroidInjector.Factory<ImageActivity> {
    public ImageSubcomponentFactory() {
    }

    @Override
    public AndroidInjector<ImageActivity> create(ImageActivity seedInstance) {
      // Each create makes a new ImageSubcomponentImpl, and with it a new imageFragmentInjector,
      // for that one activity.
      Objects.requireNonNull(seedInstance);
      return new ImageSubcomponentImpl(seedInstance);
    }
  }

  public final class
      PathogenSubcomponentImpl
      implements AndroidInjector<PathogenActivity> {
    public PathogenSubcomponentImpl(PathogenActivity instance) {
    }

    @Override
    public void inject(PathogenActivity instance) {
      // Resolves to the outer component's dispatcher, since this class defines none; the
      // activity's map has only the twelve activity keys.
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      instance.viewModelFactory = DaggerAppComponent.this.viewModelFactory.get();
    }
  }

  public final class
      PathogenSubcomponentFactory implements AndroidInjector.Factory<PathogenActivity> {
    public PathogenSubcomponentFactory() {
    }

    @Override
    public AndroidInjector<PathogenActivity> create(PathogenActivity seedInstance) {
      // The factory keeps no state, so calling create twice for one activity simply builds two
      // injectors.
      Objects.requireNonNull(seedInstance);
      return new PathogenSubcomponentImpl(seedInstance);
    }
  }

  public final class
      DiseaseSubcomponentImpl
      implements AndroidInjector<DiseaseActivity> {
    public DiseaseSubcomponentImpl(DiseaseActivity instance) {
    }

    @Override
    public void inject(DiseaseActivity instance) {
      // Resolves to the outer component's dispatcher; only the main and image injectors add
      // fragment keys.
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      instance.viewModelFactory = DaggerAppComponent.this.viewModelFactory.get();
    }
  }

  public final class
      DiseaseSubcomponentFactory implements AndroidInjector.Factory<DiseaseActivity> {
    public DiseaseSubcomponentFactory() {
    }

    @Override
    public AndroidInjector<DiseaseActivity> create(DiseaseActivity seedInstance) {
      // Rejects a null activity with a NullPointerException.
      Objects.requireNonNull(seedInstance);
      return new DiseaseSubcomponentImpl(seedInstance);
    }
  }

  public final class
      OrganSubcomponentImpl
      implements AndroidInjector<OrganActivity> {
    public OrganSubcomponentImpl(OrganActivity instance) {
    }

    @Override
    public void inject(OrganActivity instance) {
      // The viewModelFactory comes from the outer memoized provider, so it is the same object that
      // every other screen receives.
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      instance.viewModelFactory = DaggerAppComponent.this.viewModelFactory.get();
    }
  }

  public final class
      OrganSubcomponentFactory implements AndroidInjector.Factory<OrganActivity> {
    public OrganSubcomponentFactory() {
    }

    @Override
    public AndroidInjector<OrganActivity> create(OrganActivity seedInstance) {
      Objects.requireNonNull(seedInstance);
      return new OrganSubcomponentImpl(seedInstance);
    }
  }

  public final class
      WebViewSubcomponentImpl
      implements AndroidInjector<WebViewActivity> {
    public WebViewSubcomponentImpl(WebViewActivity instance) {
    }

    @Override
    public void inject(WebViewActivity instance) {
      // Like the other plain activity injectors, this sets the two fields and holds nothing else.
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      instance.viewModelFactory = DaggerAppComponent.this.viewModelFactory.get();
    }
  }

  public final class
      WebViewSubcomponentFactory implements AndroidInjector.Factory<WebViewActivity> {
    public WebViewSubcomponentFactory() {
    }

    @Override
    public AndroidInjector<WebViewActivity> create(WebViewActivity seedInstance) {
      Objects.requireNonNull(seedInstance);
      return new WebViewSubcomponentImpl(seedInstance);
    }
  }

  public final class
      SubscriptionSubcomponentImpl
      implements AndroidInjector<SubscriptionActivity> {
    public SubscriptionSubcomponentImpl(SubscriptionActivity instance) {
    }

    @Override
    public void inject(SubscriptionActivity instance) {
      // Dispatch for this activity uses the twelve-entry outer map.
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      instance.viewModelFactory = DaggerAppComponent.this.viewModelFactory.get();
    }
  }

  public final class
      SubscriptionSubcomponentFactory implements AndroidInjector.Factory<SubscriptionActivity> {
    public SubscriptionSubcomponentFactory() {
    }

    @Override
    public AndroidInjector<SubscriptionActivity> create(SubscriptionActivity seedInstance) {
      Objects.requireNonNull(seedInstance);
      return new SubscriptionSubcomponentImpl(seedInstance);
    }
  }

  public final class
      SearchSubcomponentImpl
      implements AndroidInjector<SearchActivity> {
    public SearchSubcomponentImpl(SearchActivity instance) {
    }

    @Override
    public void inject(SearchActivity instance) {
      // Reached through the SearchActivity.class key, as in the trace at the outer dispatcher's
      // return.
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      instance.viewModelFactory = DaggerAppComponent.this.viewModelFactory.get();
    }
  }

  public final class
      SearchSubcomponentFactory implements AndroidInjector.Factory<SearchActivity> {
    public SearchSubcomponentFactory() {
    }

    @Override
    public AndroidInjector<SearchActivity> create(SearchActivity seedInstance) {
      Objects.requireNonNull(seedInstance);
      return new SearchSubcomponentImpl(seedInstance);
    }
  }

  public final class
      ResultSubcomponentImpl
      implements AndroidInjector<ResultActivity> {
    public ResultSubcomponentImpl(ResultActivity instance) {
    }

    @Override
    public void inject(ResultActivity instance) {
      // The call builds a new outer dispatcher on each injection.
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      instance.viewModelFactory = DaggerAppComponent.this.viewModelFactory.get();
    }
  }

  public final class
      ResultSubcomponentFactory implements AndroidInjector.Factory<ResultActivity> {
    public ResultSubcomponentFactory() {
    }

    @Override
    public AndroidInjector<ResultActivity> create(ResultActivity seedInstance) {
      Objects.requireNonNull(seedInstance);
      return new ResultSubcomponentImpl(seedInstance);
    }
  }

  public final class
      CameraSubcomponentImpl
      implements AndroidInjector<CameraActivity> {
    public CameraSubcomponentImpl(CameraActivity instance) {
    }

    @Override
    public void inject(CameraActivity instance) {
      // No per-activity state is created; both values come from the outer component.
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      instance.viewModelFactory = DaggerAppComponent.this.viewModelFactory.get();
    }
  }

  public final class
      CameraSubcomponentFactory implements AndroidInjector.Factory<CameraActivity> {
    public CameraSubcomponentFactory() {
    }

    @Override
    public AndroidInjector<CameraActivity> create(CameraActivity seedInstance) {
      Objects.requireNonNull(seedInstance);
      return new CameraSubcomponentImpl(seedInstance);
    }
  }

  public final class
      MainSubcomponentImpl
      implements AndroidInjector<MainActivity> {
    /**
     * This chain leads to the IdentifyFragment injector: MainSubcomponentFactoryProvider returns a
     * MainSubcomponentBuilderFactory, whose create returns a MainSubcomponentBuilder.
     */
    public Provider<Object> identifyFragmentInjector = new MainSubcomponentFactoryProvider(this);

    /**
     * This chain leads to the GardenListFragment injector: MainSubcomponentBuilderProvider returns
     * a MainViewModelSubcomponentFactory, whose create returns a MainViewModelSubcomponent.
     */
    public Provider<Object> gardenListFragmentInjector = new MainSubcomponentBuilderProvider(this);

    public MainSubcomponentImpl(MainActivity instance) {
    }

    @Override
    public void inject(MainActivity instance) {
      // Resolves to this class's own dispatcher, so MainActivity's androidInjector can also
      // resolve both fragments.
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      instance.viewModelFactory = DaggerAppComponent.this.viewModelFactory.get();
    }

    // Activity injector factories plus the fragment injector factories of this activity
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Fourteen entries: the twelve activity providers plus IdentifyFragment and
      // GardenListFragment, each tied to this impl.
      Map map = MapBuilder.<Class<?>, Provider<Object>>newMapBuilder(14)
          .put(SplashActivity.class, DaggerAppComponent.this.splashInjector)
          .put(MainActivity.class, DaggerAppComponent.this.mainInjector)
          .put(CameraActivity.class, DaggerAppComponent.this.cameraInjector)
          .put(ResultActivity.class, DaggerAppComponent.this.resultInjector)
          .put(SearchActivity.class, DaggerAppComponent.this.searchInjector)
          .put(SubscriptionActivity.class, DaggerAppComponent.this.subscriptionInjector)
          .put(WebViewActivity.class, DaggerAppComponent.this.webViewInjector)
          .put(OrganActivity.class, DaggerAppComponent.this.organInjector)
          .put(DiseaseActivity.class, DaggerAppComponent.this.diseaseInjector)
          .put(PathogenActivity.class, DaggerAppComponent.this.pathogenInjector)
          .put(ImageActivity.class, DaggerAppComponent.this.imageInjector)
          .put(ResultDetailActivity.class, DaggerAppComponent.this.resultDetailInjector)
          .put(IdentifyFragment.class, identifyFragmentInjector)
          .put(GardenListFragment.class, gardenListFragmentInjector)
          .build();
      return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    public final class MainViewModelSubcomponent
        implements AndroidInjector<GardenListFragment> {
      public MainViewModelSubcomponent(GardenListFragment gardenListFragment) {
      }

      @Override
      public void inject(GardenListFragment instance) {
        // The fragment gets a newly built fourteen-key dispatcher from the same main impl, so a
        // nested fragment of either type can also be resolved.
        instance.androidInjector = MainSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = DaggerAppComponent.this.viewModelFactory.get();
      }
    }

    public final class MainViewModelSubcomponentFactory
        implements AndroidInjector.Factory<GardenListFragment> {
      public MainViewModelSubcomponentFactory() {
      }

      @Override
      public AndroidInjector<GardenListFragment> create(GardenListFragment seedInstance) {
        // A null fragment fails here with a NullPointerException.
        Objects.requireNonNull(seedInstance);
        return new MainViewModelSubcomponent(seedInstance);
      }
    }

    public final class MainSubcomponentBuilder
        implements AndroidInjector<IdentifyFragment> {
      public MainSubcomponentBuilder(IdentifyFragment identifyFragment) {
      }

      @Override
      public void inject(IdentifyFragment instance) {
        // Same dispatcher and same shared factory as the garden list fragment receives.
        instance.androidInjector = MainSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = DaggerAppComponent.this.viewModelFactory.get();
      }
    }

    public final class MainSubcomponentBuilderFactory
        implements AndroidInjector.Factory<IdentifyFragment> {
      public MainSubcomponentBuilderFactory() {
      }

      @Override
      public AndroidInjector<IdentifyFragment> create(IdentifyFragment seedInstance) {
        // Each call makes a new injector; the factory itself is new on each provider get().
        Objects.requireNonNull(seedInstance);
        return new MainSubcomponentBuilder(seedInstance);
      }
    }
  }

  public final class
      MainSubcomponentFactory implements AndroidInjector.Factory<MainActivity> {
    public MainSubcomponentFactory() {
    }

    @Override
    public AndroidInjector<MainActivity> create(MainActivity seedInstance) {
      // Each create makes a new MainSubcomponentImpl, so the fragment injector providers belong to
      // that single activity injection.
      Objects.requireNonNull(seedInstance);
      return new MainSubcomponentImpl(seedInstance);
    }
  }

  public final class
      SplashSubcomponentImpl
      implements AndroidInjector<SplashActivity> {
    public SplashSubcomponentImpl(SplashActivity instance) {
    }

    @Override
    public void inject(SplashActivity instance) {
      // Splash uses the plain twelve-entry outer dispatcher.
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      instance.viewModelFactory = DaggerAppComponent.this.viewModelFactory.get();
    }
  }

  public final class
      SplashSubcomponentFactory implements AndroidInjector.Factory<SplashActivity> {
    public SplashSubcomponentFactory() {
    }

    @Override
    public AndroidInjector<SplashActivity> create(SplashActivity seedInstance) {
      // Rejects a null SplashActivity before building the injector.
      Objects.requireNonNull(seedInstance);
      return new SplashSubcomponentImpl(seedInstance);
    }
  }

  /**
   * A mutable, single-field builder. Reusing it after build makes another independent component.
   */
  public static final class Builder implements ComponentSource.Marker {
    public Application application;

    public Builder() {
    }

    @Override
    public ComponentSource.Marker application(Application application) {
      // Returns this for chaining; calling it again replaces the earlier application.
      this.application = application;
      return this;
    }

    @Override
    public ComponentSource build() {
      // Throws an IllegalStateException if application was never set, or was set to null, so no
      // component exists without one.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Fresh NetworkModule and AppModule instances are made on each build; the caller cannot
      // supply its own.
      return new DaggerAppComponent(
          new NetworkModule(),
          new AppModule(),
          application);
    }
  }
}
