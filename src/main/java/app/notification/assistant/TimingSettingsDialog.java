/*
 * Lets the user choose the days and working hours for the notification assistant. The constructor
 * copies the model's days, start and end into a private time-range RestrictionModel. onViewCreated
 * hands that copy to the day selector and the time-range controller, and wires the full-day/custom
 * radio buttons and both buttons to DialogButtonListener, which writes the copy back into the
 * model on confirm. Views are found through a per-id cache that is cleared when the view is
 * destroyed, and cancelling leaves the model as it was.
 */
package app.notification.assistant;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.alarm.data.RestrictionModel;
import app.restriction.ui.AppPickerView;
import app.restriction.ui.DateTimeRangeView;
import app.restriction.ui.DaySelectorView;
import app.blockconfig.RestrictType;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TimingSettingsDialog extends FeatureDialogFragment {
    /**
     * Maps a view id to the view found for it; it is created on the first lookup and cleared in
     * releaseBindings.
     */
    public HashMap cachedViews;
    public final NotificationAssistantModel assistantModel;
    /**
     * Working copy edited by the dialog's views; it is null only through the no-argument
     * constructor, where onViewCreated dismisses before reading it.
     */
    public final RestrictionModel timingRestriction;
    /**
     * Root of the time-range controls; it is set in onViewCreated and must be set before
     * updateTimeViews runs.
     */
    public View timeParent;
    public TimingViewController timeViewController;

    public TimingSettingsDialog(NotificationAssistantModel notificationAssistantModel) {
        super(R.layout.assistant_working_timing_setting, 1, false, "AssistantTimingDialog", (FEATURES) null, 20);
        Intrinsics.checkNotNullParameter(notificationAssistantModel, "assistantModel");
        this.assistantModel = notificationAssistantModel;
        RestrictionModel restrictionModel = new RestrictionModel();
        restrictionModel.daysOfWeek = notificationAssistantModel.getDaysOfWeek();
        // Marks the copy as a time range; start and end come from the model's calendar getters.
        restrictionModel.setBlockConfigType(RestrictType.TIME_RANGE);
        restrictionModel.setStartDateTime(notificationAssistantModel.getWorkStartTimeCal());
        restrictionModel.setEndDateTime(notificationAssistantModel.getWorkEndTimeCal());
        this.timingRestriction = restrictionModel;
    }

    /**
     * The fragment framework recreates dialogs through this constructor. The model is not kept in
     * arguments, so a recreated dialog has none and closes itself.
     */
    public TimingSettingsDialog() {
        super(R.layout.assistant_working_timing_setting, 1, false, "AssistantTimingDialog", (FEATURES) null, 20);
        this.assistantModel = null;
        this.timingRestriction = null;
    }

    @Override
    public void releaseBindings() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Clearing the cache here stops findCachedView from returning views of the destroyed hierarchy
     * after a new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseBindings();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A dialog built through the no-argument constructor has no model and closes at once.
        if (this.assistantModel == null) {
            dismiss();
            return;
        }
        View findViewById = view.findViewById(R.id.select_days_parent);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById<View>(R.id.select_days_parent)");
        TextView textView = (TextView) findViewById.findViewById(R.id.heading);
        textView.setText(R.string.assistant_timing_days);
        RestrictionModel restrictionModel = this.timingRestriction;
        // Only the constructor call is needed. The selector gets the shared timingRestriction, and
        // the confirm path later reads daysOfWeek back from it.
        new DaySelectorView(getBaseActivity(), findViewById, restrictionModel);
        View findViewById2 = view.findViewById(R.id.date_time_range_parent);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById<View>(…d.date_time_range_parent)");
        this.timeParent = findViewById2;
        BaseActivity baseActivity = getBaseActivity();
        View view2 = this.timeParent;
        if (view2 != null) {
            RestrictionModel restrictionModel2 = this.timingRestriction;
            // Must exist before updateTimeViews, which throws if it is still null.
            this.timeViewController = new TimingViewController(baseActivity, view2, (AppPickerView) null, restrictionModel2);
            // The radio state is restored before the change listener is attached, so this
            // setChecked fires no callback; that is why updateTimeViews is called directly
            // afterwards.
            if (this.assistantModel.isFullDay()) {
                RadioButton radioButton = (RadioButton) findCachedView(R.id.full_day_rb);
                Intrinsics.checkNotNullExpressionValue(radioButton, "full_day_rb");
                radioButton.setChecked(true);
            } else {
                RadioButton radioButton2 = (RadioButton) findCachedView(R.id.custom_rb);
                Intrinsics.checkNotNullExpressionValue(radioButton2, "custom_rb");
                radioButton2.setChecked(true);
            }
            updateTimeViews();
            RadioGroup radioGroup = (RadioGroup) findCachedView(R.id.assistant_time_radio_group);
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(RadioGroup group, int checkedId) {
                    TimingSettingsDialog.this.updateTimeViews();
                }
            });
            ((Button) findCachedView(R.id.cta)).setOnClickListener(new DialogButtonListener(0, this));
            view.findViewById(R.id.negativeCTA).setOnClickListener(new DialogButtonListener(1, this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timeParent");
        throw null;
    }

    /**
     * Returns the view with id i under the dialog's root and caches each hit. When getView() is
     * null, it returns null and caches nothing. A null lookup result is stored but reads as
     * missing, so it is searched for again on the next call.
     */
    public View findCachedView(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        View view2 = null;
        if (view == null) {
            View view3 = this.getView();
            if (view3 != null) {
                View findViewById = view3.findViewById(i);
                this.cachedViews.put(Integer.valueOf(i), findViewById);
                view2 = findViewById;
            }
            return view2;
        }
        return view;
    }

    /**
     * Dims the time range unless custom is chosen. With custom checked, alpha is 1.0 and the
     * heading, from, to and dash texts are enabled; with full day, alpha is 0.75 and all four are
     * disabled. It runs once at setup and on each radio change, and throws if timeParent or
     * timeViewController is unset.
     */
    public final void updateTimeViews() {
        View view = this.timeParent;
        if (view != null) {
            RadioButton radioButton = (RadioButton) findCachedView(R.id.custom_rb);
            Intrinsics.checkNotNullExpressionValue(radioButton, "custom_rb");
            view.setAlpha(radioButton.isChecked() ? 1.0f : 0.75f);
            DateTimeRangeView dateTimeRangeView = this.timeViewController;
            if (dateTimeRangeView != null) {
                RadioButton radioButton2 = (RadioButton) findCachedView(R.id.custom_rb);
                Intrinsics.checkNotNullExpressionValue(radioButton2, "custom_rb");
                boolean isChecked = radioButton2.isChecked();
                TextView textView = dateTimeRangeView.headingView;
                Intrinsics.checkNotNullExpressionValue(textView, "headingTV");
                textView.setEnabled(isChecked);
                TextView textView2 = dateTimeRangeView.fromView;
                Intrinsics.checkNotNullExpressionValue(textView2, "fromTV");
                textView2.setEnabled(isChecked);
                TextView textView3 = dateTimeRangeView.toView;
                Intrinsics.checkNotNullExpressionValue(textView3, "toTV");
                textView3.setEnabled(isChecked);
                TextView textView4 = dateTimeRangeView.dashView;
                Intrinsics.checkNotNullExpressionValue(textView4, "dash");
                textView4.setEnabled(isChecked);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("timeViewController");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timeParent");
        throw null;
    }
}
