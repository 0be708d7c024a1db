/*
 * Keeps the dependencies and current state of the app-block screen, which is shown as a system
 * window through the base overlay class. The constructor only stores its collaborators and builds
 * an inflater themed for the app blocker; view starts null and text starts empty. removeOverlay
 * tears the screen down by clearing view and text and handing the old view to the base class's
 * fade-out, so the state reads as closed at once while the animation still runs.
 */
package app.screentime.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.ads.AdManager;
import app.ads.InstalledAppCache;
import app.analytics.AnalyticsManager;
import app.image.GoodAppImageLoader;
import app.image.Logger2;
import app.prefs.SharedPrefs;
import app.remoteconfig.RemoteConfig;
import app.quote.repository.MotivationQuoteRepository;
import app.quote.repository.MotivationTextImageQuoteRepo;
import app.notification.BraleTraHelper;

import java.io.FileWriter;

public final class AppBlockOverlay extends BaseWindowOverlay {
    public final LayoutInflater inflater;
    public final Context context;
    public final InstalledAppCache cache;
    public final SharedPrefs sharedPref;
    public final BraleTraHelper braleTraHelper;
    public final AdManager adManager;
    public final AnalyticsManager analytics;
    public final GoodAppImageLoader imageLoader;
    public final MotivationQuoteRepository motivationQuoteRepo;
    public final MotivationTextImageQuoteRepo motivationTextImageQuoteRepo;
    public final RemoteConfig remoteConfig;
    /**
     * Text tied to the shown screen; it is empty when nothing is shown and is reset to empty on
     * removal.
     */
    public String text;
    /**
     * The view currently in the window, or null when nothing is shown; removeOverlay acts only
     * while it is non-null.
     */
    public View view;

    public AppBlockOverlay(Context context, InstalledAppCache installedAppCache,
                           SharedPrefs sharedPref, BraleTraHelper braleTraHelper,
                           AdManager adManager, AnalyticsManager analyticsManager,
                           GoodAppImageLoader imageLoader,
                           MotivationQuoteRepository motivationQuoteRepository,
                           MotivationTextImageQuoteRepo motivationTextImageQuoteRepo,
                           RemoteConfig remoteConfig) {
        super();
        this.context = context;
        this.cache = installedAppCache;
        this.sharedPref = sharedPref;
        this.braleTraHelper = braleTraHelper;
        this.adManager = adManager;
        this.analytics = analyticsManager;
        this.imageLoader = imageLoader;
        this.motivationQuoteRepo = motivationQuoteRepository;
        this.motivationTextImageQuoteRepo = motivationTextImageQuoteRepo;
        this.remoteConfig = remoteConfig;
        // The block screen's views are material ones, so it inflates in the app blocker's theme,
        // as the other overlays inflate in their feature's theme.
        this.inflater = LayoutInflater.from(new android.view.ContextThemeWrapper(context,
                in.velmevia.besuccessful.other.FEATURES.APP_BLOCKER.getTheme()));
        this.text = "";
    }

    /**
     * Does nothing when no view is shown, so calling it twice is harmless.
     */
    public final void removeOverlay() {
        if (this.view != null) {
            Logger2 logger = Logger2.instance;
            // Logging is best-effort: it writes only when Logger2 is enabled and has a writer, and
            // a write failure goes to Logger2's exception logger instead of stopping the removal.
            if (Logger2.enabled) {
                try {
                    FileWriter fileWriter = Logger2.writer;
                    if (fileWriter != null) {
                        fileWriter.write(System.currentTimeMillis() + " AppBlockOverlay :: " + "remove called" + '\n');
                    }
                } catch (Exception exc) {
                    Logger2.logExceptionWithDefaultTag(logger, exc, null, false, 6);
                }
            }
            // The fields are cleared before the 300 ms fade starts, so a second call during the
            // animation sees view as null and does not start a second removal of the same view.
            View view = this.view;
            this.view = null;
            this.text = "";
            fadeOutAndRemove(view);
        }
    }
}
