/*
 * Tap handler on the app-block screen that records an opened_from_app_block_overlay payment event
 * and starts the activity built by IntentFactory.createIntent from the stored context; the overlay
 * is not removed here.
 */
package app.screentime.overlay;

import android.content.Context;
import android.view.View;

import app.navigation2.IntentFactory;

public final class OpenAppBlockClickListener implements View.OnClickListener {
    public final View rootView;
    public final AppBlockOverlay overlay;
    public final Context context;

    public OpenAppBlockClickListener(View view, String str, AppBlockOverlay appBlockOverlay, Context context) {
        this.rootView = view;
        this.overlay = appBlockOverlay;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        this.overlay.analytics.logPaymentEvent("opened_from_app_block_overlay");
        Context context = this.context;
        context.startActivity(IntentFactory.createIntent(IntentFactory.INSTANCE, context, 0, null, null, 14));
    }
}
