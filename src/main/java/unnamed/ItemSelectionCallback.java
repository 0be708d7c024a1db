/*
 * Single-argument callback over notification rows, reached through an inbox fragment. Kind 0
 * deletes the given notification by launching a coroutine on the IO dispatcher in the view model's
 * scope. Kind 1 asks the view model to open the notification's entity. Both return Unit; other
 * kinds throw a NullPointerException.
 */
package unnamed;

import app.notification.inbox.DeleteNotificationCoroutine;
import app.notification.inbox.NotificationInboxFragment;
import app.notification.inbox.InboxViewModel;
import app.notification.inbox.NotificationTupleModel;
import app.base.CoroutineUtils;

import java.util.Objects;

public final class ItemSelectionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ItemSelectionCallback(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object o) {
        int i = this.kind;
        if (i == 0) {
            NotificationTupleModel notificationTupleModel2 = (NotificationTupleModel) o;
            // A null row fails here, before the view model is fetched.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationTupleModel2, "it");
            InboxViewModel viewModel = ((NotificationInboxFragment) this.target).getViewModel();
            Objects.requireNonNull(viewModel);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationTupleModel2, "model");
            // The scope passed is the view model's, which is cancelled when the view model is
            // cleared rather than when the fragment's view goes away.
            CoroutineUtils.launchCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new DeleteNotificationCoroutine(viewModel, notificationTupleModel2, null), 2, null);
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            NotificationTupleModel notificationTupleModel3 = (NotificationTupleModel) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationTupleModel3, "it");
            ((NotificationInboxFragment) this.target).getViewModel().openNotification(notificationTupleModel3.entity);
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
