/*
 * A one-argument callback that marks the inbox explainer as shown on the view model, whatever
 * Boolean it receives.
 */
package app.notification.inbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExplainerPromptListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final InboxViewModel viewModel;

    public ExplainerPromptListener(InboxViewModel notificationInboxViewModel) {
        super(1);
        this.viewModel = notificationInboxViewModel;
    }

    @Override
    public Unit invoke(Boolean shown) {
        // The value is only unboxed, so null throws here; true and false both lead to
        // setExplainerShown(true).
        shown.booleanValue();
        this.viewModel.setExplainerShown(true);
        return Unit.INSTANCE;
    }
}
