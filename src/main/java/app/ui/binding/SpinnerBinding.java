/*
 * Binds a layout whose root is a ConstraintLayout holding a button, a toggle, a spinner, labels, a
 * Lottie view and an included loader layout bound by GenericLoaderBinding. bind walks the ids in
 * order, binds the include once its view is found, and passes the root twice plus every child to
 * the constructor.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.goodapp.productivity.R;

public final class SpinnerBinding {
    @NonNull
    public final MaterialButton button;

    /**
     * Comes from the generic_loader_parent include, passed to the constructor as the header
     * parameter.
     */
    @NonNull
    public final GenericLoaderBinding spinnerHeader;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final TextView label;

    /**
     * Stores by position: button from plotButton, spinnerHeader from header, spinner from
     * feelingSpinner and label from meaning. target, tagLabel, title and meaning are all TextView,
     * so only their order keeps label on the view found under R.id.label.
     */
    public SpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout plot,
            @NonNull MaterialButton plotButton, @NonNull TextView target,
            @NonNull GenericLoaderBinding header, @NonNull TextView tagLabel,
            @NonNull LottieAnimationView anim, @NonNull SwitchCompat toggle,
            @NonNull TextView title, @NonNull AppCompatSpinner feelingSpinner,
            @NonNull TextView meaning) {
        this.button = plotButton;
        this.spinnerHeader = header;
        this.toggle = toggle;
        this.spinner = feelingSpinner;
        this.label = meaning;
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static SpinnerBinding bind(android.view.View rootView) {
        // id is assigned before each lookup, so after a break it still names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.button;
            MaterialButton button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            id = R.id.target;
            TextView target = rootView.findViewById(id);
            if (target == null) {
                break missingId;
            }
            // The include is fetched as a plain View and checked for null before
            // GenericLoaderBinding.bind is called on it.
            id = R.id.generic_loader_parent;
            android.view.View genericLoaderParentView = rootView.findViewById(id);
            if (genericLoaderParentView == null) {
                break missingId;
            }
            // The nested bind runs before tag_label is looked up; nothing here catches its
            // exceptions, so they pass straight out.
            GenericLoaderBinding genericLoaderParent = GenericLoaderBinding.bind(genericLoaderParentView);
            id = R.id.tag_label;
            TextView tagLabel = rootView.findViewById(id);
            if (tagLabel == null) {
                break missingId;
            }
            id = R.id.lottie;
            LottieAnimationView lottie = rootView.findViewById(id);
            if (lottie == null) {
                break missingId;
            }
            id = R.id.toggle;
            SwitchCompat toggle = rootView.findViewById(id);
            if (toggle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.spinner;
            AppCompatSpinner spinner = rootView.findViewById(id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }
            // The root fills both rootView and plot; the casts run only after every lookup has
            // succeeded.
            return new SpinnerBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView,
                button, target, genericLoaderParent, tagLabel, lottie, toggle, title, spinner, label);
        }
        // getResourceName gives the full resource name, so a missing spinner yields a message
        // ending in id/spinner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
