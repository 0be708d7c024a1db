/*
 * Handles a tap on the restriction listing screen's menu button by showing an action menu and
 * carrying out the chosen entry on the fragment. onClick builds five ActionItem rows and hands
 * them to CoroutineUtils.showActionMenu together with a MenuActionHandler callback. That callback
 * switches on the picked row's id and calls one fragment operation: the block message dialog,
 * adding a restriction, a shortcut, the explainer dialog, a fixed feature route, or
 * troubleshooting. The listener keeps no state of its own; everything it touches is on the held
 * fragment.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.base.CoroutineUtils;
import app.dialog.ActionItem;
import app.model.ExplainerConfig;
import app.model.RichCardItem;
import app.navigation2.FeatureRouter;
import app.reset.RestrictionViewModel;
import app.tags.ContentModelFactory;
import app.ui.base.BaseFragment;
import app.ui.explainer.ExplainerDialogFragment2;
import app.ui.explainer.ExplainerFactory;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;

public final class ActionMenuClickListener implements View.OnClickListener {
    /**
     * The fragment every menu action works on; its fields are read when an entry is picked, not
     * when the menu opens, so actions see their values at that moment.
     */
    public final RestrictionListingFragment fragment;

    public ActionMenuClickListener(RestrictionListingFragment restrictionListingFragment) {
        this.fragment = restrictionListingFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        // This activity only hosts the menu; the info and routing actions look up the fragment's
        // activity again at pick time.
        BaseActivity baseActivity = baseFragment.getBaseActivity();
        Objects.requireNonNull(this.fragment);
        // Callback run with the id of the chosen row; an id with no case falls to default and does
        // nothing, and every path returns Unit.INSTANCE.
        final class MenuActionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
            public MenuActionHandler() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Integer itemId) {
                switch (itemId.intValue()) {
                    case R.id.action_block_message:
                        RestrictionListingFragment.showBlockMessageDialog(ActionMenuClickListener.this.fragment);
                        break;
                    case R.id.action_create_restriction: {
                        RestrictionListingFragment restrictionListingFragment = ActionMenuClickListener.this.fragment;
                        // Passes 0L, the same argument CreateRestrictionAction and
                        // CreateRestrictionClickListener give addRestriction.
                        restrictionListingFragment.addRestriction(0L);
                        break;
                    }
                    case R.id.action_create_shortcut: {
                        BaseFragment shortcutFragment = ActionMenuClickListener.this.fragment;
                        FEATURES features = FEATURES.APP_BLOCKER;
                        shortcutFragment.createShortcut(features);
                        break;
                    }
                    case R.id.action_info: {
                        RestrictionListingFragment restrictionListingFragment = ActionMenuClickListener.this.fragment;
                        FragmentActivity activity = restrictionListingFragment.getBaseActivity();
                        int themeId = restrictionListingFragment.getThemeId();
                        // dialogHelper and featureHelper are late-initialised; if either is unset,
                        // Kotlin's UninitializedPropertyAccessException is thrown naming the
                        // property, and the throw null after it is never reached.
                        ExplainerFactory explainerFactory = restrictionListingFragment.dialogHelper;
                        if (explainerFactory == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("explainerModelFactory");
                            throw null;
                        }
                        ExplainerConfig model = explainerFactory.createExplainerModel(R.string.ok, null);
                        // Two cards, primary first and secondary second; the list built from this
                        // array keeps that order in the dialog.
                        RichCardItem[] explainerArr = new RichCardItem[2];
                        ContentModelFactory contentModelFactory = restrictionListingFragment.featureHelper;
                        if (contentModelFactory == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contentModelFactory");
                            throw null;
                        }
                        explainerArr[0] = contentModelFactory.createPrimaryExplainer();
                        ContentModelFactory contentModelFactory2 = restrictionListingFragment.featureHelper;
                        if (contentModelFactory2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contentModelFactory");
                            throw null;
                        }
                        explainerArr[1] = contentModelFactory2.createSecondaryExplainer();
                        List list = kotlin.collections.CollectionsKt.listOf(explainerArr);
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        Intrinsics.checkNotNullParameter(model, "model");
                        Intrinsics.checkNotNullParameter(list, "explainers");
                        ExplainerDialogFragment2 dialog = new ExplainerDialogFragment2(R.string.app_restrictions, model,
                                list);
                        Bundle bundle = new Bundle();
                        // A theme id of 0 puts no theme_id key in the bundle; any other value is
                        // stored under that key.
                        if (themeId != 0) {
                            bundle.putInt("theme_id", themeId);
                        }
                        dialog.setArguments(bundle);
                        // Shown through the activity's support fragment manager under the tag
                        // explainer.
                        dialog.show(activity.getSupportFragmentManager(), "explainer");
                        break;
                    }
                    case R.id.action_strict_mode: {
                        BaseFragment strictFragment = ActionMenuClickListener.this.fragment;
                        // The route code and trailing arguments are passed to
                        // FeatureRouter.navigate$default as they stand, with the fragment's
                        // current activity.
                        FeatureRouter.navigate$default(FeatureRouter.INSTANCE, 31, strictFragment.getBaseActivity(),
                                null, null, 12);
                        break;
                    }
                    case R.id.action_troubleshoot: {
                        RestrictionListingFragment restrictionListingFragment = ActionMenuClickListener.this.fragment;
                        RestrictionViewModel viewModel = restrictionListingFragment.viewModel;
                        // Checked like the factories above; troubleshoot then runs against the
                        // fragment's current activity.
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.troubleshoot(restrictionListingFragment.getBaseActivity());
                        break;
                    }
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
        }
        // Rows in display order; each pairs a label, an icon and the id MenuActionHandler switches
        // on, so a new row needs a matching case there or picking it does nothing.
        ActionItem[] actionItemArr = new ActionItem[5];
        actionItemArr[0] = new ActionItem(R.string.block_screen_message, R.drawable.ic_mail_filled_primary_24dp, R.id.action_block_message, null, null, 24);
        actionItemArr[1] = new ActionItem(R.string.parental_lock, R.drawable.ic_lock_fill_black_24dp, R.id.action_strict_mode, null, null, 24);
        actionItemArr[2] = new ActionItem(R.string.info, R.drawable.ic_info_accent_24dp, R.id.action_info, null, null, 24);
        actionItemArr[3] = new ActionItem(R.string.add_a_new_restriction, R.drawable.ic_add_circle_filled_black_24dp, R.id.action_create_restriction, null, null, 24);
        actionItemArr[4] = new ActionItem(R.string.troubleshoot, R.drawable.ic_exclamation_error_24dp, R.id.action_troubleshoot, null, null, 24);
        CoroutineUtils.showActionMenu(baseActivity, kotlin.collections.CollectionsKt.listOf(actionItemArr), new MenuActionHandler());
    }
}
