/*
 * Collects the views of a report screen. bind looks up six ids under the root in order and binds
 * the loader include through GenericLoaderBinding.bind. It then passes everything to the
 * constructor, which keeps only the icon, button, loader, list and score text. The first absent id
 * stops the walk and throws with that id's resource name.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.goodapp.productivity.R;

public final class GkReportLayoutBinding {
    public final GenericLoaderBinding genericLoaderParent;
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public final ImageView icon;
    public final TextView scoreTv;

    /**
     * recyclerView holds the RecyclerView and button the MaterialButton. Both ConstraintLayouts and the
     * first TextView are dropped, and scoreTv is the second TextView.
     */
    public GkReportLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, MaterialButton materialbutton,
                      GenericLoaderBinding libraryListModuleBinding, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.icon = imageView;
        this.button = materialbutton;
        this.genericLoaderParent = libraryListModuleBinding;
        this.recyclerView = recyclerView;
        this.scoreTv = textView2;
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static GkReportLayoutBinding bind(android.view.View rootView) {
        // Tracks the id being looked up; after a break it is the missing one.
        int id;
        missingId:
        {
            id = R.id.icon;
            // findViewById is generic, so a view with this id that is not an ImageView throws
            // ClassCastException here rather than breaking out.
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.button;
            MaterialButton button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            id = R.id.generic_loader_parent;
            android.view.View genericLoaderParentView = rootView.findViewById(id);
            if (genericLoaderParentView == null) {
                break missingId;
            }
            GenericLoaderBinding genericLoaderParent = GenericLoaderBinding.bind(genericLoaderParentView);
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.heading;
            // heading must exist for bind to succeed, even though the constructor drops it.
            TextView heading = rootView.findViewById(id);
            if (heading == null) {
                break missingId;
            }
            id = R.id.score_tv;
            TextView scoreTv = rootView.findViewById(id);
            if (scoreTv == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout for both layout parameters. Neither is stored,
            // but a root of another class still throws ClassCastException.
            return new GkReportLayoutBinding((ConstraintLayout) rootView, icon,
                (ConstraintLayout) rootView, button, genericLoaderParent, recyclerView, heading,
                scoreTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
