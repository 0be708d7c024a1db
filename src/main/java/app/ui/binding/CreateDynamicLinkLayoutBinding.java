/*
 * Finds the link form's button and four inputs in a root view and keeps them as fields. bind
 * checks the views one at a time in a fixed order and stops at the first one that is missing. The
 * labelled block lets every failure share one throw, which names the missing view's id. The root
 * must be a ConstraintLayout, because bind casts it for both layout arguments.
 */
package app.ui.binding;

import in.goodapp.productivity.R;

/**
 * Form binding with a save button and four text inputs.
 */
public final class CreateDynamicLinkLayoutBinding {

    public final com.google.android.material.button.MaterialButton cta;

    public final android.widget.EditText editQuery;

    public final android.widget.EditText utmCampaignEt;

    public final android.widget.EditText utmMediumEt;

    public final android.widget.EditText utmSourceEt;

    /**
     * editQuery is filled from the parameter named title. The four EditText parameters are the
     * same type, so their order is the only thing that maps them to fields. rootView and root are
     * not kept.
     */
    public CreateDynamicLinkLayoutBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.constraintlayout.widget.ConstraintLayout root,
            com.google.android.material.button.MaterialButton button,
            android.widget.EditText title,
            android.widget.EditText email,
            android.widget.EditText phone,
            android.widget.EditText note) {
        this.cta = button;
        this.editQuery = title;
        this.utmCampaignEt = email;
        this.utmMediumEt = phone;
        this.utmSourceEt = note;
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static CreateDynamicLinkLayoutBinding bind(android.view.View rootView) {
        // id is declared outside the block so the throw after the block knows which lookup failed.
        int id;
        // A break leaves the block with id still set to the failed lookup. A full pass never falls
        // through, because the block ends in a return.
        missingId:
        {
            // The lookup order decides the error message: if both cta and edit_query are missing,
            // the message names cta.
            id = R.id.cta;
            com.google.android.material.button.MaterialButton cta = rootView.findViewById(id);
            if (cta == null) {
                break missingId;
            }
            id = R.id.edit_query;
            android.widget.EditText editQuery = rootView.findViewById(id);
            if (editQuery == null) {
                break missingId;
            }
            id = R.id.utm_campaign_et;
            android.widget.EditText utmCampaignEt = rootView.findViewById(id);
            if (utmCampaignEt == null) {
                break missingId;
            }
            id = R.id.utm_medium_et;
            android.widget.EditText utmMediumEt = rootView.findViewById(id);
            if (utmMediumEt == null) {
                break missingId;
            }
            id = R.id.utm_source_et;
            android.widget.EditText utmSourceEt = rootView.findViewById(id);
            if (utmSourceEt == null) {
                break missingId;
            }
            // The root is passed once for each ConstraintLayout parameter. The campaign, medium
            // and source inputs go into the email, phone and note slots, and the constructor
            // stores them back to their own fields.
            return new CreateDynamicLinkLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                (androidx.constraintlayout.widget.ConstraintLayout) rootView, cta, editQuery,
                utmCampaignEt, utmMediumEt, utmSourceEt);
        }
        // getResourceName gives the id's package:type/name form for the message. It throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
