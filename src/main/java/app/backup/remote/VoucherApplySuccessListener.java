/*
 * Parses the voucher-apply reply into RemoteResponse<JsonObject> and resumes the waiting coroutine
 * with it. Only a String reply is parsed; any other type, null, or a parse exception falls through
 * to the repository's error response.
 */
package app.backup.remote;

import app.image.Logger2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.functions.HttpsCallableResult;

import in.velmevia.besuccessful.repository.remote.RemoteResponse;

import kotlin.coroutines.Continuation;

public final class VoucherApplySuccessListener implements OnSuccessListener<HttpsCallableResult> {
  public final Continuation<RemoteResponse<?>> continuation;
  public final RemoteVoucherRepository repository;

  public VoucherApplySuccessListener(Continuation<RemoteResponse<?>> continuation,
      RemoteVoucherRepository repository, String code) {
    this.continuation = continuation;
    this.repository = repository;
  }

  @Override
  public void onSuccess(HttpsCallableResult result) {
    Object value = result.getData();
    String data = value instanceof String ? (String) value : null;
    if (data != null) {
      repository.logger.log("RemoteVoucherRepository", "applyPromoVoucher " + data);
      try {
        Object response = repository.gson.fromJson(data, repository.typeToken.getValue().getType());
        // The parsed response is passed on whatever its success flag says; an empty or "null"
        // string parses to null, which is passed on too.
        continuation.resumeWith(response);
        // Returning here keeps the coroutine from being resumed a second time with the error
        // response below.
        return;
      } catch (Exception exception) {
        repository.logger.log("RemoteVoucherRepository", "applyPromoVoucher Exception");
        Logger2.logException(repository.logger, exception, "RemoteVoucherRepository", false, 4);
      }
    }
    continuation.resumeWith(RemoteVoucherRepository.buildErrorResponse(repository));
  }
}
