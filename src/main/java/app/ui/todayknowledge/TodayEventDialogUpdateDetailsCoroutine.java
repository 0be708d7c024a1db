/*
 * Coroutine body that hides the dialog's WebView, shows its loading indicator and starts loading
 * the event's detail page. create makes a fresh instance for each run and keeps the launching
 * scope in p$; invoke builds that instance and runs invokeSuspend directly. The body reaches the
 * dialog only through its throwing getters. It must therefore start after onViewCreated has
 * assigned views and the event, and while the repository field is set.
 */
package app.ui.todayknowledge;

import android.view.View;
import android.webkit.WebView;

import app.base.CoroutineUtils;
import app.repository.knowledge.TodayKnowledgeRepository;

import kotlinx.coroutines.CoroutineScope;

import in.velmevia.besuccessful.model.timepass.TodayEvent;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the dialog whose views and event the body reads. The body has no suspension points, so it
 * runs to completion in one step.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.ui.today_knowledge.TodayEventDialog$updateDetails$2", f = "TodayEventDialog.kt", l = {}, m = "invokeSuspend")
public final class TodayEventDialogUpdateDetailsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final TodayEventDialog dialog;
    public CoroutineScope p$;

    public TodayEventDialogUpdateDetailsCoroutine(TodayEventDialog todayEventDialog, kotlin.coroutines.Continuation dVar) {
        super(2, dVar);
        this.dialog = todayEventDialog;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> dVar) {
        Intrinsics.checkNotNullParameter(dVar, "completion");
        TodayEventDialogUpdateDetailsCoroutine todayEventDialogUpdateDetailsCoroutine = new TodayEventDialogUpdateDetailsCoroutine(this.dialog, dVar);
        todayEventDialogUpdateDetailsCoroutine.p$ = (CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) todayEventDialogUpdateDetailsCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope obj, kotlin.coroutines.Continuation<? super kotlin.Unit> obj2) {
        return ((TodayEventDialogUpdateDetailsCoroutine) (Object) create(obj, obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, instead of running the
        // body.
        CoroutineUtils.throwOnFailure(obj);
        WebView webView = TodayEventDialog.getViews(this.dialog).webview;
        Intrinsics.checkNotNullExpressionValue(webView, "views.webview");
        // Alpha 0 keeps the WebView laid out but invisible while the page loads; the loader is
        // made visible (0 is View.VISIBLE) over it.
        webView.setAlpha(0.0f);
        View view = TodayEventDialog.getViews(this.dialog).genericLoaderParent.genericLoaderParent;
        Intrinsics.checkNotNullExpressionValue(view, "views.genericLoaderParent.genericLoaderParent");
        view.setVisibility(0);
        WebView webView2 = TodayEventDialog.getViews(this.dialog).webview;
        TodayKnowledgeRepository todayKnowledgeRepository = this.dialog.getTodayKnowledgeRepository();
        TodayEvent event = this.dialog.getEvent();
        // The repository is only checked for null here; the address is built without calling it.
        Objects.requireNonNull(todayKnowledgeRepository);
        Intrinsics.checkNotNullParameter(event, "event");
        // The address is a fixed base followed by the event's details link; a link of abc gives
        // the base with abc appended.
        String str = "https://public.portal.example/today-knowledge/event-details/" + event.getDetailsLink();
        webView2.loadUrl(str);
        return kotlin.Unit.INSTANCE;
    }
}
