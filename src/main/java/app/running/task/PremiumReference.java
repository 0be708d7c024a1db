/*
 * Property reference to one UserManager's isPremium; each get call reads the flag again and
 * returns it boxed.
 */
package app.running.task;

import app.ads.UserManager;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class PremiumReference extends PropertyReference0Impl {
   public PremiumReference(UserManager user) {
      super(user, UserManager.class, "isPremium", "isPremium()Z", 0);
   }

   @Override
   public Object get() {
      return ((UserManager) receiver).isPremium();
   }
}
