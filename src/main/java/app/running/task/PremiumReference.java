package app.running.task;

import app.ads.UserManager;

import r1.p.b.n;

/**
 * Reads isPremium() from the user manager it was built with. It is the value source for the
 * premium BooleanChangeObserver.
 */
public final class PremiumReference extends n {
   public PremiumReference(UserManager user) {
      super(user, UserManager.class, "isPremium", "isPremium()Z", 0);
   }

   @Override
   public Object get() {
      return ((UserManager) receiver).isPremium();
   }
}
