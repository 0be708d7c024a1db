/*
 * Binds a layout whose root is a ConstraintLayout holding a horizontal scroller with its content,
 * a heading and a subheading. bind finds each required child by id, casts the root, and builds the
 * binding. Both fields end up pointing at the root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.goodapp.productivity.R;

public final class EntiresHsvBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout scrollRoot;

    /**
     * root takes the first parameter and scrollRoot the fourth; bind passes the same cast root for
     * both, so the two fields are one view.
     */
    public EntiresHsvBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout content,
            @NonNull HorizontalScrollView contentHsv, @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView heading, @NonNull TextView subheading) {
        this.root = root;
        this.scrollRoot = rootView;
    }

    @NonNull
    public static EntiresHsvBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, on a break, it still holds the id that was
        // not found, and the code after the block names that id.
        int id;
        missingId: {
            id = R.id.content;
            LinearLayout content = (LinearLayout) rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_hsv;
            HorizontalScrollView contentHsv = (HorizontalScrollView) rootView.findViewById(id);
            if (contentHsv == null) {
                break missingId;
            }

            // This cast runs only after content and content_hsv were found; a root that is not a
            // ConstraintLayout then throws ClassCastException here instead of the missing-view
            // exception.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.heading;
            AppCompatTextView heading = (AppCompatTextView) rootView.findViewById(id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.subheading;
            TextView subheading = (TextView) rootView.findViewById(id);
            if (subheading == null) {
                break missingId;
            }

            return new EntiresHsvBinding((ConstraintLayout) rootView, content, contentHsv,
                    rootView_, heading, subheading);
        }
        // getResourceName turns the failing id into its full resource name, so a missing heading
        // yields a message ending in id/heading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
