/*
 * Fills the four @Inject fields of FakeCallFragment from Dagger providers. Its constructor,
 * reached through create, holds one Provider per field; injectMembers then calls get on each
 * provider and assigns the result. The static inject methods each set one field from the provider
 * passed in.
 */
package drarano.studio.fakecall.feature.fakecall;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import drarano.studio.fakecall.presenter.MainPresenter;
import drarano.studio.fakecall.repository.SharedPrefManager;
import drarano.studio.fakecall.utlis.NavigatorUtils;

public final class FakeCallFragment_MembersInjector implements MembersInjector<FakeCallFragment> {
  private final Provider<MainPresenter> mainPresenterProvider;
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;
  private final Provider<NavigatorUtils> navigatorUtilsProvider;
  private final Provider<Context> contextProvider;

  /**
   * The assert checks run only when assertions are enabled; otherwise a null provider fails later,
   * when get is called.
   */
  public FakeCallFragment_MembersInjector(Provider<MainPresenter> mainPresenterProvider, Provider<SharedPrefManager> sharedPrefManagerProvider, Provider<NavigatorUtils> navigatorUtilsProvider, Provider<Context> contextProvider) {
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
    assert sharedPrefManagerProvider != null;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    assert navigatorUtilsProvider != null;
    this.navigatorUtilsProvider = navigatorUtilsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FakeCallFragment> create(Provider<MainPresenter> mainPresenterProvider, Provider<SharedPrefManager> sharedPrefManagerProvider, Provider<NavigatorUtils> navigatorUtilsProvider, Provider<Context> contextProvider) {
    return new FakeCallFragment_MembersInjector(mainPresenterProvider, sharedPrefManagerProvider, navigatorUtilsProvider, contextProvider);
  }

  @Override
  public void injectMembers(FakeCallFragment instance) {
    // A null fragment fails at once with a clear message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so whether every fragment shares the same instance depends
    // on the provider's scope.
    instance.mainPresenter = mainPresenterProvider.get();
    instance.sharedPrefManager = sharedPrefManagerProvider.get();
    instance.navigatorUtils = navigatorUtilsProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectMainPresenter(FakeCallFragment instance, Provider<MainPresenter> mainPresenterProvider) {
    instance.mainPresenter = mainPresenterProvider.get();
  }

  public static void injectSharedPrefManager(FakeCallFragment instance, Provider<SharedPrefManager> sharedPrefManagerProvider) {
    instance.sharedPrefManager = sharedPrefManagerProvider.get();
  }

  public static void injectNavigatorUtils(FakeCallFragment instance, Provider<NavigatorUtils> navigatorUtilsProvider) {
    instance.navigatorUtils = navigatorUtilsProvider.get();
  }

  public static void injectContext(FakeCallFragment instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
