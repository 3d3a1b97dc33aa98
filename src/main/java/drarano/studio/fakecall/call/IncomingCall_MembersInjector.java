/*
 * Fills the dataRepository field of an IncomingCall from a DataRepository provider. The component
 * builds one injector at start-up and calls injectMembers on each instance it is handed.
 */
package drarano.studio.fakecall.call;

import dagger.MembersInjector;

import javax.inject.Provider;

import drarano.studio.fakecall.repository.DataRepository;

public final class IncomingCall_MembersInjector implements MembersInjector<IncomingCall> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public IncomingCall_MembersInjector(Provider<DataRepository> dataRepositoryProvider) {
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<IncomingCall> create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new IncomingCall_MembersInjector(dataRepositoryProvider);
  }

  @Override
  public void injectMembers(IncomingCall instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection. Whether instances share a repository depends on the provider
    // passed in. The component wraps this one in DoubleCheck.
    instance.dataRepository = dataRepositoryProvider.get();
  }

  /**
   * The static variant takes the provider directly and skips the null check. A null instance then
   * fails on the field assignment.
   */
  public static void injectDataRepository(
      IncomingCall instance, Provider<DataRepository> dataRepositoryProvider) {
    instance.dataRepository = dataRepositoryProvider.get();
  }
}
