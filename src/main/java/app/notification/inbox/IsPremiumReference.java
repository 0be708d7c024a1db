/*
 * A property reference bound to one UserManager; get calls isPremium() on every read, so it
 * reflects the current state rather than a value captured at construction.
 */
package app.notification.inbox;

import app.ads.UserManager;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class IsPremiumReference extends PropertyReference0Impl {
    public IsPremiumReference(UserManager userManager) {
        super(userManager, UserManager.class, "isPremium", "isPremium()Z", 0);
    }

    @Override
    public Object get() {
        return ((UserManager) this.receiver).isPremium();
    }
}
