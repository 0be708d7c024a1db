/*
 * Click handler for the purchase-issue link. It logs issue_clicked and shows a confirmation dialog
 * that reports the payment error, with OK and Restart app buttons. The dialog model carries a
 * local action that logs restart_app_clicked, relaunches MainActivity with FLAG_ACTIVITY_CLEAR_TOP
 * and then ends the process.
 */
package app.ui.becomepro;

import android.content.Intent;
import android.view.View;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.BaseActivity;
import app.dialog.ConfirmationDialogFragment;
import app.model.ConfirmationDialogModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IssueClickListener implements View.OnClickListener {
    public final /* synthetic */ BecomeProDialogFragment fragment;

    public IssueClickListener(BecomeProDialogFragment becomeProDialogFragment) {
        fragment = becomeProDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        BecomeProDialogFragment becomeProDialogFragment = fragment;
        int initialIndex = BecomeProDialogFragment.initialIndex;
        // Logged before the dialog is built, so every click is counted even if showing the dialog
        // fails.
        becomeProDialogFragment.getAdHolder()
                .logEvent("issue_clicked");
        // An inner class, so it can still reach this listener's fragment when the dialog runs it
        // later.
        final class RestartAppLocalAction extends Lambda implements kotlin.jvm.functions.Function0 {
            public RestartAppLocalAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                BecomeProDialogFragment fragment = IssueClickListener.this.fragment;
                int initialIndex = BecomeProDialogFragment.initialIndex;
                fragment.getAdHolder()
                        .logEvent("restart_app_clicked");
                // The activity is fetched when the action runs, not when the dialog was shown.
                BaseActivity baseActivity = IssueClickListener.this.fragment.getBaseActivity();
                Intrinsics.checkNotNullParameter(baseActivity, "context");
                Intrinsics.checkNotNullParameter(baseActivity, "context");
                Intent intent = new Intent(baseActivity, MainActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, which clears activities above an
                // existing MainActivity in the task.
                intent.addFlags(67108864);
                baseActivity.startActivity(intent);
                // System.exit does not return normally, so the throw below only gives the method a
                // terminating path.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
        }
        RestartAppLocalAction dismissAction = new RestartAppLocalAction();
        BaseActivity baseActivity = fragment.getBaseActivity();
        int title = R.string.processing_purchase;
        int primaryButtonText = R.string.ok;
        int secondaryButtonText = R.string.restart_app;
        int subtitle = R.string.error_payment;
        // The restart action goes into the dialog model as its action; which button runs it is
        // decided by ConfirmationDialogFragment.
        ConfirmationDialogFragment.Companion.show(baseActivity, new ConfirmationDialogModel(title, primaryButtonText, secondaryButtonText, false, subtitle, null, 0, null, dismissAction, 224));
    }
}
