/*
 * Zero-argument function that creates a new RemoteUserTypeToken; its single INSTANCE is handed to
 * the lazy holder, so the token is built only on first use.
 */
package app.backup.remote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoteUserTypeTokenFactory extends Lambda<RemoteUserTypeToken>
    implements Function0<RemoteUserTypeToken> {
  public static final RemoteUserTypeTokenFactory INSTANCE = new RemoteUserTypeTokenFactory();

  public RemoteUserTypeTokenFactory() {
    super(0);
  }

  @Override
  public RemoteUserTypeToken invoke() {
    return new RemoteUserTypeToken();
  }
}
