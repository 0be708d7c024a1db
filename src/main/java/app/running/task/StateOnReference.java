/*
 * Function reference to one AppWelleVexManager's isOn; each invoke call queries the manager again
 * and returns the result as a boxed Boolean.
 */
package app.running.task;

import app.wellevex.AppWelleVexManager;

public final class StateOnReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
   public StateOnReference(AppWelleVexManager welleVexManager) {
      super(0, welleVexManager, AppWelleVexManager.class, "isOn", "isOn()Z", 0);
   }

   @Override
   public Object invoke() {
      return ((AppWelleVexManager) receiver).isOn();
   }
}
