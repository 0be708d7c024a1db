/*
 * Callback given to the error dialog that restarts the app. It starts MainActivity from the
 * fragment's activity and then ends the process with System.exit(0).
 */
package app.reset;

import android.content.Intent;

import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.BaseActivity;

public final class RestartAppAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final ResetParentalLockFragment this$0;

  public RestartAppAction(ResetParentalLockFragment resetParentalLockFragment) {
    super(0);
    this.this$0 = resetParentalLockFragment;
  }

  // Restarts the app from its main screen
  @Override
  public Object invoke() {
    BaseActivity baseActivity = this.this$0.getBaseActivity();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "context");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "context");
    Intent intent = new Intent(baseActivity, MainActivity.class);
    intent.addFlags(67108864);
    baseActivity.startActivity(intent);
    System.exit(0);
    // System.exit does not return normally, so this throw runs only if it ever does, and invoke
    // never yields a value.
    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
  }
}
