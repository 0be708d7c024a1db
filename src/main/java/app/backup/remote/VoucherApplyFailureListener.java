/*
 * When the voucher-apply call fails, logs the exception message and resumes with the repository's
 * generic error response, which also records a voucher_apply_error analytics event.
 */
package app.backup.remote;

import com.google.android.gms.tasks.OnFailureListener;

import in.velmevia.besuccessful.repository.remote.RemoteResponse;

import kotlin.coroutines.Continuation;

public final class VoucherApplyFailureListener implements OnFailureListener {
  public final Continuation<RemoteResponse<?>> continuation;
  public final RemoteVoucherRepository repository;

  public VoucherApplyFailureListener(Continuation<RemoteResponse<?>> continuation,
      RemoteVoucherRepository repository, String code) {
    this.continuation = continuation;
    this.repository = repository;
  }

  @Override
  public final void onFailure(Exception it) {
    repository.logger.log("RemoteVoucherRepository", "applyPromoVoucher Failure " + it.getMessage());
    // Logging comes first, so the message is written even if building the error response throws.
    continuation.resumeWith(RemoteVoucherRepository.buildErrorResponse(repository));
  }
}
