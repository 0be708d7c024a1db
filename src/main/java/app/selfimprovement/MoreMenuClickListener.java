/*
 * Click listener for the fragment's heading that shows an options menu with a reminder entry and a
 * select-program entry. The nested handler receives the chosen id: the add id opens the view
 * model's program picker, the reminder id navigates through the feature router, and any other id
 * does nothing.
 */
package app.selfimprovement;

import android.view.View;

import app.base.CoroutineUtils;
import app.dialog.ActionItem;
import app.navigation2.FeatureRouter;
import app.ui.base.BaseFragment;

import in.goodapp.productivity.R;

import java.util.List;

public final class MoreMenuClickListener implements View.OnClickListener {
    public final SelfImprovementProgramFragment fragment;

    /**
     * Keeps a reference to the outer listener so that the fragment can still be reached when a
     * menu item is picked later.
     */
    public final class MenuItemClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
        public final MoreMenuClickListener listener;

        public MenuItemClickHandler() {
            super(1);
            this.listener = MoreMenuClickListener.this;
        }

        @Override // kotlin.jvm.functions.Function1
        public kotlin.Unit invoke(Integer num) {
            int intValue = num.intValue();
            if (intValue != R.id.action_add) {
                if (intValue == R.id.action_reminder) {
                    FeatureRouter featureRouter = FeatureRouter.INSTANCE;
                    BaseFragment baseFragment = this.listener.fragment;
                    FeatureRouter.navigate(featureRouter, 89, baseFragment.getBaseActivity(), null, null, 12);
                }
            } else {
                SelfImprovementProgramFragment selfImprovementProgramFragment = this.listener.fragment;
                SelfImprovementProgramViewModel viewModel = selfImprovementProgramFragment.viewModel;
                // The view model is injected in onViewCreated; if it is still null here, an
                // uninitialized-property error is thrown and the picker does not open.
                if (viewModel != null) {
                    viewModel.showProgramPicker(selfImprovementProgramFragment.getBaseActivity(), true);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    public MoreMenuClickListener(SelfImprovementProgramFragment selfImprovementProgramFragment) {
        this.fragment = selfImprovementProgramFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelfImprovementProgramFragment selfImprovementProgramFragment = this.fragment;
        // The list order sets the menu order, with reminder first and then select program; these
        // ids must match the ones the handler checks.
        List menuItems = kotlin.collections.CollectionsKt.listOf(new ActionItem(R.string.reminder, R.drawable.ic_notification_filled_white_24dp, R.id.action_reminder, null, null, 24), new ActionItem(R.string.select_program, R.drawable.ic_add_circle_filled_black_24dp, R.id.action_add, null, null, 24));
        CoroutineUtils.showOptionsMenu(selfImprovementProgramFragment.getBaseActivity(), menuItems, new MenuItemClickHandler());
    }
}
