/*
 * Handles the start tap on the game screen. On the first tap it sets session bit 14 and shows the
 * tutorial. On later taps it asks the ad manager whether the swipe game may run, then either shows
 * a daily-quota dialog or starts the game. The pause flag it reads is the one TaskTrackerCallback
 * writes.
 */
package app.mironex;

import android.os.Bundle;
import android.view.View;

import app.model.PermissionDialogConfig;
import app.prefs.BooleanHelper;
import app.ui.binding.MiroNexGameViews;
import app.ui.explainer.ExplainerDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

public final class ResetClickListener implements View.OnClickListener {
    public final MiroNexSwipeGameFragment owner;

    public ResetClickListener(MiroNexSwipeGameFragment miroNexSwipeGameFragment) {
        this.owner = miroNexSwipeGameFragment;
    }

    @Override
    public final void onClick(View view) {
        BooleanHelper sessionHolder =
                this.owner.sessionHolder;
        // sessionHolder must be set by the fragment before any tap; otherwise the property-access
        // exception naming booleaneHelper is thrown.
        if (sessionHolder == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("booleaneHelper");
            throw null;
        }
        // bit 14 records that the tutorial has already been shown
        boolean isBitSet = sessionHolder.isBitSet(14);
        if (isBitSet) {
            MiroNexSwipeGameFragment fragment = owner;
            // When this limit check returns false, the branch ends. Because the bit is already
            // set, the tap then has no visible effect.
            if (fragment.getAdManager().checkRewardedVideoLimit(fragment.getBaseActivity(),
                    FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE)) {
                // The quota dialog appears only when the game is paused by a content block and
                // today's quota is used as well. Either condition alone lets the game start.
                if (fragment.isPaused &&
                        fragment.getUser().isDailyQuotaUsed(FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE)) {
                    BaseActivity activity = fragment.getBaseActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                    PermissionDialogConfig permissionDialogConfig = new PermissionDialogConfig(
                            R.string.daily_usage_limit,
                            R.string.daily_usage_limit_content_description,
                            R.string.open, null, 0, 0.0f, 0,
                            R.drawable.illus_content_done_for_day,
                            R.string.cancel, 34, true, null,
                            null, null, 14456);
                    ExplainerDialogFragment newInstance =
                            new ExplainerDialogFragment(permissionDialogConfig, null);
                    Bundle bundle = new Bundle();
                    bundle.putInt("theme_id", R.style.BlueGreyTheme);
                    newInstance.setArguments(bundle);
                    newInstance.show(activity.getSupportFragmentManager(), "DailyQuota");
                    activity.eventLogger.logEvent("daily_quota_dialog_shown");
                } else {
                    MiroNexGameViews miroNexGameViews = fragment.views;
                    if (miroNexGameViews == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                        throw null;
                    }
                    // Removing the play/pause listener before startGame means taps on that view
                    // run no listener until another one is set.
                    miroNexGameViews.playPauseAnim.setOnClickListener(null);
                    fragment.startGame();
                }
            }
        }
        if (!isBitSet) {
            BooleanHelper sessionHolder2 =
                    this.owner.sessionHolder;
            if (sessionHolder2 != null) {
                // The bit is written before the dialog opens, so the next tap takes the game path
                // even if the tutorial is closed without starting.
                sessionHolder2.setBitValue(true, 14);
                MiroNexSwipeGameFragment.showTutorialDialog(this.owner, true);
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("booleaneHelper");
            throw null;
        }
    }
}
