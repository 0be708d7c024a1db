/*
 * Restarts the app from the troubleshooting dialog: logs the event, launches MainActivity over the
 * existing stack, and then ends the process.
 */
package app.ui.becomepro;

import android.content.Intent;

import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestartAppAction2 extends Lambda<Unit> implements Function0<Unit>
{
   public final BecomeProDialogFragment host;

   public RestartAppAction2(BecomeProDialogFragment host) {
      super(0);
      this.host = host;
   }

   public Unit invoke() {
      BecomeProDialogFragment fragment = this.host;
      int code = BecomeProDialogFragment.defaultCode;
      fragment.getAdHolder().logPaymentEvent("restart_app_clicked");
      BaseActivity activity = this.host.getBaseActivity();
      Intrinsics.checkNotNullParameter(activity, "context");
      Intrinsics.checkNotNullParameter(activity, "context");
      Intent intent = new Intent(activity, MainActivity.class);
      // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, which clears the activities above an existing
      // MainActivity.
      intent.addFlags(67108864);
      activity.startActivity(intent);
      // The process exits right after startActivity. The throw below is reached only if
      // System.exit returns, and it gives the method an ending that never returns a value.
      System.exit(0);
      throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
   }
}
