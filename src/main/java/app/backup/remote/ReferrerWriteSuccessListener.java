/*
 * Writes a log line through the owning repository's logger when a referrer write succeeds; it
 * carries no result and resumes nothing.
 */
package app.backup.remote;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ReferrerWriteSuccessListener implements OnSuccessListener<Void> {
  public final RemoteUserRepository repository;

  public ReferrerWriteSuccessListener(RemoteUserRepository repository) {
    this.repository = repository;
  }

  @Override
  public void onSuccess(Void it) {
    repository.logger.log("RemoteUserRepository", "success referrer wrote");
  }
}
