/*
 * Sets up app-wide state when the application object is created. The constructor has the app's
 * component inject pref and user into this object, then applies the saved night-mode setting. It
 * then starts a coroutine on the IO dispatcher that loads the locally stored user. The coroutine
 * reads user only when it runs, so injection must have filled both fields first; a field still
 * unset raises UninitializedPropertyAccessException.
 */
package app.ads;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.base.CoroutineUtils;
import app.prefs.SharedPrefs;

import in.velmevia.besuccessful.application.BeSuccessfullApplication;

public final class AppInitializer {
    public final BeSuccessfullApplication app;
    /**
     * Set by the component's injectAppInitializer call, not by this class; the constructor throws
     * if it is still null after injection.
     */
    public SharedPrefs pref;

    public UserManager user;

    public AppInitializer(BeSuccessfullApplication app) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
        // Injection has to come first: the next lines read pref, and the coroutine launched below
        // later reads user.
        app.getAppComponent().injectAppInitializer(this);
        SharedPrefs sp = pref;
        if (sp == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
        // The value stored under theme_mod goes straight to AppCompatDelegate; with nothing stored
        // it falls back to 2, which is AppCompatDelegate.MODE_NIGHT_YES.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(sp.prefs.getInt("theme_mod", 2));
        // Runs on the IO dispatcher so reading the saved user stays off the calling thread; the
        // constructor returns without waiting for it.
        CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new AppSingletons$1(null), 2, null);
    }

    /**
     * Coroutine body for the launch above; as an inner class it reaches the enclosing
     * initializer's user field through AppInitializer.this.
     */
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.application.AppSingletons$1", f = "AppLifecycleEventObserver.kt", l = {}, m = "invokeSuspend")
    final class AppSingletons$1 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
        public kotlinx.coroutines.CoroutineScope scope;

        AppSingletons$1(kotlin.coroutines.Continuation completion) {
            super(2, completion);
        }

        // Builds a fresh instance tied to the given completion and records the scope; the
        // coroutine machinery calls this before invokeSuspend.
        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
            AppSingletons$1 instance = new AppSingletons$1(completion);
            instance.scope = (kotlinx.coroutines.CoroutineScope) value;
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) instance;
        }

        // Does the same work as invokeSuspend directly, without building a new instance through
        // create.
        @Override
        public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
            AppInitializer appInitializer = AppInitializer.this;
            completion.getContext();
            kotlinx.coroutines.CoroutineScope typedScope = (kotlinx.coroutines.CoroutineScope) scope;
            CoroutineUtils.throwOnFailure(unit);
            UserManager user = appInitializer.user;
            if (user == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("user");
                throw null;
            }
            user.loadUserLocal();
            return unit;
        }

        // Rethrows if result carries a failure, then loads the local user; throws
        // UninitializedPropertyAccessException if injection never set user.
        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineUtils.throwOnFailure(result);
            UserManager user = AppInitializer.this.user;
            if (user == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("user");
                throw null;
            }
            user.loadUserLocal();
            return kotlin.Unit.INSTANCE;
        }
    }
}
