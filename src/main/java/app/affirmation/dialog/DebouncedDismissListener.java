/*
 * Handles a click by playing the default beat animation on the clicked view, then asking the held
 * affirmation dialog to speak its current item; the clicked view must not be null.
 */
package app.affirmation.dialog;

import android.view.View;

import app.image.AnimationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedDismissListener implements View.OnClickListener {
    public final AffirmationDialogFragment dialog;

    public DebouncedDismissListener(AffirmationDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AnimationHelper animationHelper = AnimationHelper.instance;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        AnimationHelper.startDefaultBeatAnimation$default(animationHelper, view, 0L, 1);
        this.dialog.speakCurrentItem();
    }
}
