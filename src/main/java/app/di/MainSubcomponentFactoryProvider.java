package app.di;

import javax.inject.Provider;

/**
 * Provides injector factories for the identify fragment of the main screen.
 */
public class MainSubcomponentFactoryProvider
    implements Provider<Object> {

  /**
   * The main-screen subcomponent that owns the created factory.
   */
  public final DaggerAppComponent.MainSubcomponentImpl factory;

  public MainSubcomponentFactoryProvider(DaggerAppComponent.MainSubcomponentImpl factory) {
    this.factory = factory;
  }

  @Override
  public Object get() {
    // This returns a new factory whose injectors target IdentifyFragment.
    return this.factory.new MainSubcomponentBuilderFactory();
  }
}
