/*
 * Sets the navigatorUtils field of a SplashActivity from a NavigatorUtils Provider, either through
 * the MembersInjector built by create or through the static injectNavigatorUtils helper.
 */
package drarano.studio.fakecall.feature.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import drarano.studio.fakecall.utlis.NavigatorUtils;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<NavigatorUtils> navigatorUtilsProvider;

  public SplashActivity_MembersInjector(Provider<NavigatorUtils> navigatorUtilsProvider) {
    // This null check is an assert, so it only runs when Java assertions are enabled.
    assert navigatorUtilsProvider != null;
    this.navigatorUtilsProvider = navigatorUtilsProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<NavigatorUtils> navigatorUtilsProvider) {
    return new SplashActivity_MembersInjector(navigatorUtilsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigatorUtils = navigatorUtilsProvider.get();
  }

  /**
   * A null instance here fails with a plain NullPointerException from the field write rather than
   * with the message used in injectMembers.
   */
  public static void injectNavigatorUtils(SplashActivity instance,
      Provider<NavigatorUtils> navigatorUtilsProvider) {
    instance.navigatorUtils = navigatorUtilsProvider.get();
  }
}
