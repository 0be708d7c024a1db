/*
 * Callback from the category header row. When the user picks a different category, it shows the
 * loading overlay, records the new category on the dialog, and asks the view model to observe
 * reminders for it, feeding the dialog's item observer.
 */
package app.reminder.customtask;

import android.view.View;

import app.ui.habitbuilder.reminders.ReminderCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReminderFilterChangeListener extends Lambda<Unit> implements Function1<ReminderCategory, Unit> {
    public final ReminderPickerDialog.ReminderFilterFactory outerScope;

    public ReminderFilterChangeListener(ReminderPickerDialog.ReminderFilterFactory factory) {
        super(1);
        this.outerScope = factory;
    }

    @Override
    public Unit invoke(ReminderCategory category) {
        Intrinsics.checkNotNullParameter(category, "it");
        ReminderPickerDialog dialog = this.outerScope.dialog;
        // Picking the category already shown does nothing, so there is no reload and no loader
        // flash.
        if (dialog.selectedType != category) {
            View loader = ReminderPickerDialog.getViews(dialog).genericLoaderParent.genericLoaderParent;
            Intrinsics.checkNotNullExpressionValue(loader, "views.genericLoaderParent.genericLoaderParent");
            // Visibility 0 is View.VISIBLE; the dialog's item observer sets it back to GONE when
            // the new list arrives.
            loader.setVisibility(0);
            this.outerScope.dialog.selectedType = category;
            ReminderPickerViewModel viewModel = this.outerScope.dialog.getViewModel();
            ReminderPickerDialog owner = this.outerScope.dialog;
            viewModel.observeReminders(owner, owner.itemObserver, category);
        }
        return Unit.INSTANCE;
    }
}
