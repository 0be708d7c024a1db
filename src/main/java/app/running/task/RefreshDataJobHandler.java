/*
 * Completion callback for the manager's refresh job: it ignores the Throwable, clears
 * manager.refreshJob so the manager stops referring to the ended job, and logs that it completed
 * or was cancelled.
 */
package app.running.task;

public final class RefreshDataJobHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
   public final AlwaysRunningTaskManager manager;

   public RefreshDataJobHandler(AlwaysRunningTaskManager manager) {
      super(1);
      this.manager = manager;
   }

   @Override
   public kotlin.Unit invoke(Throwable value) {
      AlwaysRunningTaskManager manager = this.manager;
      manager.refreshJob = null;
      manager.logger.logDebug("AlwaysRunningTaskManager", "refreshDataJob completed/cancelled");
      return kotlin.Unit.INSTANCE;
   }
}
