/*
 * Callback run when onboarding finishes. When the activity was opened with the dev_view extra, it
 * closes that activity. Otherwise it sends the user on with navigateAfterFtue.
 */
package app.zalnotix;

import android.content.Intent;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.activity.ftue.FtueActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartAppListener extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
  public final FtueActivity host;

  public StartAppListener(FtueActivity host) {
    super(1);
    this.host = host;
  }

  @Override
  public final Unit invoke(BaseActivity baseActivity) {
    FtueActivity activity = host;
    Intent intent = activity.getIntent();
    // A missing intent or extra counts as false, so the normal navigation path runs.
    if (intent != null && intent.getBooleanExtra("dev_view", false)) {
      activity.finish();
    } else {
      activity.navigateAfterFtue();
    }
    // Logged in both branches, including dev views.
    activity.analytics.logScreenEvent("FTUECompleted");
    return Unit.INSTANCE;
  }
}
