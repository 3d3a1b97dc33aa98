/*
 * Creates a new SharedPrefManager on every get() from a Context drawn from the provider. It caches
 * nothing, so each call builds a fresh manager over the same preferences file.
 */
package drarano.studio.fakecall.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefManager_Factory implements Factory<SharedPrefManager> {
    private final Provider<Context> contextProvider;

    public SharedPrefManager_Factory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPrefManager get() {
        return new SharedPrefManager(contextProvider.get());
    }

    public static Factory<SharedPrefManager> create(
            Provider<Context> contextProvider) {
        return new SharedPrefManager_Factory(contextProvider);
    }
}
