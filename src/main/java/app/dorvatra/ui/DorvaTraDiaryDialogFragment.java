/*
 * Runs the mood and sleep diary screen. onViewCreated binds the layout, preselects the mood or
 * sleep toggle from its arguments, wires the toggle group, duration spinner and list, and
 * subscribes to the view model. Toggle or spinner changes go through refreshEntries, which
 * configures the view model and calls startJob; new items reach EntriesObserver, and adapter work
 * states reach ScrollToTopObserver. showAddEntryDialog opens the entry sheet whose handler saves
 * through addTask. scrollEnabled is shared state: the delete and note-edit handlers clear it so
 * the next ready state does not scroll the list to the top.
 */
package app.dorvatra.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.base.CoroutineUtils;
import app.image.Logger2;
import app.braletra.TaskCalendarSpacerItem;
import app.alnenix.TaskListAdapter;
import app.ui.adapter.FeatureAdapter;
import app.ui.base.BaseFragment;
import app.ui.binding.DorvaTraDiaryLayoutBinding;
import app.ui.explainer.ExplainerFactory;

import com.google.android.material.button.MaterialButton;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import java.io.FileWriter;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.FragmentClickListener2;

public final class DorvaTraDiaryDialogFragment extends BaseFragment {
    public static final int DEFAULT_ID = 0;
    /**
     * View lookup cache keyed by view id, created by ScrollToTopObserver on first use;
     * releaseViews empties it so views of a destroyed hierarchy are not handed back.
     */
    public HashMap _$_findViewCache;
    /**
     * Holds the adapter AdapterProvider builds; getAdapter reads it, so the first read in
     * onViewCreated creates it.
     */
    public final Lazy adapterLazy = CoroutineUtils.lazy(new AdapterProvider());
    /**
     * Starts true; the delete and edit-notes handlers set it false, and ScrollToTopObserver sets
     * it back to true after skipping one scroll.
     */
    public boolean scrollEnabled = true;
    /**
     * Read only after the injection call in onViewCreated; every reader throws
     * UninitializedPropertyAccessException naming viewmodel while it is null.
     */
    public DorvaTraViewModel viewModel;
    /**
     * Null until onViewCreated binds the layout; every reader throws
     * UninitializedPropertyAccessException naming views before then.
     */
    public DorvaTraDiaryLayoutBinding views;
    /**
     * EntriesObserver only checks this for null before it builds the empty-list explainer.
     */
    public ExplainerFactory explainerFactory;

    /**
     * Builds the list adapter, tagged with the fragment's name, with a TaskListAdapter controller
     * followed by a TaskCalendarSpacerItem controller.
     */
    public final class AdapterProvider extends Lambda<FeatureAdapter> implements Function0<FeatureAdapter> {
        public AdapterProvider() {
            super(0);
        }

        @Override
        public FeatureAdapter invoke() {
            DorvaTraDiaryDialogFragment dorvaTraDiaryDialogFragment = DorvaTraDiaryDialogFragment.this;
            BaseActivity baseActivity = dorvaTraDiaryDialogFragment.getBaseActivity();
            FeatureAdapter featureAdapter = new FeatureAdapter(baseActivity, "DorvaTraDiaryDialogFragment");
            // EntryActionsLambda goes to TaskListAdapter; when it is invoked with an entry it
            // opens the delete and edit-notes sheet for that entry.
            featureAdapter.addControllers(new TaskListAdapter(new EntryActionsLambda(dorvaTraDiaryDialogFragment)), new TaskCalendarSpacerItem());
            return featureAdapter;
        }
    }

    public DorvaTraDiaryDialogFragment() {
        super(R.layout.mood_sleep_diary_layout, "DorvaTraDiaryDialogFragment", FEATURES.MOOD_SLEEP_DIARY_FEATURE);
    }

    /**
     * Lets the listener classes reach the binding; throws instead of returning null when the view
     * has not been bound yet.
     */
    public static final DorvaTraDiaryLayoutBinding access$getViews$p(DorvaTraDiaryDialogFragment dorvaTraDiaryDialogFragment) {
        DorvaTraDiaryLayoutBinding binding = dorvaTraDiaryDialogFragment.views;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    /**
     * Reloads the list for the checked mode over the spinner's period: it picks the mode, shows
     * the loader, turns the spinner position into a day count, subtracts that from now, and hands
     * mode, start time and activity to the view model before calling startJob(false).
     */
    public static final void access$refreshEntries(DorvaTraDiaryDialogFragment dorvaTraDiaryDialogFragment) {
        DorvaTraDiaryLayoutBinding binding = dorvaTraDiaryDialogFragment.views;
        if (binding != null) {
            MaterialButton materialButton = binding.viewMood;
            Intrinsics.checkNotNullExpressionValue(materialButton, "views.viewMood");
            // -7 selects mood entries, -8 sleep entries, 0 nothing
            int i = -7;
            // Mood wins when its button is checked; the sleep button is consulted only otherwise.
            if (!materialButton.isChecked()) {
                DorvaTraDiaryLayoutBinding binding2 = dorvaTraDiaryDialogFragment.views;
                if (binding2 != null) {
                    MaterialButton materialButton2 = binding2.viewSleep;
                    Intrinsics.checkNotNullExpressionValue(materialButton2, "views.viewSleep");
                    i = materialButton2.isChecked() ? -8 : 0;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
            }
            // Neither button checked: show a hint and leave the loader and the list as they are.
            if (i == 0) {
                dorvaTraDiaryDialogFragment.showMessageRes(R.string.select_mood_sleep);
                return;
            }
            DorvaTraDiaryLayoutBinding binding3 = dorvaTraDiaryDialogFragment.views;
            if (binding3 != null) {
                View view = binding3.genericLoaderParent.genericLoaderParent;
                Intrinsics.checkNotNullExpressionValue(view, "views.genericLoaderParent.genericLoaderParent");
                // 0 is View.VISIBLE; EntriesObserver hides the loader again on the next items
                // update.
                view.setVisibility(0);
                DorvaTraDiaryLayoutBinding binding4 = dorvaTraDiaryDialogFragment.views;
                if (binding4 != null) {
                    Spinner spinner = binding4.durationSpinner;
                    Intrinsics.checkNotNullExpressionValue(spinner, "views.durationSpinner");
                    // Positions 0 to 4 map to 7, 30, 90, 180 and 365 days; any other position
                    // keeps 7.
                    int i2 = 7;
                    switch (spinner.getSelectedItemPosition()) {
                        case 0:
                            i2 = 7;
                            break;
                        case 1:
                            i2 = 30;
                            break;
                        case 2:
                            i2 = 90;
                            break;
                        case 3:
                            i2 = 180;
                            break;
                        case 4:
                            i2 = 365;
                            break;
                    }
                    Calendar instance = Calendar.getInstance();
                    // Field 6 is Calendar.DAY_OF_YEAR, and add rolls across year boundaries; for
                    // example spinner position 2 moves the calendar 90 days back from now.
                    instance.add(6, -i2);
                    String message = "refreshing from " + instance;
                    // Writes a timestamped line only when logging is enabled and a writer is open;
                    // a write failure goes to logException, so the refresh still goes on.
                    if (Logger2.enabled) {
                        try {
                            FileWriter writer = Logger2.writer;
                            if (writer != null) {
                                writer.write(System.currentTimeMillis() + " DorvaTraDiaryDialogFragment :: " + message + "\n");
                            }
                        } catch (Exception e) {
                            Logger2.logException$default(Logger2.INSTANCE, e, null, false, 6);
                        }
                    }
                    DorvaTraViewModel dorvaTraViewModel = dorvaTraDiaryDialogFragment.viewModel;
                    if (dorvaTraViewModel != null) {
                        Intrinsics.checkNotNullExpressionValue(instance, "from");
                        long timeInMillis = instance.getTimeInMillis();
                        System.currentTimeMillis();
                        BaseActivity baseActivity = dorvaTraDiaryDialogFragment.getBaseActivity();
                        Intrinsics.checkNotNullParameter(baseActivity, "activity");
                        // The view model is configured through these three fields before
                        // startJob(false) is called.
                        dorvaTraViewModel.mode = i;
                        dorvaTraViewModel.startTime = timeInMillis;
                        dorvaTraViewModel.activity = baseActivity;
                        dorvaTraViewModel.startJob(false);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    @Override
    public void releaseViews() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // Calls super first, then drops the cached views.
        super.onDestroyView();
        releaseViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        getComponent().injectDorvaTraDiaryDialogFragment(this);
        // Binds the child with id content_parent_cons_lay rather than the fragment's root view.
        DorvaTraDiaryLayoutBinding bind = DorvaTraDiaryLayoutBinding.bind(view.findViewById(R.id.content_parent_cons_lay));
        Intrinsics.checkNotNullExpressionValue(bind, "DorvaTraDiaryLayoutBind…content_parent_cons_lay))");
        this.views = bind;
        if (bind != null) {
            bind.emptyText.setOnClickListener(new FragmentClickListener2(0, this));
            DorvaTraDiaryLayoutBinding binding = this.views;
            if (binding != null) {
                binding.title.setOnClickListener(new FragmentClickListener2(1, this));
                DorvaTraDiaryLayoutBinding binding2 = this.views;
                if (binding2 != null) {
                    binding2.fab.setOnClickListener(new FragmentClickListener2(2, this));
                    Bundle bundle2 = this.getArguments();
                    // Missing arguments or a missing pre_select key give mood; any other value,
                    // such as sleep or Mood with a capital letter, selects the sleep button.
                    String string = bundle2 != null ? bundle2.getString("pre_select", "mood") : null;
                    if (string == null) {
                        string = "mood";
                    }
                    boolean a = Intrinsics.areEqual(string, "mood");
                    int i = R.id.view_mood;
                    if (!a) {
                        i = R.id.view_sleep;
                    }
                    DorvaTraDiaryLayoutBinding binding3 = this.views;
                    if (binding3 != null) {
                        // The preselection happens before ViewModeCheckedListener is added, so
                        // this check does not go through that listener.
                        binding3.filterGroup.check(i);
                        DorvaTraDiaryLayoutBinding binding4 = this.views;
                        if (binding4 != null) {
                            binding4.filterGroup.addOnButtonCheckedListener(new ViewModeCheckedListener(this));
                            DorvaTraDiaryLayoutBinding binding5 = this.views;
                            if (binding5 != null) {
                                Spinner spinner = binding5.durationSpinner;
                                Intrinsics.checkNotNullExpressionValue(spinner, "views.durationSpinner");
                                spinner.setOnItemSelectedListener(new DurationSelectedListener(this));
                                DorvaTraDiaryLayoutBinding binding6 = this.views;
                                if (binding6 != null) {
                                    RecyclerView recyclerView = binding6.recyclerView;
                                    Intrinsics.checkNotNullExpressionValue(recyclerView, "views.recyclerView");
                                    // First call to getAdapter, which builds the adapter through
                                    // AdapterProvider.
                                    recyclerView.setAdapter(getAdapter());
                                    DorvaTraViewModel dorvaTraViewModel = this.viewModel;
                                    if (dorvaTraViewModel != null) {
                                        EntriesObserver entriesObserver = new EntriesObserver<>(this);
                                        Intrinsics.checkNotNullParameter(this, "owner");
                                        Intrinsics.checkNotNullParameter(entriesObserver, "observer");
                                        // Each items update goes to EntriesObserver, which hides
                                        // the loader and submits either the list or the explainer.
                                        dorvaTraViewModel.items.observe(this, entriesObserver);
                                        // Adapter work states go to ScrollToTopObserver, which may
                                        // scroll to the top when the list is ready.
                                        getAdapter().observeWorkState(this, new ScrollToTopObserver<>(this));
                                        Bundle bundle3 = this.getArguments();
                                        // With auto_open true the add-entry sheet opens right
                                        // after setup, under the same entry limit as any other
                                        // add.
                                        if (bundle3 != null && bundle3.getBoolean("auto_open", false)) {
                                            showAddEntryDialog();
                                            return;
                                        }
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("views");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("views");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("views");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    public final FeatureAdapter getAdapter() {
        return (FeatureAdapter) this.adapterLazy.getValue();
    }

    /**
     * The handlers reach the view model through this; it throws rather than returning null.
     */
    public final DorvaTraViewModel getViewModel() {
        DorvaTraViewModel dorvaTraViewModel = this.viewModel;
        if (dorvaTraViewModel != null) {
            return dorvaTraViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
        throw null;
    }

    /**
     * Non-premium users are stopped once the adapter holds more than 10 items: 11 items shows the
     * upgrade dialog, 10 still opens the sheet.
     */
    public final void showAddEntryDialog() {
        if (getUser().isNotPremium() && getAdapter().getItemCount() > 10) {
            getBaseActivity().showUpgradeDialog(FEATURES.MOOD_SLEEP_DIARY_FEATURE, R.string.only_pro_users_can_create_more);
            return;
        }
        DorvaTraDiaryLayoutBinding binding = this.views;
        if (binding != null) {
            MaterialButton materialButton = binding.viewMood;
            Intrinsics.checkNotNullExpressionValue(materialButton, "views.viewMood");
            // Mood checked opens the mood sheet with no subtitle text; otherwise, including when
            // neither button is checked, the sleep sheet opens with the you_slept_for text.
            if (materialButton.isChecked()) {
                DorvaTraViewModel.Companion companion = DorvaTraViewModel.Companion;
                // The tags mood and sleep name the two sheets in the fragment manager.
                new DorvaTraDiaryEntryFragment(R.string.how_is_your_mood, DorvaTraViewModel.moodOptions, "", new AddMoodEntryHandler(this)).show(getBaseActivity().getSupportFragmentManager(), "mood");
                return;
            }
            DorvaTraViewModel.Companion companion2 = DorvaTraViewModel.Companion;
            List<DorvaTraContentModel> list = DorvaTraViewModel.sleepOptions;
            String string = getString(R.string.you_slept_for);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.you_slept_for)");
            new DorvaTraDiaryEntryFragment(R.string.how_was_your_sleep, list, string, new AddSleepEntryHandler(this)).show(getBaseActivity().getSupportFragmentManager(), "sleep");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }
}
