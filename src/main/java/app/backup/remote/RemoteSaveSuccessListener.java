/*
 * Logs a fixed line through the owning repository's logger when a user-info save succeeds, with no
 * result passed anywhere.
 */
package app.backup.remote;

import com.google.android.gms.tasks.OnSuccessListener;

public final class RemoteSaveSuccessListener implements OnSuccessListener<Void> {
  public final RemoteUserRepository repository;

  public RemoteSaveSuccessListener(RemoteUserRepository repository) {
    this.repository = repository;
  }

  @Override
  public void onSuccess(Void it) {
    repository.logger.log("RemoteUserRepository", "set user info success");
  }
}
