/*
 * Binds a backup and restore panel: a Group, an auto-backup checkbox, several MaterialButtons,
 * heading and info texts, and a SuccessErrorLottieAnim. bind looks up thirteen ids in order,
 * ending with success_error_lottie. It passes the root, cast to ConstraintLayout, in two slots,
 * for fifteen arguments in all. last_backup_heading must be present but is not stored. The first
 * null lookup leaves the labeled block and throws NullPointerException naming that id.
 */
package app.ui.binding;

import in.goodapp.productivity.R;

public final class SuccessErrorPanelBinding {

    public final in.velmevia.besuccessful.ui.common.SuccessErrorLottieAnim successErrorLottie;

    /**
     * A constraint Group from the group id; its visibility applies to the views it references.
     */
    public final androidx.constraintlayout.widget.Group group;

    public final androidx.appcompat.widget.AppCompatCheckBox autoBackCheckbox;

    /**
     * A MaterialButton from backup_cta, received in the primaryButton slot.
     */
    public final com.google.android.material.button.MaterialButton backupCta;

    /**
     * From delete_cta, received as secondaryButton, the sixth parameter, after the content slot.
     */
    public final com.google.android.material.button.MaterialButton deleteCta;

    public final android.widget.TextView heading;

    public final android.widget.TextView lastBackupInfo;

    /**
     * From restart_cta, received in the confirmButton slot.
     */
    public final com.google.android.material.button.MaterialButton restartCta;

    /**
     * From restore_cta, received in the cancelButton slot.
     */
    public final com.google.android.material.button.MaterialButton restoreCta;

    /**
     * A TextView from restore_warning, received as counterText.
     */
    public final android.widget.TextView restoreWarning;

    /**
     * A MaterialButton from security_key, received in the retryButton slot.
     */
    public final com.google.android.material.button.MaterialButton securityKey;

    /**
     * From subheading, received as footerText.
     */
    public final android.widget.TextView subheading;

    /**
     * Only twelve of the fifteen parameters end up in fields; rootView, content and message are
     * not kept. successErrorLottie comes last in the list but is the first field set. message and
     * messageText (lastBackupInfo) are adjacent TextViews, so swapping them still compiles but binds the wrong
     * view.
     */
    public SuccessErrorPanelBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.constraintlayout.widget.Group group,
            androidx.appcompat.widget.AppCompatCheckBox checkBox,
            com.google.android.material.button.MaterialButton primaryButton,
            androidx.constraintlayout.widget.ConstraintLayout content,
            com.google.android.material.button.MaterialButton secondaryButton,
            android.widget.TextView titleText,
            android.widget.TextView message,
            android.widget.TextView messageText,
            com.google.android.material.button.MaterialButton confirmButton,
            com.google.android.material.button.MaterialButton cancelButton,
            android.widget.TextView counterText,
            com.google.android.material.button.MaterialButton retryButton,
            android.widget.TextView footerText,
            in.velmevia.besuccessful.ui.common.SuccessErrorLottieAnim animation) {
        // Fields are assigned in a different order from the parameter list. What matters is only
        // which parameter feeds each field, not the order of these lines.
        this.successErrorLottie = animation;
        this.group = group;
        this.autoBackCheckbox = checkBox;
        this.backupCta = primaryButton;
        this.deleteCta = secondaryButton;
        this.heading = titleText;
        this.lastBackupInfo = messageText;
        this.restartCta = confirmButton;
        this.restoreCta = cancelButton;
        this.restoreWarning = counterText;
        this.securityKey = retryButton;
        this.subheading = footerText;
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static SuccessErrorPanelBinding bind(android.view.View rootView) {
        // Holds the id of the current lookup, for the message after the block.
        int id;
        // Breaking out of this block is the only way to reach the throw.
        missingId:
        {
            id = R.id.group;
            androidx.constraintlayout.widget.Group group = rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }
            id = R.id.auto_back_checkbox;
            // Must be an AppCompatCheckBox; a view of another class under this id throws
            // ClassCastException at this assignment.
            androidx.appcompat.widget.AppCompatCheckBox autoBackCheckbox = rootView.findViewById(id);
            if (autoBackCheckbox == null) {
                break missingId;
            }
            id = R.id.backup_cta;
            com.google.android.material.button.MaterialButton backupCta = rootView.findViewById(id);
            if (backupCta == null) {
                break missingId;
            }
            id = R.id.delete_cta;
            com.google.android.material.button.MaterialButton deleteCta = rootView.findViewById(id);
            if (deleteCta == null) {
                break missingId;
            }
            id = R.id.heading;
            android.widget.TextView heading = rootView.findViewById(id);
            if (heading == null) {
                break missingId;
            }
            // last_backup_heading goes into the constructor's message slot, so this check only
            // enforces that the view is present.
            id = R.id.last_backup_heading;
            android.widget.TextView lastBackupHeading = rootView.findViewById(id);
            if (lastBackupHeading == null) {
                break missingId;
            }
            // last_backup_info fills messageText, the slot right after message. Keep the two in
            // this order in the call below.
            id = R.id.last_backup_info;
            android.widget.TextView lastBackupInfo = rootView.findViewById(id);
            if (lastBackupInfo == null) {
                break missingId;
            }
            id = R.id.restart_cta;
            com.google.android.material.button.MaterialButton restartCta = rootView.findViewById(id);
            if (restartCta == null) {
                break missingId;
            }
            id = R.id.restore_cta;
            com.google.android.material.button.MaterialButton restoreCta = rootView.findViewById(id);
            if (restoreCta == null) {
                break missingId;
            }
            id = R.id.restore_warning;
            android.widget.TextView restoreWarning = rootView.findViewById(id);
            if (restoreWarning == null) {
                break missingId;
            }
            id = R.id.security_key;
            com.google.android.material.button.MaterialButton securityKey = rootView.findViewById(id);
            if (securityKey == null) {
                break missingId;
            }
            id = R.id.subheading;
            android.widget.TextView subheading = rootView.findViewById(id);
            if (subheading == null) {
                break missingId;
            }
            // success_error_lottie is checked after every other id. If it and another view are
            // both missing, the message names the other one.
            id = R.id.success_error_lottie;
            in.velmevia.besuccessful.ui.common.SuccessErrorLottieAnim successErrorLottie = rootView.findViewById(id);
            if (successErrorLottie == null) {
                break missingId;
            }
            // rootView fills the first and fifth slots. The cast happens only once all thirteen
            // lookups succeed.
            return new SuccessErrorPanelBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                group, autoBackCheckbox, backupCta,
                (androidx.constraintlayout.widget.ConstraintLayout) rootView, deleteCta, heading,
                lastBackupHeading, lastBackupInfo, restartCta, restoreCta, restoreWarning,
                securityKey, subheading, successErrorLottie);
        }
        // For example, a panel without restore_warning stops there, and the message ends with
        // id/restore_warning; security_key and the ids after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
