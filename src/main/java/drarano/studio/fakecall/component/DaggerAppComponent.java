/*
 * Builds the graph declared by AppComponent from one AppModule, and fills injected fields of
 * activities, fragments, adapters and a broadcast receiver. The Builder takes the module, and
 * build() constructs the component. Its initialize wires providers in dependency order: first the
 * context, then providers that consume it, then member injectors that consume those providers.
 * Providers wrapped in DoubleCheck cache their first value, so every injection from this component
 * shares it. Each inject method forwards to the matching member injector.
 */
package drarano.studio.fakecall.component;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import drarano.studio.fakecall.AlarmManagerBroadcastReceiver;
import drarano.studio.fakecall.AlarmManagerBroadcastReceiver_MembersInjector;
import drarano.studio.fakecall.call.IncomingCall;
import drarano.studio.fakecall.call.IncomingCallAndroidSix;
import drarano.studio.fakecall.call.IncomingCallAndroidSix_MembersInjector;
import drarano.studio.fakecall.call.IncomingCall_MembersInjector;
import drarano.studio.fakecall.call.SelectThemeActivity;
import drarano.studio.fakecall.call.SelectThemeActivity_MembersInjector;
import drarano.studio.fakecall.controller.MainController;
import drarano.studio.fakecall.controller.MainController_Factory;
import drarano.studio.fakecall.feature.adapter.DrawerAdapter;
import drarano.studio.fakecall.feature.adapter.DrawerAdapter_MembersInjector;
import drarano.studio.fakecall.feature.fakecall.FakeCallFragment;
import drarano.studio.fakecall.feature.fakecall.FakeCallFragment_MembersInjector;
import drarano.studio.fakecall.feature.mainpage.MainActivity;
import drarano.studio.fakecall.feature.mainpage.MainActivity_MembersInjector;
import drarano.studio.fakecall.feature.splash.SplashActivity;
import drarano.studio.fakecall.feature.splash.SplashActivity_MembersInjector;
import drarano.studio.fakecall.feature.voice.VoiceActivity;
import drarano.studio.fakecall.feature.voice.VoiceActivity_MembersInjector;
import drarano.studio.fakecall.feature.voice.VoiceAdapter;
import drarano.studio.fakecall.feature.voice.VoiceAdapter_MembersInjector;
import drarano.studio.fakecall.module.AppModule;
import drarano.studio.fakecall.module.AppModule_ProvideContextFactory;
import drarano.studio.fakecall.module.AppModule_ProvideDataRepositoryFactory;
import drarano.studio.fakecall.module.AppModule_ProvideNavigatorUtilsFactory;
import drarano.studio.fakecall.presenter.MainPresenter;
import drarano.studio.fakecall.presenter.MainPresenter_Factory;
import drarano.studio.fakecall.repository.DataRepository;
import drarano.studio.fakecall.repository.SharedPrefManager;
import drarano.studio.fakecall.repository.SharedPrefManager_Factory;
import drarano.studio.fakecall.utlis.ImageUtils;
import drarano.studio.fakecall.utlis.ImageUtils_Factory;
import drarano.studio.fakecall.utlis.NavigatorUtils;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<DataRepository> provideDataRepositoryProvider;

  private Provider<NavigatorUtils> provideNavigatorUtilsProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<MainController> mainControllerProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<ImageUtils> imageUtilsProvider;

  private MembersInjector<DrawerAdapter> drawerAdapterMembersInjector;

  private Provider<SharedPrefManager> sharedPrefManagerProvider;

  private MembersInjector<FakeCallFragment> fakeCallFragmentMembersInjector;

  private MembersInjector<IncomingCall> incomingCallMembersInjector;

  private MembersInjector<VoiceActivity> voiceActivityMembersInjector;

  private MembersInjector<VoiceAdapter> voiceAdapterMembersInjector;

  private MembersInjector<IncomingCallAndroidSix> incomingCallAndroidSixMembersInjector;

  private MembersInjector<SelectThemeActivity> selectThemeActivityMembersInjector;

  private MembersInjector<AlarmManagerBroadcastReceiver>
      alarmManagerBroadcastReceiverMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that appModule
   * is set.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each field is read by later assignments. Moving a line above its inputs
   * would hand a still-null provider to a create call.
   */
  private void initialize(final Builder builder) {

    // Not cached, so each get() goes back to the module's context factory.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule);

    // DoubleCheck makes the repository a lazily created single instance for this component.
    // IncomingCall, IncomingCallAndroidSix, VoiceActivity and VoiceAdapter all receive that same
    // object.
    this.provideDataRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataRepositoryFactory.create(
                builder.appModule, provideContextProvider));

    // Built from the cached repository provider, so it must come after it. Splash, main, fake-call
    // and receiver injections share the resulting NavigatorUtils.
    this.provideNavigatorUtilsProvider =
        DoubleCheck.provider(
            AppModule_ProvideNavigatorUtilsFactory.create(
                builder.appModule, provideDataRepositoryProvider));

    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(provideNavigatorUtilsProvider);

    // The controller is cached, but the presenter provider below is not wrapped in DoubleCheck.
    // MainActivity and FakeCallFragment may therefore get separate presenters sharing one
    // controller.
    this.mainControllerProvider =
        DoubleCheck.provider(MainController_Factory.create(provideContextProvider));

    this.mainPresenterProvider = MainPresenter_Factory.create(mainControllerProvider);

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainPresenterProvider, provideNavigatorUtilsProvider);

    // Cached, so every DrawerAdapter injected by this component gets the same ImageUtils.
    this.imageUtilsProvider =
        DoubleCheck.provider(ImageUtils_Factory.create(provideContextProvider));

    this.drawerAdapterMembersInjector = DrawerAdapter_MembersInjector.create(imageUtilsProvider);

    // Not wrapped in DoubleCheck. Whether each get() yields a new manager depends on
    // SharedPrefManager_Factory.
    this.sharedPrefManagerProvider =
        SharedPrefManager_Factory.create(provideContextProvider);

    // FakeCallFragment draws on four providers, so it is wired only after all of them are
    // assigned.
    this.fakeCallFragmentMembersInjector =
        FakeCallFragment_MembersInjector.create(
            mainPresenterProvider, sharedPrefManagerProvider, provideNavigatorUtilsProvider, provideContextProvider);

    this.incomingCallMembersInjector =
        IncomingCall_MembersInjector.create(provideDataRepositoryProvider);

    // VoiceActivity receives the shared controller and the shared repository in one injection.
    this.voiceActivityMembersInjector =
        VoiceActivity_MembersInjector.create(
            mainControllerProvider, provideDataRepositoryProvider);

    this.voiceAdapterMembersInjector =
        VoiceAdapter_MembersInjector.create(provideDataRepositoryProvider);

    this.incomingCallAndroidSixMembersInjector =
        IncomingCallAndroidSix_MembersInjector.create(provideDataRepositoryProvider);

    // Uses the same uncached SharedPrefManager provider as FakeCallFragment.
    this.selectThemeActivityMembersInjector =
        SelectThemeActivity_MembersInjector.create(sharedPrefManagerProvider);

    this.alarmManagerBroadcastReceiverMembersInjector =
        AlarmManagerBroadcastReceiver_MembersInjector.create(provideNavigatorUtilsProvider);
  }

  /**
   * Every inject override forwards to an injector set in initialize. Because the constructor
   * always runs initialize, none of these fields is null once build() returns.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(DrawerAdapter drawerAdapter) {
    drawerAdapterMembersInjector.injectMembers(drawerAdapter);
  }

  @Override
  public void inject(FakeCallFragment fakeCallFragment) {
    fakeCallFragmentMembersInjector.injectMembers(fakeCallFragment);
  }

  @Override
  public void inject(IncomingCall incomingCall) {
    incomingCallMembersInjector.injectMembers(incomingCall);
  }

  @Override
  public void inject(VoiceActivity voiceActivity) {
    voiceActivityMembersInjector.injectMembers(voiceActivity);
  }

  @Override
  public void inject(VoiceAdapter voiceAdapter) {
    voiceAdapterMembersInjector.injectMembers(voiceAdapter);
  }

  @Override
  public void inject(IncomingCallAndroidSix incomingCallAndroidSix) {
    incomingCallAndroidSixMembersInjector.injectMembers(incomingCallAndroidSix);
  }

  @Override
  public void inject(SelectThemeActivity dialog_selectThemeActivity) {
    selectThemeActivityMembersInjector.injectMembers(dialog_selectThemeActivity);
  }

  @Override
  public void inject(AlarmManagerBroadcastReceiver alarmManagerBroadcastReceiver) {
    alarmManagerBroadcastReceiverMembersInjector.injectMembers(alarmManagerBroadcastReceiver);
  }

  /**
   * Collects the single required module before construction. The component cannot be created any
   * other way.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * Fails fast, naming the module class, when appModule was never supplied, instead of failing
     * later inside a factory.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull rejects a null module at once. Calling this again replaces the earlier module,
     * and the last one set before build() is used.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
