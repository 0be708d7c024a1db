/*
 * Shows a popup menu for the listing screen's secondary action. The items come from the fragment's
 * default action item, and a selection is passed to FeatureSelectionCallback, which opens the
 * checklist feature.
 */
package app.checklist.viewmodel;

import android.view.View;

import in.velmevia.besuccessful.other.FEATURES;

import app.base.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SecondaryMenuClickListener implements View.OnClickListener {
    public final ChecklistListingFragment fragment;

    public SecondaryMenuClickListener(ChecklistListingFragment checklistListingFragment) {
        this.fragment = checklistListingFragment;
    }

    @Override
    public final void onClick(View view) {
        // The menu is anchored to the fragment's activity, and its items are rebuilt from
        // getDefaultActionItem on every click.
        CoroutineUtils.showMenu(this.fragment.getBaseActivity(), CoroutineUtils.toMenuItems(this.fragment.getDefaultActionItem()), new FeatureSelectionCallback());
    }

    final class FeatureSelectionCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
        FeatureSelectionCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Integer num) {
            // The boxed index is unboxed here, so a null index would throw before openFeature
            // runs.
            invoke(num.intValue());
            return Unit.INSTANCE;
        }

        /**
         * The selected index is ignored: every menu item pins the checklist feature's shortcut.
         */
        public final void invoke(int i) {
            SecondaryMenuClickListener.this.fragment.openFeature(FEATURES.CHECKLIST_FEATURE);
        }
    }
}
