/*
 * Runs the gratitude journal list screen. onViewCreated sets up the app bar, a RecyclerView backed
 * by GratitudeAdapter, three LiveData observers on the view model, and a job launched in the view
 * model's scope with the view lifecycle owner. The floating button and an optional show_creator
 * argument both go through onAddEntry to the editor. onStart shows a PIN prompt when a journal
 * lock is stored, then clears the journal reminder notification and any overlay. Helper classes in
 * this package call back into its public fields and methods, such as adapter, getSharedPref,
 * getViewModel and showEditor.
 */
package app.ui.gratitudejournal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.data.GratitudeEntity;
import app.ui.base.BaseFragment;
import app.base.CoroutineUtils;
import app.dialog.ActionItem;
import app.image.Logger2;
import app.image.NotificationIds;
import app.lock.NumberLockDialogFragment;
import app.lock.PinSetupDialog;
import app.model.LockPromptModel;
import app.navigation2.ActivityNavigator;
import app.notify.NotificationUtil;
import app.prefs.SharedPrefs;
import app.screentime.overlay.ReminderOverlayHolder;
import app.screentime.overlay.RemoveOverlayCoroutine;
import app.ui.callbacks.BackPressHandler;
import unnamed.JournalLockClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.view.AppBarIllusImageView;

import java.io.FileWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class TaskListController extends BaseFragment implements BackPressHandler {
    public static final int ZERO = 0;
    /**
     * Created in onViewCreated. ItemChangedObserver reads it directly, so it must exist before the
     * observers are registered.
     */
    public GratitudeAdapter adapter;
    public ActivityNavigator navigationHelper;
    public NotificationUtil notificationUtil;
    public SharedPrefs sharedPref;
    /**
     * Lazily created map from view ID to looked-up view. It is cleared whenever the view is
     * destroyed or released, so views from an old hierarchy are not returned.
     */
    public HashMap viewCache;
    /**
     * Read through getViewModel by the helper classes. onViewCreated, onAddEntry, showEditor and
     * onBackPressed throw if it was never assigned.
     */
    public GratitudeJournalViewModel viewModel;

    public TaskListController() {
        super(R.layout.app_bar_recycler_view_with_fab_layout_fragment, "GratitudeJournalFragment", FEATURES.GRATITUDE_FEATURE);
    }

    // Menu entries for choosing the date range of the shown journal entries.
    public static final List buildFilterMenuItems(TaskListController taskListController) {
        Objects.requireNonNull(taskListController);
        return kotlin.collections.CollectionsKt.listOf(new ActionItem[]{new ActionItem(R.string.all_time, R.drawable.ic_calendar_tick_filled_white_24dp, R.id.action_all_time, null, null, 24), new ActionItem(R.string.selected_month, R.drawable.ic_calendar_filled_black_24dp, R.id.action_selected_month, null, null, 24)});
    }

    /**
     * Looks each ID up once per view hierarchy and serves later calls from viewCache. Returns null
     * when the fragment has no view. A null lookup result is stored too, but it reads back the
     * same as a missing key, so the lookup simply repeats on the next call.
     */
    public View findViewCached(int i) {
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
     * Throws rather than returning null when the preferences were never assigned, so callers such
     * as LockStateHandler can use the result directly.
     */
    public final SharedPrefs getSharedPref() {
        SharedPrefs sharedPrefs = this.sharedPref;
        if (sharedPrefs != null) {
            return sharedPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        throw null;
    }

    public final GratitudeJournalViewModel getViewModel() {
        GratitudeJournalViewModel gratitudeJournalViewModel = this.viewModel;
        if (gratitudeJournalViewModel != null) {
            return gratitudeJournalViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Free use is capped by the current list size. With 9 entries the editor opens. With 10 or
     * more, it opens only if the gratitude feature is not locked for the user; otherwise the
     * locked-feature message is shown.
     */
    public final void onAddEntry() {
        GratitudeJournalViewModel gratitudeJournalViewModel = this.viewModel;
        if (gratitudeJournalViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else if (gratitudeJournalViewModel.currentEntries.size() < 10 || !getUser().isFeatureLocked(FEATURES.GRATITUDE_FEATURE)) {
            // A fresh entity is passed with true, which showEditor stores as the dialog's
            // isNewEntry.
            showEditor(new GratitudeEntity(), true);
        } else {
            getBaseActivity().showFeatureLockedMessage(FEATURES.GRATITUDE_FEATURE, R.string.gratitude_trial_expired);
        }
    }

    /**
     * Opens GratitudeJournalEditorDialogFragment for the given entity, substituting a new empty
     * entity for null. The boolean lands in isNewEntry: onAddEntry passes true and
     * ShowEntriesCoroutine passes false. It throws if navigationHelper or viewModel is unset.
     */
    public final void showEditor(GratitudeEntity gratitudeEntity, boolean editMode) {
        ActivityNavigator activityNavigator = this.navigationHelper;
        if (activityNavigator != null) {
            FragmentActivity baseActivity = getBaseActivity();
            GratitudeJournalViewModel gratitudeJournalViewModel = this.viewModel;
            if (gratitudeJournalViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Objects.requireNonNull(activityNavigator);
            Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
            Intrinsics.checkNotNullParameter(gratitudeJournalViewModel, "viewModel");
            Intrinsics.checkNotNullParameter(gratitudeJournalViewModel, "viewModel");
            GratitudeJournalEditorDialogFragment editorDialog = new GratitudeJournalEditorDialogFragment();
            editorDialog.isNewEntry = editMode;
            editorDialog.entity = gratitudeEntity == null ? new GratitudeEntity() : gratitudeEntity;
            editorDialog.viewModel = gratitudeJournalViewModel;
            editorDialog.show(baseActivity.getSupportFragmentManager(), "fragment_gratitude_editor");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigationHelper");
        throw null;
    }

    /**
     * Asks for a new journal PIN in a themed PinSetupDialog. A non-null PIN is saved as the
     * journal lock and confirmed with a message; null leaves the stored lock unchanged.
     */
    public final void showLockSetupDialog() {
        FragmentActivity baseActivity = getBaseActivity();
        int themeId = getThemeId();
        final class LockSetListener extends Lambda<Unit> implements Function1<String, Unit> {
            LockSetListener() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(String pin) {
                if (pin != null) {
                    TaskListController.this.showMessageRes(R.string.lock_updated);
                    TaskListController.this.getSharedPref().setJournalLock(pin);
                }
                return Unit.INSTANCE;
            }
        }
        LockSetListener lockSetListener = new LockSetListener();
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        Intrinsics.checkNotNullParameter(lockSetListener, "listener");
        Intrinsics.checkNotNullParameter(lockSetListener, "listener");
        PinSetupDialog pinSetupDialog = new PinSetupDialog();
        pinSetupDialog.listener = lockSetListener;
        // The theme ID goes in through the arguments, so the dialog reads it when created.
        Bundle bundle = new Bundle();
        bundle.putInt("theme_id", themeId);
        pinSetupDialog.setArguments(bundle);
        pinSetupDialog.show(baseActivity.getSupportFragmentManager(), "NumberLockDialogFragment");
    }

    /**
     * Back clears an active filter before leaving. With any filter other than NoneEvent, the
     * filter is reset and returning true consumes the press. With NoneEvent already set, returning
     * false lets the host handle it.
     */
    @Override // app.ui.callbacks.BackPressHandler
    public boolean onBackPressed() {
        GratitudeJournalViewModel gratitudeJournalViewModel = this.viewModel;
        if (gratitudeJournalViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else if (Intrinsics.areEqual(gratitudeJournalViewModel.filter, NoneEvent.INSTANCE)) {
            return false;
        } else {
            GratitudeJournalViewModel gratitudeJournalViewModel2 = this.viewModel;
            if (gratitudeJournalViewModel2 != null) {
                gratitudeJournalViewModel2.updateFilter(NoneEvent.INSTANCE);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Shares cache clearing with onDestroyView. Either path leaves the next findViewCached call to
     * look views up again.
     */
    @Override // app.ui.base.BaseFragment
    public void releaseViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // app.ui.base.BaseFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // app.ui.base.BaseFragment, androidx.fragment.app.Fragment
    public void onStart() {
        // Starts as true so that a null preference value counts as no lock.
        boolean noLock = true;
        super.onStart();
        SharedPrefs sharedPrefs = this.sharedPref;
        if (sharedPrefs != null) {
            // The stored lock counts only when non-empty. For an empty string, noLock stays true
            // and no prompt is shown.
            String string = sharedPrefs.prefs.getString("journal_lock", "");
            if (string != null) {
                noLock = true ^ Boolean.valueOf(string.length() > 0).booleanValue();
            }
            if (!noLock) {
                FragmentActivity baseActivity = getBaseActivity();
                int themeId = getThemeId();
                LockPromptModel lockPromptModel = new LockPromptModel(R.drawable.ic_lock_filled_white_24dp, R.string.please_authenticate_to_use_app);
                ActionClickHandler actionClickHandler = new ActionClickHandler(this);
                Intrinsics.checkNotNullParameter(baseActivity, "activity");
                Intrinsics.checkNotNullParameter(string, "value");
                Intrinsics.checkNotNullParameter(lockPromptModel, "model");
                Intrinsics.checkNotNullParameter(actionClickHandler, "listener");
                // The stored value goes to the lock dialog together with an ActionClickHandler
                // built on this fragment. Since this runs in every onStart, each return to the
                // screen prompts again while a lock is stored.
                NumberLockDialogFragment numberLockDialogFragment = new NumberLockDialogFragment(string, lockPromptModel, true, actionClickHandler);
                Bundle bundle = new Bundle();
                bundle.putInt("theme_id", themeId);
                numberLockDialogFragment.setArguments(bundle);
                numberLockDialogFragment.show(baseActivity.getSupportFragmentManager(), "NumberLockDialogFragment");
            }
            // The cleanup below runs whether or not a prompt was shown. Any exception from it is
            // logged, and the screen carries on.
            try {
                NotificationUtil notificationUtil2 = this.notificationUtil;
                if (notificationUtil2 != null) {
                    // Opening the journal dismisses its reminder notification.
                    notificationUtil2.cancelNotification(NotificationIds.JOURNAL_REMINDER_ID);
                    // The overlay removal is launched on the main dispatcher only when an overlay
                    // view exists; both branches end onStart.
                    if (ReminderOverlayHolder.overlayView != null) {
                        GlobalScope globalScope = GlobalScope.INSTANCE;
                        CoroutineUtils.launch(globalScope, Dispatchers.getMain(), null, new RemoveOverlayCoroutine(null), 2, null);
                        return;
                    }
                    return;
                }
                // An unset notificationUtil throws a runtime exception here, which the catch below
                // handles like any other failure, so the screen still starts.
                Intrinsics.throwUninitializedPropertyAccessException("notificationUtil");
                throw null;
            } catch (Exception e) {
                Exception e2 = e;
                Intrinsics.checkNotNullParameter(e2, "e");
                Intrinsics.checkNotNullParameter("GoodAppException", "tag");
                try {
                    // Writes a timestamped line to Logger2's file when that is enabled, then
                    // records the exception with Crashlytics. A failure while writing the file is
                    // logged separately, and any failure in the whole block is swallowed, so
                    // cleanup errors never leave onStart.
                    String message = e2.getMessage();
                    if (message == null) {
                        message = "No Message In Exception";
                    }
                    if (Logger2.enabled) {
                        try {
                            FileWriter fileWriter = Logger2.writer;
                            if (fileWriter != null) {
                                fileWriter.write(System.currentTimeMillis() + " GoodAppException :: " + message + '\n');
                            }
                        } catch (Exception e3) {
                            Logger2.logExceptionWithDefaultTag(Logger2.INSTANCE, e3, null, false, 6);
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(e2);
                } catch (Exception ignored) {
                }
            }
        } else {
            // Unlike notificationUtil, an unset sharedPref is outside the try and ends onStart
            // with an exception.
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Injection runs before any field below is read.
        getComponent().injectTaskListController(this);
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewCached(R.id.action_main_menu);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "action_main_menu");
        // 8 is View.GONE, so the main menu and plain header are hidden; the lock button further
        // down is made visible with View.VISIBLE.
        appCompatImageView.setVisibility(8);
        TextView textView = (TextView) findViewCached(R.id.app_bar_header);
        Intrinsics.checkNotNullExpressionValue(textView, "app_bar_header");
        textView.setVisibility(8);
        ((TextView) findViewCached(R.id.app_bar_heading_2)).setText(R.string.good_journal);
        TextView textView2 = (TextView) findViewCached(R.id.app_bar_heading_3);
        Intrinsics.checkNotNullExpressionValue(textView2, "app_bar_heading_3");
        String[] stringArray = getResources().getStringArray(R.array.gratitude_inspirations);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026y.gratitude_inspirations)");
        // One inspiration line is picked at random from the string array each time the view is
        // created.
        textView2.setText(CoroutineUtils.randomElement(stringArray, Random.Default));
        ((AppBarIllusImageView) findViewCached(R.id.app_bar_right_image)).showLevel(5);
        AppBarIllusImageView appBarIllusImageView = (AppBarIllusImageView) findViewCached(R.id.app_bar_right_image);
        Intrinsics.checkNotNullExpressionValue(appBarIllusImageView, "app_bar_right_image");
        // A horizontal scale of -1 mirrors the illustration.
        appBarIllusImageView.setScaleX(-1.0f);
        ((AppCompatImageView) findViewCached(R.id.action_secondary_menu)).setImageResource(R.drawable.ic_more_vert_secondary_24dp);
        ((AppCompatImageView) findViewCached(R.id.action_secondary_menu)).setOnClickListener(new JournalLockClickListener(1, this));
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewCached(R.id.action_third_menu);
        appCompatImageView2.setImageResource(R.drawable.ic_lock_fill_black_24dp);
        appCompatImageView2.setVisibility(0);
        appCompatImageView2.setOnClickListener(new JournalLockClickListener(0, this));
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // The adapter gets handlers built on this fragment for opening an entry and for date range
        // changes. It is assigned before the observers below can deliver data to it.
        this.adapter = new GratitudeAdapter(getBaseActivity(), getThemeId(), new EntryOpenHandler(this), new DateRangeChangeHandler(this));
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
        GratitudeAdapter gratitudeAdapter = this.adapter;
        if (gratitudeAdapter != null) {
            recyclerView2.setAdapter(gratitudeAdapter);
            GratitudeJournalViewModel gratitudeJournalViewModel = this.viewModel;
            if (gratitudeJournalViewModel != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                Observer observer = new AdapterUpdateObserver<>(this);
                Observer itemObserver = new ItemChangedObserver<>(this);
                Observer workObserver = new LoaderStateObserver<>(this);
                Intrinsics.checkNotNullParameter(viewLifecycleOwner, "owner");
                Intrinsics.checkNotNullParameter(observer, "observer");
                Intrinsics.checkNotNullParameter(itemObserver, "itemObserver");
                Intrinsics.checkNotNullParameter(workObserver, "workObserver");
                // The view model keeps the view's lifecycle owner. All three streams are observed
                // with that owner, so they stop delivering when the view is destroyed and are
                // registered again on the next onViewCreated.
                gratitudeJournalViewModel.lifecycle = viewLifecycleOwner;
                gratitudeJournalViewModel.items.observe(viewLifecycleOwner, observer);
                // messageRes carries row positions here, since ItemChangedObserver passes each
                // value to notifyItemChanged.
                gratitudeJournalViewModel.messageRes.observe(viewLifecycleOwner, itemObserver);
                gratitudeJournalViewModel.state.observe(viewLifecycleOwner, workObserver);
                // This job runs in the view model's scope rather than the fragment's and is given
                // the view lifecycle owner.
                CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(gratitudeJournalViewModel), null, null, new GratitudeJournalObserveJob(gratitudeJournalViewModel, viewLifecycleOwner, null), 3, null);
                ((FloatingActionButton) findViewCached(R.id.fab)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        TaskListController.this.onAddEntry();
                    }
                });
                Bundle bundle2 = getArguments();
                // The show_creator flag is reset in the arguments before the editor opens, so
                // recreating the view with the same arguments does not open it again.
                if (bundle2 != null && bundle2.getBoolean("show_creator", false)) {
                    Bundle bundle3 = getArguments();
                    if (bundle3 != null) {
                        bundle3.putBoolean("show_creator", false);
                    }
                    // Goes through onAddEntry, so the ten-entry limit applies to this entry point
                    // as well.
                    onAddEntry();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
