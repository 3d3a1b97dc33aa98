/*
 * Sets VoiceAdapter's dataRepository from a Provider, either via the MembersInjector returned by
 * create or via the static injectDataRepository. The adapter calls its component's inject in its
 * own constructor, so the field is set before any click handler uses it.
 */
package drarano.studio.fakecall.feature.voice;

import dagger.MembersInjector;

import javax.inject.Provider;

import drarano.studio.fakecall.repository.DataRepository;

public final class VoiceAdapter_MembersInjector implements MembersInjector<VoiceAdapter> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public VoiceAdapter_MembersInjector(Provider<DataRepository> dataRepositoryProvider) {
    // This check runs only when Java assertions are enabled.
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<VoiceAdapter> create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new VoiceAdapter_MembersInjector(dataRepositoryProvider);
  }

  @Override
  public void injectMembers(VoiceAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataRepository = dataRepositoryProvider.get();
  }

  public static void injectDataRepository(VoiceAdapter instance,
      Provider<DataRepository> dataRepositoryProvider) {
    instance.dataRepository = dataRepositoryProvider.get();
  }
}
