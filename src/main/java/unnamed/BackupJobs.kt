package unnamed

import app.backup.BackupRestoreDataFragment
import app.backup.StartBackupJob
import kotlinx.coroutines.CoroutineScope

/** The backup that BackupClickListener launches for the signed-in user [uid] (StartBackupJob asks for a key first when none is saved). */
fun backupJob(fragment: BackupRestoreDataFragment, uid: String): suspend CoroutineScope.() -> Unit =
    { StartBackupJob(fragment, uid).run() }
