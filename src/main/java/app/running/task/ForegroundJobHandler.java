/*
 * Completion callback for the manager's foreground job: whatever Throwable it receives, it clears
 * manager.foregroundJob so the manager no longer refers to the ended job, then logs a debug line.
 */
package app.running.task;

public final class ForegroundJobHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
   public final AlwaysRunningTaskManager manager;

   public ForegroundJobHandler(AlwaysRunningTaskManager manager) {
      super(1);
      this.manager = manager;
   }

   @Override
   public kotlin.Unit invoke(Throwable value) {
      AlwaysRunningTaskManager manager = this.manager;
      manager.foregroundJob = null;
      manager.logger.logDebug("AlwaysRunningTaskManager", "foregroundAppJob completed/cancelled");
      return kotlin.Unit.INSTANCE;
   }
}
