/*
 * Keeps three interactive views of a word game layout and drops the rest.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.velmevia.besuccessful.ui.common.PlayPauseLottieAnim;
import in.velmevia.besuccessful.ui.word_games.MiroNexOwlLottie;

public final class WordGameBinding2 {
    public final MiroNexOwlLottie owl;
    public final PlayPauseLottieAnim playPauseLottie;
    public final SwitchCompat soundSwitch;

    /**
     * Both ConstraintLayouts, the two TextViews and the guide text are not stored. The switch
     * argument is stored as soundSwitch.
     */
    public WordGameBinding2(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
                     TextView textView, TextView textView2, MiroNexOwlLottie inProgressVector,
                     AppCompatTextView guide, PlayPauseLottieAnim playPauseAnims,
                     SwitchCompat leaderboardSwitch) {
        this.owl = inProgressVector;
        this.playPauseLottie = playPauseAnims;
        this.soundSwitch = leaderboardSwitch;
    }
}
