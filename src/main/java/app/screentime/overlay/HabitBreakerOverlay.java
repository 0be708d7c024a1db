package app.screentime.overlay;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import app.base.CoroutineUtils;

import d1.a.j0;
import d1.a.t0;

import in.velmevia.besuccessful.other.FEATURES;

import r1.p.b.j;

public final class HabitBreakerOverlay extends BaseWindowOverlay {
    public static final HabitBreakerOverlay instance = new HabitBreakerOverlay();
    /**
     * Shared ImageOnlyOverlay produced by OverlayViewFactory. Every UriAction reads it through
     * getValue.
     */
    public final static r1.d viewHolderLazy = CoroutineUtils.lazy(OverlayViewFactory.INSTANCE);
    public static View overlayView;

    /**
     * Wraps the context in the feature theme so inflated views take that styling.
     */
    public static final LayoutInflater createInflater(HabitBreakerOverlay overlay, Context context) {
        LayoutInflater from = LayoutInflater.from(
                new ContextThemeWrapper(context, FEATURES.HABIT_BREAKER_FEATURE.getTheme())
        );
        j.d(from, "LayoutInflater.from(\n   \u2026_FEATURE.theme)\n        )");

        return from;
    }

    /**
     * Remove overlay from window
     */
    public final void remove() {
        // Schedules removal unconditionally. RemoveHabitBreakerTask checks for null itself.
        t0 globalScope = t0.a;
        d1.a.x dispatcher = j0.a;
        CoroutineUtils.launch(globalScope, d1.a.a.m.b, null, new RemoveHabitBreakerTask(null), 2, null);
    }
}
