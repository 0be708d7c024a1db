/*
 * Dialog that shows reminder tasks in a RecyclerView under a row of category filters and reports
 * the user's choice to a callback as a list of ReminderTask. onViewCreated binds the layout, sets
 * up the confirm and add buttons, attaches the lazily built SelectionAdapter, then asks
 * ReminderPickerViewModel to observe reminders for selectedType. The view model's items reach
 * itemObserver, which hides the loader and refills the adapter. Building the adapter also builds
 * the filter header, and that step picks the initial selectedType, so the adapter must exist
 * before observeReminders reads it. In single-select mode a tap returns one task and closes the
 * dialog; in multi-select mode the confirm button does.
 */
package app.reminder.customtask;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CoroutineUtils;
import app.alarm.data.ReminderTask;
import app.ui.binding.DialogFragmentWithRecyclerViewBinding;
import app.ui.dialog.FeatureDialogFragment;
import app.ui.base.ItemViewDelegate;
import app.ui.adapter.FeatureAdapter;
import app.ui.adapter.SelectionAdapter;
import app.ui.habitbuilder.reminders.HandlerType;
import app.ui.habitbuilder.reminders.ReminderCategory;

import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReminderPickerDialog extends FeatureDialogFragment {
    public static final int ZERO_VALUE = 0;
    /**
     * Views found by id, created on first use in onViewCreated and emptied by releaseBindings.
     */
    public HashMap _$_findViewCache;
    /**
     * Lazy SelectionAdapter from ReminderAdapterFactory; its first getValue also builds
     * filterAdapter and so sets selectedType.
     */
    public final Lazy adapter;
    public final Observer<List<Object>> itemObserver;
    /**
     * Receives the chosen tasks; it stays null when only the no-argument constructor is used.
     */
    public Function1<? super List<ReminderTask>, Unit> listener;
    /**
     * Assigned nowhere in this class; getViewModel and onViewCreated throw until it has been set.
     */
    public ReminderPickerViewModel viewModel;
    /**
     * Lazy category header; computing it chooses the first category of feature as selectedType, or
     * null when feature has none.
     */
    public final Lazy filterAdapter;
    /**
     * Layout binding, set in onViewCreated; getViews throws if it is read before then.
     */
    public DialogFragmentWithRecyclerViewBinding views;
    /**
     * Decides the category list shown in the header and whether the add button is visible;
     * defaults to HABIT_BUILDER.
     */
    public HandlerType feature;
    /**
     * Category whose tasks are listed; null makes the view model show its explainer item instead
     * of tasks.
     */
    public ReminderCategory selectedType;
    /**
     * True allows unlimited selection confirmed by the CTA button; false closes the dialog on the
     * first pick.
     */
    public boolean multiSelect;

    public ReminderPickerDialog() {
        super(in.goodapp.productivity.R.layout.dialog_fragment_with_recyclerview, 2, false, "ReminderPickerDialog", null, 16);
        this.feature = HandlerType.HABIT_BUILDER;
        this.filterAdapter = CoroutineUtils.lazyValue(new ReminderFilterFactory(this));
        // Hides the loader (8 is View.GONE) and replaces the adapter's items with each list the
        // view model posts.
        this.itemObserver = new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                View loader = ReminderPickerDialog.getViews(ReminderPickerDialog.this).genericLoaderParent.genericLoaderParent;
                Intrinsics.checkNotNullExpressionValue(loader, "views.genericLoaderParent.genericLoaderParent");
                loader.setVisibility(8);
                FeatureAdapter value = (SelectionAdapter) ReminderPickerDialog.this.adapter.getValue();
                Intrinsics.checkNotNullExpressionValue(list, "it");
                value.setItems(list);
            }
        };
        this.adapter = CoroutineUtils.lazyValue(new ReminderAdapterFactory(this));
    }

    /**
     * Runs the no-argument constructor first so the lazy fields and the observer exist, then
     * stores the mode, feature and callback.
     */
    public ReminderPickerDialog(boolean multiSelect, HandlerType feature, Function1<? super List<ReminderTask>, Unit> listener) {
        this();
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.multiSelect = multiSelect;
        this.feature = feature;
    }

    /**
     * Static accessor so the nested callbacks can reach the binding; it throws the
     * uninitialized-property error while views is still null.
     */
    public static final DialogFragmentWithRecyclerViewBinding getViews(ReminderPickerDialog dialog) {
        DialogFragmentWithRecyclerViewBinding binding = dialog.views;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        return binding;
    }

    @Override
    public void releaseBindings() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseBindings();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Setup runs only when a callback exists; otherwise the method falls through to
        // showErrorAndDismiss.
        if (this.listener != null) {
            getPresenter().injectReminderPickerDialog(this);
            if (this._$_findViewCache == null) {
                this._$_findViewCache = new HashMap();
            }
            // The content container comes from the cache or, on a miss, is found in the fragment's
            // view and cached; if getView returns null the lookup yields null and nothing is
            // cached.
            View contentView = (View) this._$_findViewCache.get(Integer.valueOf(in.goodapp.productivity.R.id.content_dialog_cl));
            if (contentView == null) {
                View mView = getView();
                if (mView == null) {
                    contentView = null;
                } else {
                    contentView = mView.findViewById(in.goodapp.productivity.R.id.content_dialog_cl);
                    this._$_findViewCache.put(Integer.valueOf(in.goodapp.productivity.R.id.content_dialog_cl), contentView);
                }
            }
            DialogFragmentWithRecyclerViewBinding bind = DialogFragmentWithRecyclerViewBinding.bind((ConstraintLayout) contentView);
            Intrinsics.checkNotNullExpressionValue(bind, "DialogFragmentWithRecycl…g.bind(content_dialog_cl)");
            this.views = bind;
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            View ctaView = bind.cta;
            Intrinsics.checkNotNullExpressionValue(ctaView, "views.cta");
            boolean isMultiSelect = this.multiSelect;
            // The CTA starts as GONE (8) and becomes VISIBLE (0) only in multi-select mode, where
            // it reads OK and sends the selection through ReminderConfirmClickListener.
            int i = 8;
            if (isMultiSelect) {
                DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding = this.views;
                if (dialogFragmentWithRecyclerViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                dialogFragmentWithRecyclerViewBinding.cta.setText(in.goodapp.productivity.R.string.ok);
                DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding2 = this.views;
                if (dialogFragmentWithRecyclerViewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                dialogFragmentWithRecyclerViewBinding2.cta.setOnClickListener(new ReminderConfirmClickListener(this));
            }
            if (isMultiSelect) {
                i = 0;
            }
            ctaView.setVisibility(i);
            DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding3 = this.views;
            if (dialogFragmentWithRecyclerViewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            View headingView = dialogFragmentWithRecyclerViewBinding3.heading;
            Intrinsics.checkNotNullExpressionValue(headingView, "views.heading");
            // The shared layout's heading is always hidden in this dialog.
            headingView.setVisibility(8);
            DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding4 = this.views;
            if (dialogFragmentWithRecyclerViewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            View fabView = dialogFragmentWithRecyclerViewBinding4.fab;
            Intrinsics.checkNotNullExpressionValue(fabView, "views.fab");
            // The add button is hidden for system features
            fabView.setVisibility((this.feature != HandlerType.SYSTEM_FEATURES) ? 0 : 8);
            DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding5 = this.views;
            if (dialogFragmentWithRecyclerViewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            // Opens the custom reminder creator for the current category, falling back to
            // CUSTOM_REMINDER when no category is selected.
            dialogFragmentWithRecyclerViewBinding5.fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FeatureDialogFragment fragment = ReminderPickerDialog.this;
                    FragmentActivity baseActivity = fragment.getBaseActivity();
                    ReminderCategory category = ReminderPickerDialog.this.selectedType;
                    Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
                    if (category == null) {
                        category = ReminderCategory.CUSTOM_REMINDER;
                    }
                    new CreateCustomReminderTaskDialog(category, null, null, null)
                            .show(baseActivity.getSupportFragmentManager(), "CreateCustomReminderTaskDialog");
                }
            });
            DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding6 = this.views;
            if (dialogFragmentWithRecyclerViewBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            RecyclerView recyclerView = dialogFragmentWithRecyclerViewBinding6.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "views.recyclerView");
            // Evaluating the adapter here also evaluates filterAdapter, which sets selectedType,
            // so this line must come before observeReminders below. For example, a feature whose
            // categories start with A leaves selectedType at A by this point.
            recyclerView.setAdapter((SelectionAdapter) this.adapter.getValue());
            ReminderPickerViewModel reminderPickerViewModel = this.viewModel;
            if (reminderPickerViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Registers itemObserver on the view model's items with this fragment as lifecycle
            // owner and starts loading the selected category.
            reminderPickerViewModel.observeReminders(this, this.itemObserver, this.selectedType);
            return;
        }
        showErrorAndDismiss("listener is missing");
    }

    /**
     * Throws the uninitialized-property error instead of returning null when viewModel has not
     * been set.
     */
    public final ReminderPickerViewModel getViewModel() {
        ReminderPickerViewModel reminderPickerViewModel = this.viewModel;
        if (reminderPickerViewModel != null) {
            return reminderPickerViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Supplies the dialog's SelectionAdapter when the adapter Lazy is first read.
     */
    public static final class ReminderAdapterFactory extends Lambda<SelectionAdapter<ReminderTask>> implements Function0<SelectionAdapter<ReminderTask>> {
        final ReminderPickerDialog dialog;

        ReminderAdapterFactory(ReminderPickerDialog dialog) {
            super(0);
            this.dialog = dialog;
        }

        @Override
        public SelectionAdapter<ReminderTask> invoke() {
            FeatureDialogFragment fragment = this.dialog;
            BaseActivity baseActivity = fragment.getBaseActivity();
            ReminderPickerDialog pickerDialog = this.dialog;
            // Selection limit handed to the adapter: Integer.MAX_VALUE when multiSelect is true, 1
            // when it is false.
            int maxSelection = pickerDialog.multiSelect ? Integer.MAX_VALUE : 1;
            ReminderSelectionHandler selectionHandler = new ReminderSelectionHandler(this);
            ItemViewDelegate[] delegates = new ItemViewDelegate[2];
            // The header delegate comes first, then task rows whose delete callback is
            // ReminderTaskDeleteHandler; reading filterAdapter here sets selectedType.
            delegates[0] = (TaskTypeHeader) pickerDialog.filterAdapter.getValue();
            delegates[1] = new ReminderTaskItem(this.dialog.getBaseActivity(), new ReminderTaskDeleteHandler(this));
            return new SelectionAdapter(baseActivity, "ReminderPickerDialog", maxSelection, selectionHandler, delegates);
        }
    }

    /**
     * Supplies the category header when filterAdapter is first read, and picks the starting
     * category as a side effect.
     */
    public static final class ReminderFilterFactory extends Lambda<TaskTypeHeader> implements Function0<TaskTypeHeader> {
        final ReminderPickerDialog dialog;

        ReminderFilterFactory(ReminderPickerDialog dialog) {
            super(0);
            this.dialog = dialog;
        }

        @Override
        public TaskTypeHeader invoke() {
            ReminderPickerDialog pickerDialog = this.dialog;
            // Takes the feature's first category, or null when its list is empty. For example,
            // categories [A, B] give A, and an empty list gives null, which later makes the view
            // model show only the explainer.
            pickerDialog.selectedType = !pickerDialog.feature.categories.isEmpty() ? CollectionsKt.first(this.dialog.feature.categories) : null;
            return new TaskTypeHeader(this.dialog.feature.categories, this.dialog.selectedType, new ReminderFilterChangeListener(this));
        }
    }
}
