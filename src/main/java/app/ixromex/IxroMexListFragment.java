/*
 * Shows a money diary list with income/expense and month/year toggles, adds entries, and requests
 * period comparisons from IxroMexViewModel. onViewCreated injects dependencies, binds views, wires
 * listeners, attaches the lazily built adapter, observes the view model's items through
 * EntryListObserver and the adapter's work state through ScrollToTopObserver, then calls
 * loadComparison. dateTime is shared state: shiftPeriod moves it, and updateDurationHeading and
 * loadComparison read it. binding must be assigned by onViewCreated before any method or static
 * helper touching views runs; until then they throw UninitializedPropertyAccessException named
 * views. scrollOnDataChange is shared with EntryNameListener and ScrollToTopObserver to skip one
 * scroll-to-top after an in-place edit.
 */
package app.ixromex;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.UserManager;
import app.alarm.data.MoneyEntry;
import app.base.CoroutineUtils;
import app.dialog.ActionItem;
import app.image.DateFormatter;
import app.model.HighMomentModel;
import app.braletra.TaskCalendarSpacerItem;
import app.alnenix.TaskListAdapter;
import app.ui.adapter.FeatureAdapter;
import app.ui.base.BaseFragment;
import app.ui.base.ItemViewDelegate;
import app.ui.binding.GenericLoaderBinding;
import app.ui.binding.MainScreenBinding3;
import app.ui.explainer.ExplainerFactory;
import app.ui.explainer.HighMomentDialogFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlinx.coroutines.Dispatchers;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CounterClickListener2;
import unnamed.CalendarToggleListener;

public final class IxroMexListFragment extends CounterController {

    public static final int defaultPosition;
    /**
     * Injected in onViewCreated; EntryListObserver throws if the list turns empty before it is
     * set.
     */
    public ExplainerFactory explainerFactory;
    /**
     * Maps a view id to a View that was looked up; ScrollToTopObserver creates it on demand, and
     * releaseViews and onDestroyView clear it.
     */
    public HashMap viewCache;
    /**
     * Holds the FeatureAdapter built by IxroMexHost; read only through getAdapter.
     */
    public final kotlin.Lazy adapter;

    static {
        defaultPosition = 0;
    }

    public IxroMexListFragment() {
        super(R.layout.money_diary_layout, "IxroMexDialogFragment",
                FEATURES.MONEY_DIARY_FEATURE);
        // Anchors dateTime to day 1 of the current month, so a month period runs from one month
        // start to the next. A year period runs twelve months from that same month start, not from
        // the start of the calendar year.
        final Calendar instance = Calendar.getInstance();
        instance.set(Calendar.DAY_OF_MONTH, 1);
        CoroutineUtils.clearTime(instance, 0, 0, 0);
        dateTime = instance;
        // True means the next PreparationReady from the adapter scrolls the list to the top;
        // EntryNameListener clears it for one update.
        scrollOnDataChange = true;
        // Creation is deferred until getAdapter is first called, because building the adapter
        // needs getBaseActivity.
        adapter = CoroutineUtils.lazy(new IxroMexHost());
    }

    /**
     * Factory run by the Lazy. It builds a FeatureAdapter with two delegates: a TaskListAdapter,
     * whose item actions go to ActionSheetCallback for this fragment, and a
     * TaskCalendarSpacerItem.
     */
    private final class IxroMexHost
            extends kotlin.jvm.internal.Lambda<FeatureAdapter> implements kotlin.jvm.functions.Function0<FeatureAdapter> {
        IxroMexHost() {
            super(0);
        }

        @Override
        public FeatureAdapter invoke() {
            BaseActivity baseActivity = IxroMexListFragment.this.getBaseActivity();
            FeatureAdapter featureAdapter = new FeatureAdapter(baseActivity, "IxroMexDialogFragment");
            TaskListAdapter taskListAdapter = new TaskListAdapter(new ActionSheetCallback(IxroMexListFragment.this));
            TaskCalendarSpacerItem taskCalendarSpacerItem = new TaskCalendarSpacerItem();
            ItemViewDelegate[] itemViewDelegateArr = new ItemViewDelegate[]{taskListAdapter, taskCalendarSpacerItem};
            featureAdapter.addControllers(itemViewDelegateArr);
            return featureAdapter;
        }
    }

    // Receives the comparison total computed by the view model.
    private final class ComparisonResultListener
            extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<BaseActivity, Double, kotlin.Unit> {
        ComparisonResultListener() {
            super(2);
        }

        @Override
        public kotlin.Unit invoke(BaseActivity activity, Double value) {
            double doubleValue = value.doubleValue();
            // A non-zero total with the year toggle (quaternaryButton) unchecked opens a two-item
            // action sheet, comparison chart or carry forward balance, and MenuActionHandler keeps
            // the total. For example, 250.5 in month mode opens the sheet, while 0.0 falls through
            // to the chart.
            if (doubleValue != 0.0) {
                MaterialButton quaternaryButton = getBinding(IxroMexListFragment.this).quaternaryButton;
                if (!quaternaryButton.isChecked()) {
                    IxroMexListFragment ixroMexListFragment = IxroMexListFragment.this;
                    CoroutineUtils.showActionSheet(ixroMexListFragment.getBaseActivity(),
                            kotlin.collections.CollectionsKt.listOf(new ActionItem[]{new ActionItem(R.string.tap_here_for_comparison_chart,
                                    R.drawable.ic_pie_chart_outlined_primary_24dp,
                                    R.id.action_chart, null, null, 24),
                                    new ActionItem(R.string.carry_forward_balance,
                                    R.drawable.ic_arrow_forward_black_24dp,
                                    R.id.action_carry_forward, null, null, 24)}),
                            new MenuActionHandler(ixroMexListFragment, doubleValue));
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Reached for a zero total, or whenever year mode is checked; the comparison charts
            // coroutine is launched in the view lifecycle scope.
            IxroMexListFragment ixroMexListFragment = IxroMexListFragment.this;
            CoroutineUtils.launch(ixroMexListFragment.getViewLifecycleScope(), null, null,
                    (scope, continuation) -> ComparisonChartsCoroutineKt.ComparisonChartsCoroutine(ixroMexListFragment, continuation), 3, null);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Moves dateTime by amount months in month mode (tertiaryButton) or by amount years in year
     * mode (quaternaryButton), then refreshes the heading and the comparison. Calendar.add carries
     * across the boundary, so month 1 with amount -1 lands on month 12 of the previous year, still
     * on day 1. With neither button checked, dateTime stays as it is but both refreshes still run.
     */
    public static final void shiftPeriod(IxroMexListFragment ixroMexListFragment, int amount) {
        MainScreenBinding3 valueOf2 = ixroMexListFragment.binding;
        if (valueOf2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        MaterialButton tertiaryButton = valueOf2.tertiaryButton;
        // Month mode is tested first; the year branch is taken only when month is unchecked.
        if (tertiaryButton.isChecked()) {
            ixroMexListFragment.dateTime.add(Calendar.MONTH, amount);
        } else {
            MainScreenBinding3 valueOf3 = ixroMexListFragment.binding;
            if (valueOf3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            MaterialButton quaternaryButton = valueOf3.quaternaryButton;
            if (quaternaryButton.isChecked()) {
                ixroMexListFragment.dateTime.add(Calendar.YEAR, amount);
            }
        }
        ixroMexListFragment.updateDurationHeading();
        ixroMexListFragment.loadComparison();
    }

    /**
     * Static accessor used by the listener and observer classes; it throws
     * UninitializedPropertyAccessException named views until onViewCreated has assigned binding.
     */
    public static final MainScreenBinding3 getBinding(IxroMexListFragment ixroMexListFragment) {
        MainScreenBinding3 mainScreenBinding3 = ixroMexListFragment.binding;
        if (mainScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        return mainScreenBinding3;
    }

    /**
     * Free users are blocked once the adapter holds more than 20 rows: 20 rows still opens the
     * editor, 21 shows the upgrade dialog. The count is adapter rows, so whatever was last
     * submitted to the adapter is what gets counted.
     */
    public static final void onAddClicked(IxroMexListFragment ixroMexListFragment) {
        if (ixroMexListFragment.getUser().isNotPremium() && ixroMexListFragment.getAdapter().getItemCount() > 20) {
            ixroMexListFragment.getBaseActivity().showUpgradeDialog(FEATURES.MONEY_DIARY_FEATURE, R.string.only_pro_users_can_create_more);
        } else {
            MainScreenBinding3 valueOf4 = ixroMexListFragment.binding;
            if (valueOf4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            } else {
                MaterialButton materialButton = valueOf4.secondaryButton;
                // secondaryButton is treated as the income toggle here and in loadComparison (-9);
                // any other state opens the expense editor.
                if (materialButton.isChecked()) {
                    // The editor gets the income category array, the income amount label and a
                    // handler to run on save, and is shown on the activity's fragment manager
                    // under the tag income.
                    IncomeAddedHandler incomeAddedHandler = new IncomeAddedHandler(ixroMexListFragment);
                    IxroMexEntryFragment entryEditorFragment = new IxroMexEntryFragment();
                    entryEditorFragment.categoriesResId = R.array.income_cat;
                    entryEditorFragment.onEntrySaved = incomeAddedHandler;
                    entryEditorFragment.amountResId = R.string.income;
                    entryEditorFragment.show(ixroMexListFragment.getBaseActivity().getSupportFragmentManager(), "income");
                } else {
                    // Same setup as the income branch, with expense categories, the expense label
                    // and the tag expenses.
                    ExpenseAddedHandler expenseAddedHandler = new ExpenseAddedHandler(ixroMexListFragment);
                    IxroMexEntryFragment entryEditorFragment2 = new IxroMexEntryFragment();
                    entryEditorFragment2.categoriesResId = R.array.expense_cat;
                    entryEditorFragment2.onEntrySaved = expenseAddedHandler;
                    entryEditorFragment2.amountResId = R.string.expense;
                    entryEditorFragment2.show(ixroMexListFragment.getBaseActivity().getSupportFragmentManager(), "expenses");
                }
            }
        }
    }

    /**
     * Derives an entry type and a start/end period from the toggles. It then either starts the
     * view model's comparison job or shows a message naming the toggle that is missing.
     */
    public final void loadComparison() {
        MainScreenBinding3 valueOf2 = this.binding;
        if (valueOf2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        MaterialButton materialButton = valueOf2.secondaryButton;
        // -9 selects income entries, -10 expense entries, 0 none
        int entryType;
        if (materialButton.isChecked()) {
            entryType = -9;
        } else {
            MainScreenBinding3 valueOf3 = this.binding;
            if (valueOf3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            MaterialButton materialButton2 = valueOf3.primaryButton;
            if (materialButton2.isChecked()) {
                entryType = -10;
            } else {
                entryType = 0;
            }
        }
        MainScreenBinding3 valueOf4 = this.binding;
        if (valueOf4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        MaterialButton materialButton3 = valueOf4.tertiaryButton;
        long startTime;
        long endTime;
        int titleRes;
        // Month mode: the period is one month from dateTime, e.g. day 1 of month M to day 1 of
        // month M+1, with the last-month comparison title.
        if (materialButton3.isChecked()) {
            startTime = this.dateTime.getTimeInMillis();
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(this.dateTime.getTimeInMillis());
            instance.add(Calendar.MONTH, 1);
            endTime = instance.getTimeInMillis();
            titleRes = R.string.comparison_with_last_month;
        } else {
            // startTime 0 marks that no period is chosen, for the check further down.
            titleRes = R.string.comparison;
            startTime = 0L;
            endTime = 0L;
        }
        MainScreenBinding3 valueOf5 = this.binding;
        if (valueOf5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        MaterialButton materialButton4 = valueOf5.quaternaryButton;
        // Checked after month mode and overrides it, so if both were checked the year period and
        // year title win. The end is dateTime plus one year.
        if (materialButton4.isChecked()) {
            startTime = this.dateTime.getTimeInMillis();
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(this.dateTime.getTimeInMillis());
            instance.add(Calendar.YEAR, 1);
            endTime = instance.getTimeInMillis();
            titleRes = R.string.comparison_with_last_year;
        }
        int messageRes;
        // With no period, the period prompt wins even when no income/expense type is chosen
        // either.
        if (startTime == 0L) {
            messageRes = R.string.select_monthly_yearly;
        } else {
            if (entryType != 0) {
                MainScreenBinding3 valueOf6 = this.binding;
                if (valueOf6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                View view = valueOf6.loader.genericLoaderParent;
                // 0 is View.VISIBLE; the loader stays up until EntryListObserver hides it on the
                // next items emission.
                view.setVisibility(0);
                IxroMexViewModel ixroMexViewModel = this.viewModel;
                if (ixroMexViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                BaseActivity activity = this.getBaseActivity();
                ComparisonResultListener comparisonListener = new ComparisonResultListener();
                // The request is handed over through view-model fields because startJob only takes
                // a flag, so all of them are written before it is called. onAmountSelected later
                // receives the total through ComparisonResultListener.
                ixroMexViewModel.selectedType = entryType;
                ixroMexViewModel.startTime = startTime;
                ixroMexViewModel.endTime = endTime;
                ixroMexViewModel.titleRes = titleRes;
                ixroMexViewModel.onAmountSelected = comparisonListener;
                ixroMexViewModel.startJob(false);
                return;
            }
            messageRes = R.string.select_income_or_expense;
        }
        // Reached only when no job was started: either no period or no entry type is selected.
        this.showMessageRes(messageRes);
    }

    /**
     * Fills the title from dateTime. Month mode shows DateFormatter's month-year text, year mode
     * shows the YEAR field as plain digits, and neither shows an empty string, which clears any
     * earlier heading.
     */
    public final void updateDurationHeading() {
        MainScreenBinding3 mainScreenBinding3 = this.binding;
        if (mainScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        TextView textView = mainScreenBinding3.title;
        MainScreenBinding3 mainScreenBinding32 = this.binding;
        if (mainScreenBinding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        MaterialButton materialButton = mainScreenBinding32.tertiaryButton;
        String valueOf;
        if (materialButton.isChecked()) {
            valueOf = DateFormatter.formatMonthYear(this.dateTime.getTimeInMillis());
        } else {
            MainScreenBinding3 mainScreenBinding33 = this.binding;
            if (mainScreenBinding33 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            MaterialButton materialButton2 = mainScreenBinding33.quaternaryButton;
            valueOf = materialButton2.isChecked() ? String.valueOf(this.dateTime.get(Calendar.YEAR)) : "";
        }
        textView.setText(valueOf);
    }

    @Override
    public void releaseViews() {
        // Clearing the cache makes ScrollToTopObserver look the RecyclerView up again instead of
        // reusing a view from an earlier view hierarchy.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // The same clearing as in releaseViews, done after the superclass has torn the view down,
        // so no cached View outlives it.
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Injection runs first so that viewModel and explainerFactory are set before the observers
        // below read them.
        getComponent().injectIxroMexListFragment(this);
        // Every lookup below searches inside this container rather than the whole fragment view.
        View contentParent = view.findViewById(R.id.content_parent_cons_lay);
        // Views are bound one by one; the id of the first missing view ends up in the error below.
        int missingId = R.id.action_next;
        AppCompatImageView actionNext = (AppCompatImageView) contentParent.findViewById(R.id.action_next);
        if (actionNext != null) {
            missingId = R.id.action_previous;
            AppCompatImageView actionPrevious = (AppCompatImageView) contentParent.findViewById(R.id.action_previous);
            if (actionPrevious != null) {
                missingId = R.id.app_bar;
                AppBarLayout appBar = (AppBarLayout) contentParent.findViewById(R.id.app_bar);
                if (appBar != null) {
                    // The cast expects the container itself to be a CoordinatorLayout; it is
                    // passed twice to MainScreenBinding3.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) contentParent;
                    missingId = R.id.duration_heading;
                    TextView durationHeading = (TextView) contentParent.findViewById(R.id.duration_heading);
                    if (durationHeading != null) {
                        missingId = R.id.duration_toggle_group;
                        MaterialButtonToggleGroup durationToggleGroup = (MaterialButtonToggleGroup) contentParent.findViewById(R.id.duration_toggle_group);
                        if (durationToggleGroup != null) {
                            missingId = R.id.fab;
                            FloatingActionButton fab = (FloatingActionButton) contentParent.findViewById(R.id.fab);
                            if (fab != null) {
                                missingId = R.id.generic_loader_parent;
                                View loaderView = contentParent.findViewById(R.id.generic_loader_parent);
                                if (loaderView != null) {
                                    // The loader is a nested layout with its own
                                    // GenericLoaderBinding; its genericLoaderParent is the view
                                    // that loadComparison shows and EntryListObserver hides.
                                    GenericLoaderBinding loaderBinding = GenericLoaderBinding.bind(loaderView);
                                    missingId = R.id.header;
                                    LinearLayout header = (LinearLayout) contentParent.findViewById(R.id.header);
                                    if (header != null) {
                                        missingId = R.id.heading;
                                        TextView heading = (TextView) contentParent.findViewById(R.id.heading);
                                        if (heading != null) {
                                            missingId = R.id.recyclerView;
                                            RecyclerView recyclerView = (RecyclerView) contentParent.findViewById(R.id.recyclerView);
                                            if (recyclerView != null) {
                                                missingId = R.id.view_expenses;
                                                MaterialButton viewExpenses = (MaterialButton) contentParent.findViewById(R.id.view_expenses);
                                                if (viewExpenses != null) {
                                                    missingId = R.id.view_income;
                                                    MaterialButton viewIncome = (MaterialButton) contentParent.findViewById(R.id.view_income);
                                                    if (viewIncome != null) {
                                                        missingId = R.id.view_mode_toggle_group;
                                                        MaterialButtonToggleGroup viewModeToggleGroup = (MaterialButtonToggleGroup) contentParent.findViewById(R.id.view_mode_toggle_group);
                                                        if (viewModeToggleGroup != null) {
                                                            missingId = R.id.view_monthly;
                                                            MaterialButton viewMonthly = (MaterialButton) contentParent.findViewById(R.id.view_monthly);
                                                            if (viewMonthly != null) {
                                                                missingId = R.id.view_yearly;
                                                                MaterialButton viewYearly = (MaterialButton) contentParent.findViewById(R.id.view_yearly);
                                                                if (viewYearly != null) {
                                                                    // Built only once all fifteen lookups have
                                                                    // succeeded; from here on getBinding and the other
                                                                    // view accessors stop throwing.
                                                                    MainScreenBinding3 bind = new MainScreenBinding3(coordinatorLayout, actionNext, actionPrevious, appBar,
                                                                            coordinatorLayout, durationHeading, durationToggleGroup, fab, loaderBinding, header,
                                                                            heading, recyclerView, viewExpenses, viewIncome, viewModeToggleGroup,
                                                                            viewMonthly, viewYearly);
                                                                    this.binding = bind;
                                                                    // The click and toggle listeners come from two
                                                                    // shared classes, told apart by the index argument,
                                                                    // and each one receives this fragment.
                                                                    bind.subtitle.setOnClickListener(new CounterClickListener2(0, this));
                                                                    MainScreenBinding3 valueOf = this.binding;
                                                                    if (valueOf == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("views");
                                                                        throw null;
                                                                    }
                                                                    valueOf.fab.setOnClickListener(new CounterClickListener2(1, this));
                                                                    valueOf = this.binding;
                                                                    if (valueOf == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("views");
                                                                        throw null;
                                                                    }
                                                                    valueOf.bottomToggleGroup.addOnButtonCheckedListener(new CalendarToggleListener(0, this));
                                                                    valueOf = this.binding;
                                                                    if (valueOf == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("views");
                                                                        throw null;
                                                                    }
                                                                    valueOf.topToggleGroup.addOnButtonCheckedListener(new CalendarToggleListener(1, this));
                                                                    valueOf = this.binding;
                                                                    if (valueOf == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("views");
                                                                        throw null;
                                                                    }
                                                                    valueOf.trailingIcon.setOnClickListener(new CounterClickListener2(2, this));
                                                                    valueOf = this.binding;
                                                                    if (valueOf == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("views");
                                                                        throw null;
                                                                    }
                                                                    valueOf.leadingIcon.setOnClickListener(new CounterClickListener2(3, this));
                                                                    // Filled before any data arrives so the title
                                                                    // matches the initial dateTime.
                                                                    updateDurationHeading();
                                                                    valueOf = this.binding;
                                                                    if (valueOf == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("views");
                                                                        throw null;
                                                                    }
                                                                    RecyclerView list = valueOf.recyclerView;
                                                                    // If the adapter has not been created yet, this
                                                                    // getAdapter call builds it through IxroMexHost.
                                                                    list.setAdapter(getAdapter());
                                                                    IxroMexViewModel ixroMexViewModel = this.viewModel;
                                                                    if (ixroMexViewModel == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                        throw null;
                                                                    }
                                                                    EntryListObserver<Object> entryListObserver = new EntryListObserver<>(this);
                                                                    // Each items emission goes to EntryListObserver,
                                                                    // which hides the loader and submits either the list
                                                                    // or an explainer row.
                                                                    ixroMexViewModel.items.observe(this, entryListObserver);
                                                                    // Adapter work-state changes drive the scroll-to-top
                                                                    // behaviour, which scrollOnDataChange can suppress
                                                                    // once.
                                                                    getAdapter().observeWorkState(this, new ScrollToTopObserver<>(this));
                                                                    // Initial comparison request for the current toggles
                                                                    // and dateTime.
                                                                    loadComparison();
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; missingId then holds the id of the first lookup
        // that failed, reported by its resource name.
        String resourceName = contentParent.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Maps the editor's content onto a new MoneyEntry: the type goes into startTime, the amount
     * into progress, the name into title, the timestamp into createdAt and the notes into
     * description. The insert is launched on the IO dispatcher in the view model's scope and is
     * not awaited.
     */
    public final void saveEntry(IxroMexContent content, int type) {
        IxroMexViewModel ixroMexViewModel = this.viewModel;
        if (ixroMexViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        MoneyEntry entry = new MoneyEntry();
        entry.startTime = type;
        entry.progress = content.amount;
        entry.setTitle(content.name);
        entry.createdAt = content.timestamp;
        entry.setDescription(content.notes);
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(ixroMexViewModel), Dispatchers.getIO(), null, new AddTaskCoroutine(ixroMexViewModel, entry, null), 2, null);
        IxroMexViewModel ixroMexViewModel2 = this.viewModel;
        if (ixroMexViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Read right after the insert is launched, so the count is whatever items holds at this
        // moment. For example, 10 items gives 10 % 5 == 0 and the dialog is considered, 7 skips
        // it, and a null value counts as 0 and also passes.
        List<Object> list = ixroMexViewModel2.items.getValue();
        // Offer the high-moment dialog on every fifth entry
        if ((list != null ? list.size() : 0) % 5 == 0) {
            UserManager user = getUser();
            FEATURES features = FEATURES.MONEY_DIARY_FEATURE;
            // The dialog appears only if UserManager allows a high moment for this feature; the
            // model carries the feature's illustration.
            if (user.canShowHighMoment(features)) {
                androidx.fragment.app.FragmentActivity activity = getBaseActivity();
                int illus = features.getIllus();
                HighMomentModel model = new HighMomentModel(0, 0, illus, null, null, 27);
                HighMomentDialogFragment dialog = new HighMomentDialogFragment();
                dialog.model = model;
                dialog.features = features;
                dialog.show(activity.getSupportFragmentManager(), "high_moment");
            }
        }
    }

    /**
     * The first call creates the adapter through IxroMexHost.
     */
    public final FeatureAdapter getAdapter() {
        // All callers, including onAddClicked and EntryListObserver, reach the adapter through
        // this method.
        return (FeatureAdapter) this.adapter.getValue();
    }
}
