/*
 * Supplies do-nothing callbacks for NotificationTupleModel values, as two shared instances.
 */
package unnamed;

import app.notification.inbox.NotificationTupleModel;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyConsumer extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<NotificationTupleModel, kotlin.Unit> {
    /**
     * Shared instances for kinds 0 and 1, which behave the same.
     */
    public static final EmptyConsumer FIRST_INSTANCE = new EmptyConsumer(0);
    public static final EmptyConsumer SECOND_INSTANCE = new EmptyConsumer(1);
    // Selects which of the merged no-op handlers runs.
    public final int kind;

    public EmptyConsumer(int i) {
        super(1);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final kotlin.Unit invoke(NotificationTupleModel notificationTupleModel) {
        NotificationTupleModel notificationTupleModel2 = notificationTupleModel;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both kinds only reject a null argument and return Unit; any other kind throws
        // NullPointerException.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(notificationTupleModel2, "it");
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(notificationTupleModel2, "it");
                return unit;
            default:
                throw null;
        }
    }
}
