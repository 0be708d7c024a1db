/*
 * Binds a presell panel: a pitch text, a RecyclerView and a plans MaterialButton under a
 * ConstraintLayout root. bind checks presell_pitch, presell_recycler_view and see_plans_cta in
 * order. LargeScreenBinding.bind calls it on its become_pro_presell child, so a failure here also
 * aborts that outer bind. The root is cast to ConstraintLayout and passed twice, and
 * becomeProPresellParent ends up as that root.
 */
package app.ui.binding;

import in.goodapp.productivity.R;

public final class RecyclerPanelBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout becomeProPresellParent;

    public final androidx.appcompat.widget.AppCompatTextView presellPitch;

    public final androidx.recyclerview.widget.RecyclerView presellRecyclerView;

    public final com.google.android.material.button.MaterialButton seePlansCta;

    /**
     * becomeProPresellParent is taken from the second parameter; the first, rootView, is not kept.
     */
    public RecyclerPanelBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView titleText, androidx.recyclerview.widget.RecyclerView listView, com.google.android.material.button.MaterialButton actionButton) {
        this.becomeProPresellParent = rootLayout;
        this.presellPitch = titleText;
        this.presellRecyclerView = listView;
        this.seePlansCta = actionButton;
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static RecyclerPanelBinding bind(android.view.View rootView) {
        // The id of the current lookup. It is read only after a break, to build the message.
        int id;
        missingId:
        {
            id = R.id.presell_pitch;
            androidx.appcompat.widget.AppCompatTextView presellPitch = rootView.findViewById(id);
            if (presellPitch == null) {
                break missingId;
            }
            id = R.id.presell_recycler_view;
            androidx.recyclerview.widget.RecyclerView presellRecyclerView = rootView.findViewById(id);
            if (presellRecyclerView == null) {
                break missingId;
            }
            // see_plans_cta must be a MaterialButton; another class under this id throws
            // ClassCastException here.
            id = R.id.see_plans_cta;
            com.google.android.material.button.MaterialButton seePlansCta = rootView.findViewById(id);
            if (seePlansCta == null) {
                break missingId;
            }
            // The cast runs only after all three lookups pass, so a root of another type fails
            // only when every child is present.
            return new RecyclerPanelBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                (androidx.constraintlayout.widget.ConstraintLayout) rootView, presellPitch,
                presellRecyclerView, seePlansCta);
        }
        // For example, a panel without presell_recycler_view stops at the second check, and the
        // message ends with id/presell_recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
