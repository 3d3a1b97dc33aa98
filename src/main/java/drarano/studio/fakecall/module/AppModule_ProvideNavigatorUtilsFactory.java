/*
 * Creates NavigatorUtils through AppModule.provideNavigatorUtils, fetching a DataRepository from
 * its provider on every get(). It keeps no instance of its own, so any sharing comes from whatever
 * wraps this factory.
 */
package drarano.studio.fakecall.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import drarano.studio.fakecall.repository.DataRepository;
import drarano.studio.fakecall.utlis.NavigatorUtils;

public final class AppModule_ProvideNavigatorUtilsFactory implements Factory<NavigatorUtils> {
    private final AppModule module;
    private final Provider<DataRepository> dataRepositoryProvider;

    public AppModule_ProvideNavigatorUtilsFactory(AppModule module
            , Provider<DataRepository> dataRepositoryProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null module or
        // provider shows up later, as a NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public NavigatorUtils get() {
        return Preconditions.checkNotNull(
                module.provideNavigatorUtils(dataRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NavigatorUtils> create(AppModule module
            , Provider<DataRepository> dataRepositoryProvider) {
        return new AppModule_ProvideNavigatorUtilsFactory(module, dataRepositoryProvider);
    }
}
