/*
 * Kotlin property reference to UserManager.isPremium, used by the observer in ContentRepository.
 * Each get call asks the receiver for the current premium state instead of caching it.
 */
package app.recipe;

import app.ads.UserManager;

import kotlin.jvm.internal.PropertyReference0Impl;

import org.jetbrains.annotations.Nullable;

public final class PremiumPropertyReference extends PropertyReference0Impl {
    public PremiumPropertyReference(UserManager userManager) {
        super(userManager, UserManager.class, "isPremium", "isPremium()Z", 0);
    }

    @Nullable
    @Override
    public Object get() {
        return ((UserManager) this.receiver).isPremium();
    }
}
