/*
 * Singleton overlay that shows the habit-breaker card. Its view lives in the static overlayView,
 * which ShowHabitBreakerTask fills and RemoveHabitBreakerTask clears. It also lazily provides one
 * shared ImageOnlyOverlay for full-screen images, and a themed inflater for both.
 */
package app.screentime.overlay;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import app.base.CoroutineUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import in.velmevia.besuccessful.other.FEATURES;

import kotlin.jvm.internal.Intrinsics;

public final class HabitBreakerOverlay extends BaseWindowOverlay {
    public static final HabitBreakerOverlay instance = new HabitBreakerOverlay();
    public static final HabitBreakerOverlay INSTANCE = instance;
    /**
     * Built by OverlayViewFactory on the first getValue and reused after that.
     */
    public final static kotlin.Lazy viewHolderLazy = CoroutineUtils.lazy(OverlayViewFactory.INSTANCE);
    public static View overlayView;

    /**
     * Wraps the context in the feature's theme so inflated views resolve theme attributes from it.
     */
    public static final LayoutInflater createInflater(HabitBreakerOverlay overlay, Context context) {
        LayoutInflater from = LayoutInflater.from(
                new ContextThemeWrapper(context, FEATURES.HABIT_BREAKER_FEATURE.getTheme())
        );
        Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(\n   \u2026_FEATURE.theme)\n        )");

        return from;
    }

    /**
     * Remove overlay from window
     */
    public final void remove() {
        // Launches every time; the task itself checks for a missing view, so extra calls remove
        // nothing.
        GlobalScope globalScope = GlobalScope.INSTANCE;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineUtils.launch(globalScope, kotlinx.coroutines.Dispatchers.getMain(), null, new RemoveHabitBreakerTask(null), 2, null);
    }
}
