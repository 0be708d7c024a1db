/*
 * Builds a dialog fragment that fills a three-column grid from the installed-app cache, lets the
 * user pick apps and hands the chosen list to the listener. Setup happens in onViewCreated: a
 * placeholder adapter is made and a loader is shown. Each list the cache emits then replaces the
 * adapter with one whose list puts the already-selected apps first, and the loader is hidden. The
 * Done button and the heading's popup menu act on whatever adapter is current, so getAdapter
 * throws if it is called before onViewCreated has run. Views are looked up through findCachedView,
 * whose map is cleared when the view is destroyed.
 */
package app.picker;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppCacheLoadJob;
import app.ads.InstalledAppCache;
import app.base.CoroutineUtils;
import app.image.GameEvent;
import app.image.BackupResult;
import app.image.Logger2;
import app.ui.dialog.FeatureDialogFragment;
import app.model.InstalledApp;

import kotlinx.coroutines.GlobalScope;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the installed apps in a grid and lets the user select some of them.
 * The selection is handed to the listener when the dialog is confirmed.
 */
public final class AppPickerDialog extends FeatureDialogFragment {
    /**
     * Selection mode in which Done may pass an empty list to the listener; any other mode rejects
     * an empty selection with a toast.
     */
    public static final int EMPTY_MODE;

    /**
     * Apps to show as already chosen; the linked set keeps first-insertion order and drops repeats
     * as judged by equals, and that order decides which apps lead the grid.
     */
    public Set<InstalledApp> selectedApps = new LinkedHashSet<>();

    /**
     * Compared with EMPTY_MODE only when Done is pressed with nothing selected; the default of 1
     * therefore requires at least one app.
     */
    public int selectionMode = 1;
    /**
     * Receives the final selection; stays null after the no-argument constructor, which onStart
     * checks for.
     */
    public Function1<? super List<InstalledApp>, Unit> listener;

    /**
     * Maps a view id to the view found for it; created on the first lookup in findCachedView.
     */
    public HashMap viewCache;
    /**
     * Starts as an empty-list adapter made in onViewCreated and is replaced on every cache
     * emission.
     */
    public AppPickerAdapter adapter;

    static {
        EMPTY_MODE = 0;
    }

    /**
     * Passes the app_picker layout and the tag AppPickerDialog to the base class; the listener
     * stays unset, so a dialog built only this way reaches showErrorAndDismiss in onStart.
     */
    public AppPickerDialog() {
        super(R.layout.app_picker, 2, false, "AppPickerDialog", null);
    }

    public AppPickerDialog(List<InstalledApp> selectedApps, int selectionMode, Function1<? super List<InstalledApp>, Unit> listener) {
        this();
        Intrinsics.checkNotNullParameter(selectedApps, "selectedApps");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // Copies the given apps into the dialog's own set, so later changes to the caller's list
        // do not reach it.
        this.selectedApps.addAll(selectedApps);
        this.selectionMode = selectionMode;
    }

    /**
     * Bit 2 of the mask selects the default selection mode of 1.
     */
    public AppPickerDialog(List selectedApps, int selectionMode, Function1 listener, int mask) {
        // For example, mask 2 with selectionMode 0 gives mode 1, while mask 0 keeps 0; no other
        // bit of the mask is read.
        this(selectedApps, (mask & 2) != 0 ? 1 : selectionMode, listener);
    }

    @Override
    public void releaseBindings() {
        // Dropping the cached views stops findCachedView from returning views of a destroyed
        // layout once the view is created again.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseBindings();
    }

    public final AppPickerAdapter getAdapter() {
        AppPickerAdapter appPickerAdapter = this.adapter;
        if (appPickerAdapter != null) {
            return appPickerAdapter;
        } else {
            // Reached when the adapter is read before onViewCreated has assigned one.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A dialog without a listener cannot report a result, so this is checked each time it
        // starts.
        if (this.listener == null) {
            showErrorAndDismiss("listener is not initalised");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new GridLayoutManager(getBaseActivity(), 3));
        // Placeholder with no apps so that getAdapter works before the cache delivers a list; it
        // is not attached to the RecyclerView.
        this.adapter = new AppPickerAdapter(EmptyList.INSTANCE, this.selectedApps);
        View findViewById = view.findViewById(R.id.generic_loader_parent);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById<View>(\u2026id.generic_loader_parent)");
        // 0 is View.VISIBLE; the loader stays up until the first list arrives from the cache.
        findViewById.setVisibility(0);

        InstalledAppCache installedAppCache = InstalledAppCache.INSTANCE;
        // Runs for each list the cache emits and rebuilds the adapter every time.
        Observer observer = new Observer() {
            @Override
            public void onChanged(Object obj) {
                List list = (List) obj;
                // With a prior selection the chosen apps go first: list2 starts with every
                // selected app, even one the new list lacks, and then receives the new list minus
                // the apps in v.
                if (!AppPickerDialog.this.selectedApps.isEmpty()) {
                    ArrayList list2 = new ArrayList<>();
                    list2.addAll(AppPickerDialog.this.selectedApps);
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    Set<InstalledApp> selected = AppPickerDialog.this.selectedApps;
                    Intrinsics.checkNotNullParameter(list, "$this$minus");
                    Intrinsics.checkNotNullParameter(selected, "elements");
                    // Only apps in this collection are skipped below; for example, selected {B}
                    // and list [A, B, C] give v = {B}, remaining [A, C] and a final list [B, A,
                    // C].
                    Collection v = CoroutineUtils.intersect(selected, list);
                    List remaining;
                    // Nothing to skip, so the new list is copied as it is.
                    if (v.isEmpty()) {
                        remaining = CollectionsKt.toList(list);
                    } else {
                        ArrayList arrayList = new ArrayList<>();
                        for (Object app : list) {
                            if (!v.contains(app)) {
                                arrayList.add(app);
                            }
                        }
                        remaining = arrayList;
                    }
                    list2.addAll(remaining);
                    list = list2;
                }
                AppPickerDialog appPickerDialog = AppPickerDialog.this;
                Intrinsics.checkNotNullExpressionValue(list, "apps");
                Set<InstalledApp> selection = AppPickerDialog.this.selectedApps;
                // A fresh adapter for each emission, so the grid shows the latest list with the
                // current selection.
                AppPickerAdapter appPickerAdapter = new AppPickerAdapter(list, selection);
                Objects.requireNonNull(appPickerDialog);
                Intrinsics.checkNotNullParameter(appPickerAdapter, "<set-?>");
                appPickerDialog.adapter = appPickerAdapter;
                RecyclerView recyclerView = (RecyclerView) AppPickerDialog.this.findCachedView(R.id.recyclerView);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                recyclerView.setAdapter(AppPickerDialog.this.getAdapter());
                View findViewById = view.findViewById(R.id.generic_loader_parent);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById<View>(\u2026id.generic_loader_parent)");
                // 8 is View.GONE, hiding the loader once the apps are shown.
                findViewById.setVisibility(8);
            }
        };
        Intrinsics.checkNotNullParameter(this, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The observer is registered with this fragment as its owner.
        InstalledAppCache.INSTANCE.getWithLauncherApps().observe(this, observer);

        ((Button) findCachedView(R.id.done)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // An empty selection is accepted only in EMPTY_MODE; in other modes a toast asks
                // for apps and the dialog stays open, because the method returns before the
                // dismiss call.
                if (AppPickerDialog.this.getAdapter().selectedApps.isEmpty()) {
                    AppPickerDialog appPickerDialog = AppPickerDialog.this;
                    if (appPickerDialog.selectionMode != 0) {
                        CoroutineUtils.showToastMessage(appPickerDialog.getBaseActivity(), R.string.select_apps);
                        return;
                    }
                    Function1 emptyListener = appPickerDialog.listener;
                    if (emptyListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    // The listener gets a new empty list rather than null.
                    emptyListener.invoke(new ArrayList<>());
                } else {
                    ArrayList arrayList = new ArrayList<>();
                    // The selection is copied so that sorting leaves the adapter's own selection
                    // untouched.
                    arrayList.addAll(AppPickerDialog.this.getAdapter().selectedApps);
                    // A single app needs no sorting, since its order cannot change.
                    if (arrayList.size() > 1) {
                        CoroutineUtils.sortWith(arrayList, new AppPackageComparator<>());
                    }
                    Function1 access$getListener$p = AppPickerDialog.this.listener;
                    if (access$getListener$p == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    access$getListener$p.invoke(arrayList);
                }
                // Reached after either listener call; passing false for allowStateLoss closes the
                // dialog through dismiss.
                AppPickerDialog.this.dismissInternal(false, false);
            }
        });
        ((TextView) findCachedView(R.id.heading)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FeatureDialogFragment dialog = AppPickerDialog.this;
                int emptyMode = AppPickerDialog.EMPTY_MODE;
                BaseActivity baseActivity = dialog.getBaseActivity();
                Intrinsics.checkNotNullExpressionValue(view, "it");
                PopupMenu.OnMenuItemClickListener menuListener = new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public final boolean onMenuItemClick(MenuItem menuItem) {
                        Intrinsics.checkNotNullExpressionValue(menuItem, "it");
                        int itemId = menuItem.getItemId();
                        // Only refresh, select all and unselect have an effect; any other item
                        // falls through to the final return.
                        if (itemId != R.id.action_refresh) {
                            if (itemId != R.id.action_select_all) {
                                if (itemId == R.id.action_unselect) {
                                    AppPickerDialog appPickerDialog = AppPickerDialog.this;
                                    AppPickerAdapter pickerAdapter = appPickerDialog.adapter;
                                    if (pickerAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                    // Empties the adapter's selection, then notifyDataSetChanged
                                    // rebinds every row so that none shows as selected.
                                    pickerAdapter.selectedApps.clear();
                                    RecyclerView.Adapter observedAdapter = appPickerDialog.adapter;
                                    if (observedAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                    observedAdapter.notifyDataSetChanged();
                                }
                            } else {
                                AppPickerDialog appPickerDialog = AppPickerDialog.this;
                                AppPickerAdapter pickerAdapter = appPickerDialog.adapter;
                                if (pickerAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                // Adds every app in the adapter's list to its selection, then
                                // every row is rebound so each shows as selected.
                                pickerAdapter.selectedApps.addAll(pickerAdapter.apps);
                                RecyclerView.Adapter observedAdapter = appPickerDialog.adapter;
                                if (observedAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                observedAdapter.notifyDataSetChanged();
                            }
                        } else {
                            InstalledAppCache installedAppCache = InstalledAppCache.INSTANCE;
                            Logger2 logger2 = Logger2.instance;
                            BackupResult appSource = InstalledAppCache.INSTANCE.getAppSource();
                            GameEvent gameEvent = GameEvent.instance;
                            // An app source equal to GameEvent.instance is treated as a load
                            // already running, so only a log line is written and no second load
                            // starts.
                            if (Intrinsics.areEqual(appSource, gameEvent)) {
                                Intrinsics.checkNotNullParameter("InstalledAppCache", "tag");
                                Intrinsics.checkNotNullParameter("Already loading apps, returning from method", "message");
                                // Each log line starts with a millisecond timestamp and is written
                                // only when Logger2 is enabled and has a writer; a failed write
                                // goes to logException instead of escaping the click.
                                if (Logger2.enabled) {
                                    try {
                                        FileWriter fileWriter = Logger2.writer;
                                        if (fileWriter != null) {
                                            fileWriter.write(System.currentTimeMillis()
                                                    + " InstalledAppCache :: Already loading apps, returning from method\n");
                                        }
                                    } catch (Exception e) {
                                        logger2.logException(e, "GoodAppException");
                                    }
                                }
                            } else {
                                Intrinsics.checkNotNullParameter("InstalledAppCache", "tag");
                                Intrinsics.checkNotNullParameter("Working", "message");
                                if (Logger2.enabled) {
                                    try {
                                        FileWriter fileWriter2 = Logger2.writer;
                                        if (fileWriter2 != null) {
                                            fileWriter2.write(System.currentTimeMillis() + " InstalledAppCache :: Working\n");
                                        }
                                    } catch (Exception e2) {
                                        logger2.logException(e2, "GoodAppException");
                                    }
                                }

                                // The marker is set before the job is launched, so a refresh
                                // tapped again during the load takes the branch above.
                                InstalledAppCache.INSTANCE.setAppSource(gameEvent);
                                // Runs the cache load job on GlobalScope, so the job is not tied
                                // to this dialog and keeps running after the dialog closes.
                                CoroutineUtils.launch$default(
                                        GlobalScope.INSTANCE, null, null, (scope, continuation) -> new AppCacheLoadJob(true).run(continuation), 3, null);
                            }
                        }
                        // Every item, including one with no handling, is reported as consumed.
                        return true;
                    }
                };
                Intrinsics.checkNotNullParameter(baseActivity, "activity");
                Intrinsics.checkNotNullParameter(view, "anchor");
                Intrinsics.checkNotNullParameter(menuListener, "listener");
                // The popup is anchored to the heading that was tapped.
                PopupMenu popupMenu = new PopupMenu(baseActivity, view);
                popupMenu.getMenuInflater().inflate(R.menu.app_picker_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(menuListener);
                try {
                    // Forces the popup to show menu icons.
                    Field declaredField = PopupMenu.class.getDeclaredField("mPopup");
                    Intrinsics.checkNotNullExpressionValue(declaredField, "PopupMenu::class.java.getDeclaredField(\"mPopup\")");
                    // The field is not public, so access must be opened before its value can be
                    // read.
                    declaredField.setAccessible(true);
                    Object popupHelper = declaredField.get(popupMenu);
                    // The helper's setForceShowIcon is looked up by name and called with true.
                    popupHelper.getClass().getDeclaredMethod("setForceShowIcon", boolean.class).invoke(popupHelper, Boolean.TRUE);
                } catch (Exception e3) {
                    // If the field or the method cannot be found or called, the trace is printed
                    // and the menu still opens, possibly without icons.
                    e3.printStackTrace();
                } finally {
                    // Showing the menu in finally opens it whether or not the icon step succeeded.
                    popupMenu.show();
                }
                Intrinsics.checkNotNullExpressionValue(popupMenu.getMenu(), "popupMenu.menu");
            }
        });
    }

    public View findCachedView(int i) {
        // Created on first use; releaseBindings only clears the map, so the same map is reused
        // afterwards.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // On a miss the id is looked up in the fragment's root view and the result is cached.
        if (view == null) {
            View view2 = this.getView();
            // Without a root view, as before the view exists or after it is destroyed, null is
            // returned and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A null from findViewById is stored too, but since get then returns null, the next
            // call looks the id up again.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /** Closes the dialog as DialogFragment's own dismissInternal does (as in PatternLockDialog). */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        // With false, as the Done handler passes, the dialog closes through dismiss rather than
        // dismissAllowingStateLoss.
        if (allowStateLoss) dismissAllowingStateLoss(); else dismiss();
    }
}
