/*
 * On a successful verifier delete, logs it and resumes the waiting coroutine with
 * PreparationReady.INSTANCE. With its failure listener, it completes one Object continuation with
 * either that marker or an ErrorResult.
 */
package app.backup.remote;

import app.image.PreparationReady;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageReference;

import kotlin.coroutines.Continuation;

public final class VerifierDeleteSuccessListener implements OnSuccessListener<Void> {
  public final Continuation<Object> continuation;
  public final UserDataBackupRestoreManager manager;

  public VerifierDeleteSuccessListener(Continuation<Object> continuation, UserDataBackupRestoreManager manager,
      StorageReference verifierReference, String secret) {
    this.continuation = continuation;
    this.manager = manager;
  }

  @Override
  public void onSuccess(Void it) {
    manager.logger.log("UserDataBackupRestoreManager", "deleteVerifier success");
    continuation.resumeWith(PreparationReady.INSTANCE);
  }
}
