/*
 * Checks the habit breaker form on save and, if it passes, saves in the background and closes the
 * screen. The checks run in order: non-empty bad habit text, then an alarm entity with a nonzero
 * data id, then metadata holding a motivation text or image. The first check that fails shows its
 * message and stops. The save coroutine runs on GlobalScope with the IO dispatcher, so it is not
 * cancelled when close() ends the fragment.
 */
package app.ui.habitbuilder.reminders;

import android.view.View;

import com.google.gson.Gson;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.ui.reminder.ReminderMetaData;

import app.alarm.data.AlarmEntity;
import app.base.CoroutineUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class HabitSaveClickListener implements View.OnClickListener {
    public final HabitBreakerConfigFragment fragment;

    public HabitSaveClickListener(HabitBreakerConfigFragment habitBreakerConfigFragment) {
        this.fragment = habitBreakerConfigFragment;
    }

    @Override
    public final void onClick(View view) {
        HabitBreakerConfigFragment habitBreakerConfigFragment = this.fragment;
        if (!(habitBreakerConfigFragment.habitBreakerInfo.getBadHabitText().length() == 0)) {
            AlarmEntity entity = habitBreakerConfigFragment.alarmEntity;
            // A data id of 0 is treated like missing bad habit text and shows the same message.
            if (entity.getDataId() != 0L) {
                Gson gson = habitBreakerConfigFragment.gson;
                if (gson == null) {
                    // Thrown when the fragment's gson has not been set before a save with a
                    // nonzero data id.
                    Intrinsics.throwUninitializedPropertyAccessException("gson");
                    throw null;
                }
                ReminderMetaData metaData = entity.getMetadata2(gson);
                // Either a motivation text or an image is enough; save is blocked only when both
                // are empty.
                if (metaData.getMotivationText().length() == 0 && metaData.getMotivationImage().length() == 0) {
                    habitBreakerConfigFragment.showMessage(R.string.motivation_tap_items);
                    return;
                }
            } else {
                habitBreakerConfigFragment.showMessage(R.string.bad_habit_you_want_to_quit);
                return;
            }
        } else {
            habitBreakerConfigFragment.showMessage(R.string.bad_habit_you_want_to_quit);
            return;
        }
        this.fragment.showMessage(R.string.success);
        HabitBreakerConfigFragment savedFragment = this.fragment;
        Objects.requireNonNull(savedFragment);
        CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new SaveBreakerCoroutine(savedFragment, null), 2, null);
        savedFragment.close();
    }
}
