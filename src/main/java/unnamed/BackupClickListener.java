/*
 * Handles the clicks of the backup and restore screen, each acting on the
 * BackupRestoreDataFragment given at construction and chosen by kind. Kinds 1, 2 and 3 share one
 * gate: with no user id the login screen opens, a non-premium user sees the pro-feature dialog,
 * and only a signed-in premium user reaches the action (launch a backup job, show the security-key
 * checklist before restoring, or show a confirmation carrying RestoreInitAction). Kind 0 delegates
 * to the fragment's companion, and kind 4 relaunches MainActivity and ends the process.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.backup.RestoreInitAction;
import app.backup.BackupRestoreDataFragment;
import app.backup.RestoreAction;
import app.base.CoroutineUtils;
import app.dialog.ChecklistDialog;
import app.dialog.ConfirmationDialogFragment;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.activity.LoginActivity;
import in.velmevia.besuccessful.other.FEATURES;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler whose branch is fixed by kind; a kind outside 0 to 4 throws NullPointerException
 * on click.
 */
public final class BackupClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int kind;
    /**
     * Held as Object and cast to BackupRestoreDataFragment in every branch.
     */
    public final Object fragment;

    public BackupClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            throw null;
                        }
                        BackupRestoreDataFragment backupFragment = (BackupRestoreDataFragment) this.fragment;
                        // The restart state is cleared first because nothing after System.exit
                        // runs.
                        backupFragment.clearRestartRequired();
                        BaseActivity baseActivity = backupFragment.getBaseActivity();
                        Intrinsics.checkNotNullParameter(baseActivity, "context");
                        Intrinsics.checkNotNullParameter(baseActivity, "context");
                        Intent intent = new Intent(baseActivity, MainActivity.class);
                        intent.addFlags(67108864);
                        baseActivity.startActivity(intent);
                        // MainActivity is requested, then System.exit(0) ends the process; the
                        // throw below is reached only if exit returns, which it does not do
                        // normally.
                        System.exit(0);
                        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                    }
                    BackupRestoreDataFragment backupFragment2 = (BackupRestoreDataFragment) this.fragment;
                    // The user id doubles as the sign-in check: null means no signed-in user, and
                    // it is the value passed on to the restore action.
                    String token = backupFragment2.getUser().getUserId();
                    if (token != null) {
                        if (backupFragment2.getUser().isPremium()) {
                            // Premium users get a confirmation first; RestoreInitAction, built
                            // from the user id and the fragment, is passed as its action.
                            ConfirmationDialogFragment.Companion.showConfirmation(backupFragment2.getBaseActivity(), R.string.sure_you_want_to_delete, false,
                                    new RestoreInitAction(token, backupFragment2));
                        } else {
                            backupFragment2.getBaseActivity().showFeatureDialog(FEATURES.GOODAPP_FEATURE, R.string.pro_only_feature_details);
                        }
                    } else {
                        BaseActivity baseActivity3 = backupFragment2.getBaseActivity();
                        Intrinsics.checkNotNullParameter(baseActivity3, "activity");
                        // Without a user id the login screen opens and no backup or restore call
                        // is made.
                        baseActivity3.startActivity(new Intent(baseActivity3, LoginActivity.class));
                    }
                } else {
                    // Kind 2 applies the same sign-in and premium gate as kinds 1 and 3,
                    // re-reading the fragment's user each time.
                    String token2 = ((BackupRestoreDataFragment) this.fragment).getUser().getUserId();
                    if (token2 != null) {
                        if (((BackupRestoreDataFragment) this.fragment).getUser().isPremium()) {
                            BackupRestoreDataFragment backupFragment3 = (BackupRestoreDataFragment) this.fragment;
                            // The checklist dialog uses the security-key texts and the fragment's
                            // theme; RestoreAction, given the fragment and user id, is handed to
                            // it as the action.
                            ChecklistDialog.DialogBuilder.show(ChecklistDialog.defaultBuilder, backupFragment3.getBaseActivity(), backupFragment3.getThemeId(), R.string.security_key,
                                    R.string.confirm_secure_key_restore, R.string.restore_now, 1, null, 0,
                                    new RestoreAction(backupFragment3, token2), null, 704);
                        } else {
                            ((BackupRestoreDataFragment) this.fragment).getBaseActivity().showFeatureDialog(FEATURES.GOODAPP_FEATURE, R.string.pro_only_feature_details);
                        }
                    } else {
                        BaseActivity baseActivity4 = ((BackupRestoreDataFragment) this.fragment).getBaseActivity();
                        Intrinsics.checkNotNullParameter(baseActivity4, "activity");
                        baseActivity4.startActivity(new Intent(baseActivity4, LoginActivity.class));
                    }
                }
            } else {
                String token3 = ((BackupRestoreDataFragment) this.fragment).getUser().getUserId();
                if (token3 != null) {
                    if (((BackupRestoreDataFragment) this.fragment).getUser().isPremium()) {
                        BackupRestoreDataFragment backupFragment4 = (BackupRestoreDataFragment) this.fragment;
                        // The backup job is launched on the fragment's coroutine scope, so the
                        // click returns before the backup finishes.
                        CoroutineUtils.launch(backupFragment4.getCoroutineScope(), null, null, BackupJobsKt.backupJob(backupFragment4, token3), 3, null);
                    } else {
                        ((BackupRestoreDataFragment) this.fragment).getBaseActivity().showFeatureDialog(FEATURES.GOODAPP_FEATURE, R.string.pro_only_feature_details);
                    }
                } else {
                    BaseActivity baseActivity5 = ((BackupRestoreDataFragment) this.fragment).getBaseActivity();
                    Intrinsics.checkNotNullParameter(baseActivity5, "activity");
                    baseActivity5.startActivity(new Intent(baseActivity5, LoginActivity.class));
                }
            }
        } else {
            // Kind 0 leaves the sign-in and premium checks to startBackupOrLogin instead of
            // repeating them here.
            BackupRestoreDataFragment.Companion.startBackupOrLogin((BackupRestoreDataFragment) this.fragment);
        }
    }
}
