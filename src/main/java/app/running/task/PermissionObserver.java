/*
 * Reacts to any permission change by logging a debug line and asking the manager to re-evaluate
 * its background jobs; the value passed in is ignored.
 */
package app.running.task;

import androidx.lifecycle.Observer;

public final class PermissionObserver<T> implements Observer {
   public final AlwaysRunningTaskManager manager;

   public PermissionObserver(AlwaysRunningTaskManager manager) {
      this.manager = manager;
   }

   @Override
   public void onChanged(Object value) {
      manager.logger.logDebug("AlwaysRunningTaskManager", "permissionHelper updated");
      manager.updateBackgroundJobs();
   }
}
