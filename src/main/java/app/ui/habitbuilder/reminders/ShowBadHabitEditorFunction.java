/*
 * A function object bound to a HabitBreakerConfigFragment that opens the reminder picker in
 * HABIT_BREAKER mode, with BadHabitListLambda as its callback. Its BaseActivity argument is not
 * used; the dialog is shown through the fragment's own activity.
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

public final class ShowBadHabitEditorFunction extends app.base.FunctionReferenceLambda<Unit> implements Function1<BaseActivity, Unit> {
    public ShowBadHabitEditorFunction(HabitBreakerConfigFragment habitBreakerConfigFragment) {
        super(1, habitBreakerConfigFragment, HabitBreakerConfigFragment.class, "showBadHabitEditor",
                "showBadHabitEditor(Lin/velmevia/besuccessful/activity/BaseActivity;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(BaseActivity baseActivity) {
        HabitBreakerConfigFragment habitBreakerConfigFragment = (HabitBreakerConfigFragment) this.receiver;
        // The receiver is the fragment given to the constructor.
        Objects.requireNonNull(habitBreakerConfigFragment);
        ReminderPickerDialog reminderPickerDialog = new ReminderPickerDialog(false, HandlerType.HABIT_BREAKER, new BadHabitListLambda(habitBreakerConfigFragment));
        int m = habitBreakerConfigFragment.getThemeId();
        Intrinsics.checkNotNullParameter(reminderPickerDialog, "dialog");
        Bundle bundle = new Bundle();
        bundle.putInt("theme_id", m);
        // Arguments are attached before show, while the dialog is not yet added to a fragment
        // manager; the fragment's theme id travels under the key "theme_id".
        reminderPickerDialog.setArguments(bundle);
        // The tag "bad_habits" tells this dialog apart in the support fragment manager from the
        // good-habit picker, which uses "good".
        reminderPickerDialog.show(habitBreakerConfigFragment.getBaseActivity().getSupportFragmentManager(), "bad_habits");
        return Unit.INSTANCE;
    }
}
