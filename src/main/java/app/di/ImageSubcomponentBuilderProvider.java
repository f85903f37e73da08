package app.di;

import javax.inject.Provider;

/**
 * Provides injector factories for the fragment of the image screen.
 */
public class ImageSubcomponentBuilderProvider
    implements Provider<Object> {

  /**
   * The image-screen subcomponent that the created factories belong to.
   */
  public final DaggerAppComponent.ImageSubcomponentImpl builder;

  public ImageSubcomponentBuilderProvider(DaggerAppComponent.ImageSubcomponentImpl builder) {
    this.builder = builder;
  }

  @Override
  public Object get() {
    // Each call returns a new ImageFragment injector factory tied to that subcomponent.
    return this.builder.new ImageDetailSubcomponentFactory();
  }
}
