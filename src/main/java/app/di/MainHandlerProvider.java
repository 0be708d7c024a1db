/*
 * Supplies a new Handler bound to the main thread's Looper on every get, so work posted through it
 * runs on the main thread.
 */
package app.di;

import javax.inject.Provider;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class MainHandlerProvider implements Provider {

    public final AppModule module;

    public MainHandlerProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new Handler(Looper.getMainLooper());
    }
}
