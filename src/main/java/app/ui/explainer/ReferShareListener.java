/*
 * A no-argument callback that, for a logged-in user, logs a refer_clicked event and starts app
 * sharing with the tag refer, and otherwise opens LoginActivity. The activity given at
 * construction is used for every call and must be non-null.
 */
package app.ui.explainer;

import android.content.Context;
import android.content.Intent;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.activity.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReferShareListener extends Lambda<Unit>
        implements Function0<Unit> {
    public final BaseActivity activity;

    @Override
    public Unit invoke() {
        if (activity.getUserManager().isLoggedIn()) {
            activity.analytics.logEvent("refer_clicked");
            activity.shareApp("refer");
        } else {
            activity.startActivity(new Intent((Context) activity, LoginActivity.class));
        }
        return Unit.INSTANCE;
    }

    public ReferShareListener(
            BaseActivity activity) {
        super(0);
        this.activity = activity;
    }
}
