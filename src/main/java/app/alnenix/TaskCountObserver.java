/*
 * Turns each emitted count into helper text and writes it into the fragment's taskHelperTv. It
 * replays the beat animation on that view every time, even when the text is unchanged.
 */
package app.alnenix;

import android.os.Bundle;
import android.widget.TextView;

import app.image.AnimationHelper;
import app.ui.binding.AlneNixLayoutBinding;

import in.goodapp.productivity.R;

/**
 * Shows the dashboard task count in the helper text and animates it.
 */
public final class TaskCountObserver implements androidx.lifecycle.Observer {
  public final AlneNixFragment fragment;

  
  public TaskCountObserver(AlneNixFragment fragment) {
    this.fragment = fragment;
  }

  @Override()
  public final void onChanged(Object it) {
    int count = ((Integer) it).intValue();
    CharSequence tasksTitle = this.fragment.getTitleText();
    String taskCountText;
    // An empty selection takes priority: the select-task prompt shows whatever the count is.
    if (fragment.isSelectionEmpty()) {
      taskCountText = fragment.getString(R.string.select_task);
    } else if (count > 0) {
      Bundle arguments = fragment.getArguments();
      // The formt_postive argument picks the wording and defaults to true when it is absent or
      // there are no arguments. For example, count 4 with no arguments gives
      // task_count_for_dashboard filled with the title and 4.
      taskCountText = fragment.getString((arguments != null ? arguments.getBoolean("formt_postive", true) : true)
              ? R.string.task_count_for_dashboard : R.string.task_count_skipped_for_dashboard, tasksTitle,
              Integer.valueOf(count));
    } else {
      // Reached for a count of zero or below.
      taskCountText = fragment.getString(R.string.no_task_for_dashboard, tasksTitle);
    }
    AlneNixLayoutBinding views = this.fragment.views;
    TextView taskHelperTv = views.taskHelperTv;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(taskHelperTv, "views.taskHelperTv");
    taskHelperTv.setText(taskCountText);
    AnimationHelper animationHelper = AnimationHelper.instance;
    AlneNixLayoutBinding animatedViews = this.fragment.views;
    TextView animatedTextView = animatedViews.taskHelperTv;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(animatedTextView, "views.taskHelperTv");
    AnimationHelper.startDefaultBeatAnimation$default(animationHelper, animatedTextView, 0L, 1);
  }
}
