/*
 * Property reference that returns the captured UserManager's isPremium value, read again on every
 * get call.
 */
package app.home;

import app.ads.UserManager;

public final class PremiumStatusGetter extends kotlin.jvm.internal.PropertyReference0Impl {
    public PremiumStatusGetter(UserManager userManager) {
        super(userManager, UserManager.class, "isPremium", "isPremium()Z", 0);
    }

    @Override
    public Object get() {
        return ((UserManager)this.receiver).isPremium();
    }
}
