/*
 * Handles the game's menu button by showing an action sheet and sending the tapped item's id back
 * to the fragment. The sheet offers share and how-it-works. The handler also maps the
 * create-shortcut id to applying the connect-dots feature, and any other id does nothing. Every
 * branch returns Unit so the handler fits the sheet's Function1 callback.
 */
package app.lanvalia.game;

import android.view.View;

import app.base.CoroutineUtils;
import app.dialog.ActionItem;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LanvaLiaMenuListener implements View.OnClickListener {
    public final LanvaLiaGameFragment fragment;

    public LanvaLiaMenuListener(LanvaLiaGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        FeatureDialogFragment dialog = this.fragment;
        BaseActivity activity = dialog.getBaseActivity();
        final class MenuActionHandler extends Lambda<kotlin.Unit> implements Function1<Integer, kotlin.Unit> {
            MenuActionHandler() {
                super(1);
            }

            @Override
            public kotlin.Unit invoke(Integer p1) {
                // Unboxing the Integer means a null id would throw a NullPointerException here.
                int id = p1;
                if (id != R.id.action_create_shortcut) {
                    if(id != R.id.action_how_it_works) {
                        if (id == R.id.action_share) {
                            FeatureDialogFragment shareDialog = LanvaLiaMenuListener.this.fragment;
                            // Shares the app and passes the fragment's name as the source label.
                            shareDialog.getBaseActivity().shareApp("LanvaLiaGameFragment");

                        }
                    }
                    else {
                        LanvaLiaGameFragment gameFragment = LanvaLiaMenuListener.this.fragment;
                        // Reopens the tutorial dialog from the menu, passing false to
                        // showTutorial.
                        gameFragment.showTutorial(false);
                    }
                } else {
                    FeatureDialogFragment shortcutDialog = LanvaLiaMenuListener.this.fragment;
                    FEATURES feature = FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE;
                    // Applies the connect-dots feature through the base dialog.
                    shortcutDialog.applyFeature(feature);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // Each ActionItem carries its title, icon and id; the handler receives the id of the item
        // tapped.
        CoroutineUtils.showActionSheet(activity, kotlin.collections.CollectionsKt.listOf(new ActionItem(R.string.share_app, R.drawable.ic_share_black_24dp, R.id.action_share, null, null, 24), new ActionItem(R.string.how_it_works, R.drawable.ic_info_filled_black_24dp, R.id.action_how_it_works, null, null, 24)), new MenuActionHandler());
    }
}
