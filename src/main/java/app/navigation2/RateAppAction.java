/*
 * A one-argument function object bound to a BaseActivity that reacts to a Boolean result. On true
 * it shows a thanks toast; on false it opens the Google Play details page for the app's own
 * package with a VIEW intent.
 */
package app.navigation2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.base.CoroutineUtils;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RateAppAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
  public final BaseActivity activity;

  public RateAppAction(BaseActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Unit invoke(Boolean review) {
    // The Boolean is unboxed here, so a null argument throws NullPointerException.
    if (review) {
      CoroutineUtils.showToast(this.activity, R.string.thanks);
    } else {
      Context context = activity;
      // The package name is read at call time, so each build opens its own listing.
      String str = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
      Uri parse = Uri.parse(str);
      Intent intent = new Intent("android.intent.action.VIEW", parse);
      intent.setFlags(intent.getFlags() | 268435456);
      context.startActivity(intent);
    }
    return Unit.INSTANCE;
  }
}
