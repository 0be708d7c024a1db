/*
 * Applies a picked illustration. The icon id is always set on the holder's target. If the view
 * model currently holds a checklist dialog, the illustration's drawable is also set on that
 * dialog's action menu image.
 */
package app.checklist.viewmodel;

import app.ui.binding.DialogInputBinding;
import app.model.IllustrationSelection;
import app.dialog.ChecklistDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IconSelectedCallback extends Lambda<Unit> implements Function1<IllustrationSelection, Unit> {
    public final IconHolder holder;

    public IconSelectedCallback(IconHolder iconHolder) {
        super(1);
        this.holder = iconHolder;
    }

    @Override
    public final Unit invoke(IllustrationSelection illustrationSelection) {
        Intrinsics.checkNotNullParameter(illustrationSelection, "it");
        // The target is updated even when no dialog is open.
        this.holder.target.setIcon(illustrationSelection.iconId);
        ChecklistDialog checklistDialog = this.holder.viewModel.dialog;
        if (checklistDialog != null) {
            int drawableRes = illustrationSelection.drawableRes;
            // The binding is made again from the dialog's root view on each call; requireView
            // throws if the dialog has no view.
            DialogInputBinding views = DialogInputBinding.bind(checklistDialog.requireView().findViewById(in.goodapp.productivity.R.id.content_parent_cons_lay));
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            views.actionMenu.setImageResource(drawableRes);
        }
        return Unit.INSTANCE;
    }
}
