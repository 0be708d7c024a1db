/*
 * Logs a fixed line when a user-info save fails; the exception and its message are dropped, and
 * nothing is resumed or rethrown.
 */
package app.backup.remote;

import com.google.android.gms.tasks.OnFailureListener;

public final class RemoteSaveFailureListener implements OnFailureListener {
  public final RemoteUserRepository repository;

  public RemoteSaveFailureListener(RemoteUserRepository repository) {
    this.repository = repository;
  }

  @Override
  public final void onFailure(Exception it) {
    repository.logger.log("RemoteUserRepository", "set user info fail");
  }
}
