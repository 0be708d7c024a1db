/*
 * Builds a Coil ImageLoader over the shared OkHttpClient and wraps it in a GoodAppImageLoader.
 * Each get() runs the builder again, so each call yields a separate loader object.
 */
package app.di;

import android.content.Context;

import app.image.GoodAppImageLoader;
import in.goodapp.productivity.R;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ImageLoaderProvider implements Provider {
    public final AppModule module;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public ImageLoaderProvider(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        Context context = module.context;
        coil.ImageLoader.Builder builder = new coil.ImageLoader.Builder(context);

        // Placeholder and error drawables, a debug logger, a 100 ms crossfade and the shared client
        builder.placeholder(R.drawable.ic_loading_black_gray_24dp);
        builder.error(R.drawable.ic_exclamation_error_24dp);
        builder.logger(new coil.util.DebugLogger(2));
        builder.crossfade(100);
        // Coil then issues its network requests through this client instead of one of its own, so
        // the client's settings apply to image downloads.
        builder.okHttpClient(okHttpClient);
        coil.ImageLoader imageLoader = builder.build();
        // Callers receive the wrapper, not the Coil loader itself.
        return new GoodAppImageLoader(imageLoader);
    }
}
