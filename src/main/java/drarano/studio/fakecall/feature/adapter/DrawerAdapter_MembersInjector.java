/*
 * Fills DrawerAdapter's imageUtils field from a Provider. injectMembers rejects a null adapter
 * with NullPointerException and then assigns the provider's current value. The static
 * injectImageUtils performs the same assignment for a given provider. Both paths call get on the
 * provider each time they run.
 */
package drarano.studio.fakecall.feature.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import drarano.studio.fakecall.utlis.ImageUtils;

public final class DrawerAdapter_MembersInjector implements MembersInjector<DrawerAdapter> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public DrawerAdapter_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {  
    assert imageUtilsProvider != null;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<DrawerAdapter> create(Provider<ImageUtils> imageUtilsProvider) {
    return new DrawerAdapter_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(DrawerAdapter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageUtils = imageUtilsProvider.get();
  }

  public static void injectImageUtils(DrawerAdapter instance, Provider<ImageUtils> imageUtilsProvider) {
    instance.imageUtils = imageUtilsProvider.get();
  }
}
