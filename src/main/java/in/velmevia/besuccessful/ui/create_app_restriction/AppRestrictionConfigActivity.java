/*
 * Activity that adds no behaviour of its own to FragmentHolderActivity.
 */
package in.velmevia.besuccessful.ui.create_app_restriction;

import in.velmevia.besuccessful.activity.FragmentHolderActivity;

public class AppRestrictionConfigActivity  extends FragmentHolderActivity {
}
