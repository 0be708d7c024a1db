/*
 * Handles a menu item id for the reminders screen. The shortcut id creates a shortcut for the
 * fragment's feature, and the filter id opens an IconPickerDialog listing the categories of the
 * fragment's habitType. Any other id does nothing. In the picker, SelectionCheckFunction applies
 * the chosen category as the filter, while IgnoreListResultFunction receives the result list.
 */
package app.ui.habitbuilder.reminders;

import app.model.NoMargin;
import app.model.ContentPosition;
import app.model.ListItem2;

import java.util.ArrayList;

import in.goodapp.productivity.R;

import app.ui.adapter.PermissionContentModel;
import app.ui.base.ItemViewDelegate;
import app.ui.picker.IconPickerDialog;
import app.base.CoroutineUtils;

public final class MenuItemClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HabitBuilderRemindersFragment fragment;

    public MenuItemClickHandler(HabitBuilderRemindersFragment habitBuilderRemindersFragment) {
        super(1);
        this.fragment = habitBuilderRemindersFragment;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        if (intValue == R.id.action_create_shortcut) {
            this.fragment.createShortcut(this.fragment.feature);
        } else if (intValue == R.id.action_filter) {
            HabitBuilderRemindersFragment access$getFragment$p = this.fragment;
            int access$getNO_ID$cp = HabitBuilderRemindersFragment.NO_ID;
            int themeId = access$getFragment$p.getThemeId();
            IgnoreListResultFunction instance = IgnoreListResultFunction.INSTANCE;
            SelectionCheckFunction ofGotItRamindersFragment = new SelectionCheckFunction(access$getFragment$p);
            Iterable categories = access$getFragment$p.habitType.categories;
            ArrayList list = new ArrayList(CoroutineUtils.collectionSizeOrDefault(categories, 10));

            for (ReminderCategory object : (Iterable<ReminderCategory>) categories) {
                // The ReminderCategory itself is carried in each item, which is what
                // SelectionCheckFunction later casts back out of the selection to set the filter.
                list.add(new ListItem2(object.iconRes, object.labelRes, 0, false, false, object, null, ContentPosition.NONE, null, null, NoMargin.DEFAULT_MARGIN, null, null, false, 15168));
            }
            ItemViewDelegate[] delegates = {new PermissionContentModel(null, null, 3)};
            new IconPickerDialog<>(themeId, instance, ofGotItRamindersFragment, list, kotlin.collections.EmptyList.INSTANCE, 1, "", delegates)
                    .show(access$getFragment$p.getBaseActivity().getSupportFragmentManager(), "filter");
        }
        // Unit is returned for every id, so callers cannot tell a handled id from an ignored one.
        return kotlin.Unit.INSTANCE;
    }
}
