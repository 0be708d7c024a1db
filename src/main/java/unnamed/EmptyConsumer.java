package unnamed;

import app.notification.inbox.NotificationTupleModel;

import r1.p.b.j;

/**
 * Both kinds only check that the argument is not null and do nothing else; the two shared
 * instances are reused instead of making new ones.
 */
public final class EmptyConsumer extends r1.p.b.k implements r1.p.a.l<NotificationTupleModel, r1.k> {
    public static final EmptyConsumer FIRST_INSTANCE = new EmptyConsumer(0);
    public static final EmptyConsumer SECOND_INSTANCE = new EmptyConsumer(1);
    // Selects which of the merged no-op handlers runs.
    public final int kind;

    public EmptyConsumer(int i) {
        super(1);
        this.kind = i;
    }

    @Override // r1.p.a.l
    public final r1.k invoke(NotificationTupleModel notificationTupleModel) {
        NotificationTupleModel notificationTupleModel2 = notificationTupleModel;
        r1.k unit = r1.k.a;
        switch (this.kind) {
            case 0:
                j.e(notificationTupleModel2, "it");
                return unit;
            case 1:
                j.e(notificationTupleModel2, "it");
                return unit;
            default:
                throw null;
        }
    }
}
