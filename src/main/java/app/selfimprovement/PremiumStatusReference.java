/*
 * Property reference to isPremium bound to one UserManager; each get call reads the current value
 * from that instance.
 */
package app.selfimprovement;

import app.ads.UserManager;

public final class PremiumStatusReference extends kotlin.jvm.internal.PropertyReference0Impl {
    public PremiumStatusReference(UserManager userManager) {
        super(userManager, UserManager.class, "isPremium", "isPremium()Z", 0);
    }

    @Override
    public Object get() {
        return Boolean.valueOf(((UserManager) this.receiver).isPremium());
    }
}
