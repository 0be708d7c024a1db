/*
 * Fills a habit-breaker achievement card from a reminder. bind parses the reminder's metadata JSON
 * into habit info and keeps an empty info when there is no data or parsing throws. It then sets
 * the motivation image and text, the bad-habit heading, an optional good-habit line and the
 * progress. The same info holder and metadata object go to the positive button's listener, which
 * may extend the goal and save the reminder, while the negative button only closes. bindProgress
 * shows the days elapsed against the goal.
 */
package app.ui.habitbuilder.reminders;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.alarm.data.AlarmDao;
import app.alarm.data.AlarmEntity;
import app.alarm.data.AlneNixDao;
import app.image.Logger2;
import app.prefs.SharedPrefs;
import app.restriction.ui.MotivationImageBinder;
import app.ui.binding.AchievementCardBinding;

import com.google.gson.Gson;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.ui.habit_builder.HabiBreakerInfo;
import in.velmevia.besuccessful.ui.reminder.ReminderMetaData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class HabitBreakerBinder {

    /**
     * A single shared instance; the binder keeps no state between calls.
     */
    public static final HabitBreakerBinder instance = new HabitBreakerBinder();

    public final void bind(final Context context, final AlarmEntity reminder, final AlneNixDao dashboardDao,
                           final AlarmDao reminderDao, final AchievementCardBinding views, final Gson gson,
                           final SharedPrefs sharedPref,
                           final Function0<Unit> close, final Function1<? super Uri, Boolean> imageClickListener) {
        // Shared with the click listener, which may extend the stored info
        final Ref.ObjectRef habitBreakerInfoRef = new Ref.ObjectRef();
        habitBreakerInfoRef.element = new HabiBreakerInfo();
        final ReminderMetaData data = reminder.getMetadata2(gson);
        // An empty data string leaves the default info in the holder.
        boolean isDataAvailable = data.getData().length() > 0;
        if(isDataAvailable) {
            try {
                habitBreakerInfoRef.element = gson.fromJson(data.getData(), HabiBreakerInfo.class);
            } catch (Exception e) {
                // A parse failure is logged and the default info is kept, so the card still binds.
                Logger2.logException(e);
            }
        }
        // With images turned off in the prefs, an empty path is passed instead of the stored
        // image.
        MotivationImageBinder.INSTANCE.bind(context, sharedPref.isUseImages() ? data.getMotivationImage() : "",
                data.getMotivationText(), views.motivationImage, views.motivationText,
                imageClickListener);

        views.subheading.setText(((HabiBreakerInfo) habitBreakerInfoRef.element).getBadHabitText());

        boolean isGoodHabitAvailable = ((HabiBreakerInfo) habitBreakerInfoRef.element).getGoodHabitText().length() > 0;
        // The good-habit line is set only when its text is non-empty; otherwise the view is GONE
        // and takes no space.
        if(isGoodHabitAvailable) views.goodHabitTv.setText(context.getString(R.string.good_habit_you_want_to_adapt) +
                " " + "\n" + ((HabiBreakerInfo) habitBreakerInfoRef.element).getGoodHabitText());
        views.goodHabitTv.setVisibility(isGoodHabitAvailable?View.VISIBLE:View.GONE);

        HabiBreakerInfo habitBreakerInfo = (HabiBreakerInfo) habitBreakerInfoRef.element;
        ImageView achievementIcon = views.achievementIcon;
        TextView daysCountTv = views.daysCountTv;
        ProgressBar progressBar = views.progressBar;
        bindProgress(context, reminder, habitBreakerInfo,
                achievementIcon, daysCountTv, progressBar);

        // The label depends on the progress that bindProgress has just set: a full bar shows goal
        // reached.
        views.positiveButton.setText(views.progressBar.getProgress() ==
                ((HabiBreakerInfo) habitBreakerInfoRef.element).getMaxProgress() ?
                R.string.goal_reached : R.string.i_skipped_bad_habit);
        views.positiveButton.setOnClickListener(new CompleteClick(views, habitBreakerInfoRef,
                data, gson, reminder, reminderDao, dashboardDao, close));

        views.negativeButton.setOnClickListener(new CloseClick(close));
    }

    public final void bindProgress(Context context, AlarmEntity reminder, HabiBreakerInfo habitBreakerInfo,
                                   final ImageView achievementIcon,
                                   TextView daysCountTv, ProgressBar progressBar) {
        if (reminder.isOn) {
            int maxProgress = habitBreakerInfo.getMaxProgress();
            progressBar.setMax(maxProgress);
            int daysSinceStart = habitBreakerInfo.daysSinceStart(reminder.updatedTimestamp);
            // Day 0 shows as day 1 and the value is capped at the max: with max 21, 0 days gives
            // 1, 5 gives 5 and 30 gives 21.
            progressBar.setProgress(Math.min(daysSinceStart == 0 ? 1 : daysSinceStart, maxProgress));
            progressBar.setVisibility(View.VISIBLE);
            daysCountTv.setText(context.getString(R.string.progress_goal_day,
                    progressBar.getProgress(), progressBar.getMax()));
            achievementIcon.setVisibility(View.VISIBLE);
        } else {
            // For a reminder that is off, the bar stays INVISIBLE and keeps its space, while the
            // icon is GONE.
            achievementIcon.setVisibility(View.GONE);
            daysCountTv.setText("");
            progressBar.setVisibility(View.INVISIBLE);
        }
    }
}
