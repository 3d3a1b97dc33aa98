/*
 * Builds a new NavigatorUtils on every get() from the DataRepository its provider yields.
 * NavigatorUtils casts that repository to SharedPrefManager, so the provider must supply a
 * SharedPrefManager or construction throws ClassCastException.
 */
package drarano.studio.fakecall.utlis;

import dagger.internal.Factory;

import javax.inject.Provider;

import drarano.studio.fakecall.repository.DataRepository;

public final class NavigatorUtils_Factory implements Factory<NavigatorUtils> {
    private final Provider<DataRepository> sharedPrefManagerProvider;

    public NavigatorUtils_Factory(Provider<DataRepository> sharedPrefManagerProvider) {
        assert sharedPrefManagerProvider != null;
        this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    }

    @Override
    public NavigatorUtils get() {
        return new NavigatorUtils(sharedPrefManagerProvider.get());
    }

    public static Factory<NavigatorUtils> create(
            Provider<DataRepository> sharedPrefManagerProvider) {
        return new NavigatorUtils_Factory(sharedPrefManagerProvider);
    }
}
