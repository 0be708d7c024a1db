/*
 * Runs the settings screen for the app privacy lock: a switch turns the lock on or off, one of
 * three lock kinds (pattern, PIN, biometric) is picked, apps to guard are chosen through a picker,
 * and a toggle covers other-app details. onViewCreated must run first, since it calls the
 * injector, binds views and loads the locked apps and lock type. When a valid lock already exists,
 * onViewCreated asks the user to pass that lock before anything else. The fields apps and lock and
 * the switch state together form the config, and saveLockConfig writes them to
 * appWelleVexManager.save. onResume re-syncs the checked lock view and re-checks biometric
 * availability when the biometric lock is in use.
 */
package app.lock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.image.Logger2;
import app.image.PermissionManager;
import app.ui.binding.MainScreenBinding2;
import app.model.ActionSlide;
import app.model.IconTextContentModel;
import app.model.InstalledApp;
import app.model.ListItem2;
import app.model.LockPromptModel;
import app.model.ContentPosition;
import app.model.RichCardItem;
import app.prefs.BooleanHelper;
import app.wellevex.AppWelleVexManager;
import app.wellevex.BiometricLockManager;
import app.wellevex.LockType;
import app.ui.base.BaseFragment;
import app.ui.adapter.ComponentOneItem;
import app.ui.adapter.PermissionContentModel;
import app.ui.adapter.PlainCardDelegate;
import app.ui.adapter.PlainIconViewHolder;
import app.ui.adapter.SelectableCardDelegate;
import app.ui.adapter.SelectableViewHolder;
import app.ui.adapter.SubheadingViewHolder;
import app.ui.explainer.FeatureExplainerLauncher;
import app.ui.explainer.ExplainerFactory;
import app.picker.AppPickerDialog;
import app.base.CoroutineUtils;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.view.AppBarIllusImageView;
import in.velmevia.besuccessful.view.ManyDrawablesImageView;

import java.io.FileWriter;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Public fields are read by the listener classes this fragment hands itself to; views, apps, lock
 * and the controllers stay null until onViewCreated assigns them.
 */
public final class AppWelleVexFragment extends BaseFragment {
    public static final int DEFAULT_LOCK_ID = 0;
    public PlainCardDelegate component0ViewController;
    public ComponentOneItem component1ViewController;
    public SelectableCardDelegate selectableViewController;
    public PermissionContentModel checkableViewController;
    /**
     * Current lock kind; the switch statements map ordinal 1 to pattern, 2 to PIN and 3 to
     * biometric views, and its value field is handed to the verify dialogs.
     */
    public LockType lock;
    public AppWelleVexManager appWelleVexManager;
    /**
     * Apps chosen for locking; an empty list makes updateSelectedApps turn the switch off and hide
     * the selected-apps row.
     */
    public List<InstalledApp> apps;
    public MainScreenBinding2 views;
    public SelectableViewHolder selectableViewHolder;
    public BiometricLockManager biometricLockManager;
    /**
     * Model for the app picker card; its click opens showAppPicker, and updateSelectedApps
     * rewrites its expanded flag and label resource (spacing) each time the app list changes.
     */
    public final IconTextContentModel selectableAppsModel = new IconTextContentModel(R.drawable.ic_apps_primary_24dp, R.string.select_apps, null,
            (activity) -> {
                showAppPicker(this);
                return Unit.INSTANCE;
            },
            0, false, R.drawable.background_top_corners_with_light_border, R.drawable.background_all_corners_with_light_border, 0, 0, false, null, 2868);
    public BooleanHelper booleanHelper;
    public ExplainerFactory explainerModelFactory;
    public PermissionManager overlayController;
    /**
     * Raw id-to-View map filled by findViewCached and cleared in releaseViews and onDestroyView,
     * so views of a destroyed layout are not handed out again.
     */
    public HashMap viewCache;

    public AppWelleVexFragment() {
        super(R.layout.app_privacy_lock_fragment, "AppWelleVexFragment", FEATURES.APP_PRIVACY_LOCK_FEATURE);
    }

    /**
     * Built on first access because it reads appWelleVexManager, which is injected only in
     * onViewCreated.
     */
    public final Lazy otherAppDetailsLazy = CoroutineUtils.lazy(new OtherAppDetailsFactory());

    /**
     * Forces otherAppDetailsLazy, so the first call must come after onViewCreated has set
     * appWelleVexManager; the item's checked flag then holds the user's current choice.
     */
    public final ListItem2<Object> getOtherAppDetailsModel() {
        return (ListItem2<Object>) this.otherAppDetailsLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must come first: the lines below read appWelleVexManager, and the listeners and lazies
        // rely on views being bound.
        this.getComponent().injectAppWelleVexFragment(this);
        this.views = MainScreenBinding2.bind(view);
        this.apps = this.appWelleVexManager.getLockedApps();
        this.lock = this.appWelleVexManager.getCurrentLockType();
        View appBarView = this.findViewCached(R.id.app_bar_right_image);
        ((AppBarIllusImageView) appBarView).showLevel(15);
        ((TextView) this.findViewCached(R.id.app_bar_heading_2)).setText(R.string.app_privacy_lock);
        ((TextView) this.findViewCached(R.id.app_bar_heading_3)).setText(R.string.app_privacy_lock_subheading);
        appBarView = this.findViewCached(R.id.app_bar_header);
        // 8 is View.GONE; the header and both menu actions are hidden on this screen.
        appBarView.setVisibility(8);
        appBarView = this.findViewCached(R.id.action_main_menu);
        appBarView.setVisibility(8);
        appBarView = this.findViewCached(R.id.action_secondary_menu);
        appBarView.setVisibility(8);
        this.component0ViewController = new PlainCardDelegate(this.getBaseActivity());
        Object companion = ComponentOneItem.Companion;
        this.component1ViewController = new ComponentOneItem(this.getBaseActivity(), null, 2);
        this.selectableViewController = new SelectableCardDelegate(this.getBaseActivity());
        this.checkableViewController = new PermissionContentModel(null, null);
        // The listener is attached before setChecked below, so restoring the saved enabled state
        // reaches it whenever that call changes the switch.
        this.views.onOffSwitch.setOnCheckedChangeListener(new OnOffSwitchListener(this));
        SwitchCompat onOffSwitch = this.views.onOffSwitch;
        onOffSwitch.setChecked(this.appWelleVexManager.isLockEnabled());
        // Runs after the switch is restored so the on/off card and the other-app details row match
        // the saved state.
        this.updateOnOffComponent();
        this.views.lockOtherAppDetails.contentParentConsLay.setOnClickListener(new RefreshClickListener(this));
        FrameLayout info0Tuple = this.views.lockExplanation.info0Tuple;
        info0Tuple.setVisibility(8);
        // The listeners get indices 0, 1 and 2 for the pattern, PIN and biometric views, whereas
        // the switches below use lock ordinals 1 to 3.
        this.views.patternLock.setOnClickListener(new NumberLockClickListener(0, this));
        this.views.numberLock.setOnClickListener(new NumberLockClickListener(1, this));
        this.views.biometricLock.setOnClickListener(new NumberLockClickListener(2, this));
        CardView parentCardView = this.views.appPickerComponentSelectable.parentCardView;
        this.selectableViewHolder = new SelectableViewHolder(parentCardView);
        this.views.selectedAppsParent.setOnClickListener(new SettingsClickListener(this));
        // Needs selectableViewHolder from the line above; an empty locked-app list here also
        // forces the switch off.
        this.updateSelectedApps();
        ComponentOneItem disclaimerController = this.component1ViewController;
        FrameLayout disclaimerFrame = this.views.disclaimerNotification.info0Tuple;
        SubheadingViewHolder disclaimerHolder = disclaimerController.createViewHolder(disclaimerFrame);
        disclaimerController.bindViewHolder(disclaimerHolder, new RichCardItem(R.drawable.ic_exclamation_error_24dp, 0, R.string.permanent_notification_disclaimer, null, null, 0, 0, ContentPosition.CONTENT_PLAIN, null, null, null, 0.0F, 0, null, null, false, 65400));
        LockType lockType = this.lock;
        // A valid lock with ordinal 1, 2 or 3 returns after opening its prompt, so the explainer
        // below is skipped; any other valid ordinal falls through to the explainer.
        if (lockType.isValid()) {
            // An existing lock has to be verified before the settings can be changed
            switch (this.lock.ordinal()) {
                case 1: {
                    FragmentActivity activity = this.getBaseActivity();
                    int themeId = this.getThemeId();
                    String value = this.lock.value;
                    LockPromptModel promptModel = new LockPromptModel(R.drawable.ic_lock_filled_white_24dp, R.string.verify_pattern_to_change_settings);
                    LockResultRouterAlt listener = new LockResultRouterAlt(this);
                    // The dialog gets the stored pattern string and is shown under the tag
                    // NumberLockDialogFragment, the same tag the PIN dialog uses below.
                    PatternLockDialog patternLockDialog = new PatternLockDialog(value, promptModel, true, listener);
                    Bundle bundle = new Bundle();
                    bundle.putInt("theme_id", themeId);
                    patternLockDialog.setArguments(bundle);
                    patternLockDialog.show(activity.getSupportFragmentManager(), "NumberLockDialogFragment");
                    return;
                }
                case 2: {
                    FragmentActivity activity = this.getBaseActivity();
                    int themeId = this.getThemeId();
                    String value = this.lock.value;
                    LockPromptModel promptModel = new LockPromptModel(R.drawable.ic_lock_filled_white_24dp, R.string.verify_pin_to_change_settings);
                    LockResultRouter listener = new LockResultRouter(this);
                    NumberLockDialogFragment numberLockDialogFragment = new NumberLockDialogFragment(value, promptModel, true, listener);
                    Bundle numberBundle = new Bundle();
                    numberBundle.putInt("theme_id", themeId);
                    numberLockDialogFragment.setArguments(numberBundle);
                    numberLockDialogFragment.show(activity.getSupportFragmentManager(), "NumberLockDialogFragment");
                    return;
                }
                case 3: {
                    BiometricLockManager lockManager = this.biometricLockManager;
                    // The method returns right after starting the prompt, so the outcome is
                    // handled only in LockResultHandler.
                    lockManager.authenticate(this, R.string.please_authenticate_to_change_settings, new LockResultHandler(this));
                    return;
                }
                default:
                    break;
            }
        } else {
            // Reached when the stored lock fails isValid: the event is logged and the config is
            // reset to disabled with no lock kind, keeping the current locked-app list.
            this.getAdManager().logEvent("dev_error_lock_validation");
            AppWelleVexManager lockManager = this.appWelleVexManager;
            lockManager.save(false, false, LockType.NONE, lockManager.getLockedApps());
        }
        this.showExplainerIfNeeded();
    }

    public final void updateLockSelection(LockType lockType) {
        // Unchecks all three views first so at most one lock view ends up checked.
        this.clearLockTypeChecks();
        if (lockType.isValid()) {
            AppCompatCheckedTextView lockView;
            // Only biometric shows the explanation card, together with its availability status;
            // every other kind hides it.
            if (lockType == LockType.LOCK_TYPE_BIOMETRIC) {
                this.showBiometricStatus(this.biometricLockManager.getStatus());
            } else {
                FrameLayout info0Tuple = this.views.lockExplanation.info0Tuple;
                info0Tuple.setVisibility(8);
            }

            switch (lockType.ordinal()) {
                case 1:
                    lockView = this.views.patternLock;
                    lockView.setChecked(true);
                    break;
                case 2:
                    lockView = this.views.numberLock;
                    lockView.setChecked(true);
                    break;
                case 3:
                    lockView = this.views.biometricLock;
                    lockView.setChecked(true);
                    break;
                // Ordinals other than 1 to 3 leave all views unchecked.
                default:
                    return;
            }
        } else {
            FrameLayout info0Tuple = this.views.lockExplanation.info0Tuple;
            info0Tuple.setVisibility(8);
        }
    }

    public final void clearLockTypeChecks() {
        AppCompatCheckedTextView lockView = this.views.patternLock;
        lockView.setChecked(false);
        lockView = this.views.biometricLock;
        lockView.setChecked(false);
        lockView = this.views.numberLock;
        lockView.setChecked(false);
    }

    /**
     * Clears the choice, turns the switch off and hides the explanation, then saves; lock is set
     * to NONE before saveLockConfig so the stored config has no lock kind.
     */
    public final void disableLock() {
        this.clearLockTypeChecks();
        this.lock = LockType.NONE;
        SwitchCompat onOffSwitch = this.views.onOffSwitch;
        onOffSwitch.setChecked(false);
        FrameLayout info0Tuple = this.views.lockExplanation.info0Tuple;
        info0Tuple.setVisibility(8);
        this.saveLockConfig();
    }

    public final void updateOnOffComponent() {
        PlainCardDelegate controller = this.component0ViewController;
        FrameLayout info0Tuple = this.views.onOffComponent0.info0Tuple;
        // A new holder is made over the same frame on every call and bound with the slide for the
        // current switch state.
        PlainIconViewHolder holder = new PlainIconViewHolder(info0Tuple);
        CompoundButton compoundButton = this.views.onOffSwitch;
        ActionSlide slide;
        // On gives the attention style with SwitchToggleFirst as the click action; off gives the
        // plain style with SwitchToggleSecond.
        if (compoundButton.isChecked()) {
            slide = new ActionSlide(R.drawable.ic_lock_fill_black_24dp, R.string.the_feature_is_on, null, 0, ContentPosition.ATTENTION, new SwitchToggleFirst(this), null, 0, null, null, 972);
        } else {
            slide = new ActionSlide(R.drawable.ic_lock_fill_black_24dp, R.string.the_feature_is_off, null, 0, ContentPosition.CONTENT_PLAIN, new SwitchToggleSecond(this), null, 0, null, null, 972);
        }

        controller.bindViewHolder(holder, slide);
        // Keeps the other-app details row in step with the switch; the row is hidden while the
        // switch is off.
        this.updateOtherAppDetails();
    }

    /**
     * status.getFirst() tells whether biometrics are usable and getSecond() is passed as the
     * slide's text resource; for example, a false first value binds the error icon in attention
     * style, and tapping the card opens the system settings screen.
     */
    public final void showBiometricStatus(Pair<Boolean, Integer> status) {
        PlainCardDelegate controller = this.component0ViewController;
        // The holder from disclaimerLazy wraps the lock explanation frame, so this card lands in
        // the same slot that updateLockSelection and disableLock hide.
        controller.bindViewHolder((PlainIconViewHolder) this.disclaimerLazy.getValue(), new ActionSlide(status.getFirst() ? R.drawable.ic_baseline_fingerprint_black_24dp : R.drawable.ic_exclamation_error_24dp, status.getSecond(), null, 0, status.getFirst() ? ContentPosition.CONTENT : ContentPosition.ATTENTION,
                (activity) -> {
                    // Biometrics are not set up: send the user to the system settings
                    if (!status.getFirst()) {
                        BaseActivity settingsActivity = this.getBaseActivity();
                        settingsActivity.startActivity(new Intent("android.settings.SETTINGS"));
                    }
                    return Unit.INSTANCE;
                }, null, 0, null, null, 972));
        FrameLayout info0Tuple = this.views.lockExplanation.info0Tuple;
        // 0 is View.VISIBLE; the card is shown after binding whether the status is good or not.
        info0Tuple.setVisibility(0);
    }

    /**
     * Static so outside listener classes can start the prompt; the result goes to
     * LockResultSetupHandler, not to the handler used in onViewCreated to verify an existing lock.
     */
    public static final void authenticateBiometric(AppWelleVexFragment fragment) {
        BiometricLockManager lockManager = fragment.biometricLockManager;
        lockManager.authenticate(fragment, R.string.please_authenticate_to_change_settings, new LockResultSetupHandler(fragment));
    }

    /**
     * Holder over views.lockExplanation.info0Tuple, built on first use; that first use must follow
     * view binding because the factory reads views.
     */
    public final Lazy disclaimerLazy = CoroutineUtils.lazy(new Info0TupleFactory());

    public final void updateSelectedApps() {
        ManyDrawablesImageView manyDrawablesImageView;
        View selectedAppsParent;
        // Empty list: switch off, card collapsed with the select prompt, row hidden, and nothing
        // saved in this branch. Non-empty: card expanded with the locked label, icons shown, and
        // the config saved.
        if (this.apps.isEmpty()) {
            SwitchCompat onOffSwitch = this.views.onOffSwitch;
            onOffSwitch.setChecked(false);
            IconTextContentModel model = this.selectableAppsModel;
            model.expanded = false;
            model.spacing = R.string.select_apps;
            selectedAppsParent = this.views.selectedAppsParent;
            selectedAppsParent.setVisibility(8);
        } else {
            IconTextContentModel model = this.selectableAppsModel;
            model.expanded = true;
            model.spacing = R.string.locked_apps;
            manyDrawablesImageView = this.views.drawablesImage;
            manyDrawablesImageView.setImages(this.apps);
            selectedAppsParent = this.views.selectedAppsParent;
            selectedAppsParent.setVisibility(0);
            this.saveLockConfig();
        }

        SelectableCardDelegate controller = this.selectableViewController;
        // Rebinds in both branches so the card shows the model fields just changed.
        controller.bindViewHolder(this.selectableViewHolder, this.selectableAppsModel);
    }

    public final void saveLockConfig() {
        // The log line is written only when logging is on and a writer exists; a failing write
        // goes to Logger2.logError and does not stop the save.
        if (Logger2.enabled) {
            try {
                FileWriter writer = Logger2.writer;
                if (writer != null) {
                    writer.write(System.currentTimeMillis() + " AppWelleVexFragment :: Saving Privacy lock Config\n");
                }
            } catch (Exception e) {
                Logger2.logError(Logger2.INSTANCE, e, null, false, 6);
            }
        }
        AppWelleVexManager lockManager = this.appWelleVexManager;
        CompoundButton compoundButton = this.views.onOffSwitch;
        boolean isLockSwitchChecked = compoundButton.isChecked();
        // Reading this builds the other-app details item on first use, from the stored setting.
        ListItem2<Object> otherAppDetails = this.getOtherAppDetailsModel();
        boolean otherApps = otherAppDetails.checked;
        // Saves the switch state, the other-app toggle, the current lock and the app list in one
        // call, so all four must be current before this runs.
        lockManager.save(isLockSwitchChecked, otherApps, this.lock, this.apps);
    }

    public static final void showAppPicker(AppWelleVexFragment fragment) {
        // The current list is handed to the picker, and AppListCallback receives its outcome.
        List<InstalledApp> selectedApps = fragment.apps;
        AppListCallback callback = new AppListCallback(fragment);
        AppPickerDialog dialog = new AppPickerDialog(selectedApps, 0, callback);
        dialog.show(fragment.getBaseActivity().getSupportFragmentManager(), "picker");
    }

    public final void showExplainerIfNeeded() {
        BooleanHelper helper = this.booleanHelper;
        // Flag bit 13 is set before launching, so the explainer shows at most once as long as the
        // flag is kept.
        if (!helper.isBitSet(13)) {
            helper = this.booleanHelper;
            helper.setBitValue(true, 13);
            FeatureExplainerLauncher launcher = FeatureExplainerLauncher.INSTANCE;
            FEATURES feature = FEATURES.APP_PRIVACY_LOCK_FEATURE;
            BaseActivity activity = this.getBaseActivity();
            launcher.showFeatureExplainer(feature, activity, this.booleanHelper, this.explainerModelFactory);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LockType lockType = this.lock;
        // Biometric is re-checked on each resume, which also covers coming back from the system
        // settings opened by the status card.
        if (lockType == LockType.LOCK_TYPE_BIOMETRIC) {
            refreshBiometricLock();
        } else if (lockType.isValid()) {
            updateLockSelection(this.lock);
        } else {
            // With no valid lock, nothing may stay checked and the switch is forced off.
            clearLockTypeChecks();
            SwitchCompat onOffSwitch = this.views.onOffSwitch;
            onOffSwitch.setChecked(false);
        }
    }

    public final void refreshBiometricLock() {
        BiometricLockManager lockManager = this.biometricLockManager;
        Pair<Boolean, Integer> status = lockManager.getStatus();
        // Usable: lock becomes biometric and its value becomes Yes; value lives on the enum
        // constant, so the change is seen wherever LOCK_TYPE_BIOMETRIC is read. Not usable: a
        // message, then disableLock, then the status card, which must come last because
        // disableLock hides that frame.
        if (status.getFirst()) {
            LockType biometric = LockType.LOCK_TYPE_BIOMETRIC;
            this.lock = biometric;
            biometric.value = "Yes";
            this.saveLockConfig();
            this.updateLockSelection(biometric);
        } else {
            this.showMessageRes(R.string.lock_not_configured);
            this.disableLock();
            this.showBiometricStatus(status);
        }
    }

    public final void updateOtherAppDetails() {
        View contentParentFrameLayout = this.views.lockOtherAppDetails.contentParentFrameLayout;
        CompoundButton onOffSwitch = this.views.onOffSwitch;
        boolean checked = onOffSwitch.isChecked();
        // Switch off hides the row; switch on builds a new holder over the row layout and binds
        // the details item before showing it.
        if (!checked) {
            contentParentFrameLayout.setVisibility(8);
        } else {
            PermissionContentModel controller = this.checkableViewController;
            ConstraintLayout contentParentConsLay = this.views.lockOtherAppDetails.contentParentConsLay;
            RecyclerView.ViewHolder viewHolder = controller.createViewHolder(contentParentConsLay);
            PermissionContentModel contentModel = this.checkableViewController;
            ListItem2<Object> otherAppDetails = this.getOtherAppDetailsModel();
            contentModel.bindViewHolder(viewHolder, otherAppDetails);
            contentParentFrameLayout.setVisibility(0);
        }
    }

    @Override
    public void releaseViews() {
        // Empties the cache but keeps the map; it may still be null if no lookup ever ran.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks up views of the fragment's root view once and caches them by id
    public View findViewCached(int viewId) {
        // The map is created on first lookup, so releaseViews and onDestroyView must allow it to
        // be null.
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View cached = (View) viewCache.get(viewId);
        if (cached == null) {
            View rootView = getView();
            // Without a root view nothing is cached and null is returned.
            if (rootView == null) {
                return null;
            }
            cached = rootView.findViewById(viewId);
            // A null lookup result is stored too, but a stored null reads back as missing, so the
            // next call searches again.
            viewCache.put(viewId, cached);
        }

        return cached;
    }

    final class OtherAppDetailsFactory extends Lambda<ListItem2<Object>> implements Function0<ListItem2<Object>> {
        OtherAppDetailsFactory() {
            super(0);
        }

        @Override
        public ListItem2<Object> invoke() {
            AppWelleVexManager lockManager = AppWelleVexFragment.this.appWelleVexManager;
            // The checked state comes from the stored settings at the moment of first access;
            // later changes go through SettingFlagSetter, which gets a reference back to this
            // fragment.
            boolean otherAppDetailsLocked = lockManager.getSettings().isOtherAppDetailsLocked();
            SettingFlagSetter listener = new SettingFlagSetter(new AppLockFragmentRef(AppWelleVexFragment.this));
            return new ListItem2<>(0, R.string.stop_others_to_uninstall_good_app,
                    R.string.app_privacy_lock_other_apps_lock_info, otherAppDetailsLocked,
                    true, Boolean.FALSE, listener, ContentPosition.CONTENT_PLAIN, ContentPosition.ATTENTION, null, null, null, null, false, 15872);
        }
    }

    private final class Info0TupleFactory extends Lambda<PlainIconViewHolder> implements Function0<PlainIconViewHolder> {
        Info0TupleFactory() {
            super(0);
        }

        @Override
        public PlainIconViewHolder invoke() {
            // Reads views, so invoking this before onViewCreated binds them throws a
            // NullPointerException.
            FrameLayout info0Tuple = AppWelleVexFragment.this.views.lockExplanation.info0Tuple;
            return new PlainIconViewHolder(info0Tuple);
        }
    }


    /**
     * The bound views; listeners outside the fragment read them through this. Throws before the
     * views are bound.
     */
    public static MainScreenBinding2 getViews(AppWelleVexFragment fragment) {
        // A missing binding throws UninitializedPropertyAccessException naming views; the throw
        // null after it is never reached.
        MainScreenBinding2 binding = fragment.views;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        return binding;
    }
}
