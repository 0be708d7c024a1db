/*
 * Handles the add-reminder button. When the user manager reports the fragment's feature as locked
 * and the view model already holds two or more alarms, it shows a pro-only message and stops;
 * otherwise it opens the create-reminder dialog.
 */
package app.ui.habitbuilder.reminders;

import android.view.View;

import in.goodapp.productivity.R;

import app.alarm.data.AlarmEntity;

import java.util.List;

public final class AddReminderClick implements View.OnClickListener {
    public final void onClick(View view) {
        if (fragment.getUserManager().isFeatureLocked(fragment.feature)) {
            List<AlarmEntity> alarms = fragment.getViewModel().alarms;

            // A null alarm list counts as zero, so it never blocks; with 2 alarms, 2 >= 2 blocks.
            if((alarms!=null?alarms.size():0)>=2){
                fragment.getHostActivity().showProOnlyMessage(fragment.feature, R.string.only_pro_users_can_create_more);
                return;
            }
        }
        fragment.showCreateReminderDialog();
    }

    public AddReminderClick(HabitBuilderRemindersFragment habitBuilderRemindersFragment) {
        this.fragment = habitBuilderRemindersFragment;
    }

    public final HabitBuilderRemindersFragment fragment;
}
