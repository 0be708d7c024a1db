/*
 * Handles the two buttons of a today-event dialog. Kind 0 prepares a shareable capture: it shows a
 * wait toast, hides the action row and shows the shared-from caption. It then posts the image
 * runnable to the caption view and logs an analytics event. Kind 1 shares the event's title
 * through the activity navigator with the dialog's theme. Any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.ui.binding.WebContentBinding;
import app.navigation2.ActivityNavigator;
import app.ui.todayknowledge.ShareImageRunnable;
import app.ui.todayknowledge.TodayEventDialog;

import in.goodapp.productivity.R;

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
            TodayEventDialog todayKnowledgeFragment = (TodayEventDialog) this.target;
            TodayEventDialog.Companion companion = TodayEventDialog.Companion;
            todayKnowledgeFragment.showToast(R.string.wait);
            WebContentBinding todayKnowledgeLayoutBinding2 = todayKnowledgeFragment.views;
            if (todayKnowledgeLayoutBinding2 != null) {
                View view2 = todayKnowledgeLayoutBinding2.actions;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "views.actions");
                // 8 is View.GONE, taking the action buttons out of the layout; the 0 set on the
                // caption below is View.VISIBLE.
                view2.setVisibility(8);
                WebContentBinding todayKnowledgeLayoutBinding3 = todayKnowledgeFragment.views;
                if (todayKnowledgeLayoutBinding3 != null) {
                    View view3 = todayKnowledgeLayoutBinding3.sharedFromGoodAppTv.titleText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "views.sharedFromStudioTv.sharedFromStudioTv");
                    view3.setVisibility(0);
                    WebContentBinding todayKnowledgeLayoutBinding4 = todayKnowledgeFragment.views;
                    if (todayKnowledgeLayoutBinding4 != null) {
                        // Posting queues the runnable on the view's thread, so it runs after this
                        // click handler returns and the visibility changes have been applied.
                        todayKnowledgeLayoutBinding4.sharedFromGoodAppTv.titleText.post(new ShareImageRunnable(todayKnowledgeFragment));
                        todayKnowledgeFragment.getAnalytics().logEvent("today_history_opened");
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            // views is a lateinit binding; if it is unset, the click throws
            // UninitializedPropertyAccessException after the toast has already shown.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        } else if (i == 1) {
            // Mask 4 marks the third argument as defaulted, so the false passed for it is replaced
            // by its default.
            ActivityNavigator.shareHistory$default(ActivityNavigator.INSTANCE, ((TodayEventDialog) this.target).getEvent().getTitle(), ((TodayEventDialog) this.target).getBaseActivity(), false, ((TodayEventDialog) this.target).getThemeId(), 4);
        } else {
            throw null;
        }
    }
}
