/*
 * Shows an action menu for a journal entry and acts on the item id the user picks. Copy puts the
 * displayed grateful text on the clipboard. Delete asks for confirmation before
 * DeleteConfirmedAction runs. Edit switches the presenter into edit mode and rebinds its views.
 * MenuActionHandler keeps this listener as owner, so both it and DeleteConfirmedAction reach the
 * presenter through owner.controller.
 */
package app.ui.gratitudejournal;

import android.view.View;
import android.widget.TextView;

import app.base.CoroutineUtils;
import app.base.InvokeAction;
import app.dialog.ActionItem;
import app.dialog.ConfirmationDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryMenuClickListener implements View.OnClickListener {
    public final GratitudeEntryPresenter controller;

    public EntryMenuClickListener(GratitudeEntryPresenter controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = controller.activity;
        List<ActionItem> actions = CoroutineUtils.newList();
        actions.add(new ActionItem(R.string.copy, R.drawable.ic_copy_filled_black_24dp, R.id.action_copy,
                null, null, 24));
        CoroutineUtils.showActionMenu(activity, actions, new MenuActionHandler(this));
    }

    // Handles the chosen menu item; also reached by DeleteConfirmedAction.
    public static final class MenuActionHandler extends Lambda implements Function1 {
        public final EntryMenuClickListener owner;

        public MenuActionHandler(EntryMenuClickListener owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public Object invoke(Object o) {
            // Ids that match none of the three actions fall through all the branches and do
            // nothing.
            int itemId = ((Number) o).intValue();
            if (itemId != R.id.action_copy) {
                if (itemId != R.id.action_delete) {
                    if (itemId == R.id.action_edit) {
                        GratitudeEntryPresenter controller = owner.controller;
                        // editMode is set first, so the bindViews call that follows sees the new
                        // mode.
                        controller.editMode = true;
                        controller.bindViews();
                    }
                } else {
                    BaseActivity activity = owner.controller.activity;
                    DeleteConfirmedAction deleteAction = new DeleteConfirmedAction(this);
                    Objects.requireNonNull(activity);
                    Intrinsics.checkNotNullParameter(deleteAction, "listener");
                    // The delete happens only if the user confirms. DeleteConfirmedAction is
                    // wrapped in an InvokeAction, and because it is given this handler it can
                    // reach the presenter later.
                    ConfirmationDialogFragment.companion.show(activity, R.string.sure_you_want_to_delete, false,
                            new InvokeAction(deleteAction));
                }
            } else {
                GratitudeEntryPresenter controller = owner.controller;
                BaseActivity activity = controller.activity;
                TextView gratefulTv = controller.views.gratefulTv;
                Intrinsics.checkNotNullExpressionValue(gratefulTv, "views.gratefulTv");
                // Copies the text shown in gratefulTv rather than the entity's stored content, so
                // the clipboard matches what the user sees.
                CoroutineUtils.copyToClipboard(activity, gratefulTv.getText().toString());
            }
            return Unit.INSTANCE;
        }
    }
}
