/*
 * Handles two clicks on a TicTacToeFragment: kind 0 runs the interstitial-limit check for the
 * tic-tac-toe feature and then resets the board, kind 1 dismisses the fragment.
 */
package unnamed;

import android.view.View;

import app.ads.AdManager;
import app.ui.dialog.FeatureDialogFragment;
import app.tictactoe.ui.TicTacToeFragment;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

public final class FeatureClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int kind;
    public final Object fragment;

    public FeatureClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // Kind 1 dismisses through the FeatureDialogFragment type the fragment is assigned to.
            FeatureDialogFragment featureDialogFragment = (TicTacToeFragment) this.fragment;
            featureDialogFragment.dismissFromActivity();
            return;
        }
        TicTacToeFragment gameFragment = (TicTacToeFragment) this.fragment;
        AdManager adManager = gameFragment.getAdManager();
        BaseActivity baseActivity = gameFragment.getBaseActivity();
        FEATURES features = FEATURES.TICTACTOE_GAME_FEATURE;
        // The check is called a second time when it first returns true; the board is reset
        // whatever it returns.
        if (adManager.checkInterstitialLimit(baseActivity, features)) {
            gameFragment.getAdManager().checkInterstitialLimit(gameFragment.getBaseActivity(), features);
        }
        gameFragment.resetBoard();
    }
}
