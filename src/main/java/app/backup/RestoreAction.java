/*
 * Starts a restore of the given user's data with the key passed to invoke, unless a restore is
 * already reporting progress. The work runs as a coroutine on the IO dispatcher and reports back
 * through the manager's state.
 */
package app.backup;

import app.backup.remote.RestoreUserdataCoroutine;
import app.backup.remote.UserDataBackupRestoreManager;
import app.base.CoroutineUtils;
import app.image.ProgressResult;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RestoreAction extends Lambda<Boolean> implements Function1<String, Boolean>
{
	public final BackupRestoreDataFragment fragment;
	public final String uid;

	public RestoreAction(BackupRestoreDataFragment fragment, String uid) {
		super(1);
		this.fragment = fragment;
		this.uid = uid;
	}

	@Override
	public Boolean invoke(String key)
	{
		UserDataBackupRestoreManager manager = fragment.getBackupManager();
		String uid = this.uid;

		// a restore is started only when no progress is being reported already
		if (!(manager.state.getValue() instanceof ProgressResult)) {
			// Publishing 0 % before launching makes the guard above reject repeat calls that
			// arrive before the coroutine reports. It also lets observers switch to the progress
			// UI at once.
			manager.state.setValue(new ProgressResult(0));
			manager.setBackupState(2);
			// This flag is shared with the coroutine and starts false.
			Ref.BooleanRef completed = new Ref.BooleanRef();
			completed.element = false;
			manager.analytics.logEvent("restore_init");
			// GlobalScope means the restore is not cancelled when the fragment goes away.
			CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null,
					new RestoreUserdataCoroutine(manager, uid, key, completed, null), 2, null);
		}

		// Returns true whether or not a restore was started.
		return Boolean.TRUE;
	}
}
