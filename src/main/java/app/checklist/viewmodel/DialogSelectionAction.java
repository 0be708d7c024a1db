/*
 * Runs when a checklist is picked in the dialog: the picked model goes to the dialog's onSelected
 * callback, if one is set, and then the dialog is dismissed.
 */
package app.checklist.viewmodel;

import in.velmevia.besuccessful.model.ChecklistModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DialogSelectionAction extends Lambda<Unit> implements Function1<ChecklistModel, Unit> {
    public final ChecklistDialogFragment dialog;

    public DialogSelectionAction(ChecklistDialogFragment dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke(ChecklistModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<? super ChecklistModel, Unit> lVar = this.dialog.onSelected;
        if (lVar != null) {
            lVar.invoke(it);
        }
        // Dismissal happens whether or not a callback is set, and only after the callback returns.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
