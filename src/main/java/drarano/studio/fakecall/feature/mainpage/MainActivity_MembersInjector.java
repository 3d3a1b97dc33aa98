/*
 * Sets MainActivity's mainPresenter and navigatorUtils fields from two Dagger providers.
 * injectMembers fills both fields, taking a value from each provider on every call. The static
 * helpers fill one field each from a provider the caller supplies.
 */
package drarano.studio.fakecall.feature.mainpage;

import dagger.MembersInjector;

import javax.inject.Provider;

import drarano.studio.fakecall.presenter.MainPresenter;
import drarano.studio.fakecall.utlis.NavigatorUtils;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<NavigatorUtils> navigatorUtilsProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> mainPresenterProvider,
      Provider<NavigatorUtils> navigatorUtilsProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
    assert navigatorUtilsProvider != null;
    this.navigatorUtilsProvider = navigatorUtilsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mainPresenterProvider,
      Provider<NavigatorUtils> navigatorUtilsProvider) {
    return new MainActivity_MembersInjector(mainPresenterProvider, navigatorUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected up front instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mainPresenter = mainPresenterProvider.get();
    instance.navigatorUtils = navigatorUtilsProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do not check instance for null, and each call pulls
   * a new value from the given provider.
   */
  public static void injectMainPresenter(MainActivity instance,
      Provider<MainPresenter> mainPresenterProvider) {
    instance.mainPresenter = mainPresenterProvider.get();
  }

  public static void injectNavigatorUtils(MainActivity instance,
      Provider<NavigatorUtils> navigatorUtilsProvider) {
    instance.navigatorUtils = navigatorUtilsProvider.get();
  }
}
