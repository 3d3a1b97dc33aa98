/*
 * Makes a new MainPresenter on every get(), with a MainController taken from the supplied provider
 * each time, so presenters are shared only if the caller caches them.
 */
package drarano.studio.fakecall.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import drarano.studio.fakecall.controller.MainController;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    private final Provider<MainController> mainControllerProvider;

    public MainPresenter_Factory(Provider<MainController> mainControllerProvider) {
        assert mainControllerProvider != null;
        this.mainControllerProvider = mainControllerProvider;
    }

    @Override
    public MainPresenter get() {
        // Each presenter made here starts with no view and no cached drawer list.
        return new MainPresenter(mainControllerProvider.get());
    }

    public static Factory<MainPresenter> create(
            Provider<MainController> mainControllerProvider) {
        return new MainPresenter_Factory(mainControllerProvider);
    }
}
