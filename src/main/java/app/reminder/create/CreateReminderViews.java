/*
 * Looks up every view the reminder dialog touches once, in the constructor. The views are kept in
 * final fields, so the dialog reads them without searching the tree again.
 */
package app.reminder.create;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import in.goodapp.productivity.R;

/**
 * Views of create_reminder_dialog_layout, looked up once by id.
 */
public final class CreateReminderViews {
    /**
     * The inflated dialog layout that every lookup below searches.
     */
    public final View root;
    public final TextView heading;
    public final View taskParent;
    public final ImageView taskIcon;
    public final TextView taskName;
    /**
     * Holds the days and one-time buttons; the dialog reads its checked id to decide the mode.
     */
    public final MaterialButtonToggleGroup repeatToggleGroup;
    public final MaterialButton daysBtn;
    public final LinearLayout daysSection;
    /**
     * Switches between the exact time section and the time range section.
     */
    public final MaterialButtonToggleGroup timingToggleGroup;
    public final MaterialButton exactTimeBtn;
    /**
     * In days mode exactly one of these two sections shows; in one-time mode neither does.
     */
    public final LinearLayout exactTimeSection;
    public final LinearLayout timeRangeSection;
    /**
     * Shown only outside days mode; holds the date, repeat count and repeat unit controls.
     */
    public final LinearLayout onetimeSection;
    public final TextView alarmTimeTv;
    public final Button repeatCountMinus;
    public final TextView repeatCountTv;
    public final Button repeatCountPlus;
    public final Button repeatDurationMinus;
    public final TextView repeatDurationTv;
    public final Button repeatDurationPlus;
    public final TextView checklistTv;
    /**
     * Starts at the alarm's on state.
     */
    public final SwitchCompat onOffSwitch;
    public final Button saveBtn;
    /**
     * Shown while the alarm loads and hidden once the views are bound.
     */
    public final FrameLayout genericLoaderParent;

    /**
     * findViewById returns null for an id that is not in this layout, so a field is null when its
     * view is absent.
     */
    public CreateReminderViews(View root) {
        this.root = root;
        this.heading = root.findViewById(R.id.reminder_heading);
        this.taskParent = root.findViewById(R.id.task_parent);
        this.taskIcon = root.findViewById(R.id.task_icon);
        this.taskName = root.findViewById(R.id.task_name);
        this.repeatToggleGroup = root.findViewById(R.id.repeat_toggle_group);
        this.daysBtn = root.findViewById(R.id.days_btn);
        this.daysSection = root.findViewById(R.id.days_section);
        this.timingToggleGroup = root.findViewById(R.id.timing_toggle_group);
        this.exactTimeBtn = root.findViewById(R.id.exact_time_btn);
        this.exactTimeSection = root.findViewById(R.id.exact_time_section);
        this.timeRangeSection = root.findViewById(R.id.time_range_section);
        this.onetimeSection = root.findViewById(R.id.onetime_section);
        this.alarmTimeTv = root.findViewById(R.id.alarm_time_tv);
        this.repeatCountMinus = root.findViewById(R.id.repeat_count_minus);
        this.repeatCountTv = root.findViewById(R.id.repeat_count_tv);
        this.repeatCountPlus = root.findViewById(R.id.repeat_count_plus);
        this.repeatDurationMinus = root.findViewById(R.id.repeat_duration_minus);
        this.repeatDurationTv = root.findViewById(R.id.repeat_duration_tv);
        this.repeatDurationPlus = root.findViewById(R.id.repeat_duration_plus);
        this.checklistTv = root.findViewById(R.id.checklist_tv);
        this.onOffSwitch = root.findViewById(R.id.on_off_switch);
        this.saveBtn = root.findViewById(R.id.save_btn);
        this.genericLoaderParent = root.findViewById(R.id.generic_loader_parent);
    }
}
