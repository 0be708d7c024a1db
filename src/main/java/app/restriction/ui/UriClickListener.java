/*
 * Handles a tap on a motivation image by asking a callback whether to proceed. If the callback
 * agrees, it starts an activity built by ShortcutHandlerActivity's intent factory, with the image
 * uri in the extras bundle.
 */
package app.restriction.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import in.velmevia.besuccessful.activity.ShortcutHandlerActivity;

import kotlin.jvm.functions.Function1;

public final class UriClickListener implements View.OnClickListener {

    public final Function1 onImageClick;
    public final Uri uri;
    public final Context context;
    /**
     * This is the unparsed uri string, and it is what goes into the bundle instead of the Uri
     * field.
     */
    public final String text;

    public UriClickListener(Function1 onImageClick, Uri uri, Context context, String text) {
        this.onImageClick = onImageClick;
        this.uri = uri;
        this.context = context;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        Function1 onImageClick = this.onImageClick;
        // The callback receives the parsed Uri and decides what happens. A false result means
        // nothing starts here, and a null result fails on unboxing.
        if ((Boolean) onImageClick.invoke(this.uri)) {
            Context context = this.context;
            String uriString = this.text;
            Bundle bundle = new Bundle();
            bundle.putString("uri", uriString);
            Intent intent = ShortcutHandlerActivity.ShortcutIntentFactory.createIntent(ShortcutHandlerActivity.companion, 58, bundle, null, false, 0, 12);
            // start in a new task, clearing the existing one
            intent.addFlags(268468224);
            context.startActivity(intent);
        }
    }

}
