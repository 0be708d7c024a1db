/*
 * Builds the developer console screen. Once the view exists, onViewCreated hides parts of the
 * shared app bar, fills a list of action slides, headers and dividers, and gives it to a
 * FeatureAdapter on the layout's RecyclerView. Clickable slides hold small action objects that
 * keep this fragment and reach its activity only when run. onCreate must inject integrityVerifier
 * and sharedPref before onViewCreated reads them, and the findCachedView cache is emptied on view
 * teardown so a recreated view does not get old views.
 */
package app.devconsole;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.IntegrityVerifier;
import app.base.CoroutineUtils;
import app.image.PermissionManager;
import app.model.ActionSlide;
import app.model.CardStyle;
import app.model.DividerItem;
import app.model.DividerItem2;
import app.model.HeaderItem;
import app.model.LayoutType;
import app.model.ContentPosition;
import app.prefs.SharedPrefs;
import app.ui.adapter.FeatureAdapter;
import app.ui.adapter.PermissionContentModel;
import app.ui.base.BaseFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.view.AppBarIllusImageView;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import unnamed.DatabaseSeedAction;
import unnamed.PermissionDialogAction;

public final class PermissionController extends BaseFragment {
    public static final int DEFAULT_ID = 0;
    /**
     * describeHashes() supplies the tail of the version slide's text, so if injection did not
     * happen the call there throws a NullPointerException.
     */
    @Inject
    public IntegrityVerifier integrityVerifier;
    @Inject
    public SharedPrefs sharedPref;
    public HashMap viewCache;

    /**
     * Runs a SelectedFeaturesFragment coroutine body for the given text in the fragment's
     * lifecycleScope, so it is cancelled when the fragment's lifecycle is destroyed, not merely
     * when its view goes away.
     */
    public static final void launchInScope(PermissionController fragment, String text) {
        CoroutineUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new SelectedFeaturesFragment(fragment, text, null), 3, null);
    }
    /** The name DatabaseSeedAction uses for {@link #launchInScope}: the dev console seeds the named asset database. */
    public static final void seedDatabase(PermissionController fragment, String dbName) { launchInScope(fragment, dbName); }

    @Override
    public void releaseViews() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onViewCreated, which reads both injected fields; injecting any
        // later would leave them null while the list is built.
        this.getComponent().injectPermissionController(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the hierarchy being torn down; clearing here keeps
        // findCachedView from returning them once the fragment gets a new view.
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // One try covers the whole body so the checked NameNotFoundException from getPackageInfo
        // can leave a method whose signature declares none.
        try {
            // Each id looked up here must exist in the inflated layout; a null result makes the
            // following cast-and-call throw a NullPointerException.
            TextView appBarHeader = (TextView) findCachedView(R.id.app_bar_header);
            appBarHeader.setVisibility(View.GONE);
            ((AppBarIllusImageView) findCachedView(R.id.app_bar_right_image)).showRandomLevel();
            ((TextView) findCachedView(R.id.app_bar_heading_2)).setText(R.string.dummy_dev_console_heading);
            ((TextView) findCachedView(R.id.app_bar_heading_3)).setText(R.string.dummy_dev_console_subheading);
            AppCompatImageView mainMenu = (AppCompatImageView) findCachedView(R.id.action_main_menu);
            // 8 is the value of View.GONE, so both menu icons are removed from layout the same way
            // as the header above.
            mainMenu.setVisibility(8);
            AppCompatImageView secondaryMenu = (AppCompatImageView) findCachedView(R.id.action_secondary_menu);
            secondaryMenu.setVisibility(8);
            RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerView);
            BaseActivity activity = getBaseActivity();
            FeatureAdapter adapter = new FeatureAdapter(activity, null, 2);
            adapter.addControllers(new PermissionContentModel(null, null, 3));
            ArrayList<Object> dataList = new ArrayList<>();

            // Held in a variable because the same ATTENTION position is reused for the version
            // slide at the end.
            ContentPosition presentation = ContentPosition.ATTENTION;
            dataList.add(new ActionSlide(R.drawable.ic_info_accent_24dp, R.string.dummy_component_listing, null, 19, presentation, null, null, 0, null, null, 996));

            OpenFtueAction openFtueAction = new OpenFtueAction(this);
            dataList.add(new ActionSlide(R.drawable.ic_notifications_accent_24dp, R.string.dummy_open_ftue, null, 0, null, openFtueAction, null, 0, null, null, 988));

            OpenSplashAction openSplashAction = new OpenSplashAction(this);
            dataList.add(new ActionSlide(R.drawable.ic_info_outline_accent_24dp, R.string.dummy_open_splash, null, 0, null, openSplashAction, null, 0, null, null, 988));

            OpenPhoneHomeAction openPhoneHomeAction = new OpenPhoneHomeAction(this);
            dataList.add(new ActionSlide(R.drawable.ic_info_outline_accent_24dp, R.string.dummy_open_phone_home, null, 0, null, openPhoneHomeAction, null, 0, null, null, 988));

            // The four permission-dialog slides are built first but added only after this header
            // and a divider; the codes given to PermissionDialogAction run 3, 0, 2, 1, paired with
            // the notification service, app usage, draw and device admin titles.
            HeaderItem headerItem = new HeaderItem(R.string.dummy_permission_dialogs, 0, null, null, 14);
            PermissionDialogAction permissionDialogAction = new PermissionDialogAction(3, this);
            ActionSlide actionSlide = new ActionSlide(R.drawable.ic_notifications_accent_24dp, R.string.notification_service_permission, null, 0, ContentPosition.CONTENT_MID, permissionDialogAction, LayoutType.LAYOUT_1, 0, null, CardStyle.instance, 396);

            permissionDialogAction = new PermissionDialogAction(0, this);
            ActionSlide actionSlide2 = new ActionSlide(R.drawable.ic_notifications_accent_24dp, R.string.app_usage_permission, null, 0, ContentPosition.CONTENT_MID, permissionDialogAction, LayoutType.LAYOUT_1, 0, null, CardStyle.instance, 396);
            permissionDialogAction = new PermissionDialogAction(2, this);
            ActionSlide actionSlide3 = new ActionSlide(R.drawable.ic_notifications_accent_24dp, R.string.dummy_draw_permission, null, 0, ContentPosition.CONTENT_MID, permissionDialogAction, LayoutType.LAYOUT_1, 0, null, CardStyle.instance, 396);
            permissionDialogAction = new PermissionDialogAction(1, this);
            ActionSlide actionSlide4 = new ActionSlide(R.drawable.ic_notifications_accent_24dp, R.string.device_admin, null, 0, ContentPosition.CONTENT_MID, permissionDialogAction, LayoutType.LAYOUT_1, 0, null, CardStyle.instance, 396);

            dataList.add(headerItem);
            dataList.add(DividerItem2.INSTANCE);
            dataList.add(actionSlide);
            dataList.add(actionSlide2);
            dataList.add(actionSlide3);
            dataList.add(actionSlide4);
            dataList.add(DividerItem.INSTANCE);
            dataList.add(new HeaderItem(R.string.permissions, 0, null, null, 14));
            // Anything addSettingsItems adds to dataList lands between the permissions and
            // features headers because of where this call sits.
            PermissionManager permissionManager = PermissionManager.instance;
            BaseActivity baseActivity = getBaseActivity();
            permissionManager.addSettingsItems(baseActivity, dataList, sharedPref);
            dataList.add(new HeaderItem(R.string.dummy_features, 0, null, null, 14));

            ShowNotificationAction showNoti = new ShowNotificationAction(this);
            dataList.add(new ActionSlide(R.drawable.ic_notifications_accent_24dp, R.string.dialog_notifications, null, 0, null, showNoti, null, 0, null, null, 988));
            // The feature's intent code goes in the slot where the first slide passes 19 and most
            // others 0; this slide has no action object.
            int code = FEATURES.GOOD_TIME_FEATURE.getIntentCode();
            dataList.add(new ActionSlide(R.drawable.selected_dot_accent_2dp, R.string.good_break_of_the_day, null, code, null, null, null, 0, null, null, 1012));
            RefreshSingletonContentLauncher refreshSingletonContentAction = new RefreshSingletonContentLauncher(this);
            dataList.add(new ActionSlide(R.drawable.ic_notifications_accent_24dp, R.string.dummy_refresh_singleton_content, null, 0, null, refreshSingletonContentAction, null, 0, null, null, 988));

            // insert database options
            dataList.add(new HeaderItem(R.string.dummy_database, 0, null, null, 14));
            dataList.add(DividerItem2.INSTANCE);
            // Codes 0, 1 and 2 pair with the facts, quotes and dictionary rows; one variable is
            // reused, each slide keeping its own instance.
            DatabaseSeedAction databaseSeedAction = new DatabaseSeedAction(0, this);
            dataList.add(new ActionSlide(R.drawable.ic_info_accent_24dp, R.string.dummy_delete_facts, null, 0, ContentPosition.CONTENT_MID, databaseSeedAction, null, 0, null, CardStyle.instance, 460));
            databaseSeedAction = new DatabaseSeedAction(1, this);
            dataList.add(new ActionSlide(R.drawable.ic_info_accent_24dp, R.string.dummy_delete_quotes, null, 0, ContentPosition.CONTENT_MID, databaseSeedAction, null, 0, null, CardStyle.instance, 460));
            databaseSeedAction = new DatabaseSeedAction(2, this);
            dataList.add(new ActionSlide(R.drawable.ic_info_accent_24dp, R.string.dummy_delete_Dictionary, null, 0, ContentPosition.CONTENT_MID, databaseSeedAction, null, 0, null, CardStyle.instance, 460));
            dataList.add(DividerItem.INSTANCE);

            dataList.add(new HeaderItem(R.string.dummy_kill, 0, null, null, 14));
            KillAppAction killAppAction = new KillAppAction(this);
            dataList.add(new ActionSlide(R.drawable.ic_exclamation_error_24dp, R.string.dummy_kill_app, null, 0, null, killAppAction, null, 0, null, null, 988));
            TextCardModel textCardModel = TextCardModel.INSTANCE;
            dataList.add(new ActionSlide(R.drawable.ic_exclamation_error_24dp, R.string.dummy_crash_app, null, 0, null, textCardModel, null, 0, null, null, 988));

            // getContext() is null when the fragment is detached; flavor is then null and prints
            // as "null" in the description.
            Context flavorContext = this.getContext();
            Integer flavor = flavorContext != null ? Integer.valueOf(CoroutineUtils.getVersionCode(flavorContext)) : null;

            Context context = this.getContext();
            PackageInfo pinfo;
            String versionName;
            // A missing context, package manager, package info or versionName each falls back to
            // an empty string, so the description is still built.
            if (context == null) {
                versionName = "";
            } else {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    versionName = "";
                } else {
                    // Flags 0 asks for basic package info; an unknown package name throws
                    // NameNotFoundException, which the surrounding try rethrows unchanged.
                    pinfo = packageManager.getPackageInfo(this.getBaseActivity().getPackageName(), 0);
                    if (pinfo == null) {
                        versionName = "";
                    } else {
                        versionName = pinfo.versionName;
                        if (versionName == null) {
                            versionName = "";
                        }
                    }
                }
            }

            // Example: version code 42 and versionName "1.4" give "42, 1.4 " followed by
            // describeHashes(); with no context it becomes "null, " then an empty name, a space
            // and the hashes.
            String description = flavor + ", " + versionName + ' ' + integrityVerifier.describeHashes();
            AlarmsController alarmsController = new AlarmsController(this);
            dataList.add(new ActionSlide(R.drawable.ic_info_accent_24dp, 0, description, 0, presentation, alarmsController, null, 0, null, null, 968));

            adapter.submitList(dataList);
            recyclerView.setAdapter(adapter);
        } catch (Throwable throwable) {
            // rethrowUnchecked always throws the original throwable itself; the throw keyword only
            // marks this branch as ending, so callers see the same exception type, not a wrapper.
            throw rethrowUnchecked(throwable);
        }
    }

    // Looks a view up once and caches it by id.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A missing key and a cached null both read as null, so an id not found earlier is looked
        // up again.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View mView = this.getView();
            // Before the view exists or after it is destroyed nothing is cached, so a later call
            // retries against the new view.
            if (mView == null) {
                return null;
            }

            view = mView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public PermissionController() {
        super(R.layout.app_bar_recycler_view_layout_fragment, "DevConsoleFragment", null);
    }

    // Rethrows checked exceptions such as NameNotFoundException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and any Throwable,
        // checked or not, is thrown as it is.
        throw (T) thrown;
    }
}
