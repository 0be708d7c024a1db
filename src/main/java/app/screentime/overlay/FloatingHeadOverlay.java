/*
 * Holds the single floating-head window and the static state its drag handling shares.
 * createLayoutParams builds the window parameters and keeps them in the static layoutParams that
 * DragTouchListener edits while dragging. remove and onHeadClicked take the head off screen by
 * launching RemoveFloatingHeadTask on the main dispatcher.
 */
package app.screentime.overlay;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import app.analytics.AnalyticsManager;
import app.base.CoroutineUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class FloatingHeadOverlay extends BaseWindowOverlay {
    public static final FloatingHeadOverlay instance = new FloatingHeadOverlay();
    public static View overlayView;
    /**
     * The object returned by createLayoutParams; DragTouchListener changes its x and y and passes
     * it back to updateViewLayout.
     */
    public static WindowManager.LayoutParams layoutParams;
    /**
     * Last MotionEvent action seen by the touch listener; null before the first touch.
     */
    public static Integer lastAction;
    /**
     * Reset to 0 by RemoveFloatingHeadTask when the head is removed.
     */
    public static int dragState = 0;
    /**
     * Finger and window start points, captured on each down event.
     */
    public static float initialTouchY;
    public static float initialTouchX;
    public static int initialParamX;
    public static int initialParamY;

    /**
     * Removes the head, then starts the given intent. FLAG_ACTIVITY_NEW_TASK is needed because an
     * application context, not an activity, starts it. If a reminder overlay is showing, its
     * removal is also launched on the main dispatcher, and then the click is logged.
     */
    public static final void onHeadClicked(FloatingHeadOverlay overlay, Intent intent, Context appContext, AnalyticsManager analyticsManager) {
        overlay.remove();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
        if (ReminderOverlayHolder.overlayView != null) {
            GlobalScope globalScope = GlobalScope.INSTANCE;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            CoroutineUtils.launch(globalScope, kotlinx.coroutines.Dispatchers.getMain(), null, new RemoveOverlayCoroutine(null), 2, null);
        }
        analyticsManager.logEvent("notification_floating_head_clicked");
    }

    /**
     * The window wraps its content and is translucent. It does not take focus, so key input still
     * goes to the window behind it. It starts at the top-start corner offset 100 pixels down, that
     * is x 0 and y 100 before any drag.
     */
    @Override
    public WindowManager.LayoutParams createLayoutParams(int windowType) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                windowType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = 0;
        params.y = 100;

        // Kept statically so the touch listener works on the very object this method returns.
        layoutParams = params;
        //noinspection ConstantConditions
        return layoutParams;
    }

    /**
     * Does nothing when no head view exists. The removal runs on the main dispatcher, where
     * Android window views are changed.
     */
    public final void remove() {
        if (overlayView != null) {
            GlobalScope globalScope = GlobalScope.INSTANCE;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            CoroutineUtils.launch(globalScope, kotlinx.coroutines.Dispatchers.getMain(), null, new RemoveFloatingHeadTask(null), 2, null);
        }
    }
}
