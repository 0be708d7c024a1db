package app.di;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.image.GoodAppImageLoader;
import app.util.Extensions;
import in.goodapp.productivity.R;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Each get() builds a new GoodAppImageLoader around the OkHttpClient that okHttpClientProvider
 * returns.
 */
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

        // Placeholder and error drawables
        builder.d = l1.r.c_2.a(builder.d, null, null, null, null, false, false,
                k1.v.s.q(builder.a_4, R.drawable.ic_loading_black_gray_24dp), null, null, null, null, null, 4031);
        // Each call passes the previous builder.d back in, so the settings from the call above are
        // kept.
        builder.d = l1.r.c_2.a(builder.d, null, null, null, null, false, false, null,
                k1.v.s.q(builder.a_4, R.drawable.ic_exclamation_error_24dp), null, null, null, null, 3967);
        builder.c = new l1.w.h(2);
        coil.transition.CrossfadeTransition transition = new coil.transition.CrossfadeTransition(100, false, 2);
        builder.d = l1.r.c_2.a(builder.d, null, transition, null, null, false, false, null, null, null, null, null,
                null, 4093);
        builder.b = okHttpClient;

        // Memory cache size is a share of the app's memory class (in megabytes)
        Context applicationContext = builder.a_4;
        // The value is multiplied in directly, so it acts as a fraction of the memory class. For
        // example, 0.25 with a 256 MB class gives 0.25 × 256 × 1024 × 1024 = 67,108,864 bytes.
        double memoryCachePercent = builder.e;
        // This fallback is used whenever the lookup below throws, including when ActivityManager
        // is missing.
        int memoryClassMegabytes = 256;
        try {
            Object systemService = applicationContext.getSystemService(ActivityManager.class);
            if (systemService == null) {
                throw new IllegalStateException(
                        "System service of type " + String.valueOf(ActivityManager.class) + " was not found.");
            }
            ActivityManager manager = (ActivityManager) systemService;
            // Apps that request a large heap are sized from the large memory class instead.
            boolean largeHeap = (applicationContext.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
            memoryClassMegabytes = largeHeap ? manager.getLargeMemoryClass() : manager.getMemoryClass();
        } catch (Exception ignored) {
        }
        double bytesPerKilobyte = 1024;
        long availableMemorySize = (long) (memoryCachePercent * memoryClassMegabytes * bytesPerKilobyte
                * bytesPerKilobyte);
        // With a share of 0.0 the pool size is always 0, so the whole budget goes to
        // memoryCacheSize.
        int bitmapPoolSize = (int) (availableMemorySize * 0.0);
        int memoryCacheSize = (int) (availableMemorySize - bitmapPoolSize);
        l1.i.e bitmapPool = new l1.i.e(bitmapPoolSize, null, null, builder.c, 6);

        l1.p.v weakMemoryCache;
        if (builder.i) {
            weakMemoryCache = new l1.p.q(builder.c);
        } else {
            weakMemoryCache = l1.p.d.a;
        }
        l1.i.c_2 referenceCounter;
        if (builder.g) {
            referenceCounter = new l1.i.f(weakMemoryCache, bitmapPool, builder.c);
        } else {
            referenceCounter = l1.i.d.a;
        }
        // When the size is 0 or less, no sized cache is built, and the choice depends only on the
        // type of weakMemoryCache.
        l1.p.s memoryCache = memoryCacheSize > 0
                ? new l1.p.p(weakMemoryCache, referenceCounter, memoryCacheSize, builder.c)
                : weakMemoryCache instanceof l1.p.q ? new l1.p.e(weakMemoryCache) : l1.p.b.b;

        Context loaderContext = builder.a_4;
        l1.r.c_2 defaults = builder.d;
        Call.Factory callFactory = builder.b;
        // This branch runs only if okHttpClientProvider returned null, because builder.b was set
        // from it above.
        if (callFactory == null) {
            l1.e initializer = new l1.e(builder);
            kotlin.Lazy lazyCallFactory = Extensions.lazy(initializer);
            callFactory = new l1.w.b(lazyCallFactory);
        }
        coil.EventListener.Factory eventListenerFactory = coil.EventListener.Factory.NONE;
        l1.a registry = new l1.a();
        l1.g imageLoader = new l1.g(loaderContext, defaults, bitmapPool, referenceCounter, memoryCache,
                weakMemoryCache, callFactory, eventListenerFactory, registry, builder.f, builder.h, builder.c);
        return new GoodAppImageLoader(imageLoader);
    }
}
