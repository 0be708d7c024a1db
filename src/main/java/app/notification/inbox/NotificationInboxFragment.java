/*
 * Hosts the notification inbox list, either for every app or for one app package given in the
 * "packages_id" argument, where "*" means all. onViewCreated wires everything after injection: it
 * sets up the app bar, builds an InboxAdapter around a NotificationInboxAdapter row controller,
 * and hands the package filter to the InboxViewModel, whose list and loading LiveData drive
 * listObserver and loadingObserver. The view model's table and user-state subscriptions are
 * created only on the first view creation, while the explainer subscription is added each time.
 * Views are found through a per-id cache that is cleared when the view goes away.
 */
package app.notification.inbox;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import app.ads.InstalledAppCache;
import app.ads.UserManager;
import app.alarm.data.NotificationDaoImpl;
import app.alarm.data.NotificationsQuery;
import app.model.InstalledApp;
import app.prefs.BooleanHelper;
import app.prefs.BooleanChangeObserver;
import app.image.BackupResult;
import app.image.GameEvent;
import app.image.PermissionManager;
import app.ui.base.BaseFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel;
import in.velmevia.besuccessful.view.AppBarIllusImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ItemSelectionCallback;

public final class NotificationInboxFragment extends BaseFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Map from view id to View, filled lazily by getCachedView and cleared in releaseViews and
     * onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Injected in onViewCreated; each is null until then, and reading one early throws the Kotlin
     * UninitializedPropertyAccessException.
     */
    public PermissionManager permissionhelper;
    public InboxAdapter adapter;
    public InboxViewModel viewModel;
    public NotificationAssistantModel assistantModel;
    public InstalledAppCache installedAppCache;
    public BooleanHelper booleanHelper;
    /**
     * Package filter; "*" means all apps, and onCreate replaces it with the "packages_id" argument
     * when arguments exist.
     */
    public String appPackageId = "*";

    public final Observer<BackupResult> loadingObserver = new Observer<BackupResult>() {
        @Override
        public void onChanged(BackupResult backupResult) {
            FrameLayout frameLayout = (FrameLayout) NotificationInboxFragment.this.getCachedView(R.id.generic_loader_parent);
            // Shows the loader (0 is View.VISIBLE) only while the state is a GameEvent; any other
            // state hides it (8 is View.GONE).
            frameLayout.setVisibility(backupResult instanceof GameEvent ? 0 : 8);
        }
    };

    public final Observer<List<Object>> listObserver = new Observer<List<Object>>() {
        @Override
        public void onChanged(List<Object> list) {
            InboxAdapter inboxAdapter = NotificationInboxFragment.this.adapter;
            if (inboxAdapter != null) {
                // New rows go to the adapter first; then the heading shows the view model's today
                // count, e.g. todayCount 5 yields the x_notifications_today text with 5, while 0
                // clears it.
                inboxAdapter.setItems(list);
                TextView textView = (TextView) NotificationInboxFragment.this.getCachedView(R.id.app_bar_heading_3);
                String text;
                if (NotificationInboxFragment.this.getViewModel().todayCount == 0) {
                    text = "";
                } else {
                    NotificationInboxFragment fragment = NotificationInboxFragment.this;
                    text = fragment.getString(R.string.x_notifications_today, Integer.valueOf(fragment.getViewModel().todayCount));
                }
                textView.setText(text);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    };

    public NotificationInboxFragment() {
        super(R.layout.app_bar_recycler_view_layout_fragment, "NotificationInboxFragment", FEATURES.NOTIFICATION_ASSISTANT_FEATURE);
    }

    @Override
    public void releaseViews() {
        HashMap hashMap2 = this.viewCache;
        if (hashMap2 != null) {
            hashMap2.clear();
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle mArguments = this.getArguments();
        if (mArguments != null) {
            // Falls back to "*" when the argument is missing, so appPackageId stays non-null.
            String string = mArguments.getString("packages_id", "*");
            this.appPackageId = string;
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Same clearing as releaseViews, so views from the destroyed hierarchy are not reused.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public void onViewCreated(View view, Bundle bundle) {
        // Injection must run first, because the rest of this method reads installedAppCache,
        // permissionhelper and viewModel.
        getComponent().injectNotificationInboxFragment(this);
        ((AppCompatImageView) getCachedView(R.id.action_secondary_menu)).setImageResource(R.drawable.ic_more_vert_secondary_24dp);
        ((AppCompatImageView) getCachedView(R.id.action_secondary_menu)).setOnClickListener(new MenuClickListener(this));
        AppCompatImageView appCompatImageView = (AppCompatImageView) getCachedView(R.id.action_main_menu);
        appCompatImageView.setVisibility(8);
        TextView textView = (TextView) getCachedView(R.id.app_bar_header);
        textView.setVisibility(8);
        TextView textView2 = (TextView) getCachedView(R.id.app_bar_heading_2);
        String str;
        // A specific package gets a heading with that app's name when installedAppCache knows it;
        // "*" or an unknown package uses the generic inbox title.
        if (!Intrinsics.areEqual(this.appPackageId, "*")) {
            InstalledAppCache appCache = this.installedAppCache;
            if (appCache == null) {
                Intrinsics.throwUninitializedPropertyAccessException("installedAppCache");
                throw null;
            }
            InstalledApp installedApp = appCache.getApp(this.appPackageId);
            if (installedApp != null) {
                str = getString(R.string.x_notifications, installedApp.getName());
                if (str == null) {
                    str = getString(R.string.notif_inbox);
                }
            } else {
                str = getString(R.string.notif_inbox);
            }
        } else {
            str = getString(R.string.notif_inbox);
        }
        textView2.setText(str);
        TextView textView3 = (TextView) getCachedView(R.id.app_bar_heading_3);
        // Left empty until listObserver sets the today count.
        textView3.setText("");
        ((AppBarIllusImageView) getCachedView(R.id.app_bar_right_image)).showIllustration(10);
        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // The row controller receives two ItemSelectionCallback instances, tagged 0 and 1 and
        // bound to this fragment, and true as its final flag.
        InboxAdapter inboxAdapter = new InboxAdapter(getBaseActivity(), new NotificationInboxAdapter(getBaseActivity(), getAnalyticsManager(), new ItemSelectionCallback(0, this), new ItemSelectionCallback(1, this), true));
        this.adapter = inboxAdapter;
        RecyclerView recyclerView2 = (RecyclerView) getCachedView(R.id.recyclerView);
        if (inboxAdapter != null) {
            recyclerView2.setAdapter(inboxAdapter);
            PermissionManager permissionManager = this.permissionhelper;
            if (permissionManager != null) {
                // Feeds the permission state's Boolean to SecondaryMenuObserver, which shows the
                // overflow button on true and hides it on false.
                permissionManager.observeNotificationPermission(this, new SecondaryMenuObserver<>(this));
                InboxViewModel notificationInboxViewModel = this.viewModel;
                if (notificationInboxViewModel != null) {
                    Observer<List<Object>> listObserver = this.listObserver;
                    Observer<BackupResult> loadingObserver = this.loadingObserver;
                    String appPackage = this.appPackageId;
                    // Set on every view creation, so the view model holds this fragment's filter
                    // before its LiveData is observed.
                    notificationInboxViewModel.appPackage = appPackage;
                    // Observed with the view lifecycle owner, so these observers are removed when
                    // the view is destroyed and added again on the next onViewCreated.
                    notificationInboxViewModel.listLiveData.observe(getViewLifecycleOwner(), listObserver);
                    if (loadingObserver != null) {
                        notificationInboxViewModel.loadingState.observe(getViewLifecycleOwner(), loadingObserver);
                    }
                    // The notifications table is subscribed to only once per view model
                    if (notificationInboxViewModel.notificationsLiveData == null) {
                        NotificationDaoImpl dao = (NotificationDaoImpl) notificationInboxViewModel.databaseProvider.database.notificationDao();
                        Objects.requireNonNull(dao);
                        // Backs a Room LiveData with a "Select * from notifications" query that
                        // re-runs whenever the invalidation tracker reports a change to the
                        // notifications table.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from notifications", 0);
                        (notificationInboxViewModel.notificationsLiveData = dao.__db.getInvalidationTracker().createLiveData(new String[]{"notifications"}, false, new NotificationsQuery(dao, query))).observe(this, notificationInboxViewModel.notificationsObserver);
                        // These subscriptions use the fragment, not the view lifecycle owner, so
                        // they persist across view recreation while the fragment lives.
                        notificationInboxViewModel.changeSource.observeChanges(this, notificationInboxViewModel.changeObserver);
                        UserManager userManager = notificationInboxViewModel.userManager;
                        // The user-state observer is seeded with the user manager's current state,
                        // while the explainer observer below starts with null.
                        userManager.observe(this, new BooleanChangeObserver("NotificationInboxViewModel", new UserStateCallback(userManager), userManager.getState(), new UserStateListener(notificationInboxViewModel)));
                    }
                    BooleanHelper explainerHelper = notificationInboxViewModel.explainerHelper;
                    // Unlike the block above, this runs on every onViewCreated, with the fragment
                    // as owner.
                    explainerHelper.observe(this, new BooleanChangeObserver("NotificationInboxViewModel Explainer", new ExplainerStateCallback(explainerHelper), null, new ExplainerStateListener(notificationInboxViewModel)));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("permissionhelper");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Returns the cached view for id i, or finds and caches it; before the view exists it returns
     * null and caches nothing. A null lookup is stored but searched again on the next call, since
     * a null hit falls through.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = this.getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Non-null accessor for the injected viewModel, used by listObserver; throws if injection has
     * not happened.
     */
    public final InboxViewModel getViewModel() {
        InboxViewModel notificationInboxViewModel = this.viewModel;
        if (notificationInboxViewModel != null) {
            return notificationInboxViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
