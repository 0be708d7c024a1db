/*
 * Drives the limit slider for a restriction. It shows or hides the seek bar section by the model's
 * block type, sets the bar's range and starting position from the model, and rewrites the heading
 * when the bar moves or the app picker reports a change. RestrictionSeekBarListener calls the
 * three static update methods, which write the value into the shared RestrictionModel and format
 * the heading with the picker's selectedLabel. Ordinals 1, 2 and 6 select minutesPerDay,
 * minutesPerHour and launchCountPerDay. SeekBarLabelUpdater is registered with the AppPickerView,
 * so a new selection redraws the heading from the values already stored.
 */
package app.restriction.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import app.alarm.data.RestrictionModel;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestrictionSliderController {
    public final AppPickerView appSelectViewController;
    public final Context context;
    public final TextView headingTV;
    /**
     * Registered with the app picker. The picker passes it a string, which the updater does not
     * read.
     */
    public Function1<? super String, Unit> listener;
    /**
     * Shared with RestrictionSeekBarListener and changed in place by the update methods.
     */
    public RestrictionModel restrictionModel;
    public final SeekBar seekBar;
    public final ViewGroup seekBarParent;

    public RestrictionSliderController(View view, AppPickerView appPickerView, RestrictionModel restrictionModel2) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(appPickerView, "appSelectViewController");
        Intrinsics.checkNotNullParameter(restrictionModel2, "restrictionModel");
        this.appSelectViewController = appPickerView;
        this.restrictionModel = restrictionModel2;
        this.context = view.getContext();
        this.seekBarParent = (ViewGroup) view.findViewById(R.id.seekBar_parent);
        this.headingTV = (TextView) this.seekBarParent.findViewById(R.id.progress_bar_heading);
        this.seekBar = (SeekBar) this.seekBarParent.findViewById(R.id.seekBar);
        this.listener = new SeekBarLabelUpdater();
        // Runs before the change listener is attached, so setting the starting progress here does
        // not write back into the model.
        refreshSeekBar();
        Function1 function1 = this.listener;
        Intrinsics.checkNotNullParameter(function1, "listener");
        // Through this updater, the picker's listener list holds a reference to this controller.
        appPickerView.listeners.add(function1);
        this.seekBar.setOnSeekBarChangeListener(new RestrictionSeekBarListener(this));
    }

    public final void showSeekBarParent() {
        ViewGroup viewGroup = this.seekBarParent;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "seekBarParent");
        // Visibility is changed only when the section is not already VISIBLE (0).
        if (viewGroup.getVisibility() != 0) {
            ViewGroup viewGroup2 = this.seekBarParent;
            Intrinsics.checkNotNullExpressionValue(viewGroup2, "seekBarParent");
            viewGroup2.setVisibility(0);
        }
    }

    /**
     * Converts a progress step to minutes, stores the result in minutesPerDay and rewrites the
     * heading. Example: progress 5 gives (5 - 2) * 60 = 180 minutes, shown through total_hours as
     * 180 / 60 = 3.
     */
    public static final void updateDailyLimit(RestrictionSliderController restrictionSliderController, int i) {
        int i2;
        RestrictionModel restrictionModel2 = restrictionSliderController.restrictionModel;
        // Progress 0 and 1 give 15 minutes, 2 gives 30 minutes, higher steps whole hours
        if (i == 0) {
            i2 = 15;
        } else if (i == 1) {
            i2 = 15;
        } else if (i != 2) {
            i2 = (i - 2) * 60;
        } else {
            i2 = 30;
        }
        restrictionModel2.minutesPerDay = i2;
        // Heading suffix: empty when no app label is selected, otherwise the label followed by "
        // -- ".
        String str = "";
        if (!(restrictionSliderController.appSelectViewController.selectedLabel.length() == 0)) {
            StringBuilder sb = new StringBuilder();
            sb.append(restrictionSliderController.appSelectViewController.selectedLabel);
            sb.append(" -- ");
            str = sb.toString();
        }
        int i3 = restrictionSliderController.restrictionModel.minutesPerDay;
        // Values under 60 (15 or 30) are shown in minutes, and all others in whole hours. The hour
        // figure is exact because steps of 3 and up give multiples of 60.
        String str2 = i3 < 60 ? restrictionSliderController.context.getString(R.string.total_minutes, new Object[]{Integer.valueOf(i3)}) : restrictionSliderController.context.getString(R.string.total_hours, new Object[]{Integer.valueOf(i3 / 60)});
        Intrinsics.checkNotNullExpressionValue(str2, "if (restrictionModel.min…Model.minutesPerday / 60)");
        TextView textView = restrictionSliderController.headingTV;
        Intrinsics.checkNotNullExpressionValue(textView, "headingTV");
        textView.setText(restrictionSliderController.context.getString(R.string.allowed_x_per_day, new Object[]{str2, str}));
    }

    /**
     * Stores the value directly as minutesPerHour, which runs from 1 to the bar's max of 50 when
     * it comes from the listener. Example: progress 20 is shown through total_minutes as 20,
     * followed by the label suffix.
     */
    public static final void updateHourLimit(RestrictionSliderController restrictionSliderController, int i) {
        restrictionSliderController.restrictionModel.minutesPerHour = i;
        String str = "";
        if (!(restrictionSliderController.appSelectViewController.selectedLabel.length() == 0)) {
            StringBuilder sb = new StringBuilder();
            sb.append(restrictionSliderController.appSelectViewController.selectedLabel);
            sb.append(" -- ");
            str = sb.toString();
        }
        String string = restrictionSliderController.context.getString(R.string.total_minutes, new Object[]{Integer.valueOf(restrictionSliderController.restrictionModel.minutesPerHour)});
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…tionModel.minutesPerHour)");
        restrictionSliderController.headingTV.setText(restrictionSliderController.context.getString(R.string.allowed_x_minutes_per_hour, new Object[]{string, str}));
    }

    /**
     * Stores the value as launchCountPerDay and passes the raw count, not a formatted string, as
     * the first argument of app_restrict_after_x_launch_per_day.
     */
    public static final void updateLaunchLimit(RestrictionSliderController restrictionSliderController, int i) {
        restrictionSliderController.restrictionModel.launchCountPerDay = i;
        String str = "";
        if (!(restrictionSliderController.appSelectViewController.selectedLabel.length() == 0)) {
            StringBuilder sb = new StringBuilder();
            sb.append(restrictionSliderController.appSelectViewController.selectedLabel);
            sb.append(" -- ");
            str = sb.toString();
        }
        restrictionSliderController.headingTV.setText(restrictionSliderController.context.getString(R.string.app_restrict_after_x_launch_per_day, new Object[]{Integer.valueOf(i), str}));
    }

    /**
     * Sets up the bar for the model's current block type. Any ordinal other than 1, 2 or 6 hides
     * the section with GONE (8) and leaves the bar as it is. After construction the change
     * listener is attached, so a changed progress set here reaches RestrictionSeekBarListener and
     * is written back to the model.
     */
    public final void refreshSeekBar() {
        int ordinal = this.restrictionModel.blockConfigType.ordinal();
        if (ordinal == 1) {
            SeekBar seekBar2 = this.seekBar;
            Intrinsics.checkNotNullExpressionValue(seekBar2, "seekbar");
            // Example: 120 minutes gives 2 + 120 / 60 = 4, and updateDailyLimit maps step 4 back
            // to 120. A value of 0 or less, or of 15, gives step 1.
            int minutesPerDay = this.restrictionModel.minutesPerDay;
            // Inverse of the progress-to-minutes mapping in updateDailyLimit
            seekBar2.setProgress((minutesPerDay <= 0 || minutesPerDay == 15) ? 1 : minutesPerDay == 30 ? 2 : 2 + (minutesPerDay / 60));
            SeekBar seekBar3 = this.seekBar;
            Intrinsics.checkNotNullExpressionValue(seekBar3, "seekbar");
            // Ten steps run from 15 minutes up to (10 - 2) * 60 = 480 minutes.
            seekBar3.setMax(10);
            showSeekBarParent();
        } else if (ordinal != 2) {
            if (ordinal != 6) {
                ViewGroup viewGroup = this.seekBarParent;
                Intrinsics.checkNotNullExpressionValue(viewGroup, "seekBarParent");
                viewGroup.setVisibility(8);
                return;
            }
            SeekBar seekBar4 = this.seekBar;
            Intrinsics.checkNotNullExpressionValue(seekBar4, "seekbar");
            seekBar4.setProgress(this.restrictionModel.launchCountPerDay);
            SeekBar seekBar5 = this.seekBar;
            Intrinsics.checkNotNullExpressionValue(seekBar5, "seekbar");
            // The launch count runs up to 100.
            seekBar5.setMax(100);
            showSeekBarParent();
        } else {
            SeekBar seekBar6 = this.seekBar;
            Intrinsics.checkNotNullExpressionValue(seekBar6, "seekbar");
            seekBar6.setProgress(this.restrictionModel.minutesPerHour);
            SeekBar seekBar7 = this.seekBar;
            Intrinsics.checkNotNullExpressionValue(seekBar7, "seekbar");
            // Minutes per hour run up to 50.
            seekBar7.setMax(50);
            showSeekBarParent();
        }
    }

    /**
     * Called by the app picker. It rebuilds the heading for the current mode so that the new
     * selectedLabel appears. Daily mode passes the bar's progress because updateDailyLimit expects
     * a step, not minutes. The other modes pass the stored value, since for them progress and
     * value are equal.
     */
    public final class SeekBarLabelUpdater extends Lambda<Unit> implements Function1<String, Unit> {
        public SeekBarLabelUpdater() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(String str) {
            Intrinsics.checkNotNullParameter(str, "it");
            int ordinal = RestrictionSliderController.this.restrictionModel.blockConfigType.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 6) {
                        RestrictionSliderController restrictionSliderController = RestrictionSliderController.this;
                        RestrictionSliderController.updateLaunchLimit(restrictionSliderController, restrictionSliderController.restrictionModel.launchCountPerDay);
                    }
                } else {
                    RestrictionSliderController restrictionSliderController2 = RestrictionSliderController.this;
                    RestrictionSliderController.updateHourLimit(restrictionSliderController2, restrictionSliderController2.restrictionModel.minutesPerHour);
                }
            } else {
                RestrictionSliderController restrictionSliderController3 = RestrictionSliderController.this;
                SeekBar seekBar = restrictionSliderController3.seekBar;
                Intrinsics.checkNotNullExpressionValue(seekBar, "seekbar");
                RestrictionSliderController.updateDailyLimit(restrictionSliderController3, seekBar.getProgress());
            }
            return Unit.INSTANCE;
        }
    }
}
