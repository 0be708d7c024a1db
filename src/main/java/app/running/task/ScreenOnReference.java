/*
 * Property reference to one BraleTraHelper's isScreenOn; each get call asks the helper again and
 * returns the answer as a boxed Boolean.
 */
package app.running.task;

import app.notification.BraleTraHelper;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ScreenOnReference extends PropertyReference0Impl {
   public ScreenOnReference(BraleTraHelper braleTraHelper) {
      super(braleTraHelper, BraleTraHelper.class, "isScreenOn", "isScreenOn()Z", 0);
   }

   @Override
   public Object get() {
      return ((BraleTraHelper) receiver).isScreenOn();
   }
}
