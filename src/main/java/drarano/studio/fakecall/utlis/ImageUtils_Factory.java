/*
 * Builds a new ImageUtils on every get() with a Context from its provider. It caches nothing
 * itself, so the singleton scope of ImageUtils must be kept by whatever wraps this factory.
 */
package drarano.studio.fakecall.utlis;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUtils_Factory implements Factory<ImageUtils> {
    private final Provider<Context> contextProvider;

    public ImageUtils_Factory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ImageUtils get() {
        return new ImageUtils(contextProvider.get());
    }

    public static Factory<ImageUtils> create(Provider<Context> contextProvider) {
        return new ImageUtils_Factory(contextProvider);
    }
}
