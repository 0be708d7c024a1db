package app.ui.todayknowledge;

import android.view.View;
import android.webkit.WebView;

import app.base.CoroutineUtils;
import app.repository.knowledge.TodayKnowledgeRepository;

import d1.a.z;

import in.velmevia.besuccessful.model.timepass.TodayEvent;

import java.util.Objects;

import r1.p.b.j;

@r1.m.k.a.e(c = "in.velmevia.besuccessful.ui.today_knowledge.TodayEventDialog$updateDetails$2", f = "TodayEventDialog.kt", l = {}, m = "invokeSuspend")
public final class TodayEventDialogUpdateDetailsCoroutine extends r1.m.k.a.h implements r1.p.a.p<z, r1.m.d<? super r1.k>, Object> {
    public final TodayEventDialog dialog;
    public z p$;

    public TodayEventDialogUpdateDetailsCoroutine(TodayEventDialog todayEventDialog, r1.m.d dVar) {
        super(2, dVar);
        this.dialog = todayEventDialog;
    }

    @Override
    public final r1.m.d<r1.k> create(Object obj, r1.m.d<?> dVar) {
        j.e(dVar, "completion");
        TodayEventDialogUpdateDetailsCoroutine todayEventDialogUpdateDetailsCoroutine = new TodayEventDialogUpdateDetailsCoroutine(this.dialog, dVar);
        todayEventDialogUpdateDetailsCoroutine.p$ = (z) obj;
        return (r1.m.d<r1.k>) (r1.m.d) todayEventDialogUpdateDetailsCoroutine;
    }

    @Override
    public final Object invoke(z obj, r1.m.d<? super r1.k> obj2) {
        return ((TodayEventDialogUpdateDetailsCoroutine) create(obj, obj2)).invokeSuspend(r1.k.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        WebView webView = TodayEventDialog.getViews(this.dialog).webview;
        j.d(webView, "views.webview");
        // Alpha 0 keeps the web view in the layout but invisible, while the loader is shown in its
        // place.
        webView.setAlpha(0.0f);
        View view = TodayEventDialog.getViews(this.dialog).genericLoaderParent.genericLoaderParent;
        j.d(view, "views.genericLoaderParent.genericLoaderParent");
        view.setVisibility(0);
        WebView webView2 = TodayEventDialog.getViews(this.dialog).webview;
        TodayKnowledgeRepository todayKnowledgeRepository = this.dialog.getTodayKnowledgeRepository();
        TodayEvent event = this.dialog.getEvent();
        Objects.requireNonNull(todayKnowledgeRepository);
        j.e(event, "event");
        // detailsLink is appended as is, with no encoding. For example, "abc" gives
        // ".../event-details/abc", and a null link gives ".../event-details/null".
        String str = "https://public.portal.example/today-knowledge/event-details/" + event.getDetailsLink();
        webView2.loadUrl(str);
        return r1.k.a;
    }
}
