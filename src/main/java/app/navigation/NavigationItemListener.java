/*
 * Handles taps in the main navigation drawer by mapping each menu item id to one action. These
 * actions include opening a feature through the main view model, routing through FeatureRouter,
 * starting an activity, showing a confirmation, theme or permission dialog, or opening a web page.
 * Every action uses the MainViewModel taken from the activity, and that view model's activity
 * serves as context. After any tap, the drawer is closed after a short delay and the tapped item
 * is not kept as selected. The logout dialog is built by a helper that reads the signed-in user's
 * email from Firebase Auth.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import app.base.AppMenuClickHelper;
import app.base.ContactDialogCallbacks;
import app.base.ContactUsHandler;
import app.base.CoroutineUtils;
import app.base.LogoutConfirmHandler;
import app.base.MainViewModel;
import app.home.HomeShortcutHelper;
import app.image.PermissionManager;
import app.model.ConfirmationDialogModel;
import app.navigation2.ActivityNavigator;
import app.navigation2.FeatureRouter;
import app.navigation2.IntentFactory;
import app.ui.adapter.PermissionContentModel;
import app.tags.ContentModelFactory;
import app.tags.ThemePickerDialog;
import app.dialog.ConfirmationDialogFragment;
import app.dialog.PermissionDialogFragment;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.activity.LoginActivity;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.ArrayList;
import java.util.List;

import unnamed.SmartNotifToggleAction;

/**
 * Keeps the activity and drawer view it was constructed with; both are marked non-null because
 * every tap dereferences them.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public NavigationItemListener(@NonNull MainActivity activity, @NonNull NavigationView navView) {
        this.activity = activity;
        this.navView = navView;
    }

    @Override
    final public boolean onNavigationItemSelected(@NonNull final MenuItem it) {
        // The view model is fetched from the activity's lazy holder on each tap rather than
        // stored, and every case below reads its activity from it.
        final MainViewModel viewModel = (MainViewModel) activity.mainViewModel.getValue();
        // An id with no case here does nothing but still reaches the drawer-closing step below, so
        // a new menu item without a case just closes the drawer.
        switch (it.getItemId()) {
            // Tools
            case R.id.action_morning_booster:
                viewModel.openFeature(FEATURES.MORNING_BOOSTER_FEATURE.getIntentCode());
                break;
            case R.id.action_good_break:
                viewModel.openFeature(22);
                break;

            // Shows an on/off confirmation whose two callback slots hold SmartNotifToggleAction
            // instances built with 0 and 1, each given the view model.
            case R.id.action_smart_notif_system:
                ConfirmationDialogFragment.Companion.show(
                        viewModel.activity,
                        new ConfirmationDialogModel(
                                R.string.smart_notification,
                                R.string.turn_on,
                                R.string.turn_off,
                                false,
                                R.string.system_smart_notif_explanation,
                                null,
                                0,
                                new SmartNotifToggleAction(0, viewModel),
                                new SmartNotifToggleAction(1, viewModel),
                                104
                        )
                );
                break;

            case R.id.action_community:
                // Goes through openInBrowser, so the group page opens in an external viewer in its
                // own task rather than an in-app screen.
                openInBrowser(viewModel.activity, FACEBOOK_GROUP_URL);
                break;

            case R.id.action_sleep_reminder:
                viewModel.openFeature(75);
                break;

            case R.id.action_smart_notification:
                // Unlike the openFeature cases, this code is routed through FeatureRouter.navigate
                // with the activity as context; the same call shape is used for codes 52 and 88.
                FeatureRouter.navigate(FeatureRouter.INSTANCE, 63, viewModel.activity, null, null, 12);
                break;

            case R.id.action_self_improvement:
                viewModel.openFeature(89);
                break;

            case R.id.action_pro_plans:
                // Starts the plans screen built by IntentFactory with the GOODAPP feature's theme
                // and its enum name.
                viewModel.activity.startActivity(IntentFactory.INSTANCE.buildFamilyIntent(viewModel.activity,
                        FEATURES.GOODAPP_FEATURE.getTheme(), family, FEATURES.GOODAPP_FEATURE.name()));
                break;

            case R.id.action_home_shortcut:
                // Passes the activity's current theme so the shortcut dialog matches the screen it
                // is shown over.
                HomeShortcutHelper.showDialog(viewModel.activity, viewModel.activity.getCurrentTheme());
                break;

            case R.id.action_backup_restore:
                // Builds a feature intent for code 51 under the GOODAPP theme and starts it
                // straight from the activity instead of routing it.
                viewModel.activity.startActivity(IntentFactory.createFeatureIntent(IntentFactory.INSTANCE, 51,
                        FEATURES.GOODAPP_FEATURE.getTheme(), viewModel.activity, null, null, 24));
                break;

            case R.id.action_refer_earn:
                FeatureRouter.navigate(FeatureRouter.INSTANCE, 52, viewModel.activity, null, null, 12);
                break;

            case R.id.action_theme:
                // The "themepicker" tag names the dialog in the activity's fragment manager.
                new ThemePickerDialog().show(viewModel.activity.getSupportFragmentManager(), "themepicker");
                break;

            case R.id.action_permissions: {
                // Collects permission items for indexes 1 through 4 and drops any index for which
                // the manager returns null, so the dialog lists only the items it can build.
                List<Object> list = new ArrayList<>();
                for (int index = 1; index <= 4; index++) {
                    Object item = PermissionManager.INSTANCE.createPermissionItem(index, ContentModelFactory.instance);
                    if (item != null) list.add(item);
                }
                // A single PermissionContentModel is passed to the dialog as a separate
                // one-element list alongside the collected items.
                List list1 = CoroutineUtils.listOf(new PermissionContentModel(null, null, 3));
                new PermissionDialogFragment(R.string.permissions, list, false, list1, null, 20)
                        .show(viewModel.activity.getSupportFragmentManager(), "permissions");
                break;
            }

            case R.id.action_troubleshoot:
                // Troubleshoot dialog: the first callback slot is null and the second holds an
                // AppMenuClickHelper bound to the view model.
                ConfirmationDialogFragment.Companion.show(
                        viewModel.activity,
                        new ConfirmationDialogModel(
                                R.string.troubleshoot,
                                R.string.ok,
                                R.string.restart_app,
                                false,
                                R.string.troubleshoot_home_details,
                                null,
                                0,
                                null,
                                new AppMenuClickHelper(viewModel),
                                224
                        )
                );
                break;

            // About
            case R.id.action_instagram:
                openInBrowser(viewModel.activity, "https://www.instagram.com/example.app/");
                break;

            case R.id.action_share:
                viewModel.activity.shareApp("app_menu");
                break;

            case R.id.action_rate_us:
                FeatureRouter.navigate(FeatureRouter.INSTANCE, 88, viewModel.activity, null, null, 12);
                break;

            case R.id.action_release:
                // The release history and attribution pages open through ActivityNavigator.openUrl
                // with the current theme, not through openInBrowser.
                ActivityNavigator.INSTANCE.openUrl(
                        RELEASE_URL,
                        viewModel.activity, true, viewModel.activity.getCurrentTheme()
                );
                break;

            case R.id.action_contact_us: {
                // Contact dialog: the first callback slot holds the shared ContactDialogCallbacks
                // instance, and the second holds a ContactUsHandler built from the view model.
                ConfirmationDialogFragment.DialogBuilder dialogBuilder = ConfirmationDialogFragment.Companion;

                BaseActivity context = viewModel.activity;
                ContactDialogCallbacks confirmationDialogCallbacks = ContactDialogCallbacks.INSTANCE;
                ContactUsHandler contactUsHandler =
                        new ContactUsHandler(viewModel);
                 dialogBuilder.show(
                         context, new ConfirmationDialogModel(
                                 R.string.contact,
                                 R.string.cancel,
                                 R.string.email_us,
                                 false,
                                 R.string.email_us_confirmaiton_message,
                                 null,
                                 0,
                                 confirmationDialogCallbacks,
                                 contactUsHandler,
                                 104
                         )
                 );
                break;
            }

            case R.id.action_other_apps:
                // openLink gets true for the all-apps, feedback and report-issue links and false
                // for the privacy policy and FAQ; only the FAQ uses the fixed BlueGreyTheme
                // instead of the activity's current theme.
                viewModel.openLink(ALL_APPS_URL, true, viewModel.activity.getCurrentTheme());
                break;

            case R.id.action_privacy_policy:
                viewModel.openLink(PRIVACY_POLICY_URL, false, viewModel.activity.getCurrentTheme());
                break;

            case R.id.action_faq:
                viewModel.openLink(FAQ_URL, false, R.style.BlueGreyTheme);
                break;

            case R.id.action_feedback:
                viewModel.openLink(FEEDBACK_URL, true, viewModel.activity.getCurrentTheme());
                break;

            case R.id.action_report_issue:
                viewModel.openLink(REPORT_ISSUE_URL, true, viewModel.activity.getCurrentTheme());
                break;

            case R.id.action_attribution:
                ActivityNavigator.INSTANCE.openUrl(
                        ATTRIBUTION_URL, viewModel.activity, true,
                        viewModel.activity.getCurrentTheme()
                );
                break;

            // Auth
            case R.id.action_login:
                // Login starts LoginActivity with an explicit intent; this listener does not wait
                // for a result.
                viewModel.activity.startActivity(new Intent(viewModel.activity, LoginActivity.class));
                break;

            case R.id.action_logout:
                // Logout only shows a confirmation here; the dialog model carries a
                // LogoutConfirmHandler given the view model.
                ConfirmationDialogFragment.Companion.show(
                        viewModel.activity, logoutConfirmationDialogModel(viewModel));
                break;
        }
        // Closing is posted on the drawer view with a 300 ms delay, so it runs on the main thread
        // after this handler has returned and the chosen action has started.
        navView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.closeDrawer();
            }
        }, 300L);
        // Returning false tells NavigationView not to show the tapped item as selected.
        return false;
    }

    @NonNull
    private final ConfirmationDialogModel logoutConfirmationDialogModel(MainViewModel viewModel) {
        // The current user is read each time the dialog is built; if nobody is signed in or the
        // user has no email, an empty string fills the message's format argument.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Unlike the other dialogs, the message is passed as a formatted String with 0 in the
        // message-resource slot; the first callback slot holds LogoutConfirmHandler and the second
        // is null.
        return new ConfirmationDialogModel(
                R.string.logout,
                R.string.yes,
                R.string.no,
                false,
                0,
                viewModel.activity.getString(R.string.logout_confirmation_message,
                        user != null && user.getEmail() != null ? user.getEmail() : ""),
                0,
                new LogoutConfirmHandler(viewModel),
                null,
                344
        );
    }

    // Opens the link outside the app, in a new task
    private static void openInBrowser(BaseActivity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The flag is ORed into the intent's existing flags rather than replacing them.
        intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity throws ActivityNotFoundException when no installed app handles the URL.
        activity.startActivity(intent);
    }

    @NonNull
    public final MainActivity activity;

    @NonNull
    public final NavigationView navView;

    private final static String family = "";

    private final static String ALL_APPS_URL = "https://www.appsite.example/all-apps.html";
    private final static String PRIVACY_POLICY_URL = "https://public.appsite.example/privacy-policy.html";
    private final static String FAQ_URL = "https://public.appsite.example/faq/index.html";
    private final static String FEEDBACK_URL = "https://forms.gle/exampleFeedbackForm";
    private final static String REPORT_ISSUE_URL = "https://forms.gle/exampleIssueForm";
    private final static String FACEBOOK_GROUP_URL = "https://www.facebook.com/groups/examplegroup";
    private final static String RELEASE_URL = "https://public.appsite.example/faq/release-history/";
    private final static String ATTRIBUTION_URL = "https://public.appsite.example/faq/attribution/";
}
