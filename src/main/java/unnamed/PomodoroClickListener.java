/*
 * Sends clicks from the interval timer screen to an IntervalTimerViewModel target; action 1 uses
 * it only for its activity. The actions cover stopping, navigating to the GOOD_TIME_FEATURE
 * feature, starting, the menu, closing, pausing and resetting, and any other value throws a
 * NullPointerException. The static activeReminder is shared by every view model and decides
 * whether starting goes straight to the timer or through a dialog.
 */
package unnamed;

import android.view.View;

import app.alarm.data.ReminderTask;
import app.base.CoroutineUtils;
import app.navigation2.FeatureRouter;
import app.core.main.ui.common.dialog.ActionItem;
import app.core.main.ui.common.dialog.ConfirmationDialog;
import app.core.main.ui.pomodoro.IntervalActionCallback;
import app.core.main.ui.pomodoro.IntervalMenuCallback;
import app.core.main.ui.pomodoro.IntervalTimerViewModel;
import app.core.main.ui.pomodoro.StopConfirmCallback;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

public final class PomodoroClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public PomodoroClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                IntervalTimerViewModel intervalTimerViewModel = (IntervalTimerViewModel) this.target;
                // Stopping a running timer needs confirmation, and StopConfirmCallback handles the
                // yes answer. When the timer is not running, the click calls toggleRunning(false)
                // directly.
                if (intervalTimerViewModel.running) {
                    ConfirmationDialog.DialogBuilder.showConfirmation$default(ConfirmationDialog.DialogHelper, intervalTimerViewModel.getBaseActivity(), R.string.are_you_sure_you_want_to_stop_pomodoro, false, R.string.yes, new StopConfirmCallback(intervalTimerViewModel), R.string.cancel, null, 68);
                    return;
                }
                intervalTimerViewModel.toggleRunning(false);
                return;
            case 1:
                FeatureRouter featureRouter = FeatureRouter.INSTANCE;
                int intentCode = FEATURES.GOOD_TIME_FEATURE.getIntentCode();
                IntervalTimerViewModel intervalTimerViewModel1 = (IntervalTimerViewModel) this.target;
                ReminderTask reminderTask1 = IntervalTimerViewModel.activeReminder;
                // Navigation uses the feature's intent code and the view model's activity.
                FeatureRouter.navigate$default(featureRouter, intentCode, intervalTimerViewModel1.getBaseActivity(), null, null, 12);
                return;
            case 2:
                IntervalTimerViewModel intervalTimerViewModel2 = (IntervalTimerViewModel) this.target;
                // A click while the timer runs does nothing. With no active reminder the timer
                // starts at once; otherwise the default action items are shown and
                // IntervalActionCallback handles the choice.
                if (!intervalTimerViewModel2.running) {
                    if (IntervalTimerViewModel.activeReminder == null) {
                        intervalTimerViewModel2.startTimer();
                        return;
                    }
                    CoroutineUtils.showActionDialog(intervalTimerViewModel2.getBaseActivity(), CoroutineUtils.getDefaultActionItems(), new IntervalActionCallback(intervalTimerViewModel2));
                    return;
                }
                return;
            case 3:
                IntervalTimerViewModel intervalTimerViewModel3 = (IntervalTimerViewModel) this.target;
                ReminderTask reminderTask2 = IntervalTimerViewModel.activeReminder;
                // Four fixed entries are offered: tracker, how it works, background music with the
                // concentration sound feature's icon, and settings; IntervalMenuCallback receives
                // the choice.
                CoroutineUtils.showActionDialog(intervalTimerViewModel3.getBaseActivity(), kotlin.collections.CollectionsKt.listOf(new ActionItem[]{new ActionItem(R.string.tracker, (int) R.drawable.ic_info_filled_black_24dp, (int) R.id.action_dashboard, null, null, 24), new ActionItem(R.string.how_it_works, (int) R.drawable.ic_info_filled_black_24dp, (int) R.id.action_how_it_works, null, null, 24), new ActionItem(R.string.background_music, FEATURES.CONCENTRATION_SOUND_FEATURE.getIcon(), (int) R.id.action_concentration_sound, null, null, 24), new ActionItem(R.string.settings, (int) R.drawable.ic_settings_filled_black_24dp, (int) R.id.action_settings, null, null, 24)}), new IntervalMenuCallback(intervalTimerViewModel3));
                return;
            case 4:
                IntervalTimerViewModel intervalTimerViewModel4 = (IntervalTimerViewModel) this.target;
                ReminderTask reminderTask3 = IntervalTimerViewModel.activeReminder;
                intervalTimerViewModel4.dismissScreen();
                return;
            case 5:
                // Pause and reset are static helpers that take the view model as their argument.
                IntervalTimerViewModel.pauseTimer((IntervalTimerViewModel) this.target);
                return;
            case 6:
                IntervalTimerViewModel.resetTimer((IntervalTimerViewModel) this.target);
                return;
            default:
                throw null;
        }
    }
}
