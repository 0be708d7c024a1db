package app.routine;

import in.velmevia.besuccessful.features.todo_checklist.TodoItems;

import app.alarm.data.KeyValueEntry;
import app.base.CoroutineUtils;
import app.image.Logger2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.features.todo_checklist.TodoManager$loadTodoItems$2", f = "TodoManager.kt", l = {}, m = "invokeSuspend")
public final class LoadTodoItemsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super TodoItems>, Object> {
    public final String filename;
    public final TodoManager manager;
    public CoroutineScope scope;

    public LoadTodoItemsCoroutine(TodoManager todoManager, String str, Continuation continuation) {
        super(2, continuation);
        this.manager = todoManager;
        this.filename = str;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        LoadTodoItemsCoroutine todoItemsCoroutine = new LoadTodoItemsCoroutine(this.manager, this.filename, continuation);
        todoItemsCoroutine.scope = (CoroutineScope) obj;
        return todoItemsCoroutine;
    }

    public final Object invoke(CoroutineScope obj, Continuation<? super TodoItems> obj2) {
        Intrinsics.checkNotNullParameter((Continuation) obj2, "completion");
        LoadTodoItemsCoroutine todoItemsCoroutine = new LoadTodoItemsCoroutine(this.manager, this.filename, (Continuation) obj2);
        todoItemsCoroutine.scope = (CoroutineScope) obj;
        return todoItemsCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        TodoItems todo = null;
        // The lookup sits outside the try, so a failure in findByKey is not caught here and
        // propagates to the caller.
        KeyValueEntry entry = this.manager.keyValueStore.findByKey(this.filename);
        try {
            // Gson returns null for a null input, and the second check turns that into an empty
            // object too.
            if (entry == null || (todo = (TodoItems) this.manager.gson.fromJson(entry.getValue(), TodoItems.class)) == null) {
                todo = new TodoItems();
            }
        } catch (Exception e) {
            Logger2.logExceptionWithDefaultTag$default(this.manager.logger, e, (String) null, false, 6);
            todo = new TodoItems();
        }
        // The fallback object is cached as well, so a corrupt or missing entry is cached as empty.
        this.manager.itemsByFile.put(this.filename, todo);
        return todo;
    }
}
