/*
 * Despite its name, invoking this deletes the backup stored under the key given at construction,
 * through the fragment's backup manager. Note the constructor takes the key first and the fragment
 * second.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RestoreInitAction extends Lambda<Unit> implements Function0<Unit> {
    public final BackupRestoreDataFragment fragment;
    public final String key;

    public RestoreInitAction(String str, BackupRestoreDataFragment backupRestoreDataFragment) {
        super(0);
        this.key = str;
        this.fragment = backupRestoreDataFragment;
    }

    @Override
    public Unit invoke() {
        this.fragment.getBackupManager().deleteBackup(this.key);
        return Unit.INSTANCE;
    }
}
