/*
 * Captures RemoteResponse<JsonObject> as a runtime type so Gson can parse voucher-apply replies.
 */
package app.backup.remote;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import in.velmevia.besuccessful.repository.remote.RemoteResponse;

public final class RemoteVoucherTypeToken extends TypeToken<RemoteResponse<JsonObject>> {}
