/*
 * Supplies the app's shared dependencies to Dagger: the application context taken from the stored
 * MainApplication, a DataRepository built on that context, and a NavigatorUtils built on that
 * repository.
 */
package drarano.studio.fakecall.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import drarano.studio.fakecall.MainApplication;
import drarano.studio.fakecall.repository.DataRepository;
import drarano.studio.fakecall.repository.SharedPrefManager;
import drarano.studio.fakecall.utlis.NavigatorUtils;

/**
 * Module which provides all required dependencies
 */
@Module
public class AppModule {

    private MainApplication mainApplication;

    /**
     * Constructor
     *
     * @param mainApplication mainApplication to be used by this module
     */
    public AppModule(MainApplication mainApplication) {
        this.mainApplication = mainApplication;
    }

    @Singleton
    @Provides
    public NavigatorUtils provideNavigatorUtils(DataRepository dataRepository) {
        return new NavigatorUtils(dataRepository);
    }

    /**
     * Not scoped, so each request calls getApplicationContext, which yields the application-wide
     * context rather than any activity.
     */
    @Provides
    public Context provideContext() {
        return mainApplication.getApplicationContext();
    }

    /**
     * NavigatorUtils casts the repository it receives to SharedPrefManager, so this method has to
     * keep returning that concrete type.
     */
    @Singleton
    @Provides
    public DataRepository provideDataRepository(Context context) {
        return new SharedPrefManager(context);
    }

}
