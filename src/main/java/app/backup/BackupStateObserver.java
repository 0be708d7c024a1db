/*
 * Reacts to each backup state value by writing it to the file log, updating the fragment's
 * in-progress flag and action-button visibility, and then driving the Lottie animation and heading
 * text for that state. The flag is stored on the fragment before the visibility check because that
 * check reads it back. Four kinds of state change the animation: idle, progress, ready and error.
 * Any other value only affects logging, the flag and the button group.
 */
package app.backup;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import app.image.BackupResult;
import app.image.ErrorResult;
import app.image.PreparationIdle;
import app.image.Logger2;
import app.image.ProgressResult;
import app.image.PreparationReady;
import app.tags.PlayEndSegmentRunnable;
import app.tags.PlayErrorCrossRunnable;
import app.tags.PlayFullAnimRunnable;
import app.tags.PlaySuccessTickRunnable;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.ui.common.SuccessErrorLottieAnim;

import java.io.FileWriter;
import java.util.Objects;

public final class BackupStateObserver<T> implements Observer<BackupResult>
{
	public final BackupRestoreDataFragment fragment;

	public BackupStateObserver(BackupRestoreDataFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged(BackupResult backupResult) {
		String message = "backup observer " + backupResult;
		// Logging runs only when file logging is on and a writer exists. A failed write is handed
		// to Logger2 instead of being thrown, so the UI update below still runs.
		if (Logger2.fileLoggingEnabled) {
			try {
				FileWriter writer = Logger2.logWriter;
				if (writer != null) {
					writer.write(System.currentTimeMillis() + " BackupRestoreDataFragment :: " + message + "\n");
				}
			} catch (Exception e) {
				Logger2.logException$default(Logger2.INSTANCE, e, null, false, 6);
			}
		}
		BackupRestoreDataFragment fragment = this.fragment;
		// Written to the fragment first, because showActions reads fragment.inProgress rather than
		// the local copy.
		boolean inProgress = fragment.inProgress = backupResult instanceof ProgressResult;
		Group actionCtaGroup = fragment.views.group;
		// the action buttons are offered only while no operation is running
		boolean showActions = !fragment.inProgress && !fragment.backupRestoreManager.isOperationRunning();
		// The buttons also stay hidden for a non-progress result while the manager still reports a
		// running operation.
		actionCtaGroup.setVisibility(showActions ? View.VISIBLE : View.GONE);
		// Idle state plays only the end segment once and restores the default heading.
		if (Objects.equals(backupResult, PreparationIdle.INSTANCE)) {
			SuccessErrorLottieAnim anim = fragment.views.successErrorLottie;
			anim.setRepeatCount(0);
			// Starting playback through post() runs it on the view's message queue, after the
			// repeat settings above are applied.
			anim.post(new PlayEndSegmentRunnable(anim));
			fragment.views.heading.setText(R.string.backup_restore);
		} else if (inProgress) {
			SuccessErrorLottieAnim anim = fragment.views.successErrorLottie;
			anim.setRepeatMode(2);
			// Integer.MAX_VALUE keeps the animation looping for as long as progress keeps
			// arriving. The next non-progress state sets the repeat count back to 0.
			anim.setRepeatCount(Integer.MAX_VALUE);
			anim.post(new PlayFullAnimRunnable(anim));
			TextView heading = fragment.views.heading;
			// The heading shows the raw progress value, so progress 42 is shown as "42 %".
			heading.setText(((ProgressResult) backupResult).progress + " %");
		} else if (Objects.equals(backupResult, PreparationReady.INSTANCE)) {
			// On ready, a success message and tick animation are shown, and the backup details are
			// reloaded.
			fragment.showMessage(R.string.success);
			SuccessErrorLottieAnim anim = fragment.views.successErrorLottie;
			anim.setRepeatCount(0);
			anim.post(new PlaySuccessTickRunnable(anim));
			fragment.refreshBackupDetails();
		} else if (backupResult instanceof ErrorResult) {
			// On error, the result's message is shown with the cross animation, and the details
			// are reloaded, as in the success case.
			fragment.showError(((ErrorResult) backupResult).message);
			SuccessErrorLottieAnim anim = fragment.views.successErrorLottie;
			anim.setRepeatCount(0);
			anim.post(new PlayErrorCrossRunnable(anim));
			fragment.refreshBackupDetails();
		}
	}
}
