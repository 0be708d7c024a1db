/*
 * A function object bound to a HabitBreakerConfigFragment that opens the reminder picker in
 * HABIT_BUILDER mode, with GoodHabitListLambda as its callback. Its BaseActivity argument is
 * ignored in favour of the fragment's own activity.
 */
package app.ui.habitbuilder.reminders;

import android.os.Bundle;

import app.reminder.customtask.ReminderPickerDialog;

import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowGoodHabitEditorFunction extends app.base.FunctionReferenceLambda<Unit> implements Function1<BaseActivity, Unit> {
    public ShowGoodHabitEditorFunction(HabitBreakerConfigFragment habitBreakerConfigFragment) {
        super(1, habitBreakerConfigFragment, HabitBreakerConfigFragment.class, "showGoodHabitEditor",
                "showGoodHabitEditor(Lin/velmevia/besuccessful/activity/BaseActivity;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(BaseActivity baseActivity) {
        HabitBreakerConfigFragment habitBreakerConfigFragment = (HabitBreakerConfigFragment) this.receiver;
        // The receiver is the fragment given to the constructor.
        Objects.requireNonNull(habitBreakerConfigFragment);
        ReminderPickerDialog reminderPickerDialog = new ReminderPickerDialog(false, HandlerType.HABIT_BUILDER, new GoodHabitListLambda(habitBreakerConfigFragment));
        int m = habitBreakerConfigFragment.getThemeId();
        Intrinsics.checkNotNullParameter(reminderPickerDialog, "dialog");
        Bundle bundle = new Bundle();
        bundle.putInt("theme_id", m);
        // The theme id goes into the arguments before show, under the same "theme_id" key that the
        // bad-habit picker uses.
        reminderPickerDialog.setArguments(bundle);
        // Shown under the tag "good" in the activity's support fragment manager, separate from the
        // "bad_habits" tag.
        reminderPickerDialog.show(habitBreakerConfigFragment.getBaseActivity().getSupportFragmentManager(), "good");
        return Unit.INSTANCE;
    }
}
