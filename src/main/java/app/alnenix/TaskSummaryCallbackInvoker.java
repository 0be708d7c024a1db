/*
 * When invoked with a BaseActivity, runs the view model's onCompleteCallback if one is set; the
 * activity is only checked for null.
 */
package app.alnenix;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskSummaryCallbackInvoker extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
   public final TaskSummaryViewModel viewModel;

   public TaskSummaryCallbackInvoker(TaskSummaryViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   public Unit invoke(BaseActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "it");
      // The callback is read at invocation time, so whichever one the view model holds then is
      // run; a null callback makes this a no-op.
      Function0<Unit> callback = this.viewModel.onCompleteCallback;
      if(callback != null) {
         callback.invoke();
      }

      return Unit.INSTANCE;
   }
}
