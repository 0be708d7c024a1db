/*
 * Shows and edits the reminder's target count. The target starts from the entity's state and is
 * changed by dragging the seek bar or by typing a value after tapping the heading.
 * updateTargetText formats the heading from the current target, which TargetSeekListener and
 * TargetClickListener keep updated.
 */
package app.reminder.create;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import app.alarm.data.AlarmEntity;
import app.analytics.AnalyticsManager;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

public final class TargetPresenter {
    public final BaseActivity activity;

    public final AlarmEntity entity;

    public final SeekBar seekBar;

    public final ViewGroup parentLayout;

    public final TextView headingView;

    /**
     * May exceed the seek bar's max; the bar then shows min(target, max).
     */
    public int target;

    /**
     * Passed unchanged to the target entry dialog.
     */
    public final int requestCode;

    public TargetPresenter(View view, AnalyticsManager analyticsManager, int i, BaseActivity baseActivity, AlarmEntity alarmEntity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsManager, "analytics");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alarmEntity, "entity");
        this.requestCode = i;
        this.activity = baseActivity;
        this.entity = alarmEntity;
        this.parentLayout = (ViewGroup) view.findViewById(R.id.target_parent_const);
        View findViewById2 = this.parentLayout.findViewById(R.id.heading);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "parent.findViewById(R.id.heading)");
        this.headingView = (TextView) findViewById2;
        View findViewById3 = this.parentLayout.findViewById(R.id.seekBar);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "parent.findViewById<SeekBar>(R.id.seekBar)");
        SeekBar seekBar2 = (SeekBar) findViewById3;
        this.seekBar = seekBar2;
        this.target = alarmEntity.getState();
        this.headingView.setOnClickListener(new TargetClickListener(this));
        // Progress is set before the seek listener is attached, so this initial change never
        // reaches it. The heading is therefore drawn explicitly below.
        seekBar2.setProgress(Math.min(this.target, seekBar2.getMax()));
        seekBar2.setOnSeekBarChangeListener(new TargetSeekListener(this));
        updateTargetText();
    }

    /**
     * Builds the target label, " : " and then a value part. A target of 0 or less shows the none
     * string, and 5 shows x_times formatted with 5.
     */
    public final void updateTargetText() {
        TextView textView = this.headingView;
        StringBuilder sb = new StringBuilder();
        sb.append(this.activity.getString(R.string.target));
        sb.append(" : ");
        int i = this.target;
        sb.append(i <= 0 ? this.activity.getString(R.string.none) : this.activity.getString(R.string.x_times, Integer.valueOf(i)));
        textView.setText(sb.toString());
    }
}
