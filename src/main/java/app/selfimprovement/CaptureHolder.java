/*
 * Bundles two references into one immutable value so they travel together. Neither field is
 * checked for null.
 */
package app.selfimprovement;

import in.velmevia.besuccessful.activity.BaseActivity;

/**
 * What a "start again" confirmation acts on: the programs' view model and the activity the
 * confirmation was shown in.
 */
public final class CaptureHolder {
    public final SelfImprovementProgramViewModel outer;
    public final BaseActivity activity;

    public CaptureHolder(SelfImprovementProgramViewModel outer, BaseActivity activity) {
        this.outer = outer;
        this.activity = activity;
    }
}
