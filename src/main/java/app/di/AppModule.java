/*
 * Holds the application Context and two lifecycle owners, and on construction hands the context to
 * three singletons through registerDependent.
 */
package app.di;

import android.content.Context;

import app.ads.AppOwner;
import app.ads.InstalledAppCache;
import app.image.DrawableUtils;
import app.image.PermissionManager;

public final class AppModule {
    public final Context context;
    public final androidx.lifecycle.LifecycleOwner applicationLifecycleOwner;
    public final AppOwner processLifecycleOwner;

    public AppModule(Context context, androidx.lifecycle.LifecycleOwner applicationLifecycleOwner, AppOwner processLifecycleOwner) {
        this.context = context;
        this.applicationLifecycleOwner = applicationLifecycleOwner;
        this.processLifecycleOwner = processLifecycleOwner;
        // This runs last in the constructor, after context is assigned, so the singletons receive
        // the assigned context rather than the field's default null.
        registerDependent();
    }

    /**
     * Register the dependent singleton classes
     */
    private void registerDependent() {
        PermissionManager.INSTANCE.registerDependencies(context);
        DrawableUtils.instance.registerDependencies(context);
        InstalledAppCache.INSTANCE.registerDependencies(context);
    }
}
