/*
 * Wraps the view model's explainerCtaListener as a no-argument function; calling it sets bit 3 of
 * the view model's explainerCta to true and returns Unit.
 */
package app.notification.inbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ExplainerCtaReference extends app.base.FunctionReferenceLambda<Unit> implements Function0<Unit> {
    public ExplainerCtaReference(InboxViewModel notificationInboxViewModel) {
        super(0, notificationInboxViewModel, InboxViewModel.class, "explainerCtaListener", "explainerCtaListener()V", 0);
    }

    @Override
    public Unit invoke() {
        // receiver is the view model passed to super in the constructor, which is why the cast
        // holds.
        InboxViewModel notificationInboxViewModel = (InboxViewModel) this.receiver;
        notificationInboxViewModel.explainerCta.setBitValue(true, 3);
        return Unit.INSTANCE;
    }
}
