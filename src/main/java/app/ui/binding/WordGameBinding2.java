package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.velmevia.besuccessful.ui.common.PlayPauseLottieAnim;
import in.velmevia.besuccessful.ui.word_games.MiroNexOwlLottie;

public final class WordGameBinding2 {
    public final MiroNexOwlLottie item;
    public final PlayPauseLottieAnim skip;
    public final SwitchCompat title;

    /**
     * Only the owl animation, the play-pause animation and the leaderboard switch are kept. Both
     * layouts, both TextViews and guide are passed but not stored.
     */
    public WordGameBinding2(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
                     TextView textView, TextView textView2, MiroNexOwlLottie inProgressVector,
                     AppCompatTextView guide, PlayPauseLottieAnim playPauseAnims,
                     SwitchCompat leaderboardSwitch) {
        this.item = inProgressVector;
        this.skip = playPauseAnims;
        this.title = leaderboardSwitch;
    }
}
