package unnamed;

import android.view.View;

import app.core.main.databinding.TodayKnowledgeLayoutBinding;
import app.navigation2.ActivityNavigator;
import app.core.main.ui.todayknowledge.HistoryPostRunnable;
import app.core.main.ui.todayknowledge.TodayKnowledgeFragment;

import in.goodapp.productivity.R;

/**
 * Kind 0 prepares the history view for capture; kind 1 shares the current item.
 */
public final class ShareHistoryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ShareHistoryClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            TodayKnowledgeFragment todayKnowledgeFragment = (TodayKnowledgeFragment) this.target;
            TodayKnowledgeFragment.Companion companion = TodayKnowledgeFragment.companion;
            todayKnowledgeFragment.showToast(R.string.wait);
            TodayKnowledgeLayoutBinding todayKnowledgeLayoutBinding2 = todayKnowledgeFragment.views;
            if (todayKnowledgeLayoutBinding2 != null) {
                View view2 = todayKnowledgeLayoutBinding2.actions;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "views.actions");
                // Action buttons are hidden and the attribution shown first so they are in the
                // layout the posted work sees.
                view2.setVisibility(8);
                TodayKnowledgeLayoutBinding todayKnowledgeLayoutBinding3 = todayKnowledgeFragment.views;
                if (todayKnowledgeLayoutBinding3 != null) {
                    View view3 = todayKnowledgeLayoutBinding3.sharedFromStudioTv.root;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "views.sharedFromStudioTv.sharedFromStudioTv");
                    view3.setVisibility(0);
                    TodayKnowledgeLayoutBinding todayKnowledgeLayoutBinding4 = todayKnowledgeFragment.views;
                    if (todayKnowledgeLayoutBinding4 != null) {
                        // Posting waits for the next layout pass, after the visibility changes
                        // take effect.
                        todayKnowledgeLayoutBinding4.sharedFromStudioTv.root.post(new HistoryPostRunnable(todayKnowledgeFragment));
                        todayKnowledgeFragment.getAnalytics().logEvent("today_history_opened");
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        } else if (i == 1) {
            // Trailing 4 is a default-argument mask, so the false argument is not the value used.
            ActivityNavigator.shareHistory$default(ActivityNavigator.INSTANCE, ((TodayKnowledgeFragment) this.target).getKnowledgeItem().getTitle(), ((TodayKnowledgeFragment) this.target).getBaseActivity(), false, ((TodayKnowledgeFragment) this.target).getThemeId(), 4);
        } else {
            throw null;
        }
    }
}
