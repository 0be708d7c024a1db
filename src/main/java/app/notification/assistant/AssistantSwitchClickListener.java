/*
 * Handles taps on the status card below the assistant switch, since refreshState attaches it there
 * and the switch itself is made unclickable. Without notification-listener access it asks the
 * fragment to start the permission flow. With access it flips the switch in code: turning on
 * happens at once, while turning off waits for a confirmation dialog whose action unchecks the
 * switch. Either way the real state change runs through the fragment's checked-change listener,
 * which writes the model.
 */
package app.notification.assistant;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.model.ConfirmationDialogModel;
import app.image.PermissionManager;
import app.dialog.ConfirmationDialogFragment;

import in.goodapp.productivity.R;

public final class AssistantSwitchClickListener implements View.OnClickListener {
    public final NotificationAssistantFragment fragment;

    public AssistantSwitchClickListener(NotificationAssistantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // permissionHelper is injected in onViewCreated; if it is still unset, the Kotlin helper
        // throws, so the throw null after it is never reached.
        PermissionManager permissionManager = this.fragment.permissionHelper;
        if (permissionManager != null) {
            if (permissionManager.hasNotificationListenerAccess()) {
                CompoundButton switchCompat = (SwitchCompat) this.fragment.findView(R.id.notification_assistant_switch);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(switchCompat, "notification_assistant_switch");
                // The switch is currently on, so turning it off needs confirmation first.
                if (switchCompat.isChecked()) {
                    // Ask for confirmation before turning the assistant off
                    UncheckSwitchAction action = new UncheckSwitchAction(this.fragment);
                    ConfirmationDialogModel model = new ConfirmationDialogModel(R.string.are_you_sure, R.string.cancel, R.string.turn_off, false, R.string.notif_assistant_off_confirmation, null, 0, null, action, 232);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
                    ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
                    confirmationDialogFragment.model = model;
                    confirmationDialogFragment.show(this.fragment.getBaseActivity().getSupportFragmentManager(), "ConformationDialogFragment");
                } else {
                    // setChecked(true) fires the switch's checked-change listener, which logs the
                    // event, stores the on state and refreshes the card.
                    SwitchCompat switchCompat2 = (SwitchCompat) this.fragment.findView(R.id.notification_assistant_switch);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(switchCompat2, "notification_assistant_switch");
                    switchCompat2.setChecked(true);
                }
            } else {
                // Without access, refreshState has hidden the switch, so a tap here leads into the
                // permission flow instead.
                this.fragment.requestPermission();
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
            throw null;
        }
    }
}
