/*
 * Completes createShortLink on success: it records app_shared_dynamic_link under good_app and
 * resumes the waiting continuation with the short link's text.
 */
package app.analytics;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import kotlin.coroutines.Continuation;

public final class DynamicLinkSuccessListener<TResult> implements OnSuccessListener<ShortDynamicLink> {

    public final Continuation<? super String> continuation;

    public DynamicLinkSuccessListener(Continuation<? super String> dVar) {
        this.continuation = dVar;
    }

    @Override
    public void onSuccess(ShortDynamicLink shortDynamicLink) {
        AnalyticsManager.INSTANCE.logGoodAppEvent("app_shared_dynamic_link");
        Continuation<? super String> dVar = this.continuation;

        // A null result, or a result without a short link, resumes with an empty string rather
        // than null.
        Uri shortLink = shortDynamicLink != null ? shortDynamicLink.getShortLink() : null;
        String valueOf = shortLink != null ? shortLink.toString() : null;
        if (valueOf == null) {
            valueOf = "";
        }
        dVar.resumeWith(valueOf);
    }
}
