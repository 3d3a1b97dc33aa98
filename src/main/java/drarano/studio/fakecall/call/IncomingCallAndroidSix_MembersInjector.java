/*
 * Dagger members injector that fills IncomingCallAndroidSix.dataRepository from a Provider. The
 * provider's get() is called on every injection, so whether the activity shares one repository
 * depends on how the provider is scoped.
 */
package drarano.studio.fakecall.call;

import dagger.MembersInjector;

import javax.inject.Provider;

import drarano.studio.fakecall.repository.DataRepository;

public final class IncomingCallAndroidSix_MembersInjector
    implements MembersInjector<IncomingCallAndroidSix> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public IncomingCallAndroidSix_MembersInjector(Provider<DataRepository> dataRepositoryProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is accepted here
    // and fails later, in get().
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<IncomingCallAndroidSix> create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new IncomingCallAndroidSix_MembersInjector(dataRepositoryProvider);
  }

  @Override
  public void injectMembers(IncomingCallAndroidSix instance) {
    // A null instance is rejected with an explicit NullPointerException before any field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataRepository = dataRepositoryProvider.get();
  }

  /**
   * The static variant does no null check on the instance.
   */
  public static void injectDataRepository(
      IncomingCallAndroidSix instance, Provider<DataRepository> dataRepositoryProvider) {
    instance.dataRepository = dataRepositoryProvider.get();
  }
}
