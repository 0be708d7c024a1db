/*
 * Builds the dependency component, runs AppInitializer and obtains the lifecycle observer, in that
 * order, when the process starts. It keeps the component, the observer, a lazily made main-thread
 * Handler and a backup-suppression flag for the rest of the app to read. Foreground state comes
 * from ProcessLifecycleOwner rather than from any activity tracking of its own.
 */
package in.velmevia.besuccessful.application;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import app.ads.AppInitializer;
import app.ads.AppOwner;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.DaggerAppComponent;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The application: builds the component from an AppModule at start-up, before any activity,
 * service or receiver asks for it, then applies the saved night mode and loads the local user
 * (AppInitializer) and starts the app lifecycle observer. WorkManager initialises on demand from
 * this application's configuration when its start-up provider has not run.
 */
public final class BeSuccessfullApplication extends Application implements Configuration.Provider {
    private AppComponent appComponent;
    private AppLifecycleEventObserver lifecycleObserver;
    /** Main-thread handler, made on first use. */
    private final Lazy<Handler> mainHandler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
    /** While true the nightly worker skips the remote backup. */
    private boolean backupSuppressed;

    @Override
    public void onCreate() {
        super.onCreate();
        // The module registers the context with the app-wide singletons; the component must stand
        // before anything injected is created, since PreparationUtil reads it back from here.
        AppModule module = new AppModule(this, ProcessLifecycleOwner.get(), AppOwner.instance);
        DaggerAppComponent component = new DaggerAppComponent(module);
        // The component is stored before AppInitializer runs, so anything it triggers can already
        // read getAppComponent.
        appComponent = component;
        // Only the constructor's work is needed; the instance is not kept.
        new AppInitializer(this);
        // Holding the observer in a field keeps it alive for the whole process; its own init does
        // the registration.
        lifecycleObserver = component.appLifecycleEventObserver();
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // A default configuration: no custom worker factory or executor is supplied.
        return new Configuration.Builder().build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /** True while an activity of the app is started (the process lifecycle is at least STARTED). */
    public boolean isInForeground() {
        // ProcessLifecycleOwner reports the stop with a short delay after the last activity stops,
        // so this stays true briefly after the app leaves the screen and across a configuration
        // change.
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public Lazy<Handler> getMainHandler() {
        return mainHandler;
    }

    public AppLifecycleEventObserver getLifecycleObserver() {
        return lifecycleObserver;
    }

    public boolean isBackupSuppressed() {
        return backupSuppressed;
    }

    public void setBackupSuppressed(boolean backupSuppressed) {
        this.backupSuppressed = backupSuppressed;
    }
}
