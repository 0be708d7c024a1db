/*
 * Launch screen flow. onCreate calls setupContent and super.onCreate, then hands the intent to
 * analytics on a background coroutine. A "dev_view" launch only shows the preparing screen. If
 * preparation is already ready, MainActivity is started at once. Otherwise the preparing screen is
 * shown and the state is observed, and PreparedCallback starts MainActivity with an IntentRouter
 * on PreparationReady.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;

import app.image.BackupResult;
import app.image.PreparationReady;
import app.prep.PreparationUtil;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.Intrinsics;

/**
 * Launch screen that waits until the app is prepared and then starts the main screen.
 * Subclasses provide the content and the screen shown while preparing.
 */
public abstract class SplashActivity2 extends PreparationBaseActivity {

    /**
     * Must be non-null by the time onCreate reads it; otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    public PreparationUtil preparationUtil;

    public abstract void showPreparingScreen();

    public abstract void setupContent();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Subclass content is set up before super.onCreate runs.
        setupContent();
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // Handles the intent in the background
        CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), null, (scope, cont) -> { app.analytics.AnalyticsManager.INSTANCE.handleDynamicLinkIntent(intent, getSharedPref(), getUser()); return kotlin.Unit.INSTANCE; }, 2, null);
        Intent intent2 = getIntent();
        // A true "dev_view" extra stops here: no preparation is observed and MainActivity is never
        // started.
        boolean isDevMode = intent2 != null && intent2.getBooleanExtra("dev_view", false);
        if (isDevMode) {
            showPreparingScreen();
            return;
        }
        PreparationUtil util = preparationUtil;
        if (util == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preparationUtil");
            throw null;
        }
        // The current value is checked synchronously, so an already prepared app skips the
        // preparing screen and the observer entirely.
        BackupResult it = (BackupResult) util.state.getValue();
        if (Intrinsics.areEqual(it, PreparationReady.INSTANCE)) {
            startMainActivity(new IntentRouter(this));
        } else {
            showPreparingScreen();
            PreparationUtil util2 = preparationUtil;
            if (util2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preparationUtil");
                throw null;
            }
            observePreparation(util2, new PreparedCallback(this));
        }
    }
}
