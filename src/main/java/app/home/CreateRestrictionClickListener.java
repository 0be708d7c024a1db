/*
 * Click listener that asks the held restriction listing fragment to add a restriction with 0L; the
 * clicked view is not used.
 */
package app.home;

import android.view.View;

public final class CreateRestrictionClickListener implements View.OnClickListener {
    public final RestrictionListingFragment fragment;

    public CreateRestrictionClickListener(RestrictionListingFragment restrictionListingFragment) {
        this.fragment = restrictionListingFragment;
    }

    @Override
    public final void onClick(View view) {
        RestrictionListingFragment restrictionListingFragment = this.fragment;
        restrictionListingFragment.addRestriction(0L);
    }
}
