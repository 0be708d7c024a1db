/*
 * Coroutine body that deletes one MoneyEntry through the view model's DAO and then calls
 * startJob(false) on the view model. AddTaskAction launches it after a confirmed delete. create
 * produces a new instance tied to the launching scope. Both invoke and invokeSuspend perform the
 * delete followed by startJob, and the body has no suspension points, so it completes in a single
 * run.
 */
package app.ixromex;

import app.alarm.data.MoneyEntry;
import app.alarm.data.AlneNixDaoImpl;
import app.base.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.ui.money_diary.IxroMexViewModel$delete$1", f = "IxroMexViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteTaskCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Assigned only in create, holding the scope the coroutine was launched in.
    public CoroutineScope scope;
    public final IxroMexViewModel viewModel;
    public final MoneyEntry item;

    // The 2 is the lambda's arity for (scope, continuation), and completion is resumed once the
    // body ends.
    public DeleteTaskCoroutine(IxroMexViewModel ixroMexViewModel, MoneyEntry moneyEntry, Continuation completion) {
        super(2, completion);
        this.viewModel = ixroMexViewModel;
        this.item = moneyEntry;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // A new instance per start keeps the same view model and entry while storing the given
        // scope.
        DeleteTaskCoroutine deleteTaskCoroutine = new DeleteTaskCoroutine(viewModel, item, completion);
        deleteTaskCoroutine.scope = (CoroutineScope) value;
        return (Continuation) deleteTaskCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        Unit unit = Unit.INSTANCE;
        IxroMexViewModel viewModel = this.viewModel;
        MoneyEntry moneyEntry = item;
        completion.getContext();
        CoroutineScope coroutineScope = value;
        CoroutineUtils.throwOnFailure(unit);
        ((AlneNixDaoImpl) viewModel.dao).delete(moneyEntry);
        // Runs only once the delete call has returned normally; an exception from the DAO skips
        // it.
        viewModel.startJob(false);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result is passed through throwOnFailure before the entry is deleted.
        CoroutineUtils.throwOnFailure(result);
        ((AlneNixDaoImpl) viewModel.dao).delete(item);
        viewModel.startJob(false);
        return Unit.INSTANCE;
    }
}
