/*
 * Shows the habit-builder reminders in a RecyclerView and routes user actions to dialogs and the
 * view model. onViewCreated injects dependencies, fills the app bar, builds a FeatureAdapter
 * around a ReminderTupleAdapter and subscribes remindersObserver through the view model, which
 * pushes each new list into the adapter. The FAB opens a blank create dialog and the secondary
 * menu goes to FilterClick. The category filter lives in viewModel.filter, which onBackPressed
 * clears before reloading. Views are looked up through a per-fragment cache that releaseViews
 * empties when the view is destroyed.
 */
package app.ui.habitbuilder.reminders;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.view.AppBarIllusImageView;

import java.util.HashMap;
import java.util.List;

import unnamed.AlarmDialogLambda;

import app.ui.base.BaseFragment;
import app.ui.callbacks.BackPressHandler;
import app.ui.adapter.FeatureAdapter;
import app.reminder.create.ReminderTupleAdapter;
import app.reminder.create.CreateReminderDialog;
import app.alarm.data.AlarmEntity;
import app.alarm.data.RepeatMode;
import app.base.CoroutineUtils;

public class HabitBuilderRemindersFragment extends BaseFragment implements BackPressHandler {
    public static final int NO_ID = 0;
    public FEATURES feature = FEATURES.HABIT_BUILDER_FEATURE;
    /**
     * Level handed to the app bar illustration's showLevel in onViewCreated.
     */
    public int appBarIllusId = 13;
    /**
     * Decides which reminders are observed, the featureId of new reminders, the categories offered
     * by the filter picker and the flag passed when opening a dashboard, so changing it changes
     * all of these together.
     */
    public HandlerType habitType = HandlerType.HABIT_BUILDER;
    public FeatureAdapter adapter;
    /**
     * Maps view id to view; created on first lookup and cleared when the view is destroyed.
     */
    public HashMap viewCache;
    /**
     * Set by getComponent().injectHabitBuilderRemindersFragment in onViewCreated; reading it
     * before then throws through getViewModel or the null checks.
     */
    public HabitBuilderRemindersViewModel viewModel;

    public HabitBuilderRemindersFragment() {
        // Defaults to the habit-builder feature, which the superclass receives along with the
        // layout and tag.
        this(FEATURES.HABIT_BUILDER_FEATURE);
    }

    public HabitBuilderRemindersFragment(FEATURES feature) {
        super(R.layout.app_bar_recycler_view_with_fab_layout_fragment, "HabitBuilderRemindersFragment", feature);
    }

    /**
     * Builds a new reminder that repeats by DAYS, tagged with the current habitType's order as
     * featureId, and shows it in a CreateReminderDialog whose selectedEntity is null.
     */
    public void showCreateReminderDialog() {
        HandlerType feature = habitType;
        androidx.fragment.app.FragmentActivity baseActivity = getBaseActivity();
        AlarmEntity alarmEntity = new AlarmEntity();
        alarmEntity.featureId = habitType.order;
        alarmEntity.setRepeatMode(RepeatMode.DAYS);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feature, "feature");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alarmEntity, "alarmEntity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feature, "feature");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alarmEntity, "alarmEntity");
        CreateReminderDialog createReminderDialog = new CreateReminderDialog();
        createReminderDialog.feature = feature;
        createReminderDialog.alarmEntity = alarmEntity;
        createReminderDialog.selectedEntity = null;
        createReminderDialog.show(baseActivity.getSupportFragmentManager(), "CreateReminderDialog");
    }

    /**
     * Opens the same dialog for an existing reminder, but passes only its id in the arguments
     * under alarm_id rather than the entity; when the id is null the bundle stays empty.
     */
    public void showEditReminderDialog(final AlarmEntity alarmEntity) {
        Long alarmId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alarmEntity, "alarmEntity");
        alarmId = alarmEntity.id;
        androidx.fragment.app.FragmentActivity baseActivity = getBaseActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        CreateReminderDialog showCreateDialog = new CreateReminderDialog();
        // default-argument mask of the dialog factory; only the alarm id is passed
        int defaultFlag = 0xc & 0x1;
        // 0xc & 0x2 is 12 & 2 = 0, so this branch is not taken and alarmId keeps the entity's id.
        if ((0xc & 0x2) != 0) {
            alarmId = null;
        }
        int defaultFlag1 = 0xc & 0x4;
        int defaultFlag2 = 0xc & 0x8;
        Bundle bundle = new Bundle();
        if (alarmId != null) {
            bundle.putLong("alarm_id", alarmId.longValue());
        }
        showCreateDialog.setArguments(bundle);
        showCreateDialog.show(baseActivity.getSupportFragmentManager(), "CreateReminderDialog");
    }

    /** Opens the tracker (the task dashboard) of the tapped reminder's task. */
    public void showDashboard(app.reminder.create.ReminderTupleContentModel model) {
        app.navigation2.ActivityNavigator.INSTANCE.openEntity(getBaseActivity(), getThemeId(), model.task, habitType != HandlerType.HABIT_BREAKER, 2);
    }

    public boolean isAddEnabled() {
        return true;
    }

    /**
     * Throws an uninitialized-property exception instead of returning null when injection has not
     * happened yet.
     */
    public final HabitBuilderRemindersViewModel getViewModel() {
        HabitBuilderRemindersViewModel habitBuilderRemindersViewModel = this.viewModel;
        if (habitBuilderRemindersViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return habitBuilderRemindersViewModel;
    }

    @Override
    public boolean onBackPressed() {
        HabitBuilderRemindersViewModel habitBuilderRemindersViewModel = this.viewModel;
        if (habitBuilderRemindersViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // a set filter is cleared on back instead of leaving the screen
        boolean hasFilter = habitBuilderRemindersViewModel.filter != null;
        if (hasFilter) {
            HabitBuilderRemindersViewModel currentViewModel = getViewModel();
            currentViewModel.filter = null;
            // Reloads right after clearing so the list stops showing only the previously chosen
            // category.
            currentViewModel.loadReminders(false);
        }
        // True tells the caller the press was used up by clearing the filter; false leaves the
        // press for the caller to handle.
        return hasFilter;
    }

    @Override
    public void releaseViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after the view is destroyed stops later lookups from returning views
        // of the old hierarchy.
        releaseViews();
    }

    /**
     * Feeds every list the view model emits straight into the adapter; the adapter must already be
     * assigned, which onViewCreated does before subscribing.
     */
    public final androidx.lifecycle.Observer<List<Object>> remindersObserver = new androidx.lifecycle.Observer() {
        @Override
        public void onChanged(Object value) {
            List<Object> it = (List<Object>) value;
            FeatureAdapter access$getAdapter$p = HabitBuilderRemindersFragment.this.adapter;
            if (access$getAdapter$p == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
            access$getAdapter$p.submitList(it);
        }
    };

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Injection has to come first, since the viewModel used further down is set by this call.
        getComponent().injectHabitBuilderRemindersFragment(this);
        ((AppBarIllusImageView) _$_findCachedViewById(R.id.app_bar_right_image)).showLevel(this.appBarIllusId);
        AppBarIllusImageView appBarIllusImageView = (AppBarIllusImageView) _$_findCachedViewById(R.id.app_bar_right_image);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appBarIllusImageView, "app_bar_right_image");
        CoroutineUtils.setClickAction(appBarIllusImageView, 7, new ShowAllAlarmsAction(this));
        TextView textView = (TextView) _$_findCachedViewById(R.id.app_bar_header);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "app_bar_header");
        // 8 is View.GONE, which removes the header from the layout.
        textView.setVisibility(8);
        ((TextView) _$_findCachedViewById(R.id.app_bar_heading_2)).setText(this.feature.getHeading());
        ((TextView) _$_findCachedViewById(R.id.app_bar_heading_3)).setText(this.feature.getSubHeading());
        AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(R.id.action_main_menu);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "action_main_menu");
        appCompatImageView.setVisibility(8);
        ((AppCompatImageView) _$_findCachedViewById(R.id.action_secondary_menu)).setImageResource(R.drawable.ic_more_vert_secondary_24dp);
        ((AppCompatImageView) _$_findCachedViewById(R.id.action_secondary_menu)).setOnClickListener(new FilterClick(this));
        FeatureAdapter featureAdapter = new FeatureAdapter(getBaseActivity(), "HabitBuilderRemindersFragment");
        // Row actions are routed back to this fragment through the callback objects given here,
        // and the FeatureAdapter then hosts this controller.
        ReminderTupleAdapter reminderTupleAdapter = new ReminderTupleAdapter(getBaseActivity(), getThemeId(), new AlarmDialogLambda(0, this), new AlarmDialogLambda(1, this), new ShowDashboardRef(this), new AlarmDialogLambda(2, this));
        featureAdapter.addControllers(reminderTupleAdapter);
        // Assigned before observeReminders below so remindersObserver finds it on its first
        // update.
        this.adapter = featureAdapter;
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        FeatureAdapter featureAdapter2 = this.adapter;
        if (featureAdapter2 != null) {
            recyclerView.setAdapter(featureAdapter2);
            HabitBuilderRemindersViewModel habitBuilderRemindersViewModel = this.viewModel;
            if (habitBuilderRemindersViewModel != null) {
                // Subscribes only after the adapter is attached to the RecyclerView, passing
                // habitType to choose which reminders are observed.
                habitBuilderRemindersViewModel.observeReminders(this, remindersObserver, habitType);
                ((FloatingActionButton) _$_findCachedViewById(R.id.fab)).setOnClickListener(new AddReminderClick(this));
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Returns the cached view for an id, otherwise finds it in the fragment's current view and
     * caches the result; with no view yet it returns null and caches nothing. A null from
     * findViewById is stored too, but since get then yields null the lookup is simply repeated on
     * the next call.
     */
    public View _$_findCachedViewById(int i) {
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
}
