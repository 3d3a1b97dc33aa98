/*
 * Builds a DataRepository on each get() by pulling a Context from its provider and passing it to
 * AppModule.provideDataRepository. The module and provider are held for the factory's lifetime,
 * and a null result is turned into an exception instead of being handed to the caller.
 */
package drarano.studio.fakecall.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import drarano.studio.fakecall.repository.DataRepository;

public final class AppModule_ProvideDataRepositoryFactory implements Factory<DataRepository> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvideDataRepositoryFactory(AppModule module
            , Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public DataRepository get() {
        // checkNotNull throws a NullPointerException carrying this message if the module method
        // returns null.
        return Preconditions.checkNotNull(
                module.provideDataRepository(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataRepository> create(AppModule module
            , Provider<Context> contextProvider) {
        return new AppModule_ProvideDataRepositoryFactory(module, contextProvider);
    }
}
