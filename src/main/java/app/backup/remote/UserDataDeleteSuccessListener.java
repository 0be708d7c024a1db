/*
 * On a successful delete, logs it and resumes the waiting coroutine with the PreparationReady
 * singleton, the counterpart of the ErrorResult its failure listener sends; the Object type lets
 * one continuation take either result.
 */
package app.backup.remote;

import app.image.PreparationReady;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageReference;

import kotlin.coroutines.Continuation;

public final class UserDataDeleteSuccessListener implements OnSuccessListener<Void> {
  public final Continuation<Object> continuation;
  public final UserDataBackupRestoreManager manager;

  public UserDataDeleteSuccessListener(Continuation<Object> continuation, UserDataBackupRestoreManager manager,
      StorageReference defaultVerifierReference, String secret) {
    this.continuation = continuation;
    this.manager = manager;
  }

  @Override
  public void onSuccess(Void it) {
    manager.logger.log("UserDataBackupRestoreManager", "Pref delete success");
    continuation.resumeWith(PreparationReady.INSTANCE);
  }
}
