/*
 * Wraps one AppNotifBlockerManager's isOn as a no-argument function that queries the manager on
 * every invoke and returns a boxed Boolean.
 */
package app.running.task;

import app.blocker.AppNotifBlockerManager;

public final class IsOnReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
   public IsOnReference(AppNotifBlockerManager appBlockManager) {
      super(0, appBlockManager, AppNotifBlockerManager.class, "isOn", "isOn()Z", 0);
   }

   @Override
   public Object invoke() {
      return ((AppNotifBlockerManager) receiver).isOn();
   }
}
