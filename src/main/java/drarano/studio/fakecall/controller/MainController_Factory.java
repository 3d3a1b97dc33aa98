/*
 * Supplies MainController instances to the injection framework. Each get call builds a new
 * MainController from whatever Context the provider returns at that moment. The static create
 * method is how callers obtain the factory.
 */
package drarano.studio.fakecall.controller;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainController_Factory implements Factory<MainController> {
  private final Provider<Context> contextProvider;

  public MainController_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainController get() {  
    return new MainController(contextProvider.get());
  }

  public static Factory<MainController> create(Provider<Context> contextProvider) {
    return new MainController_Factory(contextProvider);
  }
}
