/*
 * Runs a back-arrow coroutine only while a view is held down. On ACTION_DOWN (0) it launches
 * BackArrowCoroutine on the fragment's lifecycle scope and keeps the Job in fragment.scope. On
 * ACTION_UP (1) it cancels that Job, and other actions are ignored.
 */
package app.ui.wordtap;

import android.view.MotionEvent;
import android.view.View;

import app.base.CoroutineUtils;

import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class PressAndHoldListener implements View.OnTouchListener {
    public final WordTapGameDialogFragment fragment;

    public PressAndHoldListener(WordTapGameDialogFragment wordTapGameDialogFragment) {
        this.fragment = wordTapGameDialogFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
        int action = motionEvent.getAction();
        if (action == 0) {
            WordTapGameDialogFragment wordTapGameDialogFragment = this.fragment;
            wordTapGameDialogFragment.scope = CoroutineUtils.launch(wordTapGameDialogFragment.getLifecycleScope(), null, null, new BackArrowCoroutine(wordTapGameDialogFragment, null), 3, null);
        } else if (action == 1) {
            Job a1Var = this.fragment.scope;
            if (a1Var != null) {
                CoroutineUtils.cancelJob(a1Var, null, 1, null);
            }
        }
        // Returning false leaves the event unconsumed, so the view's own click and press handling
        // still runs.
        return false;
    }
}
