/*
 * Handles the positive button on a habit-breaker card. When the progress bar already sits at the
 * stored maximum, it launches a job on the IO dispatcher that extends the maximum and saves the
 * reminder. When the reminder has a nonzero data id, it launches a second IO job that inserts a
 * dashboard entry. The close callback runs right after launching and does not wait for either job.
 */
package app.ui.habitbuilder.reminders;

import android.view.View;
import android.widget.ProgressBar;

import app.alarm.data.AlarmDao;
import app.alarm.data.AlarmEntity;
import app.alarm.data.AlneNixDao;
import app.base.CoroutineUtils;
import app.ui.binding.AchievementCardBinding;

import com.google.gson.Gson;

import in.velmevia.besuccessful.ui.habit_builder.HabiBreakerInfo;
import in.velmevia.besuccessful.ui.reminder.ReminderMetaData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class CompleteClick implements View.OnClickListener {
    public final void onClick(View view) {
        GlobalScope scope = GlobalScope.INSTANCE;
        final ProgressBar progressBar = views.progressBar;
        // The check uses the progress the card shows, so the goal counts as reached only when the
        // bar is full, e.g. max 21 and progress 21; the info comes from the holder filled by the
        // binder.
        if (progressBar.getProgress() == ((HabiBreakerInfo) habitBreakerInfoRef.element).getMaxProgress()) {
            CoroutineUtils.launch(scope, Dispatchers.getIO(), null,
                    new ExtendMaxProgressJob((HabiBreakerInfo) habitBreakerInfoRef.element,
                            reminderMetaData, gson, reminder, reminderDao,
                            null), 2, null);
        }
        final AlneNixDao dashboardDao = this.dashboardDao;
        // With a data id of 0 no dashboard entry is written; otherwise the job stores that id in
        // the new entry.
        if(reminder.getDataId() != 0) CoroutineUtils.launch(scope, Dispatchers.getIO(), null, new InsertDashboardEntryJob(dashboardDao, reminder,
                null), 2, null);
        close.invoke();
    }

    public CompleteClick(AchievementCardBinding habitBreakerViews, Ref.ObjectRef habitBreakerInfoRef, ReminderMetaData reminderMetaData,
                         Gson gson, AlarmEntity reminder, AlarmDao reminderDao, AlneNixDao dashboardDao, Function0 close) {
        this.views = habitBreakerViews;
        this.habitBreakerInfoRef = habitBreakerInfoRef;
        this.reminderMetaData = reminderMetaData;
        this.gson = gson;
        this.reminder = reminder;
        this.reminderDao = reminderDao;
        this.dashboardDao = dashboardDao;
        this.close = close;
    }

    public final AchievementCardBinding views;
    public final Ref.ObjectRef habitBreakerInfoRef;
    public final ReminderMetaData reminderMetaData;
    public final Gson gson;
    public final AlarmEntity reminder;
    public final AlarmDao reminderDao;
    public final AlneNixDao dashboardDao;
    public final Function0 close;
}
