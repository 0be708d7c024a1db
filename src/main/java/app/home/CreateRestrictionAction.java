/*
 * No-argument callback that starts adding a restriction by calling addRestriction with 0L on the
 * held fragment, the same step the action menu's create entry takes.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateRestrictionAction extends Lambda<Unit> implements Function0<Unit> {
    public final RestrictionListingFragment fragment;

    public CreateRestrictionAction(RestrictionListingFragment restrictionListingFragment) {
        super(0);
        this.fragment = restrictionListingFragment;
    }

    @Override
    public Unit invoke() {
        RestrictionListingFragment restrictionListingFragment = this.fragment;
        restrictionListingFragment.addRestriction(0L);
        return Unit.INSTANCE;
    }
}
