/*
 * Handles a tap on the habit details call-to-action. It disables the button, then shows a
 * confirmation dialog titled with the task's title. When that dialog hands back a MoneyEntry,
 * HabitResultCoroutine starts in the fragment's lifecycle scope, so the work is cancelled if the
 * fragment's lifecycle is destroyed.
 */
package app.ui.habitbuilder.reminders;

import android.view.View;
import android.widget.Button;

import app.alarm.data.MoneyEntry;
import app.alarm.data.ReminderTask;
import app.base.CoroutineUtils;
import app.alnenix.ConfirmationDialogFragment;
import app.ui.dialog.FeatureDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CtaClickListener implements View.OnClickListener {
    public final HabitDetailsFragment fragment;
    public final ReminderTask task;
    public final int position;

    public CtaClickListener(HabitDetailsFragment habitDetailsFragment, ReminderTask reminderTask, int i) {
        this.fragment = habitDetailsFragment;
        this.task = reminderTask;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Button button = HabitDetailsFragment.getViews(this.fragment).cta;
        Intrinsics.checkNotNullExpressionValue(button, "views.cta");
        // Disabled before the dialog opens, so further taps cannot open more confirmations.
        // Nothing in this listener enables it again.
        button.setEnabled(false);
        final class HabitResultHandlerLambda extends Lambda<Unit> implements Function1<MoneyEntry, Unit> {
            public HabitResultHandlerLambda() {
                super(1);
            }

            @Override
            public Unit invoke(MoneyEntry entry) {
                FeatureDialogFragment dialogFragment = CtaClickListener.this.fragment;
                CoroutineUtils.launch(dialogFragment.getLifecycleScope(), null, null, new HabitResultCoroutine(CtaClickListener.this, entry, null), 3, null);
                return Unit.INSTANCE;
            }
        }
        ConfirmationDialogFragment.Companion.show(this.fragment.getBaseActivity(), this.task.getTitle(this.fragment.getBaseActivity()), null, new HabitResultHandlerLambda());
    }
}
