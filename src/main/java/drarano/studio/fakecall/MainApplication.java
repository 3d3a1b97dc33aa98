/*
 * Builds the Dagger component once in onCreate from an AppModule wrapping this application, and
 * hands it out through a static lookup that goes through the application context.
 */
package drarano.studio.fakecall;

import android.app.Application;
import android.content.Context;

import drarano.studio.fakecall.component.AppComponent;
import drarano.studio.fakecall.component.DaggerAppComponent;
import drarano.studio.fakecall.module.AppModule;

/**
 * Builds the one AppComponent that every screen, adapter and receiver injects itself from.
 */
public class MainApplication extends Application {
    private AppComponent appComponent;

    public static MainApplication getMainApplication(Context context) {
        // The cast works only while this class is the app's Application; otherwise it throws
        // ClassCastException.
        return (MainApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
