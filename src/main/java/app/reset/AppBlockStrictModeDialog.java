/*
 * Dialog fragment that edits the app blocker's lock mode through four rows: an on/off switch, a
 * terms switch, a PIN row and an info row. onViewCreated binds the views and runs the presenter
 * injection, then renders each row from the AppBlockStrictModeConfig that appBlockManager
 * supplies. Each user action changes that one shared config object, re-renders the rows it affects
 * and saves the config with saveConfig. The switch listeners set an order: a PIN must exist before
 * the terms can be accepted. The mode turns on only after the terms are accepted, the permission
 * request returns true and the user has the feature, and turning the mode off also clears the
 * terms.
 */
package app.reset;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.blocker.AppNotifBlockerManager;
import app.base.CoroutineUtils;
import app.navigation2.ActivityNavigator;
import app.lock.PinSetupDialog;
import app.ui.adapter.ComponentOneItem;
import app.ui.adapter.PermissionContentModel;
import app.ui.adapter.PlainCardDelegate;
import app.ui.binding.ButtonPanelBinding2;
import app.ui.binding.InfoTupleBinding;
import app.ui.binding.OnOffItemBinding;
import app.ui.binding.TermsItemBinding;
import app.ui.dialog.FeatureDialogFragment;
import app.image.PermissionManager;
import app.model.ContentPosition;
import app.model.ListItem2;
import app.model.LayoutType;
import app.model.RichCardItem;
import app.model.TextStyle;

import com.google.android.material.button.MaterialButton;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.features.blocker.AppBlockStrictModeConfig;
import in.velmevia.besuccessful.other.FEATURES;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppBlockStrictModeDialog extends FeatureDialogFragment {
    /**
     * Builds, on first use, the ComponentOneItem binder that renders the info row and the PIN row.
     */
    public final Lazy binderLazy;
    /**
     * Holds the config taken from appBlockManager on the first getConfig call; every later call
     * returns that same object, so edits made through any getter add up on it until saveConfig
     * stores them.
     */
    public final Lazy configLazy;
    public final Lazy helperLazy;
    /**
     * One adapter serves both the on/off row and the terms row; each bind creates a fresh view
     * holder over its target layout.
     */
    public final PermissionContentModel adapter;

    public static final int NO_THEME;

    static {
        NO_THEME = 0;
    }

    /**
     * Null until onViewCreated binds it; every update and bind method below reads it, so none of
     * them may run before then.
     */
    public ButtonPanelBinding2 views;

    /**
     * getConfig and saveConfig read this field, and both throw
     * UninitializedPropertyAccessException while it is null.
     */
    public AppNotifBlockerManager appBlockManager;

    /**
     * Read only when the mode is being turned on with the terms already accepted; if it is null at
     * that point, UninitializedPropertyAccessException is thrown.
     */
    public PermissionManager permissionHelper;

    public AppBlockStrictModeDialog() {
        super(R.layout.app_block_strictmode_config_layout, 2, true, "AppBlockerStrictModeConfigDialogFragment", FEATURES.APP_BLOCKER);
        final class HelperFactory extends Lambda<PlainCardDelegate> implements Function0<PlainCardDelegate> {
            HelperFactory() {
                super(0);
            }

            @Override
            public final PlainCardDelegate invoke() {
                AppBlockStrictModeDialog dialog2 = AppBlockStrictModeDialog.this;
                BaseActivity activity = dialog2.getBaseActivity();
                return new PlainCardDelegate(activity);
            }
        }
        this.helperLazy = CoroutineUtils.lazy(new HelperFactory());
        final class ActionHelperFactory extends Lambda<ComponentOneItem> implements Function0<ComponentOneItem> {
            ActionHelperFactory() {
                super(0);
            }

            @Override
            public final ComponentOneItem invoke() {
                Object companion = ComponentOneItem.Companion;
                FeatureDialogFragment dialog = AppBlockStrictModeDialog.this;
                BaseActivity activity = dialog.getBaseActivity();
                return new ComponentOneItem(activity, null, 2);
            }
        }
        this.binderLazy = CoroutineUtils.lazy(new ActionHelperFactory());
        this.adapter = new PermissionContentModel(null, null);
        final class ConfigFactory extends Lambda<AppBlockStrictModeConfig> implements Function0<AppBlockStrictModeConfig> {
            ConfigFactory() {
                super(0);
            }

            @Override
            public final AppBlockStrictModeConfig invoke() {
                // This is resolved on the first getConfig call, not at construction, so
                // appBlockManager only has to be set by then.
                AppNotifBlockerManager manager2 = AppBlockStrictModeDialog.this.appBlockManager;
                if (manager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appBlockManager");
                    throw null;
                }
                return manager2.strictModeConfig;
            }
        }
        this.configLazy = CoroutineUtils.lazy(new ConfigFactory());
    }

    public final ComponentOneItem getBinder() {
        return (ComponentOneItem) this.binderLazy.getValue();
    }

    public final AppBlockStrictModeConfig getConfig() {
        return (AppBlockStrictModeConfig) this.configLazy.getValue();
    }

    /**
     * Stores the current shared config object; the listeners below call it after each change they
     * make.
     */
    public final void saveConfig() {
        AppNotifBlockerManager manager2 = this.appBlockManager;
        if (manager2 != null) {
            manager2.saveStrictModeConfig(getConfig());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appBlockManager");
            throw null;
        }
    }

    /**
     * Opens a PIN setup dialog with this dialog's theme. When the dialog reports a non-null code,
     * the code is stored, the PIN row is re-rendered and the config is saved, in that order. A
     * null code changes nothing, and entering a code never turns the mode on by itself.
     */
    public final void showLockCodeDialog() {
        FragmentActivity activity2 = this.getBaseActivity();
        int themeId = this.getThemeId();
        final class LockCodeListener extends Lambda<Unit> implements Function1<String, Unit> {
            LockCodeListener() {
                super(1);
            }

            @Override
            public Unit invoke(String code) {
                if (code != null) {
                    AppBlockStrictModeDialog.this.getConfig().setLockCode(code);
                    AppBlockStrictModeDialog.this.updateConfigureLockItem();
                    AppBlockStrictModeDialog.this.saveConfig();
                }
                return Unit.INSTANCE;
            }
        }
        LockCodeListener listener = new LockCodeListener();
        PinSetupDialog pinDialog = new PinSetupDialog();
        pinDialog.listener = listener;
        Bundle bundle = new Bundle();
        bundle.putInt("theme_id", themeId);
        pinDialog.setArguments(bundle);
        pinDialog.show(activity2.getSupportFragmentManager(), "NumberLockDialogFragment");
    }

    /**
     * Renders the PIN row from the stored code. An empty code shows the set-up prompt with the
     * CONTENT position; a non-empty code shows the configured subheading, formatted with the code
     * itself.
     */
    public final void updateConfigureLockItem() {
        RichCardItem item;
        // True when no lock code is stored yet.
        if ((getConfig().getLockCode().length() == 0 ? 1 : 0) != 0) {
            ContentPosition position = ContentPosition.CONTENT;
            item = new RichCardItem(R.drawable.ic_lock_fill_black_24dp, R.string.set_up_pin, R.string.tap_to_configure, null, null, 0, 0, position, null, null, null, 0.0f, 0, null, null, false, 65400);
        } else {
            String string2 = getBaseActivity().getString(R.string.app_block_lock_mode_configured_subheading, new Object[]{getConfig().getLockCode()});
            ContentPosition position2 = ContentPosition.CONTENT_PLAIN;
            item = new RichCardItem(R.drawable.ic_lock_fill_black_24dp, R.string.set_up_pin, 0, null, string2, 0, 0, position2, null, null, null, 0.0f, 0, null, null, false, 65384);
        }
        ComponentOneItem binder2 = getBinder();
        ComponentOneItem binder3 = getBinder();
        FrameLayout frame = this.views.configureLock.info0Tuple;
        // Each call creates a new view holder over the same frame and attaches the click handler
        // again, so tapping the row always reopens the PIN dialog.
        binder2.bindViewHolder(binder3.createViewHolder(frame), item);
        views.configureLock.info0Tuple.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppBlockStrictModeDialog.this.showLockCodeDialog();
            }
        });
    }

    /**
     * Renders the on/off row from config.isOn, attaches the toggle listener, then matches the
     * visibility of the details text to the stored state.
     */
    public final void bindOnOffComponent() {
        PermissionContentModel adapter2 = this.adapter;
        ConstraintLayout layout2 = views.onOffComponent0.contentParentConsLay;
        RecyclerView.ViewHolder holder = adapter2.createViewHolder(layout2);
        final class OnOffToggleListener extends Lambda<Unit> implements Function2<Boolean, Object, Unit> {
            OnOffToggleListener() {
                super(2);
            }

            @Override
            public Unit invoke(Boolean value, Object unused) {
                boolean isEnabled = value;
                // Equal values return at once, so a callback that repeats the current state, such
                // as one fired while rebinding, changes nothing.
                if (getConfig().isOn() != isEnabled) {
                    if (isEnabled) {
                        AppBlockStrictModeConfig config = getConfig();
                        // Despite its name, this holds the value the mode will be set to; it stays
                        // false unless every check below passes.
                        boolean permissionLacking = false;
                        int messageId = 0;
                        // Order of checks: a missing PIN is handled before unaccepted terms.
                        // Example: with no PIN and the terms off, the user gets the PIN dialog and
                        // the configure_lock toast, not the terms toast.
                        if ((getConfig().getLockCode().length() == 0 ? 1 : 0) != 0) {
                            showLockCodeDialog();
                            messageId = R.string.configure_lock;
                            showToast(messageId);
                        } else if (getConfig().getTerms()) {
                            ActivityNavigator navigator = ActivityNavigator.INSTANCE;
                            BaseActivity activity = getBaseActivity();
                            FEATURES features = FEATURES.APP_BLOCKER;
                            int theme = features.getTheme();
                            PermissionManager permissionHelper2 = permissionHelper;
                            if (permissionHelper2 != null) {
                                // Requests the missing permissions for ids 1 and 3 with the app
                                // blocker theme; only a true result moves on to the feature check.
                                if (ActivityNavigator.requestMissingPermissions$default(navigator, activity, theme, permissionHelper2, new Integer[]{1, 3}, null, 16)) {
                                    // Even when the call returns true, a user without the feature
                                    // gets the upgrade dialog and the mode stays off.
                                    if (AppBlockStrictModeDialog.this.getUser().hasFeature(features)) {
                                        permissionLacking = true;
                                    } else {
                                        AppBlockStrictModeDialog.this.getBaseActivity().showUpgradeDialog(features, R.string.parental_lock_free_trial);
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
                                throw null;
                            }
                        } else {
                            messageId = R.string.please_accept_terms;
                            showToast(messageId);
                        }
                        // Applied even when a check failed, so a refused enable writes false and
                        // logs parental_lock_off.
                        config.setOn(permissionLacking);
                        getAdHolder().logEvent(getConfig().isOn() ? "parental_lock_on" : "parental_lock_off");
                        saveConfig();
                    } else {
                        // Turning the mode off also withdraws the terms, so turning it on again
                        // means accepting them again; the terms row is re-rendered to match.
                        getConfig().setOn(false);
                        getConfig().setTerms(false);
                        bindTermsComponent();
                        saveConfig();
                    }
                    // Re-rendering the on/off row shows the stored state, so a switch the user
                    // flipped on snaps back to off when enabling was refused.
                    updateLockDetails();
                    bindOnOffComponent();
                }
                return Unit.INSTANCE;
            }
        }
        int icon = R.drawable.ic_lock_fill_black_24dp;
        int title = getConfig().isOn() ? R.string.lock_mode_is_on : R.string.lock_mode_is_off;
        boolean checked = getConfig().isOn();
        ListItem2 item = new ListItem2<>(icon, title, 0, checked, true, Boolean.TRUE, new OnOffToggleListener(), ContentPosition.CONTENT_PLAIN, ContentPosition.ATTENTION, LayoutType.LAYOUT_2, null, null, null, false, 15360);
        this.adapter.bindViewHolder(holder, item);
        updateLockDetails();
    }

    /**
     * Renders the terms row from config.getTerms with its toggle listener. That listener changes
     * only the terms flag and, when the terms are dropped, the on flag.
     */
    public final void bindTermsComponent() {
        PermissionContentModel adapter2 = this.adapter;
        ConstraintLayout layout2 = views.terms.contentParentConsLay;
        RecyclerView.ViewHolder holder = adapter2.createViewHolder(layout2);
        final class TermsToggleListener extends Lambda<Unit> implements Function2<Boolean, Object, Unit> {
            TermsToggleListener() {
                super(2);
            }

            @Override
            public Unit invoke(Boolean value, Object unused) {
                boolean isEnabled = value;
                if (isEnabled != getConfig().getTerms()) {
                    // The change is accepted when switching off or when a PIN exists. Example:
                    // with an empty code and isEnabled true, control reaches the else branch, the
                    // PIN dialog opens and the terms stay false.
                    if (!isEnabled || (getConfig().getLockCode().length() != 0 ? 0 : 1) == 0) {
                        getConfig().setTerms(isEnabled);
                    } else {
                        showLockCodeDialog();
                        showToast(R.string.configure_lock);
                        getConfig().setTerms(false);
                    }
                    // Withdrawing the terms while the mode is on also turns the mode off and
                    // re-renders that row, so the mode can be on only while the terms are
                    // accepted.
                    if (!isEnabled && getConfig().isOn()) {
                        getConfig().setOn(false);
                        bindOnOffComponent();
                    }
                    // Rebinds so the switch shows the stored value, for example back to off after
                    // a refused accept.
                    bindTermsComponent();
                    saveConfig();
                }
                return Unit.INSTANCE;
            }
        }
        int icon = R.drawable.ic_baseline_terms_black_24dp;
        ListItem2 item = new ListItem2<>(icon, R.string.terms, R.string.lock_mode_app_block_terms, getConfig().getTerms(), true, Boolean.TRUE, new TermsToggleListener(), ContentPosition.CONTENT_PLAIN, ContentPosition.ATTENTION, LayoutType.LAYOUT_1, null, null, null, false, 15360);
        this.adapter.bindViewHolder(holder, item);
    }

    /**
     * The lock details text is visible only while the mode is on.
     */
    public final void updateLockDetails() {
        View findViewById = views.lockOtherAppDetailsTv;
        findViewById.setVisibility(getConfig().isOn() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void releaseBindings() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Each lookup first stores its ID in i, so when a required child is missing, control
        // leaves the nested checks with i naming that view. Example: with no on_off_component_0
        // child, i is R.id.on_off_component_0 and the exception below names it.
        View findViewById = view.findViewById(R.id.content_parent_cons_lay);
        int i = R.id.close_cta;
        MaterialButton closeCta = (MaterialButton) findViewById.findViewById(R.id.close_cta);
        if (closeCta != null) {
            i = R.id.configure_lock;
            View configureLockView = findViewById.findViewById(R.id.configure_lock);
            if (configureLockView != null) {
                InfoTupleBinding configureLock = InfoTupleBinding.bind(configureLockView);
                ConstraintLayout layout = (ConstraintLayout) findViewById;
                i = R.id.lock_other_app_details_tv;
                TextView detailsTv = (TextView) findViewById.findViewById(R.id.lock_other_app_details_tv);
                if (detailsTv != null) {
                    i = R.id.on_off_component_0;
                    View onOffView = findViewById.findViewById(R.id.on_off_component_0);
                    if (onOffView != null) {
                        OnOffItemBinding onOffComponent0 = OnOffItemBinding.bind(onOffView);
                        i = R.id.terms;
                        View termsView = findViewById.findViewById(R.id.terms);
                        if (termsView != null) {
                            TermsItemBinding terms = TermsItemBinding.bind(termsView);
                            i = R.id.what_is_strict_mode;
                            View whatIsView = findViewById.findViewById(R.id.what_is_strict_mode);
                            if (whatIsView != null) {
                                InfoTupleBinding whatIsStrictMode = InfoTupleBinding.bind(whatIsView);
                                this.views = new ButtonPanelBinding2(layout, closeCta, configureLock, layout, detailsTv, onOffComponent0, terms, whatIsStrictMode);
                                // Runs before the first getConfig call below, which throws if
                                // appBlockManager is still null.
                                getPresenter().injectAppBlockStrictModeDialog(this);
                                ComponentOneItem binder = getBinder();
                                ComponentOneItem binder2 = getBinder();
                                FrameLayout frame = this.views.whatIsStrictMode.info0Tuple;
                                binder.bindViewHolder(binder2.createViewHolder(frame),
                                        new RichCardItem(R.drawable.ic_info_accent_24dp, R.string.what_is_lock_mode,
                                                R.string.tap_here_for_details, null, null, 0, 0,
                                                ContentPosition.CONTENT_PLAIN, null, null, null, 0.0f, 0, null,
                                                TextStyle.ACCENT, false, 49016));
                                this.views.whatIsStrictMode.info0Tuple.setOnClickListener(new LockInfoClickListener(this));
                                // Rendering order is the PIN row, then the on/off row (which also
                                // sets the details visibility), then the terms row; all of them
                                // need the views set above.
                                updateConfigureLockItem();
                                bindOnOffComponent();
                                bindTermsComponent();
                                this.views.closeCta.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        FeatureDialogFragment dialog = AppBlockStrictModeDialog.this;
                                        dialog.closeDialog();
                                    }
                                });
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view was not found; getResourceName turns i into the
        // resource name used in the message.
        String resourceName = findViewById.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
