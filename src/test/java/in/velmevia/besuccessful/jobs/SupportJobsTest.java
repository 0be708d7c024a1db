/*
 * Robolectric tests that drive the app through its support flows: Firebase push handling and token
 * saving, the usage-access and multi-permission explainers, the drawer's theme, feedback, FAQ and
 * contact entries, the file-log action sheet and the dev console's test pop-up. Each test starts
 * from the JobTestSupport helpers (home, route, open, settle, started), acts on real views, then
 * checks the intents the app started, the stored preferences or Firestore record, or the
 * system-service shadows. Where a test calls started() and ignores the result before an action,
 * later reads concern only that action. The file log is switched off after every test so one
 * test's logging does not carry into the next.
 */
package in.velmevia.besuccessful.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import app.image.AppLogger;
import app.image.PermissionManager;
import app.navigation2.ActivityNavigator;
import app.prefs.SharedPrefs;
import app.screentime.overlay.ReminderOverlayHolder;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.DevConsoleActivity;
import in.velmevia.besuccessful.activity.FragmentHolderActivity;
import in.velmevia.besuccessful.activity.SplashActivity;
import in.velmevia.besuccessful.service.GoodAppMessagingService;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 55 to 58: push messages, permission setup, the drawer's settings and support, the dev console and log. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest extends JobTestSupport {

  /**
   * Runs after each test, whether it passed or failed, so a file log switched on in
   * fileLogIsEnabledAndShared is not left on for later tests.
   */
  @After
  public void stopFileLog() {
    AppLogger.setFileLog(false, null);
  }

  /** Lets the app run until wanted activities are started (at most about 10 s); returns them oldest first. */
  private List<Intent> startedUntil(int wanted) throws InterruptedException {
    // Intents from every round are collected in order, so the result can hold more than wanted
    // when one round yields several.
    List<Intent> intents = new ArrayList<>();
    // Each round advances the main looper by 25 ms and then sleeps 25 ms of real time so
    // background threads can post back; 400 rounds give the roughly 10 s cap. After the cap the
    // list is returned as it stands, possibly empty, and callers assert on its size.
    for (int i = 0; i < 400 && intents.size() < wanted; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
      intents.addAll(started());
      Thread.sleep(25);
    }
    return intents;
  }

  /**
   * A phone on which usage access was never granted: no app-op decision and the manifest entry
   * alone does not grant it (Robolectric allows every app-op and grants manifest permissions).
   */
  private void notGrantedYet() {
    // MODE_DEFAULT replaces the allow that Robolectric reports for every app-op, so the usage
    // check finds no decision.
    app.getSystemService(AppOpsManager.class)
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
    shadowOf(app).denyPermissions(android.Manifest.permission.PACKAGE_USAGE_STATS);
  }

  /** A push as Firebase hands it to the app's messaging service. */
  private Notification push(String title, String body, String feature, String url) throws InterruptedException {
    // The action and component are those Firebase delivers to a messaging service, so the
    // service's own intent handling runs on this message.
    Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, GoodAppMessagingService.class);
    // Without a title no gcm.n. notification keys are set, which makes it a data-only message; a
    // body is only sent together with a title.
    if (title != null) {
      message.putExtra("gcm.n.title", title);
      message.putExtra("gcm.n.body", body);
    }
    if (feature != null) {
      message.putExtra("feature", feature);
    }
    if (url != null) {
      message.putExtra("url", url);
    }
    // startCommand(0, 1) passes no flags and start id 1; settle then lets any work the service
    // posted finish before the notification is read.
    Robolectric.buildService(GoodAppMessagingService.class, message).create().startCommand(0, 1);
    settle(4);
    // Returns the notification posted under id -11, or null when none was posted, which the
    // data-only case relies on.
    return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(-11);
  }

  // Job 55: a feature push shows a notification; tapping it launches the app into that feature.
  @Test
  public void pushMessageShowsNotificationThatOpensItsFeature() throws Exception {
    Notification shown = push("Focus better", "Try the concentration sounds", "27", null);
    assertNotNull("no notification for the push", shown);
    assertEquals("Focus better", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
    assertEquals("Try the concentration sounds", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));

    // getSavedIntent reads the intent wrapped by the PendingIntent without sending it; it must
    // target the splash screen, so app start-up runs before the feature opens.
    Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    Robolectric.buildActivity(SplashActivity.class, tap).setup();
    // The splash screen may start several activities; the largest fragment_id among them is kept,
    // and an intent without the extra counts as -1.
    int fragment = -1;
    for (Intent intent : startedUntil(2)) {
      fragment = Math.max(fragment, intent.getIntExtra("fragment_id", -1));
    }
    // Target 27 is the concentration sounds, fragment 21 of the holder activity.
    assertEquals(21, fragment);
  }

  // Job 55: a data-only message shows nothing; a url push opens its page in the app's web view.
  @Test
  public void dataOnlyPushShowsNothingAndUrlPushOpensThePage() throws Exception {
    // A feature with no title must post nothing, so getNotification gives null.
    assertNull(push(null, null, "27", null));

    Notification shown = push("Release notes", "What is new", null, "https://goodapp.example/release");
    assertNotNull(shown);
    Robolectric.buildActivity(SplashActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup();
    // The last started intent with fragment_id 15 is kept; any other activity the splash screen
    // starts is ignored.
    Intent web = null;
    for (Intent intent : startedUntil(2)) {
      if (intent.getIntExtra("fragment_id", -1) == 15) {
        web = intent;
      }
    }
    assertNotNull("the web page was not opened", web);
    // The push's url reaches the page through the url entry of the fragment_bundle extra.
    assertEquals("https://goodapp.example/release", web.getBundleExtra("fragment_bundle").getString("url"));
  }

  // Job 55: a new messaging token of a signed-in user is saved with the user's record.
  @Test
  public void newMessagingTokenIsSavedForTheSignedInUser() throws Exception {
    // The uid returned here names the users document whose message_token field is checked below.
    String uid = com.google.firebase.auth.FirebaseAuth.getInstance()
        .signInWithCredential(com.google.firebase.auth.GoogleAuthProvider.getCredential("google-id-token", null))
        .getResult().getUser().getUid();
    // The app starts as the launcher starts it, and loads the signed-in user.
    Robolectric.buildActivity(in.velmevia.besuccessful.activity.ftue.FtueActivity.class).setup();
    // settle(40) lets the first-run screen finish; what it started is read and dropped so
    // startedUntil below waits for the splash screen's own start.
    settle(40);
    started();
    Robolectric.buildActivity(SplashActivity.class,
        app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
    // At least one activity must be started from the launcher intent before the user record is
    // polled.
    assertFalse(startedUntil(1).isEmpty());
    com.google.firebase.firestore.DocumentReference record =
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("users").document(uid);
    // The start-up preparation saves the token it has once the user is loaded.
    for (int i = 0; i < 200 && record.get().getResult().get("message_token") == null; i++) {
      settle(1);
    }
    assertNotNull(record.get().getResult().get("message_token"));

    // NEW_TOKEN with a token extra is the message the service gets on renewal; the renewed value
    // must overwrite message_token.
    Intent renewed = new Intent("com.google.firebase.messaging.NEW_TOKEN")
        .setClass(app, GoodAppMessagingService.class).putExtra("token", "fcm-token-renewed");
    Robolectric.buildService(GoodAppMessagingService.class, renewed).create().startCommand(0, 1);
    settle(4);
    assertEquals("fcm-token-renewed", record.get().getResult().get("message_token"));
  }

  // Job 56: the usage-access explainer sends the user to the system setting and, once access is
  // granted there, brings the user back to the app.
  @Test
  public void usageAccessExplainerOpensSettingsAndReturnsWhenGranted() throws Exception {
    notGrantedYet();
    MainActivity main = home();
    // Target 1 must start no activity: with usage access missing, the explainer dialog tagged
    // permission_app_usage is shown instead.
    assertNull(route(main, 1));
    DialogFragment explainer = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("permission_app_usage");
    assertNotNull("no explainer shown", explainer);
    assertEquals(main.getString(R.string.app_usage_permission_description),
        String.valueOf(((android.widget.TextView) explainer.requireView().findViewById(R.id.subheading)).getText()));

    // The call-to-action must make the system usage-access screen the last started intent and
    // dismiss the explainer.
    explainer.requireView().findViewById(R.id.cta).performClick();
    settle(4);
    List<Intent> intents = started();
    assertEquals("android.settings.USAGE_ACCESS_SETTINGS", intents.get(intents.size() - 1).getAction());
    assertFalse(explainer.isAdded());
    // The app's watcher looks every half second; the user has not granted access yet.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
    settle(2);
    assertTrue("returned before access was granted", started().isEmpty());
    assertFalse(PermissionManager.INSTANCE.hasUsagePermission());

    // The user grants usage access in the system screen: the app's watcher notices and returns.
    app.getSystemService(AppOpsManager.class)
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    // startedUntil(1) gives the watcher up to about 10 s to notice the grant; exactly one intent,
    // back to MainActivity, is expected.
    List<Intent> back = startedUntil(1);
    assertEquals(1, back.size());
    assertEquals(MainActivity.class.getName(), back.get(0).getComponent().getClassName());
    assertTrue(PermissionManager.INSTANCE.hasUsagePermission());
  }

  // Job 56: a feature asking for several accesses gets the multi-permission screen listing them,
  // one missing access gets its explainer alone, and nothing is shown once all are granted.
  @Test
  public void missingPermissionsAreAskedForTogetherOrAlone() throws Exception {
    notGrantedYet();
    MainActivity main = home();
    // Re-reads the accesses after notGrantedYet changed them, so the calls below see the reset
    // state.
    PermissionManager.INSTANCE.refreshPermissions();
    Integer[] wanted = {1, 2, 3};
    int theme = in.velmevia.besuccessful.other.FEATURES.APP_BLOCKER.getTheme();
    // requestMissingPermissions returns false while any wanted access is missing and true once all
    // three are granted, as the last call shows.
    assertFalse(ActivityNavigator.INSTANCE.requestMissingPermissions(main, theme, PermissionManager.INSTANCE, wanted, null));
    settle(4);
    List<Intent> intents = started();
    Intent screen = intents.get(intents.size() - 1);
    assertEquals(23, screen.getIntExtra("fragment_id", -1));
    FragmentHolderActivity holder = open(screen);
    layout(holder);
    androidx.recyclerview.widget.RecyclerView list = holder.findViewById(R.id.recyclerView);
    // One row per requested access is expected, three in all, among them the overlay permission.
    assertEquals(texts(list), 3, list.getAdapter().getItemCount());
    assertNotNull(withText(list, holder.getString(R.string.overlay_permission_required)));

    // Usage and notification access granted in the system settings; the app reads them again.
    app.getSystemService(AppOpsManager.class)
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    // Android records notification access as the listener's flattened component in
    // enabled_notification_listeners; refreshPermissions then reads it.
    android.provider.Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
        new android.content.ComponentName(app, in.velmevia.besuccessful.features.phone_usage.NotificationService.class).flattenToString());
    PermissionManager.INSTANCE.refreshPermissions();
    settle(2);
    // With only the overlay permission missing, no screen is started; that one access gets its
    // explainer as a fragment tagged PermissionOverlay in the calling activity.
    assertFalse(ActivityNavigator.INSTANCE.requestMissingPermissions(main, theme, PermissionManager.INSTANCE, wanted, null));
    settle(4);
    assertTrue(started().isEmpty());
    assertNotNull(main.getSupportFragmentManager().findFragmentByTag("PermissionOverlay"));

    // Allowing overlays completes the three accesses, so the call returns true and shows nothing.
    org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
    assertTrue(ActivityNavigator.INSTANCE.requestMissingPermissions(main, theme, PermissionManager.INSTANCE, wanted, null));
  }

  // Job 57: the drawer's theme picker stores and applies the chosen mode.
  @Test
  public void drawerThemePickerAppliesTheChosenMode() throws Exception {
    MainActivity main = home();
    NavigationView nav = main.findViewById(R.id.nav_view);
    // performIdentifierAction runs the menu item's handler as a drawer tap would.
    nav.getMenu().performIdentifierAction(R.id.action_theme, 0);
    settle(8);
    Fragment picker = main.getSupportFragmentManager().findFragmentByTag("themepicker");
    assertNotNull("no theme picker", picker);
    // The dark card. (Dark is also the mode a fresh install starts in, so no screen is recreated:
    // a change of mode would recreate every activity the test JVM still holds.)
    picker.requireView().findViewById(R.id.dark_theme_card).performClick();
    settle(4);
    // Picking closes the picker, stores the mode under theme_mod and makes it AppCompat's default;
    // the 0 passed to getInt differs from MODE_NIGHT_YES, so a missing key fails.
    assertFalse(picker.isAdded());
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES,
        app.getSharedPreferences(SharedPrefs.FILE_NAME, Context.MODE_PRIVATE).getInt("theme_mod", 0));
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
  }

  // Job 57: feedback opens in the in-app web view, the FAQ outside the app, and contact mails support.
  @Test
  public void drawerSupportPagesOpenInAppOrOutsideAndContactMails() throws Exception {
    MainActivity main = home();
    NavigationView nav = main.findViewById(R.id.nav_view);
    nav.getMenu().performIdentifierAction(R.id.action_feedback, 0);
    settle(4);
    List<Intent> intents = started();
    Intent feedback = intents.get(intents.size() - 1);
    assertEquals(FragmentHolderActivity.class.getName(), feedback.getComponent().getClassName());
    // Feedback opens in FragmentHolderActivity with fragment 15, the same id the url push uses,
    // and the address travels in fragment_bundle.
    assertEquals(15, feedback.getIntExtra("fragment_id", -1));
    String url = feedback.getBundleExtra("fragment_bundle").getString("url");
    assertTrue(url, url.startsWith("https://"));

    nav.getMenu().performIdentifierAction(R.id.action_faq, 0);
    settle(4);
    intents = started();
    Intent faq = intents.get(intents.size() - 1);
    // The FAQ leaves the app: a plain ACTION_VIEW with an https address, no component.
    assertEquals(Intent.ACTION_VIEW, faq.getAction());
    assertTrue(String.valueOf(faq.getData()), String.valueOf(faq.getData()).startsWith("https://"));

    // Contact: the dialog's "email us" writes a mail to support.
    nav.getMenu().performIdentifierAction(R.id.action_contact_us, 0);
    settle(8);
    // The tag is looked up exactly as the app spells it.
    DialogFragment contact = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ConformationDialogFragment");
    assertNotNull("no contact dialog", contact);
    android.widget.TextView emailUs = contact.requireView().findViewById(R.id.negativeCTA);
    assertEquals(main.getString(R.string.email_us), String.valueOf(emailUs.getText()));
    emailUs.performClick();
    settle(4);
    intents = started();
    // The started intent carries the mail in its EXTRA_INTENT, so the SENDTO action and mailto
    // scheme are checked on that inner intent.
    Intent mail = intents.get(intents.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("mailto", mail.getData().getScheme());
  }

  // Job 58: the log action sheet turns the file log on, and sharing hands the log file to a mail app.
  @Test
  public void fileLogIsEnabledAndShared() throws Exception {
    MainActivity main = home();
    // Target 66 starts no activity; it shows the log action sheet in place.
    assertNull(route(main, 66));
    DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("action_sheet");
    assertNotNull("no log menu", sheet);
    // While the log is off the sheet offers to enable it; after enabling, the same sheet offers to
    // disable it.
    assertNotNull(withText(sheet.requireView(), main.getString(R.string.enable_log)));
    sheet.requireView().findViewById(R.id.action_toggle_file_log).performClick();
    settle(4);
    assertEquals(main.getString(R.string.log_enabled), ShadowToast.getTextOfLatestToast());
    // The log is written to shared/goodapplogs.txt under the external cache directory, the same
    // path the share URI below points at.
    File log = new File(new File(app.getExternalCacheDir(), "shared"), "goodapplogs.txt");
    assertTrue(log.exists());
    // Written while the log is on; it must be in the file after sharing.
    AppLogger.log("SupportJobsTest", "a line for support");

    assertNull(route(main, 66));
    sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("action_sheet");
    assertNotNull(withText(sheet.requireView(), main.getString(R.string.disable_log)));
    sheet.requireView().findViewById(R.id.action_share_log).performClick();
    settle(4);
    List<Intent> intents = started();
    assertFalse("nothing shared", intents.isEmpty());
    Intent chooser = intents.get(intents.size() - 1);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
    // The share uses a content URI from the app's file provider whose path mirrors the shared
    // folder, so the receiving app can read the file.
    assertEquals("in.goodapp.productivity.fileprovider", stream.getAuthority());
    assertEquals("/shared/goodapplogs.txt", stream.getPath());
    // Sharing closes the log, so the line written before is in the file.
    String text = new String(java.nio.file.Files.readAllBytes(log.toPath()), java.nio.charset.StandardCharsets.UTF_8);
    // The line is expected as tag, " :: ", then the message.
    assertTrue(text, text.contains("SupportJobsTest :: a line for support"));
  }

  // Job 58: the dev console opens on its own activity; its notification row shows the test pop-up, which closes.
  @Test
  public void devConsolePostsATestNotification() throws Exception {
    MainActivity main = home();
    // The dev console is its own activity, started with fragment id 18, not a fragment in the
    // holder.
    ActivityNavigator.INSTANCE.openDevConsole(main);
    settle(2);
    List<Intent> intents = started();
    Intent console = intents.get(intents.size() - 1);
    assertEquals(DevConsoleActivity.class.getName(), console.getComponent().getClassName());
    assertEquals(18, console.getIntExtra("fragment_id", -1));
    DevConsoleActivity activity = open(console);
    layout(activity);
    androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recyclerView);
    assertNotNull(list);
    android.view.View row = null;
    // Rows are bound only when laid out, so the list is scrolled to each position and laid out
    // again until the notifications row is found.
    for (int i = 0; i < list.getAdapter().getItemCount() && row == null; i++) {
      list.scrollToPosition(i);
      layout(activity);
      row = withText(list, activity.getString(R.string.dialog_notifications));
    }
    assertNotNull("no notification row in " + list.getAdapter().getItemCount() + " rows: " + texts(list), row);
    // withText can return an inner text view; the walk goes up to the first clickable ancestor,
    // which handles the tap.
    while (!row.isClickable() && row.getParent() instanceof android.view.View) {
      row = (android.view.View) row.getParent();
    }
    row.performClick();
    settle(8);
    // The test notification is the app's pop-up over other apps.
    android.view.View popup = ReminderOverlayHolder.getOverlayView();
    assertNotNull("no test notification shown", popup);
    assertTrue(popup.isAttachedToWindow());
    assertEquals("Dummy title", String.valueOf(((android.widget.TextView) popup.findViewById(R.id.heading)).getText()));
    popup.findViewById(R.id.closeCTA).performClick();
    settle(8);
    assertNull(ReminderOverlayHolder.getOverlayView());
    assertFalse(popup.isAttachedToWindow());
  }
}
