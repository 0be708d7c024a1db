/*
 * Filters the view model's display items by its search query on a coroutine and publishes the
 * result. It posts GameEvent.instance to uiState, then the filtered list to itemsLiveData, then
 * PreparationIdle.instance to uiState, in that order. create and invoke follow the same
 * copy-then-run pattern as the other continuations, capturing only the view model.
 */
package app.notes.editor;

import app.alarm.data.NoteData;
import app.base.CoroutineUtils;
import app.image.GameEvent;
import app.image.PreparationIdle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.ui.notes.NotesViewModel$filterByHashTag$1", f = "NotesViewModel.kt", l = {}, m = "invokeSuspend")
public final class FilterByHashTagContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    
    public kotlinx.coroutines.CoroutineScope scope;
    
    public final NotesViewModel viewModel;

    public FilterByHashTagContinuation( NotesViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        FilterByHashTagContinuation continuation = new FilterByHashTagContinuation(this.viewModel, completion);
        continuation.scope = (kotlinx.coroutines.CoroutineScope) value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) continuation;
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope value, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return ((FilterByHashTagContinuation) (Object) create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        this.viewModel.uiState.postValue(GameEvent.instance);
        Iterable displayItems = this.viewModel.displayItems;
        ArrayList list = new ArrayList();
        
        boolean z;
        NoteData entity;
        String body;
        Iterator it = displayItems.iterator();
        // Keep only the notes whose text contains the search query
        while (it.hasNext()) {
            Object next = it.next();
            // Items that are not a NoteContentModel become null here and are dropped, as are
            // models whose entity or body is null.
            NoteContentModel noteContentModel = (NoteContentModel) (!(next instanceof NoteContentModel) ? null : next);
            z = true;
            // The match is case-sensitive because ignoreCase is false: with the query "gym", a
            // body "Gym day" is dropped. An empty query matches every non-null body.
            if (noteContentModel == null || (entity = noteContentModel.entity) == null || (body = entity.body) == null || !kotlin.text.StringsKt.contains((CharSequence) body, (CharSequence) this.viewModel.searchQuery, false)) {
                z = false;
            }
            if (z) {
                list.add(next);
            }
        }
        // A read-only copy is posted; postValue may be called from a background thread and
        // delivers the value on the main thread.
        List properties = kotlin.collections.CollectionsKt.toList(list);
        this.viewModel.itemsLiveData.postValue(properties);
        this.viewModel.uiState.postValue(PreparationIdle.instance);
        return kotlin.Unit.INSTANCE;
    }

}
