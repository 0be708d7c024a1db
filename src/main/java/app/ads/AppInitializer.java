package app.ads;

import d1.a.j0;
import d1.a.t0;

import app.base.CoroutineUtils;
import app.prefs.SharedPrefs;

import in.velmevia.besuccessful.application.BeSuccessfullApplication;

public final class AppInitializer {
    public final BeSuccessfullApplication app;
    public SharedPrefs pref;

    public UserManager user;

    /**
     * Injection must run before pref or user is read. Both are left unset until then.
     */
    public AppInitializer(BeSuccessfullApplication app) {
        r1.p.b.j.e(app, "app");
        this.app = app;
        app.getAppComponent().inject(this);
        SharedPrefs sp = pref;
        // If injection did not set pref, construction stops here with an exception.
        if (sp == null) {
            r1.p.b.j.k("pref");
            throw null;
        }
        // The stored theme value is used, with 2 when none has been saved.
        k1.b.c.g.w(sp.prefs.getInt("theme_mod", 2));
        // The user loads asynchronously, so the constructor can return before loadUserLocal
        // finishes.
        CoroutineUtils.launch(t0.a, j0.b_3, null, new AppSingletons$1(null), 2, null);
    }

    /**
     * Coroutine that loads the local user. invoke and invokeSuspend both end in loadUserLocal.
     */
    @r1.m.k.a.e(c = "in.velmevia.besuccessful.application.AppSingletons$1", f = "AppLifecycleEventObserver.kt", l = {}, m = "invokeSuspend")
    final class AppSingletons$1 extends r1.m.k.a.h implements r1.p.a.p<d1.a.z, r1.m.d<? super r1.k>, Object> {
        public d1.a.z scope;

        AppSingletons$1(r1.m.d completion) {
            super(2, completion);
        }

        @Override
        public final r1.m.d<r1.k> create(Object value, r1.m.d<?> completion) {
            r1.p.b.j.e(completion, "completion");
            AppSingletons$1 instance = new AppSingletons$1(completion);
            instance.scope = (d1.a.z) value;
            return (r1.m.d<r1.k>) (r1.m.d) instance;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            r1.k unit = r1.k.a;
            r1.m.d completion = (r1.m.d) continuation;
            r1.p.b.j.e(completion, "completion");
            AppInitializer appInitializer = AppInitializer.this;
            completion.getContext();
            d1.a.z typedScope = (d1.a.z) scope;
            CoroutineUtils.throwOnFailure(unit);
            UserManager user = appInitializer.user;
            // An unset user ends the coroutine with an exception instead of skipping the load.
            if (user == null) {
                r1.p.b.j.k("user");
                throw null;
            }
            user.loadUserLocal();
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineUtils.throwOnFailure(result);
            UserManager user = AppInitializer.this.user;
            if (user == null) {
                r1.p.b.j.k("user");
                throw null;
            }
            user.loadUserLocal();
            return r1.k.a;
        }
    }
}
