/*
 * Bound property reference that reads isPremium from the captured UserManager each time get is
 * called and returns it boxed as a Boolean.
 */
package app.alnenix;

import app.ads.UserManager;

public final class IsPremiumReference extends kotlin.jvm.internal.PropertyReference0Impl {
    public IsPremiumReference(UserManager userManager) {
        super(userManager, UserManager.class, "isPremium", "isPremium()Z", 0);
    }

    @Override
    public Object get() {
        return Boolean.valueOf(((UserManager) this.receiver).isPremium());
    }
}
