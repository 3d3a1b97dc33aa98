/*
 * Assigns VoiceActivity's mainController and dataRepository fields from two Providers.
 * injectMembers sets both in one call, while injectMainController and injectDataRepository each
 * set a single field. Each assignment calls Provider.get, so whether the activity shares instances
 * with other classes depends on the providers' scope.
 */
package drarano.studio.fakecall.feature.voice;

import dagger.MembersInjector;

import javax.inject.Provider;

import drarano.studio.fakecall.controller.MainController;
import drarano.studio.fakecall.repository.DataRepository;

public final class VoiceActivity_MembersInjector implements MembersInjector<VoiceActivity> {
  private final Provider<MainController> mainControllerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public VoiceActivity_MembersInjector(Provider<MainController> mainControllerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Checked only with Java assertions enabled; otherwise a null provider shows up later as a
    // NullPointerException when get is called.
    assert mainControllerProvider != null;
    this.mainControllerProvider = mainControllerProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<VoiceActivity> create(
      Provider<MainController> mainControllerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new VoiceActivity_MembersInjector(mainControllerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(VoiceActivity instance) {
    // Fails fast with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mainController = mainControllerProvider.get();
    instance.dataRepository = dataRepositoryProvider.get();
  }

  public static void injectMainController(VoiceActivity instance,
      Provider<MainController> mainControllerProvider) {
    instance.mainController = mainControllerProvider.get();
  }

  public static void injectDataRepository(VoiceActivity instance,
      Provider<DataRepository> dataRepositoryProvider) {
    instance.dataRepository = dataRepositoryProvider.get();
  }
}
