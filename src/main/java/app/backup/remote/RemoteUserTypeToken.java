/*
 * Captures the generic type RemoteResponse<RemoteUser> at runtime so Gson can parse user-info JSON
 * into it.
 */
package app.backup.remote;

import com.google.gson.reflect.TypeToken;

import in.velmevia.besuccessful.application.RemoteUser;
import in.velmevia.besuccessful.repository.remote.RemoteResponse;

public final class RemoteUserTypeToken extends TypeToken<RemoteResponse<RemoteUser>> {}
