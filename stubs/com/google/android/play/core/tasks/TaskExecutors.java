// Stand-in for Play Core 1.x's com.google.android.play.core.tasks.TaskExecutors (not served: the
// served review 2.0.1 and app-update 2.1.0 use play-services Tasks): the main-thread executor of
// play-services-tasks.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
  public static final Executor MAIN_THREAD = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;

  private TaskExecutors() {
  }
}
