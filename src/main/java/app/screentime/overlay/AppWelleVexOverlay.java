/*
 * Shows and removes a single full-screen overlay window that carries a heading and a close button.
 * show refuses while a view is recorded, inflates a fresh layout, binds the heading from a string
 * resource and adds it through the base class; only a successful add records the view. Tapping
 * close sends the user home, and then removeOverlay fades the view out, clearing the field first
 * so isShowing turns false at once.
 */
package app.screentime.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.analytics.AnalyticsManager;
import app.image.Logger2;

import in.goodapp.productivity.R;

import java.io.FileWriter;

public final class AppWelleVexOverlay extends BaseWindowOverlay {
    public final AnalyticsManager analytics;
    /**
     * Non-null exactly while a shown view is recorded; isShowing reads this field.
     */
    public View view;

    public AppWelleVexOverlay(AnalyticsManager analyticsManager) {
        super();
        this.analytics = analyticsManager;
    }

    public final boolean isShowing() {
        return this.view != null;
    }

    public final void removeOverlay() {
        if (this.view != null) {
            Logger2 logger = Logger2.instance;
            if (Logger2.enabled) {
                try {
                    FileWriter fileWriter = Logger2.writer;
                    if (fileWriter != null) {
                        fileWriter.write(System.currentTimeMillis() + " AppWelleVexOverlay :: " + "remove called" + '\n');
                    }
                } catch (Exception exc) {
                    Logger2.logExceptionWithDefaultTag(logger, exc, null, false, 6);
                }
            }
            View view = this.view;
            this.view = null;
            fadeOutAndRemove(view);
        }
    }

    /**
     * Returns false without changes when already showing; otherwise it returns whether the window
     * accepted the new view. headingRes must be a string resource id.
     */
    public final boolean show(final Context context, int headingRes) {
        if (isShowing()) {
            return false;
        }
        Logger2 logger = Logger2.instance;
        logger.logWarning("AppWelleVexOverlay", "show called, removing first");
        removeOverlay();
        final View view = LayoutInflater.from(context).inflate(R.layout.app_privacy_lock_authenticate_window_overlay, null);
        TextView textView = (TextView) view.findViewById(R.id.heading);
        // A layout without the heading or close view still shows; only the missing part is
        // skipped.
        if (textView != null) {
            textView.setText(headingRes);
        }
        View findViewById = view.findViewById(R.id.close_cta);
        if (findViewById != null) {
            findViewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    AppWelleVexOverlay.this.openHomeIfNotFound(context, AppWelleVexOverlay.this.analytics);
                    AppWelleVexOverlay.this.removeOverlay();
                }
            });
        }
        System.currentTimeMillis();
        boolean addView = addView(view);
        if (addView) {
            logger.logWarning("AppWelleVexOverlay", "view added");
            // The view is recorded only on success, so after a failed add isShowing stays false
            // and a later show can try again.
            this.view = view;
        }
        if (!addView) {
            logger.logWarning("AppWelleVexOverlay", "view failed to add");
        }
        return addView;
    }
}
