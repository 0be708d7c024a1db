package app.backup

import kotlinx.coroutines.CoroutineScope

/**
 * The job startBackupOrLogin launches for a signed-in user without a secure key: asks for the key
 * of [uid] (ShowSecurityKeyDialogJob), which is saved before a backup can run.
 */
@Suppress("FunctionName")
fun GenericDelegate(fragment: BackupRestoreDataFragment, uid: String): suspend CoroutineScope.() -> Unit =
    { ShowSecurityKeyDialogJob(fragment, uid).run() }
