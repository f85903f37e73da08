package app.di;

import javax.inject.Provider;

/**
 * Provides injector factories for the garden list fragment of the main screen.
 */
public class MainSubcomponentBuilderProvider
    implements Provider<Object> {

  /**
   * The main-screen subcomponent that owns the created factory.
   */
  public final DaggerAppComponent.MainSubcomponentImpl owner;

  public MainSubcomponentBuilderProvider(DaggerAppComponent.MainSubcomponentImpl owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    // This returns a new factory whose injectors target GardenListFragment.
    return this.owner.new MainViewModelSubcomponentFactory();
  }
}
