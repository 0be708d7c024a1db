/*
 * Receives the checklist the user picked, stores it on the reminder metadata and shows its name in
 * the dialog's checklist text view. It returns Unit so it can serve as a Kotlin one-argument
 * callback.
 */
package app.reminder.create;

import android.widget.TextView;

import app.ui.binding.SettingsBinding;

import in.velmevia.besuccessful.model.ChecklistModel;
import in.velmevia.besuccessful.ui.reminder.ReminderMetaData;

public final class ChecklistBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ChecklistModel, kotlin.Unit> {

    public final CreateReminderDialog fragment;

    public final ReminderMetaData reminder;

    public ChecklistBinder(CreateReminderDialog fragment, ReminderMetaData reminder) {
        super(1);
        this.fragment = fragment;
        this.reminder = reminder;
    }

    @Override
    public kotlin.Unit invoke(ChecklistModel it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The metadata is updated before the views check, so it keeps the new checklist even if
        // the check below throws.
        this.reminder.setChecklistModel(it);
        CreateReminderViews views = this.fragment.views;
        // If this callback runs before the dialog has set its views, an uninitialized-property
        // error is thrown here instead of a plain null dereference further on.
        if (views == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        TextView checklistTv = views.checklistTv;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checklistTv, "views.checklistTv");
        checklistTv.setText(it.getName());
        return kotlin.Unit.INSTANCE;
    }
}
