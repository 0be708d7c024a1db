/*
 * Handles the two buttons of the timing dialog. Mode 0 checks the edited days and time range,
 * writes them into the assistant model, starts a save coroutine and dismisses. Mode 1 only closes
 * the dialog. Both modes cast owner to TimingSettingsDialog, so any other owner fails with a
 * ClassCastException.
 */
package app.notification.assistant;

import android.view.View;
import android.widget.RadioButton;

import app.base.CoroutineUtils;
import app.restriction.ui.DateTimeRangeView;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * 0 selects the confirm path and 1 the cancel path; any other value ends onClick with a
     * NullPointerException.
     */
    public final int mode;
    public final Object owner;

    public DialogButtonListener(int mode, Object obj) {
        this.mode = mode;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        int i = this.mode;
        // z2 stays true only when every check passes; each failing check clears it, and the model
        // is then left untouched.
        boolean z2 = true;
        if (i == 0) {
            TimingSettingsDialog timingSettingsDialog = (TimingSettingsDialog) this.owner;
            // A zero daysOfWeek is rejected with a toast, and nothing is saved.
            if (timingSettingsDialog.timingRestriction.daysOfWeek == 0) {
                timingSettingsDialog.showToast(R.string.assistant_timing_days);
                z2 = false;
            } else {
                RadioButton radioButton = (RadioButton) timingSettingsDialog.findCachedView(R.id.custom_rb);
                Intrinsics.checkNotNullExpressionValue(radioButton, "custom_rb");
                // The range is checked only when the custom option is on; with full day checked, z
                // is true whatever the stored times are.
                if (radioButton.isChecked()) {
                    DateTimeRangeView dateTimeRangeView = timingSettingsDialog.timeViewController;
                    if (dateTimeRangeView != null) {
                        z = dateTimeRangeView.isRangeValid();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("timeViewController");
                        throw null;
                    }
                } else {
                    z = true;
                }
                // The pro check runs only after the times pass, so a locked user with a valid
                // choice sees the pro dialog instead of saving. Example: days set, full day
                // checked and the feature unlocked give z = true and z2 = true, so the save below
                // runs.
                if (!z || !timingSettingsDialog.getUser().isFeatureLocked(FEATURES.NOTIFICATION_ASSISTANT_FEATURE)) {
                    z2 = z;
                } else {
                    timingSettingsDialog.getBaseActivity().showProFeatureDialog(FEATURES.NOTIFICATION_ASSISTANT_FEATURE, R.string.assistant_timing_pro_only);
                    z2 = false;
                }
            }
            if (z2) {
                TimingSettingsDialog timingSettingsDialog2 = (TimingSettingsDialog) this.owner;
                timingSettingsDialog2.assistantModel.setDaysOfWeek(timingSettingsDialog2.timingRestriction.daysOfWeek);
                NotificationAssistantModel notificationAssistantModel = timingSettingsDialog2.assistantModel;
                RadioButton radioButton2 = (RadioButton) timingSettingsDialog2.findCachedView(R.id.full_day_rb);
                Intrinsics.checkNotNullExpressionValue(radioButton2, "full_day_rb");
                notificationAssistantModel.setFullDay(radioButton2.isChecked());
                // Start and end are written even when full day is chosen, so the model keeps the
                // last range that was picked.
                timingSettingsDialog2.assistantModel.setWorkStartTime(timingSettingsDialog2.timingRestriction.startDateTime.getTimeInMillis());
                timingSettingsDialog2.assistantModel.setWorkEndTime(timingSettingsDialog2.timingRestriction.endDateTime.getTimeInMillis());
                // The save runs on the dialog's lifecycle scope, and the dialog is dismissed
                // straight after launching it.
                CoroutineUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(timingSettingsDialog2), null, null, new AssistantTimingSaveCoroutine(timingSettingsDialog2, null), 3, null);
                ((TimingSettingsDialog) this.owner).dismiss();
            }
        } else if (i == 1) {
            ((TimingSettingsDialog) this.owner).dismissFromActivity();
        } else {
            throw null;
        }
    }
}
