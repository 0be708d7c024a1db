/*
 * Holds what the voucher-apply listeners need: a context for strings, analytics, and a lazily
 * built Gson token for RemoteResponse<JsonObject>.
 */
package app.backup.remote;

import android.content.Context;

import app.analytics.AnalyticsManager;
import app.base.CoroutineUtils;
import app.image.Logger2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.repository.remote.RemoteResponse;

import kotlin.Lazy;

public final class RemoteVoucherRepository extends FirestoreUserRepository {
  public final Context context;
  public final AnalyticsManager analytics;
  public final Lazy<RemoteVoucherTypeToken> typeToken;

  public RemoteVoucherRepository(Context context, AnalyticsManager analytics, Logger2 logger, Gson gson) {
    super(logger, gson);
    this.context = context;
    this.analytics = analytics;
    typeToken = CoroutineUtils.lazy(VoucherTypeTokenFactory.INSTANCE);
  }

  /**
   * Builds the failure response that both voucher listeners resume with. It first logs a
   * voucher_apply_error payment event, then returns a response marked unsuccessful whose message
   * is the localized some_error_occured string.
   */
  public static final RemoteResponse<?> buildErrorResponse(RemoteVoucherRepository repository) {
    repository.analytics.logPaymentEvent("voucher_apply_error");
    RemoteResponse<JsonObject> response = new RemoteResponse<>();
    response.setSuccess(false);
    String message = repository.context.getString(R.string.some_error_occured);
    response.setMessage(message);
    return response;
  }
}
