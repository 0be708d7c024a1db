/*
 * Deletes the entry held by the editing presenter, which it reaches through
 * handler.owner.controller, and then calls that presenter's finishListener.
 */
package app.ui.gratitudejournal;

import app.alarm.data.GratitudeEntity;
import app.base.CoroutineUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs after the user confirms the delete. It launches DeleteJournalEntry, then closes the editor at
 * once without waiting for the delete to finish.
 */
public final class DeleteConfirmedAction extends Lambda implements Function0 {
    public final EntryMenuClickListener.MenuActionHandler handler;

    public DeleteConfirmedAction(EntryMenuClickListener.MenuActionHandler handler) {
        super(0);
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        GratitudeEntryPresenter controller = this.handler.owner.controller;
        GratitudeJournalViewModel viewModel = controller.viewModel;
        GratitudeEntity entity = controller.entity;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(entity, "entity");
        // The delete runs on Dispatchers.IO inside the view model's scope, so the job is tied to
        // the view model and not to the editor's view. Invoking finishListener next does not wait
        // for it.
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new DeleteJournalEntry(viewModel, entity, null), 2, null);
        // The listener is read again through the handler chain; it is the same presenter as the
        // one above.
        this.handler.owner.controller.finishListener.invoke();
        return Unit.INSTANCE;
    }
}
