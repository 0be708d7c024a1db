/*
 * Decides how to open a tapped journal entry from inside a coroutine. It looks the entity up in
 * the view model's current entries. If found, it opens JournalPagerFragment at that position; if
 * not, it opens the editor. create and invoke follow the suspend-lambda pattern, building a fresh
 * instance bound to the same fragment and entity for each run, and invokeSuspend does all its work
 * without suspending.
 */
package app.ui.gratitudejournal;

import app.alarm.data.GratitudeEntity;
import app.base.CoroutineUtils;

import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.ui.gratitude_journal.GratitudeJournalFragment$showJournalEntriesFullMessage$1", f = "GratitudeJournalFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowEntriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ GratitudeEntity $entity;
    public CoroutineScope p$;
    public final /* synthetic */ TaskListController this$0;

    public ShowEntriesCoroutine(TaskListController taskListController, GratitudeEntity gratitudeEntity, Continuation completion) {
        super(2, completion);
        this.this$0 = taskListController;
        this.$entity = gratitudeEntity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // A new instance per call keeps each run separate from this one; the fragment and entity
        // are carried over unchanged.
        ShowEntriesCoroutine showEntriesCoroutine = new ShowEntriesCoroutine(this.this$0, this.$entity, completion);
        showEntriesCoroutine.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) showEntriesCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds the instance and runs its body at once, with Unit as the resumed value.
        return ((ShowEntriesCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        GratitudeJournalViewModel entriesViewModel = this.this$0.getViewModel();
        GratitudeEntity entity = this.$entity;
        Objects.requireNonNull(entriesViewModel);
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Position of an equal entry in the current list, or -1.
        Iterator<GratitudeEntity> iterator = entriesViewModel.currentEntries.iterator();
        // Counts non-matching entries until one equals the entity. Example: with entries A, B, C
        // and an entity equal to B, the loop stops at 1. If none match, the exhausted iterator
        // sets -1.
        int samePositionIfExists = 0;
        while (true) {
            if (!iterator.hasNext()) {
                samePositionIfExists = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.next(), entity)) {
                break;
            }
            samePositionIfExists++;
        }
        if (samePositionIfExists == -1) {
            // The entity is not in the current list, so the editor dialog opens with false as its
            // isNewEntry value.
            this.this$0.showEditor(this.$entity, false);
        } else {
            TaskListController taskListController = this.this$0;
            GratitudeJournalViewModel viewModel = taskListController.getViewModel();
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            JournalPagerFragment pagerFragment = new JournalPagerFragment();
            pagerFragment.viewModel = viewModel;
            // The pager receives the whole view model and starts on the index found above.
            pagerFragment.currentPage = samePositionIfExists;
            pagerFragment.show(taskListController.getBaseActivity().getSupportFragmentManager(), "pager");
        }
        return Unit.INSTANCE;
    }
}
