/*
 * A one-argument callback that marks the inbox explainer as shown on the view model, ignoring
 * which Boolean it receives.
 */
package app.notification.inbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MarkExplainerShownListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final InboxViewModel viewModel;

    public MarkExplainerShownListener(InboxViewModel notificationInboxViewModel) {
        super(1);
        this.viewModel = notificationInboxViewModel;
    }

    @Override
    public Unit invoke(Boolean shown) {
        // Unboxing makes a null argument throw; any non-null value ends in
        // setExplainerShown(true).
        shown.booleanValue();
        this.viewModel.setExplainerShown(true);
        return Unit.INSTANCE;
    }
}
