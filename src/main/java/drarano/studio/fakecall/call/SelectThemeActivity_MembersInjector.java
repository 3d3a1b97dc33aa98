/*
 * Fills the sharedPrefManager field of a SelectThemeActivity from a SharedPrefManager provider.
 * The component creates one injector and reuses it for every activity instance it injects.
 */
package drarano.studio.fakecall.call;

import dagger.MembersInjector;

import javax.inject.Provider;

import drarano.studio.fakecall.repository.SharedPrefManager;

public final class SelectThemeActivity_MembersInjector
    implements MembersInjector<SelectThemeActivity> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public SelectThemeActivity_MembersInjector(Provider<SharedPrefManager> sharedPrefManagerProvider) {
    assert sharedPrefManagerProvider != null;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  public static MembersInjector<SelectThemeActivity> create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new SelectThemeActivity_MembersInjector(sharedPrefManagerProvider);
  }

  @Override
  public void injectMembers(SelectThemeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on each call. The component does not wrap this provider in DoubleCheck,
    // unlike the repository provider.
    instance.sharedPrefManager = sharedPrefManagerProvider.get();
  }

  /**
   * The static form takes the provider directly and has no explicit null check on the instance. A
   * null instance fails on the assignment with a NullPointerException.
   */
  public static void injectSharedPrefManager(
      SelectThemeActivity instance, Provider<SharedPrefManager> sharedPrefManagerProvider) {
    instance.sharedPrefManager = sharedPrefManagerProvider.get();
  }
}
