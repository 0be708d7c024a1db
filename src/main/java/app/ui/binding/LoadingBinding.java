/*
 * Holds a progress bar, an animation view and a text view of a loading layout. The root
 * ConstraintLayout passed first is not kept.
 */
package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.velmevia.besuccessful.ui.common.PlayPauseLottieAnim;

public final class LoadingBinding {
    public final PlayPauseLottieAnim characters;
    public final ProgressBar item;
    public final TextView name;

    public LoadingBinding(ConstraintLayout constraintLayout, ProgressBar progressBar, PlayPauseLottieAnim playpauseanimation, TextView textView) {
        this.item = progressBar;
        this.characters = playpauseanimation;
        this.name = textView;
    }

}
