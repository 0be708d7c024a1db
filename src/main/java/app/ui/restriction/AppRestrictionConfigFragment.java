/*
 * Creates or edits an app restriction. The user picks apps and a block configuration type, sets
 * days or a time range, chooses whether to block app launches, notifications or both, and saves.
 * onViewCreated builds four controllers: the app picker, day selector, date-time range and slider.
 * It seeds the view model's model LiveData with restrictionModel, and fragment arguments may start
 * loading a saved restriction or package group. RestrictionModelObserver swaps in each emitted
 * model, and refreshControllers passes it to the controllers. Both clickable views route to
 * handleClick, which validates the input, requests missing permissions and launches the save in
 * the view model's scope.
 */
package app.ui.restriction;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.ads.InstalledAppCache;
import app.alarm.data.AppPackages;
import app.alarm.data.RestrictionModel;
import app.base.CoroutineUtils;
import app.image.PermissionManager;
import app.image.PreparationIdle;
import app.model.ContentPosition;
import app.model.InstalledApp;
import app.model.PackageRestrictionModel;
import app.model.RichCardItem;
import app.navigation2.ActivityNavigator;
import app.restriction.ui.AppPickerView;
import app.restriction.ui.DaySelectorView;
import app.restriction.ui.DateTimeRangeView;
import app.restriction.ui.RestrictionSliderController;
import app.ui.adapter.ComponentOneItem;
import app.ui.adapter.SubheadingViewHolder;
import app.ui.base.BaseFragment;
import app.blockconfig.Configuration;
import app.blockconfig.RestrictType;
import app.blockconfig.RestrictTypePickerDialog;

import com.google.android.material.button.MaterialButton;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppRestrictionConfigFragment extends BaseFragment {
    /**
     * Sentinel meaning "no id": a packages_id or model id equal to this is treated as absent.
     */
    public static final int unsetValue = 0;
    /**
     * Built in onViewCreated before the other controllers, because the date-time range and slider
     * controllers take it as a dependency; the save path reads the selection from it.
     */
    public AppPickerView appSelectViewController;
    /**
     * Receives the current restrictionModel on every refreshControllers call and validates the
     * time range for configuration types that need one.
     */
    public DateTimeRangeView dateTimeRangeViewController;
    /**
     * Receives the current restrictionModel through setRestriction and validates the chosen days
     * for configuration types that need them.
     */
    public DaySelectorView daySelectViewController;
    /**
     * Supplied by injectAppRestrictionConfigFragment and used only to resolve an app_package
     * argument to an InstalledApp.
     */
    public InstalledAppCache installedAppCache;
    /**
     * Supplied by injection and passed to ActivityNavigator when permissions are requested on
     * save; a null value there throws.
     */
    public PermissionManager permissionHelper;
    public RestrictionSliderController seekbarBasedViewController;
    /**
     * Supplied by injection; every read throws UninitializedPropertyAccessException if it is still
     * null.
     */
    public RestrictionConfigViewModel viewModel;
    /**
     * Created lazily by findCachedView and cleared in releaseViews and onDestroyView, so lookups
     * do not return views from a destroyed hierarchy.
     */
    public HashMap viewCache;
    /**
     * The restriction being edited. It starts as a fresh model and is replaced whenever
     * RestrictionModelObserver receives one. The controllers keep their own reference to it, so
     * refreshControllers must run after each replacement.
     */
    public RestrictionModel restrictionModel = new RestrictionModel();
    /**
     * Feeds a loaded package group into the app picker; loadRestriction registers it against the
     * view model's appSelection.
     */
    public final Observer<AppPackages> appPackagesObserver = new Observer() {
        @Override // androidx.lifecycle.Observer
        public void onChanged(Object obj) {
            AppPackages appPackages = (AppPackages) obj;
            // Null emissions are ignored and leave the picker as it is.
            if (appPackages != null) {
                AppPickerView appPickerView = AppRestrictionConfigFragment.this.appSelectViewController;
                if (appPickerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appSelectViewController");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(appPackages, "value");
                // The selection is stored first, then the rename field shows the group name, then
                // the picker redraws the chosen items.
                appPickerView.selection = appPackages;
                appPickerView.getRenameEdit().setText(appPackages.getGroupName());
                appPickerView.updateSelection(appPackages.items);
            }
        }
    };

    public AppRestrictionConfigFragment() {
        super(R.layout.fragment_create_new_restriction, "AppRestrictionConfigFragment", FEATURES.APP_BLOCKER);
    }

    /**
     * Gives the current restrictionModel to the slider, the date-time range and the day selector,
     * and makes each one redraw. The controllers were built with the model that existed in
     * onViewCreated. Without this call they would keep editing an object the fragment no longer
     * saves. It throws if called before onViewCreated has built the controllers.
     */
    public final void refreshControllers() {
        RestrictionSliderController restrictionSliderController = this.seekbarBasedViewController;
        if (restrictionSliderController != null) {
            RestrictionModel restrictionModel2 = this.restrictionModel;
            Objects.requireNonNull(restrictionSliderController);
            Intrinsics.checkNotNullParameter(restrictionModel2, "restrictionModel");
            restrictionSliderController.restrictionModel = restrictionModel2;
            // The slider is assigned the model first and then redrawn, so the redraw reads the new
            // values.
            restrictionSliderController.refreshSeekBar();
            DateTimeRangeView dateTimeRangeView = this.dateTimeRangeViewController;
            if (dateTimeRangeView != null) {
                RestrictionModel restrictionModel3 = this.restrictionModel;
                Objects.requireNonNull(dateTimeRangeView);
                Intrinsics.checkNotNullParameter(restrictionModel3, "restrictionModel");
                dateTimeRangeView.restriction = restrictionModel3;
                dateTimeRangeView.refresh();
                DaySelectorView daySelectorView = this.daySelectViewController;
                if (daySelectorView != null) {
                    // The day selector takes the model through a setter rather than a field
                    // assignment followed by a refresh.
                    daySelectorView.setRestriction(this.restrictionModel);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("daySelectViewController");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dateTimeRangeViewController");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("seekbarBasedViewController");
            throw null;
        }
    }

    @Override
    public void releaseViews() {
        // Only the entries are dropped; the map itself is kept and refilled on demand.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the base teardown, so the next view hierarchy starts with
        // fresh lookups.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Must run first: installedAppCache, permissionHelper and viewModel are read later in this
        // method or when views are clicked.
        getComponent().injectAppRestrictionConfigFragment(this);
        Object companion = ComponentOneItem.Companion;
        // Fills the info header at info_1_tuple with an icon, a title and a steps text; the other
        // RichCardItem arguments are passed as they stand.
        ComponentOneItem componentOneItem = new ComponentOneItem(getBaseActivity(), null, 2);
        View findViewById = view.findViewById(R.id.info_1_tuple);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.info_1_tuple)");
        componentOneItem.bindViewHolder(new SubheadingViewHolder(findViewById), new RichCardItem(R.drawable.ic_info_accent_24dp, R.string.restrict_distracting_apps, R.string.restrict_distracting_apps_steps, null, null, 0, 0, ContentPosition.ATTENTION, null, null, null, 0.0f, 0, null, null, false, 65400));
        // The root view already exists during onViewCreated, so findCachedView returns the heading
        // here rather than null.
        TextView textView = (TextView) findCachedView(R.id.block_configuration_type_heading);
        // Function reference to handleClick, used by the configuration heading
        final class HeadingClickHandler extends app.base.FunctionReferenceLambda implements Function1 {
            /**
             * The bound receiver is this fragment. invoke casts it back and passes the clicked
             * view to handleClick, which decides what to do from the view id.
             */
            public HeadingClickHandler(AppRestrictionConfigFragment fragment) {
                super(1, fragment, AppRestrictionConfigFragment.class, "onClick", "onClick(Landroid/view/View;)V", 0);
            }

            @Override
            public Object invoke(Object obj) {
                View clickedView = (View) obj;
                Intrinsics.checkNotNullParameter(clickedView, "p1");
                AppRestrictionConfigFragment.handleClick((AppRestrictionConfigFragment) receiver, clickedView);
                return kotlin.Unit.INSTANCE;
            }
        }
        HeadingClickHandler headingClickHandler = new HeadingClickHandler(this);
        // FunctionClickListener turns the Kotlin function into a View.OnClickListener.
        textView.setOnClickListener(new FunctionClickListener(headingClickHandler));
        MaterialButton materialButton = (MaterialButton) findCachedView(R.id.save);
        // Function reference to handleClick, used by the save button
        final class SaveClickHandler extends app.base.FunctionReferenceLambda implements Function1 {
            /**
             * Same as HeadingClickHandler; handleClick tells the save button from the heading only
             * by the view id.
             */
            public SaveClickHandler(AppRestrictionConfigFragment fragment) {
                super(1, fragment, AppRestrictionConfigFragment.class, "onClick", "onClick(Landroid/view/View;)V", 0);
            }

            @Override
            public Object invoke(Object obj) {
                View clickedView = (View) obj;
                Intrinsics.checkNotNullParameter(clickedView, "p1");
                AppRestrictionConfigFragment.handleClick((AppRestrictionConfigFragment) receiver, clickedView);
                return kotlin.Unit.INSTANCE;
            }
        }
        SaveClickHandler saveClickHandler = new SaveClickHandler(this);
        materialButton.setOnClickListener(new FunctionClickListener(saveClickHandler));
        FragmentManager supportFragmentManager = getBaseActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "baseActivity.supportFragmentManager");
        // The support FragmentManager comes from the host activity, not from this fragment's child
        // manager.
        this.appSelectViewController = new AppPickerView(view, supportFragmentManager);
        // The day selector starts with the current restrictionModel; later models reach it through
        // refreshControllers.
        this.daySelectViewController = new DaySelectorView(getBaseActivity(), view, this.restrictionModel);
        BaseActivity baseActivity = getBaseActivity();
        AppPickerView appPickerView = this.appSelectViewController;
        if (appPickerView != null) {
            this.dateTimeRangeViewController = new DateTimeRangeView(baseActivity, view, appPickerView, this.restrictionModel);
            AppPickerView appPickerView2 = this.appSelectViewController;
            if (appPickerView2 != null) {
                this.seekbarBasedViewController = new RestrictionSliderController(view, appPickerView2, this.restrictionModel);
                // The arguments choose the starting app selection. A non-zero packages_id loads
                // that saved package group. Otherwise, an app_package name preselects that single
                // app. Example: packages_id 0 and an installed package name put just that app in
                // the picker, while a name missing from installedAppCache picks nothing.
                Bundle bundle2 = getArguments();
                if (bundle2 != null) {
                    // Bundle.getLong returns 0 for a missing key, so a missing packages_id behaves
                    // like an unset one and takes the app_package branch.
                    if (bundle2.getLong("packages_id") != ((long) unsetValue)) {
                        loadRestriction(bundle2.getLong("packages_id"));
                    } else {
                        String string = bundle2.getString("app_package");
                        if (string != null) {
                            InstalledAppCache installedAppCache2 = this.installedAppCache;
                            if (installedAppCache2 != null) {
                                Intrinsics.checkNotNullExpressionValue(string, "it");
                                InstalledApp appByPackage = installedAppCache2.getAppByPackage(string);
                                if (appByPackage != null) {
                                    AppPickerView appPickerView3 = this.appSelectViewController;
                                    if (appPickerView3 != null) {
                                        // Goes through onAppsPicked, the same entry point as a
                                        // manual pick, as a one-element mutable list.
                                        appPickerView3.onAppsPicked(kotlin.collections.CollectionsKt.mutableListOf(new InstalledApp[]{appByPackage}));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("appSelectViewController");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("installedAppCache");
                                throw null;
                            }
                        }
                    }
                }
                Bundle bundle3 = getArguments();
                // Zero means there is no saved restriction to load; it is also the value when the
                // arguments or the key are missing.
                long restrictionModelId = 0;
                if (bundle3 != null) {
                    restrictionModelId = bundle3.getLong("restriction_model_id", 0);
                }
                RestrictionConfigViewModel restrictionConfigViewModel = this.viewModel;
                if (restrictionConfigViewModel != null) {
                    RestrictionModel defaultModel = this.restrictionModel;
                    // Copies each emitted model into the fragment and its views, and may load the
                    // model's package group.
                    RestrictionModelObserver restrictionModelObserver = new RestrictionModelObserver(this);
                    Intrinsics.checkNotNullParameter(defaultModel, "defaultValue");
                    Intrinsics.checkNotNullParameter(this, "owner");
                    Intrinsics.checkNotNullParameter(restrictionModelObserver, "observer");
                    // Seed the model only once so a restored value is not overwritten
                    boolean firstBind = restrictionConfigViewModel.modelLiveData.getValue() == null;
                    if (firstBind) {
                        restrictionConfigViewModel.modelLiveData.setValue(defaultModel);
                    }
                    restrictionConfigViewModel.modelLiveData.observe(this, restrictionModelObserver);
                    // The load runs only when an id was passed and the LiveData was empty before
                    // seeding, so a model the view model already holds is not reloaded.
                    if (restrictionModelId != 0 && firstBind) {
                        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(restrictionConfigViewModel), null, null, new LoadRestrictionCoroutine(restrictionConfigViewModel, restrictionModelId, null), 3, null);
                    }
                    RestrictionConfigViewModel restrictionConfigViewModel2 = this.viewModel;
                    if (restrictionConfigViewModel2 != null) {
                        SaveResultObserver saveResultObserver = new SaveResultObserver(this);
                        Intrinsics.checkNotNullParameter(this, "owner");
                        Intrinsics.checkNotNullParameter(saveResultObserver, "observer");
                        // Idle is posted before observing, so any status left by an earlier save
                        // in this view model is replaced.
                        restrictionConfigViewModel2.statusLiveData.postValue(PreparationIdle.instance);
                        // SaveResultObserver watches this status with the fragment as owner.
                        restrictionConfigViewModel2.statusLiveData.observe(this, saveResultObserver);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appSelectViewController");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appSelectViewController");
            throw null;
        }
    }

    /**
     * Returns the view with id i, searching the fragment's root view the first time that id is
     * requested. It returns null when the fragment has no view. A null search result is stored but
     * reads back as a miss, so that id is searched again on the next call. Example: the first call
     * for R.id.save runs findViewById and stores the button; the second call returns the stored
     * button.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Loads the package group with id packagesId into the app picker. The observer is attached to
     * appSelection first, and then the load coroutine starts in the view model's scope. That scope
     * belongs to the view model and is not tied to this fragment's view.
     */
    public final void loadRestriction(long packagesId) {
        RestrictionConfigViewModel restrictionConfigViewModel = this.viewModel;
        if (restrictionConfigViewModel != null) {
            Observer<AppPackages> observer = this.appPackagesObserver;
            Objects.requireNonNull(restrictionConfigViewModel);
            Intrinsics.checkNotNullParameter(this, "owner");
            Intrinsics.checkNotNullParameter(observer, "observer");
            // A second call with the same owner adds no second registration, because LiveData
            // ignores an observer that is already attached to that owner.
            restrictionConfigViewModel.appSelection.observe(this, observer);
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(restrictionConfigViewModel), null, null, new LoadPackageCoroutine(restrictionConfigViewModel, packagesId, null), 3, null);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Opens RestrictTypePickerDialog. When a Configuration is picked, its type is stored on
     * restrictionModel, the heading is updated, and the controllers refresh against the changed
     * model.
     */
    public final void showConfigPicker() {
        final class ConfigPickedListener extends kotlin.jvm.internal.Lambda implements Function1 {
            public ConfigPickedListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Configuration configuration = (Configuration) obj;
                Intrinsics.checkNotNullParameter(configuration, "configuration");
                // typeOrdinal indexes RestrictType.values(), so a value outside the enum's range
                // throws ArrayIndexOutOfBoundsException.
                AppRestrictionConfigFragment.this.restrictionModel.setBlockConfigType(RestrictType.values()[configuration.typeOrdinal]);
                AppRestrictionConfigFragment.this.applyConfiguration(configuration);
                AppRestrictionConfigFragment.this.refreshControllers();
                return kotlin.Unit.INSTANCE;
            }
        }
        ConfigPickedListener configPickedListener = new ConfigPickedListener();
        Intrinsics.checkNotNullParameter(configPickedListener, "listener");
        RestrictTypePickerDialog restrictTypePickerDialog = new RestrictTypePickerDialog();
        // The listener is set on this dialog instance before show, under the tag "picker".
        restrictTypePickerDialog.listener = configPickedListener;
        restrictTypePickerDialog.show(getBaseActivity().getSupportFragmentManager(), "picker");
    }

    /**
     * Shows the chosen configuration's heading text and icon, with a right arrow at the end.
     * NO_CONFIG leaves the heading untouched, so a model without a chosen type keeps whatever the
     * heading already shows. Example: a configuration whose ordinal maps to a type other than
     * NO_CONFIG sets the text from configuration.heading and the left icon from
     * configuration.drawable.
     */
    public final void applyConfiguration(Configuration configuration) {
        Objects.requireNonNull(configuration);
        RestrictType restrictType = RestrictType.NO_CONFIG;
        RestrictType restrictType2 = RestrictType.values()[configuration.typeOrdinal];
        if (restrictType2 != restrictType) {
            TextView textView = (TextView) findCachedView(R.id.block_configuration_type_heading);
            Intrinsics.checkNotNullExpressionValue(textView, "block_configuration_type_heading");
            textView.setText(getString(configuration.heading));
            ((TextView) findCachedView(R.id.block_configuration_type_heading)).setCompoundDrawablesWithIntrinsicBounds(configuration.drawable, 0, R.drawable.ic_keyboard_arrow_right_24dp, 0);
        }
    }

    /**
     * Handles clicks on both the configuration heading and the save button, deciding by view id;
     * any other id returns without action. For save, the checks run in a fixed order: apps chosen,
     * a block target ticked, no excluded package, valid settings for the type, and granted
     * permissions. The first failing check stops the save.
     */
    public static final void handleClick(AppRestrictionConfigFragment appRestrictionConfigFragment, View view) {
        boolean permissionsGranted;
        PackageRestrictionModel packageRestrictionModel = null;
        boolean isValid = true;
        Objects.requireNonNull(appRestrictionConfigFragment);
        int id = view.getId();
        // Only the heading skips this block; it reaches showConfigPicker at the end.
        if (id != R.id.block_configuration_type_heading) {
            boolean hasBlockTarget = true;
            if (id == R.id.save) {
                AppPickerView appPickerView = appRestrictionConfigFragment.appSelectViewController;
                if (appPickerView != null) {
                    boolean canRestrict = true;
                    // Empty selection: the user is prompted and the picker opens straight away.
                    // packageRestrictionModel stays null, so permissionsGranted ends up false and
                    // nothing is saved.
                    if (appPickerView.buildSelection().items.isEmpty()) {
                        appRestrictionConfigFragment.showMessageRes(R.string.select_apps);
                        AppPickerView appPickerView2 = appRestrictionConfigFragment.appSelectViewController;
                        if (appPickerView2 != null) {
                            FragmentManager supportFragmentManager = appRestrictionConfigFragment.getBaseActivity().getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "baseActivity.supportFragmentManager");
                            appPickerView2.showPicker(supportFragmentManager);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("appSelectViewController");
                            throw null;
                        }
                    } else {
                        CheckBox checkBox = (CheckBox) appRestrictionConfigFragment.findCachedView(R.id.app_launch_block);
                        Intrinsics.checkNotNullExpressionValue(checkBox, "app_launch_block");
                        // At least one of the two block checkboxes must be ticked. Example: with
                        // both unticked, hasBlockTarget becomes false and
                        // what_do_you_want_to_block is shown.
                        if (!checkBox.isChecked()) {
                            CheckBox checkBox2 = (CheckBox) appRestrictionConfigFragment.findCachedView(R.id.notification_block);
                            Intrinsics.checkNotNullExpressionValue(checkBox2, "notification_block");
                            if (!checkBox2.isChecked()) {
                                hasBlockTarget = false;
                            }
                        }
                        if (!hasBlockTarget) {
                            appRestrictionConfigFragment.showMessageRes(R.string.what_do_you_want_to_block);
                        } else {
                            AppPickerView appPickerView3 = appRestrictionConfigFragment.appSelectViewController;
                            if (appPickerView3 != null) {
                                // The app itself and launchers can not be restricted
                                Iterator<InstalledApp> it = appPickerView3.buildSelection().items.iterator();
                                while (it.hasNext()) {
                                    // Every selected app is checked; one match anywhere makes
                                    // canRestrict false for the whole selection.
                                    String str = it.next().packageName;
                                    boolean isOwnPackage = Intrinsics.areEqual(appRestrictionConfigFragment.getBaseActivity().getPackageName(), str);
                                    boolean isExcluded = true;
                                    // The match is case-sensitive. Example:
                                    // "com.android.launcher3" contains "com.android.launcher" and
                                    // is excluded, and so is a package equal to this app's own
                                    // package name.
                                    if (!isOwnPackage && !kotlin.text.StringsKt.contains(str, "com.android.launcher", false)) {
                                        isExcluded = false;
                                    }
                                    if (isExcluded) {
                                        canRestrict = false;
                                    }
                                }
                                if (!canRestrict) {
                                    appRestrictionConfigFragment.showMessageRes(R.string.can_not_create_restriction_for_this);
                                } else {
                                    // Validation depends on the configuration type's ordinal.
                                    // Ordinals 1, 2, 5 and 6 need valid days. Ordinal 3 needs a
                                    // valid range and then valid days. Ordinal 4 needs only a
                                    // valid range. Any other ordinal, including 0, counts as
                                    // unconfigured: it shows block_configuration, reopens the type
                                    // picker and fails.
                                    switch (appRestrictionConfigFragment.restrictionModel.blockConfigType.ordinal()) {
                                        case 1:
                                        case 2:
                                        case 5:
                                        case 6:
                                            DaySelectorView daySelectorView = appRestrictionConfigFragment.daySelectViewController;
                                            if (daySelectorView != null) {
                                                isValid = daySelectorView.validateDays();
                                                break;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("daySelectViewController");
                                                throw null;
                                            }
                                        case 3:
                                            DateTimeRangeView dateTimeRangeView = appRestrictionConfigFragment.dateTimeRangeViewController;
                                            if (dateTimeRangeView != null) {
                                                // An invalid range fails without checking the days.
                                                if (!dateTimeRangeView.isRangeValid()) {
                                                    isValid = false;
                                                    break;
                                                } else {
                                                    DaySelectorView daySelectorView2 = appRestrictionConfigFragment.daySelectViewController;
                                                    if (daySelectorView2 != null) {
                                                        isValid = daySelectorView2.validateDays();
                                                        break;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("daySelectViewController");
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("dateTimeRangeViewController");
                                                throw null;
                                            }
                                        case 4:
                                            DateTimeRangeView dateTimeRangeView2 = appRestrictionConfigFragment.dateTimeRangeViewController;
                                            if (dateTimeRangeView2 != null) {
                                                isValid = dateTimeRangeView2.isRangeValid();
                                                break;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("dateTimeRangeViewController");
                                                throw null;
                                            }
                                        default:
                                            appRestrictionConfigFragment.showMessageRes(R.string.block_configuration);
                                            appRestrictionConfigFragment.showConfigPicker();
                                            isValid = false;
                                            break;
                                    }
                                    // Returns without saving; of the outcomes above, only the
                                    // default branch shows a message here.
                                    if (!isValid) {
                                        return;
                                    }
                                    AppPickerView appPickerView4 = appRestrictionConfigFragment.appSelectViewController;
                                    if (appPickerView4 != null) {
                                        // The checkbox states are copied into restrictionModel
                                        // only now, just before it is paired with the selection,
                                        // so the saved model matches the views at save time.
                                        AppPackages buildSelection = appPickerView4.buildSelection();
                                        RestrictionModel restrictionModel2 = appRestrictionConfigFragment.restrictionModel;
                                        CheckBox checkBox3 = (CheckBox) appRestrictionConfigFragment.findCachedView(R.id.app_launch_block);
                                        Intrinsics.checkNotNullExpressionValue(checkBox3, "app_launch_block");
                                        restrictionModel2.isAppBlock = checkBox3.isChecked();
                                        RestrictionModel restrictionModel3 = appRestrictionConfigFragment.restrictionModel;
                                        CheckBox checkBox4 = (CheckBox) appRestrictionConfigFragment.findCachedView(R.id.notification_block);
                                        Intrinsics.checkNotNullExpressionValue(checkBox4, "notification_block");
                                        restrictionModel3.isNotifBlock = checkBox4.isChecked();
                                        packageRestrictionModel = new PackageRestrictionModel(buildSelection, appRestrictionConfigFragment.restrictionModel);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("appSelectViewController");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("appSelectViewController");
                                throw null;
                            }
                        }
                    }
                    if (packageRestrictionModel != null) {
                        Integer[] integers;
                        // With notification blocking on, one more permission code goes into the
                        // request; the codes are passed to ActivityNavigator as they stand.
                        if (packageRestrictionModel.restrictionModel.isNotifBlock) {
                            integers = new Integer[3];
                            if (appRestrictionConfigFragment.permissionHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
                                throw null;
                            }
                            integers[0] = 2;
                            integers[1] = 1;
                            integers[2] = 3;
                        } else {
                            integers = new Integer[]{1, 3};
                        }
                        ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
                        BaseActivity baseActivity = appRestrictionConfigFragment.getBaseActivity();
                        int theme = FEATURES.APP_BLOCKER.getTheme();
                        PermissionManager permissionManager = appRestrictionConfigFragment.permissionHelper;
                        if (permissionManager != null) {
                            // The save goes ahead only when this call returns true; otherwise this
                            // click saves nothing.
                            permissionsGranted = activityNavigator.requestMissingPermissions(baseActivity, theme, permissionManager, integers, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
                            throw null;
                        }
                    } else {
                        // Covers every earlier failure path, where no model was built.
                        permissionsGranted = false;
                    }
                    if (permissionsGranted) {
                        // An id of 0 marks a restriction that has not been stored yet, so the
                        // logged event tells a new restriction from an update.
                        appRestrictionConfigFragment.getAdManager().logEvent(packageRestrictionModel.restrictionModel.id == 0L ? "restrcition_created" : "restrcition_updated");
                        RestrictionConfigViewModel restrictionConfigViewModel = appRestrictionConfigFragment.viewModel;
                        if (restrictionConfigViewModel != null) {
                            Intrinsics.checkNotNullParameter(packageRestrictionModel, "restrictionInfo");
                            // The save runs in the view model's scope, so it is not tied to this
                            // click or to the fragment's view.
                            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(restrictionConfigViewModel), null, null, new SaveRestrictionCoroutine(restrictionConfigViewModel, packageRestrictionModel, null), 3, null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appSelectViewController");
                    throw null;
                }
            } else {
                return;
            }
        }
        // Reached only for the configuration heading.
        appRestrictionConfigFragment.showConfigPicker();
    }
}
