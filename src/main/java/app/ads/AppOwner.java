package app.ads;

/**
 * Lifecycle owner shared app-wide through a single instance.
 */
public final class AppOwner implements k1.r.q {
    public static final AppOwner instance = new AppOwner();
    public static final k1.r.s lifecycleRegistry = new k1.r.s(instance);

    static {
        // Sent once when the class loads. Nothing here sends a later event.
        lifecycleRegistry.f(k1.r.j.a.ON_START);
    }

    @Override
    public k1.r.j getLifecycle() {
        return lifecycleRegistry;
    }
}
