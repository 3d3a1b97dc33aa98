/*
 * Fills the navigatorUtils field of an AlarmManagerBroadcastReceiver from a Provider. Both
 * injectMembers and the static injectNavigatorUtils write the field with the value that
 * provider.get() returns at that call.
 */
package drarano.studio.fakecall;

import dagger.MembersInjector;

import javax.inject.Provider;

import drarano.studio.fakecall.utlis.NavigatorUtils;

public final class AlarmManagerBroadcastReceiver_MembersInjector
    implements MembersInjector<AlarmManagerBroadcastReceiver> {
  private final Provider<NavigatorUtils> navigatorUtilsProvider;

  public AlarmManagerBroadcastReceiver_MembersInjector(
      Provider<NavigatorUtils> navigatorUtilsProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert navigatorUtilsProvider != null;
    this.navigatorUtilsProvider = navigatorUtilsProvider;
  }

  public static MembersInjector<AlarmManagerBroadcastReceiver> create(
      Provider<NavigatorUtils> navigatorUtilsProvider) {
    return new AlarmManagerBroadcastReceiver_MembersInjector(navigatorUtilsProvider);
  }

  @Override
  public void injectMembers(AlarmManagerBroadcastReceiver instance) {
    // Rejecting null here gives a clear message instead of a bare field-write failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigatorUtils = navigatorUtilsProvider.get();
  }

  /**
   * Sets only this field; with no null check, a null instance throws NullPointerException on the
   * assignment.
   */
  public static void injectNavigatorUtils(
      AlarmManagerBroadcastReceiver instance, Provider<NavigatorUtils> navigatorUtilsProvider) {
    instance.navigatorUtils = navigatorUtilsProvider.get();
  }
}
