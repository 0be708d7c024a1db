/*
 * Binds a screen whose root is a CoordinatorLayout and which includes several sub-layouts, each
 * with its own binding class. bind looks up children in a fixed order; for each include it first
 * checks that the view exists, then calls the nested bind on it, so nested bindings are built one
 * by one as the walk goes on. If a later view is missing, the nested bindings already built are
 * discarded and the missing-view exception is thrown. Three checked text views for biometric,
 * number and pattern lock and an on/off switch are exposed for callers to wire.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import in.velmevia.besuccessful.view.ManyDrawablesImageView;

import in.goodapp.productivity.R;

public final class MainScreenBinding2 {
    /**
     * A project image view class; the view under drawables_image must be that class for the
     * implicit cast in bind to succeed.
     */
    @NonNull
    public final ManyDrawablesImageView drawablesImage;

    @NonNull
    public final CardHeaderBinding appPickerComponentSelectable;

    @NonNull
    public final AppCompatCheckedTextView biometricLock;

    @NonNull
    public final BannerBinding disclaimerNotification;

    /**
     * Both this and onOffComponent0 are ContentCardBinding, built from the lock_explanation and
     * on_off_component_0 includes; only their argument positions keep them apart.
     */
    @NonNull
    public final ContentCardBinding lockExplanation;

    @NonNull
    public final SelectableItemBinding lockOtherAppDetails;

    @NonNull
    public final AppCompatCheckedTextView numberLock;

    @NonNull
    public final ContentCardBinding onOffComponent0;

    @NonNull
    public final SwitchCompat onOffSwitch;

    @NonNull
    public final AppCompatCheckedTextView patternLock;

    /**
     * Filled from the card parameter, which bind sets from the selected_apps_parent lookup;
     * container is a different ConstraintLayout, found under R.id.container.
     */
    @NonNull
    public final ConstraintLayout selectedAppsParent;

    /**
     * The mapping follows position: drawablesImage from glyph, appPickerComponentSelectable from letter, biometricLock
     * from badge, disclaimerNotification from orbit, numberLock from subtitle, onOffSwitch from hint and
     * patternLock from caption. selectedAppsParent comes from card, not container. The three
     * AppCompatCheckedTextView parameters share a type, so their order alone decides where each
     * lands.
     */
    public MainScreenBinding2(@NonNull CoordinatorLayout rootView,
            @NonNull ManyDrawablesImageView glyph, @NonNull CardHeaderBinding letter,
            @NonNull AppCompatCheckedTextView badge, @NonNull BannerBinding orbit,
            @NonNull TextView title, @NonNull ContentCardBinding panel,
            @NonNull SelectableItemBinding star, @NonNull ConstraintLayout container,
            @NonNull AppCompatCheckedTextView subtitle, @NonNull ContentCardBinding button,
            @NonNull SwitchCompat hint, @NonNull AppCompatCheckedTextView caption,
            @NonNull ConstraintLayout card, @NonNull TextView content) {
        this.drawablesImage = glyph;
        this.appPickerComponentSelectable = letter;
        this.biometricLock = badge;
        this.disclaimerNotification = orbit;
        this.lockExplanation = panel;
        this.lockOtherAppDetails = star;
        this.numberLock = subtitle;
        this.onOffComponent0 = button;
        this.onOffSwitch = hint;
        this.patternLock = caption;
        this.selectedAppsParent = card;
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static MainScreenBinding2 bind(android.view.View rootView) {
        // id is assigned before each lookup, so on a break it still holds the id that failed and
        // the message names that view.
        int id;
        missingId:
        {
            id = R.id.drawables_image;
            ManyDrawablesImageView drawablesImage = rootView.findViewById(id);
            if (drawablesImage == null) {
                break missingId;
            }
            id = R.id.app_picker_component_selectable;
            // The include is fetched as a plain View because its binding class does its own
            // lookups inside it; a null here breaks out before the nested bind is tried.
            android.view.View appPickerComponentSelectableView = rootView.findViewById(id);
            if (appPickerComponentSelectableView == null) {
                break missingId;
            }
            // This nested bind runs before biometric_lock is looked up, so any exception it raises
            // surfaces ahead of a later missing id.
            CardHeaderBinding appPickerComponentSelectable = CardHeaderBinding.bind(appPickerComponentSelectableView);
            id = R.id.biometric_lock;
            AppCompatCheckedTextView biometricLock = rootView.findViewById(id);
            if (biometricLock == null) {
                break missingId;
            }
            id = R.id.disclaimer_notification;
            android.view.View disclaimerNotificationView = rootView.findViewById(id);
            if (disclaimerNotificationView == null) {
                break missingId;
            }
            BannerBinding disclaimerNotification = BannerBinding.bind(disclaimerNotificationView);
            // findViewById returns the first match in traversal order, which may lie inside one of
            // the included layouts if it reuses a common id such as title or content.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.lock_explanation;
            android.view.View lockExplanationView = rootView.findViewById(id);
            if (lockExplanationView == null) {
                break missingId;
            }
            ContentCardBinding lockExplanation = ContentCardBinding.bind(lockExplanationView);
            id = R.id.lock_other_app_details;
            android.view.View lockOtherAppDetailsView = rootView.findViewById(id);
            if (lockOtherAppDetailsView == null) {
                break missingId;
            }
            SelectableItemBinding lockOtherAppDetails = SelectableItemBinding.bind(lockOtherAppDetailsView);
            id = R.id.container;
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.number_lock;
            AppCompatCheckedTextView numberLock = rootView.findViewById(id);
            if (numberLock == null) {
                break missingId;
            }
            id = R.id.on_off_component_0;
            android.view.View onOffComponent0View = rootView.findViewById(id);
            if (onOffComponent0View == null) {
                break missingId;
            }
            ContentCardBinding onOffComponent0 = ContentCardBinding.bind(onOffComponent0View);
            id = R.id.on_off_switch;
            SwitchCompat onOffSwitch = rootView.findViewById(id);
            if (onOffSwitch == null) {
                break missingId;
            }
            // biometric_lock, number_lock and pattern_lock all resolve to
            // AppCompatCheckedTextView, so only the ids and the argument order below keep the
            // three locks apart.
            id = R.id.pattern_lock;
            AppCompatCheckedTextView patternLock = rootView.findViewById(id);
            if (patternLock == null) {
                break missingId;
            }
            id = R.id.selected_apps_parent;
            ConstraintLayout selectedAppsParent = rootView.findViewById(id);
            if (selectedAppsParent == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }
            // The CoordinatorLayout cast of the root happens only here, after every lookup and
            // nested bind has succeeded.
            return new MainScreenBinding2((CoordinatorLayout) rootView, drawablesImage,
                appPickerComponentSelectable, biometricLock, disclaimerNotification, title,
                lockExplanation, lockOtherAppDetails, container, numberLock, onOffComponent0,
                onOffSwitch, patternLock, selectedAppsParent, content);
        }
        // getResourceName gives the full resource name, so a missing switch yields a message
        // ending in id/on_off_switch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
