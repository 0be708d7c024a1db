/*
 * Builds the settings row for the assistant's working hours. setUpSection gives the row a title,
 * description and icon, and tapping it opens a TimingSettingsDialog that edits the shared
 * NotificationAssistantModel.
 */
package app.notification.assistant;

import android.view.View;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssistantTimingSection extends SettingSectionHolder {

    public final BaseActivity activity;

    public final NotificationAssistantModel assistantModel;

    public AssistantTimingSection(
            View section,
            BaseActivity baseActivity,
            NotificationAssistantModel assistantModel
    ) {
        super(section);
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        Intrinsics.checkNotNullParameter(assistantModel, "assistantModel");

        this.activity = baseActivity;
        this.assistantModel = assistantModel;
        // Local function object that captures the constructor's model and activity, so the dialog
        // edits the same model this section was built with.
        class OpenTimingDialog extends Lambda<Unit> implements Function0<Unit> {

            OpenTimingDialog() {
                super(0);
            }

            @Override public Unit invoke() {
                // Each tap creates a new dialog instance, shown through the activity's support
                // fragment manager under the tag AssistantTimingDialog.
                new TimingSettingsDialog(assistantModel)
                        .show(activity.getSupportFragmentManager(), "AssistantTimingDialog");
                return Unit.INSTANCE;
            }
        }

        setUpSection(R.string.assistant_working_timing, R.string.assistant_working_timing_description,
                R.drawable.ic_settings_filled_primary_24dp, new OpenTimingDialog());
    }
}
