/*
 * Declares which classes the application's dependency graph can fill, backed by the bindings in
 * AppModule. Each inject method takes an already created object, whose injected fields the
 * component fills in.
 */
package drarano.studio.fakecall.component;

import dagger.Component;

import javax.inject.Singleton;

import drarano.studio.fakecall.AlarmManagerBroadcastReceiver;
import drarano.studio.fakecall.call.IncomingCall;
import drarano.studio.fakecall.call.IncomingCallAndroidSix;
import drarano.studio.fakecall.call.SelectThemeActivity;
import drarano.studio.fakecall.feature.adapter.DrawerAdapter;
import drarano.studio.fakecall.feature.fakecall.FakeCallFragment;
import drarano.studio.fakecall.feature.mainpage.MainActivity;
import drarano.studio.fakecall.feature.splash.SplashActivity;
import drarano.studio.fakecall.feature.voice.VoiceActivity;
import drarano.studio.fakecall.feature.voice.VoiceAdapter;
import drarano.studio.fakecall.module.AppModule;

/**
 * Singleton scope ties scoped bindings to one component instance. In DaggerAppComponent those
 * bindings appear as providers wrapped in DoubleCheck.
 */
@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {
    void inject(SplashActivity splashActivity);

    void inject(MainActivity mainActivity);

    void inject(DrawerAdapter drawerAdapter);

    void inject(FakeCallFragment fakeCallFragment);

    void inject(IncomingCall incomingCall);

    void inject(VoiceActivity voiceActivity);

    void inject(VoiceAdapter voiceAdapter);

    void inject(IncomingCallAndroidSix incomingCallAndroidSix);

    void inject(SelectThemeActivity dialog_selectThemeActivity);

    // A broadcast receiver is not built by the component either. It must call this itself to
    // receive its dependencies.
    void inject(AlarmManagerBroadcastReceiver alarmManagerBroadcastReceiver);
}
