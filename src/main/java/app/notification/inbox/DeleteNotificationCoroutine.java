/*
 * Deletes one notification row from the local database as the body of a coroutine started from the
 * inbox view model. create makes a fresh instance bound to the same view model and row and records
 * the scope. invoke chains create and then invokeSuspend. invokeSuspend takes the notification DAO
 * from the view model's repository and runs its deletion adapter inside a database transaction.
 * Nothing in the body suspends, so the whole delete runs in one step on the dispatcher that
 * launched it.
 */
package app.notification.inbox;

import app.db.LocalDataRepository;
import app.alarm.data.NotificationDaoImpl;
import app.alarm.data.NotificationEntity;
import app.base.CoroutineUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.ui.notification_assistant.inbox.NotificationInboxViewModel$delete$1", f = "NotificationInboxViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteNotificationCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final InboxViewModel viewModel;
    public final NotificationTupleModel notification;

    // The arity 2 passed up matches Function2: a scope plus the continuation that resumes when the
    // delete finishes.
    public DeleteNotificationCoroutine(InboxViewModel viewModel, NotificationTupleModel notificationTupleModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.notification = notificationTupleModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Each start gets its own instance, so a launch never shares the scope field with an
        // earlier one.
        DeleteNotificationCoroutine deleteNotificationCoroutine = new DeleteNotificationCoroutine(this.viewModel, this.notification, completion);
        deleteNotificationCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) deleteNotificationCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((DeleteNotificationCoroutine) (Continuation) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        LocalDataRepository localDataRepository = this.viewModel.repository;
        NotificationEntity entity = this.notification.entity;
        Objects.requireNonNull(localDataRepository);
        Intrinsics.checkNotNullParameter(entity, "entity");
        NotificationDaoImpl notificationDaoImpl = (NotificationDaoImpl) localDataRepository.database.notificationDao();
        // Room's database rejects main-thread access at this point, so the coroutine must be
        // launched on a background dispatcher or this call throws.
        notificationDaoImpl.__db.assertNotMainThread();
        // Without setTransactionSuccessful the transaction is rolled back when it ends, so a
        // delete that throws leaves the table unchanged.
        notificationDaoImpl.__db.beginTransaction();
        try {
            notificationDaoImpl.__deletionAdapterOfNotificationEntity.handle(entity);
            notificationDaoImpl.__db.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is closed on both the success and the exception
            // path.
            notificationDaoImpl.__db.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
