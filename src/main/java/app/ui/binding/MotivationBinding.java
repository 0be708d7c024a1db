/*
 * Binds a motivation card: heading text, image and body text, found under the root by id. bind
 * checks the three ids with nested if/else, and each branch throws NullPointerException with the
 * resource name of the missing view. Only the root layout is kept; the heading, image and text
 * views are checked for presence and then dropped by the constructor.
 */
package app.ui.binding;

import in.goodapp.productivity.R;

public final class MotivationBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * rootLayout is taken from rootView1, the fourth parameter. bind passes the same root in both
     * the first and fourth slots.
     */
    public MotivationBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView motivationHeading, android.widget.ImageView motivationImage, androidx.constraintlayout.widget.ConstraintLayout rootView1, android.widget.TextView motivationText) {
        this.rootLayout = rootView1;
    }

    public static MotivationBinding bind(android.view.View rootView) {
        int id = R.id.motivation_heading;
        android.widget.TextView headingText = rootView.findViewById(id);
        if (headingText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        } else {
            int id1 = R.id.motivation_image;
            android.widget.ImageView imageView = rootView.findViewById(id1);
            if (imageView == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id1));
            } else {
                // The cast sits between the image and text lookups. A non-ConstraintLayout root
                // therefore throws ClassCastException once the heading and image are found, even
                // if motivation_text is missing.
                androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
                int id2 = R.id.motivation_text;
                android.widget.TextView motivationText = rootView.findViewById(id2);
                if (motivationText == null) {
                    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id2));
                } else {
                    return new MotivationBinding(rootLayout, headingText, imageView, rootLayout, motivationText);
                }
            }
        }
    }
}
