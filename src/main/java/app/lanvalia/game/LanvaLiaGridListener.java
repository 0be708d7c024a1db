/*
 * Relays events from the swipe grid to the game fragment. Each event updates the fragment's
 * bonusMode flag and writes to its header text and bonus indicator. Incorrect, penalty and result
 * events also call resetConnection so the next chain starts fresh, and score changes are followed
 * by refreshScore so the display matches. Thresholds come from the difficulty held by the
 * fragment's companion.
 */
package app.lanvalia.game;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.PlayPauseSectionBinding;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.view.connect_dots.SwipeLanvaLiaGridView;

import kotlin.jvm.internal.Intrinsics;

public final class LanvaLiaGridListener implements SwipeLanvaLiaGridView.ConnectListener {
    public final LanvaLiaGameFragment fragment;

    public LanvaLiaGridListener(LanvaLiaGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIncorrect() {
        // A crash ends any bonus streak, so both the flag and the indicator are cleared.
        this.fragment.bonusMode = false;
        this.fragment.playSound(R.raw.mp3_word_wizard_incoreect);
        LanvaLiaGameFragment.getViews(this.fragment).header.setText(R.string.crash);
        LanvaLiaGameFragment.resetConnection(this.fragment);
        View bonusModeView = LanvaLiaGameFragment.getViews(this.fragment).bonusModeTv;
        Intrinsics.checkNotNullExpressionValue(bonusModeView, "views.bonusModeTv");
        bonusModeView.setVisibility(View.GONE);
    }

    @Override
    public void onPenalty() {
        this.fragment.playSound(R.raw.mp3_word_wizard_duplicate);
        LanvaLiaGameFragment fragment = this.fragment;
        // Each penalty takes off exactly 25, and there is no floor, so the score can go below
        // zero.
        fragment.score = fragment.score - 25;
        PlayPauseSectionBinding views = this.fragment.views;
        // Reads the field directly; an unset views field throws the uninitialized-property
        // exception.
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        TextView textView = views.header;
        Intrinsics.checkNotNullExpressionValue(textView, "views.header");
        textView.setText("- 25");
        LanvaLiaGameFragment.resetConnection(this.fragment);
        this.fragment.refreshScore();
        View bonusModeView = LanvaLiaGameFragment.getViews(this.fragment).bonusModeTv;
        Intrinsics.checkNotNullExpressionValue(bonusModeView, "views.bonusModeTv");
        bonusModeView.setVisibility(View.GONE);
    }

    @Override
    public void onStreakChanged(int dotCount) {
        boolean connected = LanvaLiaGameFragment.checkConnection(this.fragment, dotCount);
        View bonusModeView = LanvaLiaGameFragment.getViews(this.fragment).bonusModeTv;
        Intrinsics.checkNotNullExpressionValue(bonusModeView, "views.bonusModeTv");
        // The indicator appears once the running count reaches maxDots: on EASY (maxDots 6), it
        // shows at 6 dots and hides at 5.
        bonusModeView.setVisibility(dotCount >= LanvaLiaGameFragment.Companion.getDifficulty().maxDots ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onConnectResult(int dotCount) {
        if (LanvaLiaGameFragment.checkConnection(this.fragment, dotCount)) {
            this.fragment.playSound(R.raw.mp3_word_wizard_correct);
            LanvaLiaGameFragment.resetConnection(this.fragment);
            LanvaLiaGameFragment fragment = this.fragment;
            // Scoring is 25 per dot plus 10 per dot only when the count is strictly above maxDots.
            // On EASY, 6 dots give 150 and 7 dots give 175 + 70 = 245.
            fragment.score = fragment.score + (dotCount * 25) + (dotCount > LanvaLiaGameFragment.Companion.getDifficulty().maxDots ? (dotCount * 10) : 0);
            this.fragment.refreshScore();
        } else {
            TextView textView = LanvaLiaGameFragment.getViews(this.fragment).header;
            Intrinsics.checkNotNullExpressionValue(textView, "views.header");
            String minLabel = this.fragment.getString(R.string.min);
            // When the check fails, the header shows the "min" label with the level's minDots; on
            // MEDIUM this gives the label followed by 4.
            textView.setText(minLabel + " " + LanvaLiaGameFragment.Companion.getDifficulty().minDots);
            LanvaLiaGameFragment.resetConnection(this.fragment);
        }
        // Runs after both branches, so any result ends bonus mode and hides the indicator.
        this.fragment.bonusMode = false;
        PlayPauseSectionBinding views = this.fragment.views;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        } else {
            View bonusModeView = views.bonusModeTv;
            Intrinsics.checkNotNullExpressionValue(bonusModeView, "views.bonusModeTv");
            bonusModeView.setVisibility(View.GONE);
        }
    }
    @Override
    public void onBonusModeStart() {
        fragment.bonusMode = true;
        TextView headerTv = LanvaLiaGameFragment.getViews(fragment).header;
        Intrinsics.checkNotNullExpressionValue(headerTv, "views.header");
        // Entering bonus mode clears the header and keeps the indicator hidden; only
        // onStreakChanged shows it.
        headerTv.setText("");
        View bonusModeView = LanvaLiaGameFragment.getViews(fragment).bonusModeTv;
        Intrinsics.checkNotNullExpressionValue(bonusModeView, "views.bonusModeTv");
        bonusModeView.setVisibility(View.GONE);
    }
    @Override
    public void onBonusModeStop() {
        fragment.bonusMode = false;
        TextView headerTv = LanvaLiaGameFragment.getViews(fragment).header;
        // Leaving bonus mode puts the connect-the-dots prompt back in the header.
        headerTv.setText(R.string.connect_the_dots);
        View bonusModeView = LanvaLiaGameFragment.getViews(fragment).bonusModeTv;
        Intrinsics.checkNotNullExpressionValue(bonusModeView, "views.bonusModeTv");
        bonusModeView.setVisibility(View.GONE);
    }
}
