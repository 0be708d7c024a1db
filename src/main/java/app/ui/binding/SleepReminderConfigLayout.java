/*
 * Binds a reminder settings panel: a cta Button, a nested loader binding, an on/off SwitchCompat
 * and two text views. bind checks eight ids in order and builds the GenericLoaderBinding from
 * generic_loader_parent right after finding it. It then passes the root twice, cast to
 * ConstraintLayout, together with the found views. Five references are stored, and the failure
 * path throws NullPointerException naming the first missing id.
 */
package app.ui.binding;

import in.goodapp.productivity.R;

public final class SleepReminderConfigLayout {

    public final android.widget.Button cta;

    public final app.ui.binding.GenericLoaderBinding genericLoaderParent;

    public final androidx.appcompat.widget.SwitchCompat onOffSwitch;

    public final android.widget.TextView selectTimeTv;

    public final android.widget.TextView subheading;

    /**
     * selectTimeTv comes from wakeUpMsg and subheading from rateText. statusText, title, icon,
     * loadingStateContainer and rootView are not kept.
     */
    public SleepReminderConfigLayout(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.constraintlayout.widget.ConstraintLayout loadingStateContainer,
            android.widget.Button cancel,
            app.ui.binding.GenericLoaderBinding toolbar,
            android.widget.TextView title,
            androidx.appcompat.widget.AppCompatImageView icon,
            androidx.appcompat.widget.SwitchCompat toggle,
            android.widget.TextView wakeUpMsg,
            android.widget.TextView rateText,
            android.widget.TextView statusText) {
        // The slot names differ from what bind passes: the cta view goes into cancel, the loader
        // binding into toolbar, heading into title, and title into statusText.
        this.cta = cancel;
        this.genericLoaderParent = toolbar;
        this.onOffSwitch = toggle;
        this.selectTimeTv = wakeUpMsg;
        this.subheading = rateText;
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static SleepReminderConfigLayout bind(android.view.View rootView) {
        // The id of the lookup in progress, reported if it comes back null.
        int id;
        missingId:
        {
            id = R.id.cta;
            android.widget.Button cta = rootView.findViewById(id);
            if (cta == null) {
                break missingId;
            }
            id = R.id.generic_loader_parent;
            android.view.View genericLoaderParentView = rootView.findViewById(id);
            if (genericLoaderParentView == null) {
                break missingId;
            }
            // Built before heading is checked, so anything GenericLoaderBinding.bind throws
            // surfaces before later missing ids.
            GenericLoaderBinding genericLoaderParent = GenericLoaderBinding.bind(genericLoaderParentView);
            // heading, icon and title must exist but are not stored.
            id = R.id.heading;
            android.widget.TextView heading = rootView.findViewById(id);
            if (heading == null) {
                break missingId;
            }
            id = R.id.icon;
            androidx.appcompat.widget.AppCompatImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            // on_off_switch must be a SwitchCompat, or the assignment throws ClassCastException.
            id = R.id.on_off_switch;
            androidx.appcompat.widget.SwitchCompat onOffSwitch = rootView.findViewById(id);
            if (onOffSwitch == null) {
                break missingId;
            }
            id = R.id.select_time_tv;
            android.widget.TextView selectTimeTv = rootView.findViewById(id);
            if (selectTimeTv == null) {
                break missingId;
            }
            id = R.id.subheading;
            android.widget.TextView subheading = rootView.findViewById(id);
            if (subheading == null) {
                break missingId;
            }
            id = R.id.title;
            android.widget.TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // Both ConstraintLayout slots get rootView. The cast runs only after all eight lookups
            // pass.
            return new SleepReminderConfigLayout((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                (androidx.constraintlayout.widget.ConstraintLayout) rootView, cta,
                genericLoaderParent, heading, icon, onOffSwitch, selectTimeTv, subheading, title);
        }
        // For example, a missing select_time_tv ends the block there, and the message ends with
        // id/select_time_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
