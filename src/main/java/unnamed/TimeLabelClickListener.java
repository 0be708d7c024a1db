/*
 * Opens a time picker for one of the interval timer's three durations, with the mode choosing
 * which: 0 is pomodoro, 1 is break and 2 is long break. Each mode passes
 * IntervalTimerViewModel.showTimePicker a title string and the matching label TextView from the
 * view model's views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.intervaltimer.viewmodel.IntervalTimerViewModel;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class TimeLabelClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public TimeLabelClickListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        int i = this.mode;
        if (i == 0) {
            IntervalTimerViewModel intervalTimerViewModel = (IntervalTimerViewModel) this.target;
            TextView textView = IntervalTimerViewModel.getViews(intervalTimerViewModel).pomodoroTimeTv;
            // Throws a NullPointerException naming the field if the bound label view is null,
            // before any picker opens.
            Intrinsics.checkNotNullExpressionValue(textView, "views.pomodoroTimeTv");
            // Title and label are paired per mode; for example, mode 2 passes long_break_time with
            // longBreakTimeTv.
            IntervalTimerViewModel.showTimePicker(intervalTimerViewModel, R.string.pomodoro_time, textView);
        } else if (i == 1) {
            IntervalTimerViewModel intervalTimerViewModel2 = (IntervalTimerViewModel) this.target;
            TextView textView2 = IntervalTimerViewModel.getViews(intervalTimerViewModel2).breakTimeTv;
            Intrinsics.checkNotNullExpressionValue(textView2, "views.breakTimeTv");
            IntervalTimerViewModel.showTimePicker(intervalTimerViewModel2, R.string.break_time, textView2);
        } else if (i == 2) {
            IntervalTimerViewModel intervalTimerViewModel3 = (IntervalTimerViewModel) this.target;
            TextView textView3 = IntervalTimerViewModel.getViews(intervalTimerViewModel3).longBreakTimeTv;
            Intrinsics.checkNotNullExpressionValue(textView3, "views.longBreakTimeTv");
            IntervalTimerViewModel.showTimePicker(intervalTimerViewModel3, R.string.long_break_time, textView3);
        } else {
            // Any other mode throws a NullPointerException through throw null.
            throw null;
        }
    }
}
