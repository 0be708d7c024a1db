/*
 * Provides one process-wide LifecycleOwner whose lifecycle is moved to STARTED when the class
 * loads, so LiveData observed with it delivers values without any activity.
 */
package app.ads;

public final class AppOwner implements androidx.lifecycle.LifecycleOwner {
    /**
     * Declared before lifecycleRegistry because static fields initialize in order and the registry
     * needs this owner.
     */
    public static final AppOwner instance = new AppOwner();
    public static final androidx.lifecycle.LifecycleRegistry lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(instance);

    static {
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START);
    }

    @Override
    public androidx.lifecycle.Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
