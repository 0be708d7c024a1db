/*
 * Exposes UserManager.isPremium of one bound user as a Kotlin property reference; each get calls
 * it again and boxes the result.
 */
package app.notes.editor;

import app.ads.UserManager;

public final class IsPremiumReference extends kotlin.jvm.internal.PropertyReference0Impl {
    public IsPremiumReference(UserManager user) {
        super(user, UserManager.class, "isPremium", "isPremium()Z", 0);
    }

    @Override
    public Object get() {
        return Boolean.valueOf(((UserManager) this.receiver).isPremium());
    }
}
