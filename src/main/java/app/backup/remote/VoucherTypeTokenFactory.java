/*
 * Zero-argument function returning a new RemoteVoucherTypeToken; its INSTANCE goes to the lazy
 * holder in RemoteVoucherRepository, so the token is built on first use.
 */
package app.backup.remote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VoucherTypeTokenFactory extends Lambda<RemoteVoucherTypeToken>
    implements Function0<RemoteVoucherTypeToken> {
  public static final VoucherTypeTokenFactory INSTANCE = new VoucherTypeTokenFactory();

  public VoucherTypeTokenFactory() {
    super(0);
  }

  @Override
  public RemoteVoucherTypeToken invoke() {
    return new RemoteVoucherTypeToken();
  }
}
