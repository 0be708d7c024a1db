/*
 * Bottom sheet that confirms a money entry. The companion's show builds it with a message, an
 * optional entry and a result listener. onViewCreated wires a time seek bar and two buttons, and
 * every dismissal hands the current entry to the listener from onDismiss. The positive button
 * fills in the entry (creating one if none was given) before dismissing. The negative button runs
 * onCancel and dismisses, so the listener receives the entry exactly as passed in, possibly null.
 * Without a message the sheet closes as soon as its view exists.
 */
package app.alnenix;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.alarm.data.MoneyEntry;
import app.ui.dialog.BaseBottomSheetDialogFragment;
import app.ui.timer.StepSeekController;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

public final class ConfirmationDialogFragment extends BaseBottomSheetDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Text shown in messageTV. When it is null, the sheet dismisses itself in onViewCreated.
     */
    public String message;
    /**
     * Entry given to show, which may be null. The positive button replaces it with the filled-in
     * entry; on any other dismissal it reaches the listener unchanged.
     */
    public MoneyEntry entity;
    /**
     * Created in onViewCreated. Its value becomes the entry's priority, or 0 while the controller
     * is null.
     */
    public StepSeekController timer;
    /**
     * Set through show or setOnResult; getOnResult returns it as is.
     */
    public kotlin.jvm.functions.Function1<? super MoneyEntry, kotlin.Unit> listener;
    /**
     * Runs when the negative button closes the sheet, before listener gets the untouched entity.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onCancel;

    /**
     * The listener under the name the dashboard sets it by.
     */
    public final kotlin.jvm.functions.Function1<? super MoneyEntry, kotlin.Unit> getOnResult() {
        return this.listener;
    }

    public final void setOnResult(kotlin.jvm.functions.Function1<? super MoneyEntry, kotlin.Unit> onResult) {
        this.listener = onResult;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public ConfirmationDialogFragment() {
        super(R.layout.task_dashboard_entry_layout);
    }

    @Override
    public void releaseBindings() {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Runs for each dismissal, whether from either button or from outside the sheet, so the
        // listener must tell a confirmed entry from an untouched one itself. A null listener drops
        // the result.
        kotlin.jvm.functions.Function1<? super MoneyEntry, kotlin.Unit> lVar = this.listener;
        if (lVar != null) {
            kotlin.Unit invoke = lVar.invoke(this.entity);
        }
        {
            super.onDismiss(dialogInterface);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        if (this.message != null) {
            TextView textView = (TextView) view.findViewById(R.id.messageTV);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "detailsTV");
            String str = this.message;
            if (str != null) {
                textView.setText(str);
                TextView textView2 = (TextView) view.findViewById(R.id.positiveCTA);
                TextView textView3 = (TextView) view.findViewById(R.id.negativeCTA);
                View findViewById = view.findViewById(R.id.timer_heading);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.timer_heading)");
                TextView textView4 = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.timer_seekbar);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.timer_seekbar)");
                AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) findViewById2;
                String string = getString(R.string.time_spent_on_task);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.time_spent_on_task)");
                // The controller shows its value in timer_heading with the time-spent label; the
                // positive button reads that value when pressed.
                this.timer = new StepSeekController(textView4, appCompatSeekBar, string, 6, 5, 0);
                textView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View button) {
                        MoneyEntry moneyEntry = ConfirmationDialogFragment.this.entity;
                        if (moneyEntry == null) {
                            // With no entry passed to show, a fresh MoneyEntry is made so that
                            // confirming always yields a non-null result.
                            moneyEntry = new MoneyEntry();
                        }
                        StepSeekController stepSeekController = ConfirmationDialogFragment.this.timer;
                        // An existing entry's priority and createdAt are overwritten: priority
                        // with the seek value, createdAt with the current wall-clock time in
                        // milliseconds.
                        moneyEntry.priority = stepSeekController != null ? stepSeekController.value : 0;
                        moneyEntry.createdAt = System.currentTimeMillis();
                        // Notes are read from the dialog's layout, not from the clicked button
                        EditText editText = (EditText) view.findViewById(R.id.notesEt);
                        Editable editable;
                        String notes;
                        String str;
                        // Any missing link (no notes field or no text) yields an empty
                        // description. Otherwise the notes are trimmed, so "  lunch " becomes
                        // "lunch".
                        if (editText == null || (editable = editText.getText()) == null || (notes = editable.toString()) == null || (str = kotlin.text.StringsKt.trim(notes).toString()) == null) {
                            str = "";
                        }
                        moneyEntry.setDescription(str);
                        // Must be stored before dismiss, because onDismiss reads this field to
                        // feed the listener.
                        ConfirmationDialogFragment.this.entity = moneyEntry;
                        ConfirmationDialogFragment.this.dismiss();
                    }
                });
                textView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View button) {
                        if (ConfirmationDialogFragment.this.onCancel != null) {
                            ConfirmationDialogFragment.this.onCancel.invoke();
                        }
                        ConfirmationDialogFragment.this.dismiss();
                    }
                });
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("messageStr");
            throw null;
        }
        // Reached only when no message was set. This dismissal still goes through onDismiss, so
        // the listener gets the entry untouched.
        dismiss();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker fVar) {
            this();
        }

        /**
         * Message and listener must be non-null, while the entry may be null. The fragment is
         * shown on the activity's support fragment manager under a fixed tag.
         */
        public final void show(BaseActivity baseActivity, String str, MoneyEntry moneyEntry, kotlin.jvm.functions.Function1<? super MoneyEntry, kotlin.Unit> lVar) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "activity");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "messageStr");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "listener");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "messageStr");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "listener");
            ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
            confirmationDialogFragment.message = str;
            confirmationDialogFragment.listener = lVar;
            confirmationDialogFragment.entity = moneyEntry;
            confirmationDialogFragment.show(baseActivity.getSupportFragmentManager(), "ConformationDialogFragment");
        }
    }
}
