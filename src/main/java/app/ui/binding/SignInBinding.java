/*
 * Binds a sign-in screen: a cancel Button, a SignInButton and a nested loader binding, plus a
 * guideline, message texts and a top image that must exist but are not kept. bind looks up seven
 * ids in order and builds the GenericLoaderBinding from the generic_loader_parent view before
 * checking the rest. It then passes the root, cast to ConstraintLayout, in two slots. A null
 * lookup leaves the labeled block and throws NullPointerException naming the missing id.
 */
package app.ui.binding;

import in.goodapp.productivity.R;

public final class SignInBinding {

    public final android.widget.Button cancel;

    public final com.google.android.gms.common.SignInButton cta;

    public final app.ui.binding.GenericLoaderBinding genericLoaderParent;

    /**
     * cancel comes from accountLoginPrompt and genericLoaderParent from newVersionMsgWithHeading.
     * The remaining views are not kept.
     */
    public SignInBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.Button accountLoginPrompt,
            androidx.constraintlayout.widget.ConstraintLayout container,
            com.google.android.gms.common.SignInButton signInButton,
            app.ui.binding.GenericLoaderBinding newVersionMsgWithHeading,
            androidx.constraintlayout.widget.Guideline guideline2,
            android.widget.TextView googlePlayMsg,
            android.widget.ImageView topBg,
            android.widget.TextView msgHeading) {
        this.cancel = accountLoginPrompt;
        this.cta = signInButton;
        this.genericLoaderParent = newVersionMsgWithHeading;
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static SignInBinding bind(android.view.View rootView) {
        // Holds the id being checked, for the message after the block.
        int id;
        missingId:
        {
            id = R.id.cancel;
            android.widget.Button cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.cta;
            // Must be a SignInButton; a view of another class under cta throws ClassCastException
            // at this assignment.
            com.google.android.gms.common.SignInButton cta = rootView.findViewById(id);
            if (cta == null) {
                break missingId;
            }
            id = R.id.generic_loader_parent;
            android.view.View genericLoaderParentView = rootView.findViewById(id);
            if (genericLoaderParentView == null) {
                break missingId;
            }
            // Built before guideline is checked, so anything GenericLoaderBinding.bind throws
            // comes ahead of later missing ids.
            GenericLoaderBinding genericLoaderParent = GenericLoaderBinding.bind(genericLoaderParentView);
            // guideline, google_play_msg, top_bg and msg_heading are required only for their
            // presence.
            id = R.id.guideline;
            androidx.constraintlayout.widget.Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.google_play_msg;
            android.widget.TextView googlePlayMsg = rootView.findViewById(id);
            if (googlePlayMsg == null) {
                break missingId;
            }
            id = R.id.top_bg;
            android.widget.ImageView topBg = rootView.findViewById(id);
            if (topBg == null) {
                break missingId;
            }
            id = R.id.msg_heading;
            android.widget.TextView msgHeading = rootView.findViewById(id);
            if (msgHeading == null) {
                break missingId;
            }
            // rootView fills the first and third slots. The cast happens only once all seven
            // lookups succeed.
            return new SignInBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                cancel, (androidx.constraintlayout.widget.ConstraintLayout) rootView, cta,
                genericLoaderParent, guideline, googlePlayMsg, topBg, msgHeading);
        }
        // For example, a layout without top_bg stops there, and the message ends with id/top_bg;
        // msg_heading is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
