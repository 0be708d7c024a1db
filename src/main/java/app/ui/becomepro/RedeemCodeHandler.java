/*
 * Handles a Play Store gift code typed into the code dialog: it logs the click, opens the Play
 * redeem page with the code in its query, and dismisses the become-pro dialog.
 */
package app.ui.becomepro;

import android.content.Intent;
import android.net.Uri;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RedeemCodeHandler extends Lambda<Boolean> implements Function1<String, Boolean>
{
   public final BecomeProDialogFragment host;

   public RedeemCodeHandler(BecomeProDialogFragment host) {
      super(1);
      this.host = host;
   }

   public Boolean invoke(String code) {
      Intrinsics.checkNotNullParameter(code, "it");
      BecomeProDialogFragment fragment = this.host;
      int defaultCode = BecomeProDialogFragment.defaultCode;
      fragment.getAdHolder().logPaymentEvent("play_store_gift_code_apply_clicked");
      BaseActivity activity = this.host.getBaseActivity();
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(activity, "baseActivity");
      // The code is appended as typed, so ABC123 yields a redeem link ending in code=ABC123.
      String url = "https://play.google.com/redeem?code=" + code;
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(activity, "activity");
      Uri uri = Uri.parse(url);
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      intent.setFlags(intent.getFlags() | 268435456);
      activity.startActivity(intent);
      this.host.dismissFromActivity();
      // Returns true once the redeem page has been launched and the host dismissed.
      return Boolean.TRUE;
   }
}
