/*
 * Opens an action menu on the host activity with two items, the fragment's default action and a
 * category filter entry. The chosen item goes to a MenuItemClickHandler bound to the same
 * fragment.
 */
package app.ui.habitbuilder.reminders;

import android.view.View;

import app.dialog.ActionItem;
import app.base.CoroutineUtils;

import in.goodapp.productivity.R;

import kotlin.collections.CollectionsKt;

public final class FilterClick implements View.OnClickListener {
    public final void onClick(View view) {
        CoroutineUtils.showActionMenu(fragment.getHostActivity(),
                CollectionsKt.listOf(fragment.getDefaultActionItem(),
                        new ActionItem(R.string.category_filter, R.drawable.ic_apps_primary_24dp, R.id.action_filter, null,
                                null, 24)), new MenuItemClickHandler(fragment));
    }

    public FilterClick(HabitBuilderRemindersFragment habitBuilderRemindersFragment) {
        this.fragment = habitBuilderRemindersFragment;
    }

    public final HabitBuilderRemindersFragment fragment;
}
