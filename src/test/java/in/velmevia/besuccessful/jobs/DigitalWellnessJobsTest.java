/*
 * Drives the app blocker, strict mode, privacy lock, phone usage, screen-time reminder,
 * notification assistant, inbox and zen mode screens under Robolectric the way a user would. Most
 * tests route from the home activity by a target number, check the started intent's fragment_id,
 * open the holder activity and click views. They then read back what was kept: shared preferences,
 * Room rows, scheduled alarms and windows added to the window manager. The helpers here grant
 * access through shadows, run Room reads on a worker thread, search view trees for text or
 * switches and advance the main looper. They work with settle, route, open and started from
 * JobTestSupport.
 */
package in.velmevia.besuccessful.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.service.notification.StatusBarNotification;
import app.ads.InstalledAppCache;
import app.alarm.data.AlarmEntity;
import app.alarm.data.AppPackages;
import app.alarm.data.NotificationEntity;
import org.robolectric.shadows.ShadowToast;
import app.alarm.data.PhoneLockEntity;
import app.image.NotificationIds;
import app.lock.AppWelleVexFragment;
import app.lock.PinSetupDialog;
import app.notification.BraleTraHelper;
import app.notification.assistant.KeywordPickerDialog;
import app.notification.assistant.NotificationAssistantFragment;
import app.notification.assistant.TimingSettingsDialog;
import app.notification.assistant.ZenModeDialogFragment;
import app.notification.inbox.NotificationInboxFragment;
import app.raldanor.RaldaNorManager;
import app.reset.AppBlockStrictModeDialog;
import app.ui.habitbuilder.reminders.HandlerType;
import app.ui.reminder.RaldaNorDialogFragment;
import app.wellevex.AppWelleVexManager;
import app.wellevex.LockType;
import in.velmevia.besuccessful.activity.AppWelleVexAuthenticatorActivity;
import in.velmevia.besuccessful.features.phone_usage.NotificationService;
import org.robolectric.Robolectric;
import in.velmevia.besuccessful.features.screen_reminder.RaldaNorBroadcastReceiver;
import org.robolectric.shadows.ShadowAlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import app.screentime.overlay.ReminderOverlayHolder;
import android.widget.CheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import app.alarm.data.RestrictionDaoImpl;
import app.alarm.data.RestrictionLoader;
import app.alarm.data.RestrictionModel;
import app.blockconfig.RestrictType;
import app.db.LocalDataRepository;
import app.di.DaggerAppComponent;
import app.home.RestrictionListingFragment;
import app.image.PermissionManager;
import app.picker.AppPickerDialog;
import app.ui.restriction.AppRestrictionConfigFragment;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.FragmentHolderActivity;
import in.velmevia.besuccessful.application.BeSuccessfullApplication;
import in.velmevia.besuccessful.ui.create_app_restriction.AppRestrictionConfigActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/**
 * Jobs 22 to 29, digital wellness: the app blocker, its strict mode, the app privacy lock, phone
 * usage, the screen-time reminder, the notification assistant, the notification inbox and zen mode.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalWellnessJobsTest extends JobTestSupport {

  /**
   * The package of the fake installed app, the posted notifications and the stored restrictions,
   * so each test can find it again in stored rows and pref text.
   */
  private static final String GAME = "com.example.game";

  /**
   * The cast to DaggerAppComponent exposes the Provider fields, such as
   * localDataRepositoryProvider, that the tests read.
   */
  private DaggerAppComponent component() {
    return (DaggerAppComponent) ((BeSuccessfullApplication) app).getAppComponent();
  }

  /** The user grants usage access and the overlay permission in the system settings. */
  private void grantUsageAndOverlay() {
    // Usage access is an app op rather than a runtime permission, so it is granted by setting
    // OP_GET_USAGE_STATS for this uid and package on the shadow.
    AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
    shadowOf(appOps).setMode(AppOpsManager.OP_GET_USAGE_STATS, android.os.Process.myUid(),
        app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    // The overlay permission is granted through the ShadowSettings flag that
    // Settings.canDrawOverlays reads.
    ShadowSettings.setCanDrawOverlays(true);
    // Lets PermissionManager pick up the grant made just above.
    PermissionManager.INSTANCE.updateUsagePermission();
  }

  private List<RestrictionModel> storedRestrictions() throws Exception {
    // Goes through the app's own repository so the rows are the ones the screens wrote.
    LocalDataRepository repository = component().localDataRepositoryProvider.get();
    // The DAO is cast to RestrictionDaoImpl because RestrictionLoader is built on that class.
    RestrictionDaoImpl dao = (RestrictionDaoImpl) repository.database.restrictionDao();
    // The loader runs a raw select of every row of the restrictions table and returns it untyped,
    // hence the cast and the suppressed warning; it goes through offMain because Room refuses
    // queries on the main thread.
    @SuppressWarnings("unchecked")
    List<RestrictionModel> rows = offMain(() -> (List<RestrictionModel>) new RestrictionLoader(dao,
        RoomSQLiteQuery.acquire("Select * from restrictions", 0)).call());
    // A list with one RestrictionModel per stored row; empty when nothing has been saved.
    return rows;
  }


  /** Lets delayed work on the main thread (posted runnables, animations) come due. */
  private static void later(long millis) {
    // Advances the paused main looper's clock by millis and runs each task that comes due in that
    // span, such as the 500 ms step typePin waits for.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
  }

  /** Taps the view that shows exactly this text, or its nearest clickable parent. */
  private static void tap(View root, String text) {
    // Only a visible TextView whose whole text equals text matches, so "Game" does not match "Game
    // Center".
    View view = exact(root, text);
    // A missing view fails here with the text named, rather than with a NullPointerException
    // below.
    assertNotNull("nothing shows " + text, view);
    // Text usually sits in a TextView inside a clickable row, so the loop climbs parents until one
    // is clickable; if none is, the top view is clicked anyway.
    while (!view.isClickable() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    view.performClick();
  }

  /**
   * Depth-first with children in index order, so the first matching TextView wins; the visibility
   * check applies only to the match itself, not to its parents.
   */
  private static View exact(View root, String text) {
    // String.valueOf turns the text, styled or not, into a plain String before the exact
    // comparison.
    if (root instanceof android.widget.TextView
        && text.equals(String.valueOf(((android.widget.TextView) root).getText()))
        && root.getVisibility() == View.VISIBLE) {
      return root;
    }
    if (root instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = exact(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The first switch or check box under root. */
  private static android.widget.CompoundButton toggle(View root) {
    // Any CompoundButton counts, so a Switch and a CheckBox are both found; the first one in
    // depth-first child order is returned.
    if (root instanceof android.widget.CompoundButton) {
      return (android.widget.CompoundButton) root;
    }
    if (root instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        android.widget.CompoundButton found = toggle(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    // null when the tree holds no switch or check box; callers then fail on the performClick.
    return null;
  }

  /** Types a PIN on the app's number pad, then lets the pad's delayed step run. */
  private static void typePin(View pad, String pin) {
    // Each digit is tapped by its visible label, so the pad must show each digit as a plain
    // TextView.
    for (char digit : pin.toCharArray()) {
      tap(pad, String.valueOf(digit));
    }
    // Called once per entry, so typing a PIN and then its confirmation gives the pad's delayed
    // step a chance to run between the two.
    later(500);
  }

  /** The app comes to the front: the usage stats record its activity resumed, and the watcher polls. */
  private void resume(String packageName) throws InterruptedException {
    // Usage stats come from the shadow UsageStatsManager, so the event is added there rather than
    // by starting a real app.
    android.app.usage.UsageStatsManager usage =
        (android.app.usage.UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
    // The event is stamped with the current time; its class name is built from the package name.
    shadowOf(usage).addEvent(org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder.buildEvent()
        .setPackage(packageName).setClass(packageName + ".Main").setTimeStamp(System.currentTimeMillis())
        .setEventType(android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED).build());
    // Gives the app time to poll and react before the caller checks started activities or added
    // windows.
    settle(30);
  }

  /** Lays out a list as a full screen would, so it binds its rows. */
  private static void lay(View list) {
    // Measuring exactly 1080 by 1920 and laying out at 0,0 makes the RecyclerView create and bind
    // rows for that area, so getChildAt and the text searches can find them.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    // The layout bounds match the measured size, so no row is clipped away.
    list.layout(0, 0, 1080, 1920);
  }

  /** Runs a read of the app's database off the main thread, as Room requires. */
  private static <T> T offMain(java.util.concurrent.Callable<T> read) throws Exception {
    // A new single-thread executor per call; get() blocks until the read ends and rethrows its
    // failure wrapped in ExecutionException.
    java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
    try {
      return executor.submit(read).get();
    } finally {
      // shutdown in finally ends the worker even when the read fails, so no thread is left behind.
      executor.shutdown();
    }
  }

  private String pref(String key) {
    // A missing key reads as the empty string, so checks on a config that was never saved see no
    // match rather than a null.
    return component().sharedPrefsProvider.get().prefs.getString(key, "");
  }

  private void grantNotificationAccess() {
    // Notification listener access is read from the secure setting enabled_notification_listeners;
    // writing this app's NotificationService component there grants it.
    android.provider.Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
        new ComponentName(app, in.velmevia.besuccessful.features.phone_usage.NotificationService.class).flattenToString());
  }

  /** The screen the holder activity hosts (dialogs it opens come on top of it). */
  private static Fragment screen(FragmentHolderActivity holder) {
    // The holder adds its screen under FragmentHolderActivity.TAG, so this lookup returns the
    // screen and not a dialog on top of it.
    return holder.getSupportFragmentManager().findFragmentByTag(FragmentHolderActivity.TAG);
  }

  /**
   * Each test is a new process: its installed-app cache is empty and no overlay is shown (the
   * app keeps both in static objects, which outlive a test here).
   */
  @org.junit.Before
  public void newProcess() {
    // An empty list, so only the installApp calls of the running test fill the cache.
    InstalledAppCache.INSTANCE.setAllApps(new java.util.ArrayList<>());
    // Cleared so that a check of overlayView sees only what the running test showed.
    ReminderOverlayHolder.overlayView = null;
  }

  /**
   * null when no fragment with that tag is attached, which several tests assert to show a dialog
   * closed or never opened.
   */
  private static Fragment dialog(androidx.fragment.app.FragmentActivity activity, String tag) {
    return activity.getSupportFragmentManager().findFragmentByTag(tag);
  }

  // Job 22: the app blocker lists restrictions; its + opens the editor, which stores a new one.
  @Test
  public void appBlockerCreatesARestrictionForAnApp() throws Exception {
    // The app is installed before home() so the pickers can offer it.
    installApp(GAME, "Game");
    grantUsageAndOverlay();
    MainActivity main = home();
    // Target 9 must start the holder with fragment_id 5, which hosts RestrictionListingFragment.
    Intent intent = route(main, 9);
    assertNotNull("target 9 started nothing", intent);
    assertEquals(FragmentHolderActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(5, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity holder = open(intent);
    assertTrue(screen(holder) instanceof RestrictionListingFragment);

    // The + button starts AppRestrictionConfigActivity rather than opening the editor in place.
    holder.findViewById(R.id.fab).performClick();
    settle(4);
    List<Intent> intents = started();
    assertTrue("the + opened nothing", intents.size() > 0);
    // The last started intent is taken, as earlier ones may have come from home.
    Intent editor = intents.get(intents.size() - 1);
    assertEquals(AppRestrictionConfigActivity.class.getName(), editor.getComponent().getClassName());
    // The editor activity hosts its fragment as fragment_id 7.
    assertEquals(7, editor.getIntExtra("fragment_id", -1));
    AppRestrictionConfigActivity config = open(editor);
    AppRestrictionConfigFragment screen = (AppRestrictionConfigFragment) shown(config);

    // Pick the app.
    config.findViewById(R.id.select_apps_parent).performClick();
    settle(6);
    // The app picker is shown as a dialog tagged "picker" on the editor.
    AppPickerDialog picker = (AppPickerDialog) dialog(config, "picker");
    assertNotNull("no app picker", picker);
    // Lays out the editor before the list so the picker's view has its size.
    layout(config);
    RecyclerView apps = picker.getView().findViewById(R.id.recyclerView);
    lay(apps);
    View game = withText(apps, "Game");
    assertNotNull("the installed app is not offered", game);
    // Climbs to the RecyclerView's direct child, the row itself, since the row takes the click.
    while (game.getParent() != apps) {
      game = (View) game.getParent();
    }
    game.performClick();
    picker.getView().findViewById(R.id.done).performClick();
    settle(4);
    layout(config);
    // With one app chosen the group-name field stays hidden; isShown is false if the field or any
    // parent is hidden.
    assertTrue("a single app is offered a group name", !config.findViewById(R.id.rename_et).isShown());

    // Choose a daily usage limit and block its launch.
    config.findViewById(R.id.block_configuration_type_heading).performClick();
    settle(4);
    // The kinds-of-limit list comes under the same "picker" tag, so this lookup now returns that
    // list.
    Fragment types = dialog(config, "picker");
    RecyclerView typeList = types.getView().findViewById(R.id.recyclerView);
    lay(typeList);
    // The first row of the list is DAILY_USAGE, as the assertion below checks.
    typeList.getChildAt(0).performClick();
    settle(4);
    // The choice is held on the screen's restrictionModel before any save.
    assertEquals(RestrictType.DAILY_USAGE, screen.restrictionModel.blockConfigType);
    ((CheckBox) config.findViewById(R.id.app_launch_block)).setChecked(true);

    // Save writes the restriction on a background path, hence the long settle before reading the
    // table.
    config.findViewById(R.id.save).performClick();
    settle(30);
    List<RestrictionModel> rows = storedRestrictions();
    // Exactly one row shows the save wrote once.
    assertEquals(1, rows.size());
    assertEquals(RestrictType.DAILY_USAGE, rows.get(0).blockConfigType);
    assertTrue(rows.get(0).isAppBlock);
    // The editor finishes itself after a successful save; the message is what a failure reports.
    assertTrue("the editor stays open", config.isFinishing());
  }

  // Job 23: strict mode keeps a PIN for the blocker's settings; turning it on is for pro users.
  @Test
  public void strictModeStoresAPinAndOffersProToTurnItOn() throws Exception {
    grantUsageAndOverlay();
    MainActivity main = home();
    // Target 31 must start the holder with fragment_id 26, whose screen is
    // AppBlockStrictModeDialog.
    Intent intent = route(main, 31);
    assertNotNull("target 31 started nothing", intent);
    assertEquals(FragmentHolderActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(26, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity holder = open(intent);
    AppBlockStrictModeDialog strict = (AppBlockStrictModeDialog) screen(holder);

    // info0Tuple in the configure-lock section opens the PIN pad under the
    // NumberLockDialogFragment tag.
    strict.views.configureLock.info0Tuple.performClick();
    settle(4);
    Fragment pin = dialog(holder, "NumberLockDialogFragment");
    assertTrue("no PIN pad", pin instanceof PinSetupDialog);
    // The same PIN twice: the second entry confirms the first.
    typePin(pin.getView(), "2580");
    typePin(pin.getView(), "2580");
    settle(20);
    // Both the manager's strictModeConfig and the stored pref hold the PIN, so it was kept in
    // memory and written.
    assertEquals("2580", component().appNotifBlockerManagerProvider.get().strictModeConfig.getLockCode());
    // The pref text is the failure message, so a mismatch shows what was stored.
    assertTrue(pref("app_block_strict_mode"), pref("app_block_strict_mode").contains("2580"));

    // toggle() finds the first switch or check box in the terms section's layout.
    toggle(strict.views.terms.contentParentConsLay).performClick();
    settle(4);
    assertTrue(strict.getConfig().getTerms());
    // With terms accepted, the on/off switch of strict mode is tried.
    toggle(strict.views.onOffComponent0.contentParentConsLay).performClick();
    settle(10);
    // An unpaid user is offered the upgrade, and strict mode stays off.
    assertNotNull("no pro offer", dialog(holder, "high_moment"));
    // Strict mode stays off for an unpaid user even after the offer opens.
    assertTrue(!strict.getConfig().isOn());
  }

  // Job 24: the privacy lock keeps a PIN and the chosen apps; a locked app then shows the lock.
  @Test
  public void privacyLockLocksAChosenAppBehindAPin() throws Exception {
    installApp(GAME, "Game");
    grantUsageAndOverlay();
    MainActivity main = home();
    // Target 29 must start the holder with fragment_id 22, the privacy lock screen.
    Intent intent = route(main, 29);
    assertNotNull("target 29 started nothing", intent);
    assertEquals(FragmentHolderActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(22, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity holder = open(intent);
    AppWelleVexFragment lock = (AppWelleVexFragment) screen(holder);

    lock.views.numberLock.performClick();
    settle(4);
    Fragment pin = dialog(holder, "NumberLockDialogFragment");
    assertTrue("no PIN pad", pin instanceof PinSetupDialog);
    typePin(pin.getView(), "1357");
    typePin(pin.getView(), "1357");
    settle(20);
    // A PIN confirmed with the same digits sets the lock type to LOCK_TYPE_NUMBER.
    assertEquals(LockType.LOCK_TYPE_NUMBER, lock.lock);
    // The chosen lock type looks chosen: its background differs from the others'.
    assertTrue(lock.views.numberLock.isChecked());
    // Compares the constant states of the two buttons' current background drawables; equal states
    // would mean both look alike.
    assertTrue("PIN does not look chosen", lock.views.numberLock.getBackground().getCurrent().getConstantState()
        != lock.views.patternLock.getBackground().getCurrent().getConstantState());

    lock.views.appPickerComponentSelectable.parentCardView.performClick();
    settle(8);
    // The app picker opens as a dialog tagged "picker" on the holder.
    AppPickerDialog picker = (AppPickerDialog) dialog(holder, "picker");
    assertNotNull("no app picker", picker);
    RecyclerView apps = picker.getView().findViewById(R.id.recyclerView);
    lay(apps);
    tap(apps, "Game");
    picker.getView().findViewById(R.id.done).performClick();
    settle(4);
    // Switched on only after a lock type and an app are set; the mismatched-PIN test shows it
    // refuses otherwise.
    lock.views.onOffSwitch.setChecked(true);
    settle(10);

    // The stored config must name the package, the lock type and the PIN together.
    String stored = pref("app_privacy_lock_config");
    assertTrue(stored, stored.contains(GAME) && stored.contains("LOCK_TYPE_NUMBER") && stored.contains("1357"));
    AppWelleVexManager manager = component().appWelleVexManagerProvider.get();
    // The manager reads back the enabled state after the switch.
    assertTrue(manager.isLockEnabled());
    // With the lock alone on, opening the app brings the app's own PIN pad: a wrong PIN is
    // refused, the right one uncovers the app until the user leaves it.
    started();
    // The locked app comes to the front through a usage event.
    resume(GAME);
    List<Intent> intents = started();
    // Exactly one started activity means the lock screen was the only reaction.
    assertEquals("opening the locked app showed no lock", 1, intents.size());
    assertEquals(AppWelleVexAuthenticatorActivity.class.getName(), intents.get(0).getComponent().getClassName());
    AppWelleVexAuthenticatorActivity guard = open(intents.get(0));
    // The authenticator shows the same number pad tag as the setup screens.
    View pad = dialog(guard, "NumberLockDialogFragment").getView();
    // A wrong PIN leaves the guard open and shows the pin_does_not_match toast.
    typePin(pad, "2468");
    assertEquals(app.getString(R.string.pin_does_not_match), ShadowToast.getTextOfLatestToast());
    assertTrue(!guard.isFinishing());
    typePin(pad, "1357");
    settle(4);
    // The right PIN finishes the guard, uncovering the app.
    assertTrue("the right PIN did not uncover the app", guard.isFinishing());
    // Resuming the same app again right after unlocking must start nothing.
    resume(GAME);
    assertTrue("the lock came back while the app is in use", started().isEmpty());
    // Back in the app after another one, the lock shows again; leaving it sends the user home.
    resume("com.android.launcher");
    resume(GAME);
    // The lock shows again; its activity is opened from the intent just started.
    guard = open(started().get(0));
    guard.onBackPressed();
    // Back on the guard starts an intent whose first category is CATEGORY_HOME.
    assertEquals(Intent.CATEGORY_HOME, started().get(0).getCategories().iterator().next());
  }

  // Job 25: phone usage opens the usage screen; the screen on/off broadcasts count unlocks.
  @Test
  public void phoneUsageCountsUnlocks() throws Exception {
    // FtueActivity and MainActivity are built here rather than through home(), so their
    // controllers can pause and stop them later.
    org.robolectric.android.controller.ActivityController<in.velmevia.besuccessful.activity.ftue.FtueActivity> ftue =
        Robolectric.buildActivity(in.velmevia.besuccessful.activity.ftue.FtueActivity.class).setup();
    settle(40);
    org.robolectric.android.controller.ActivityController<MainActivity> home =
        Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = home.get();
    settle(40);
    // Clears the intents started during start-up before route is checked.
    started();
    // Target 10 must start the holder with fragment_id 1.
    Intent intent = route(main, 10);
    assertNotNull("target 10 started nothing", intent);
    assertEquals(FragmentHolderActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(1, intent.getIntExtra("fragment_id", -1));
    assertEquals("**", intent.getBundleExtra("fragment_bundle").getString("packages_id"));

    // The user leaves the app; later the phone is unlocked, locked and unlocked again.
    home.pause().stop();
    // FtueActivity may already have finished itself; only a live one is paused and stopped.
    if (!ftue.get().isFinishing()) {
      ftue.pause().stop();
    }
    later(1000);
    BraleTraHelper usage = component().braleTraHelperProvider.get();
    // The count is read before the broadcasts so earlier unlocks do not matter.
    int before = usage.dailyUsage.totalScreenUnlocks;
    // User present, screen off, user present: two unlocks and one lock, so the counter grows by 2
    // and three lock rows are stored.
    for (String action : new String[] {Intent.ACTION_USER_PRESENT, Intent.ACTION_SCREEN_OFF, Intent.ACTION_USER_PRESENT}) {
      app.sendBroadcast(new Intent(action));
      settle(8);
    }
    assertEquals(before + 2, usage.dailyUsage.totalScreenUnlocks);
    // The same count must also be written to the screen_unlock_today pref.
    assertEquals(before + 2, component().sharedPrefsProvider.get().prefs.getInt("screen_unlock_today", 0));
    LocalDataRepository repository = component().localDataRepositoryProvider.get();
    long now = System.currentTimeMillis();
    // The range from 0 to now plus one second covers every row written in this test.
    List<PhoneLockEntity> locks = offMain(() -> repository.getPhoneLocksBetween(0, now + 1000));
    assertEquals(3, locks.size());
    // The rows come unlocked, locked, unlocked, in the order of the broadcasts.
    assertTrue(!locks.get(0).isLocked && locks.get(1).isLocked && !locks.get(2).isLocked);
  }

  // Job 26: the screen-time reminder is turned on with a threshold; its alarm shows the reminder.
  @Test
  public void screenTimeReminderIsSavedAndItsAlarmReminds() throws Exception {
    grantUsageAndOverlay();
    MainActivity main = home();
    // Target 16 starts no activity; it shows a dialog tagged "screen" on the home activity.
    assertEquals(null, route(main, 16));
    Fragment shownDialog = dialog(main, "screen");
    assertTrue("no reminder dialog", shownDialog instanceof RaldaNorDialogFragment);
    RaldaNorDialogFragment reminder = (RaldaNorDialogFragment) shownDialog;
    reminder.views.toggle.setChecked(true);
    // Position 1 must read "30 minutes", which the stored usageMinutes of 30 and the alarm check
    // below rely on.
    assertEquals("30 minutes", String.valueOf(reminder.views.spinner.getItemAtPosition(1)));
    reminder.views.spinner.setSelection(1);
    reminder.views.button.performClick();
    settle(20);
    String stored = pref("screen_rem_confg");
    // The stored config is JSON text with isOn and usageMinutes keys.
    assertTrue(stored, stored.contains("\"isOn\":true") && stored.contains("\"usageMinutes\":30"));
    RaldaNorManager manager = component().raldaNorManagerProvider.get();
    assertTrue(manager.config.isOn());

    // The phone is unlocked, so the screen is on: the manager sets the alarm; when it rings, the
    // reminder shows.
    AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    // The manager sets the alarm only after it sees the screen on, so USER_PRESENT is sent if it
    // has not seen that yet.
    if (!manager.isActive) {
      app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
      settle(12);
    }
    assertTrue("the screen is not seen on", manager.isActive);
    ShadowAlarmManager.ScheduledAlarm alarm = null;
    // Scans every scheduled alarm for one whose PendingIntent targets RaldaNorBroadcastReceiver; a
    // later match replaces an earlier one.
    for (ShadowAlarmManager.ScheduledAlarm scheduled : shadowOf(alarms).getScheduledAlarms()) {
      Intent target = scheduled.operation == null ? null : shadowOf(scheduled.operation).getSavedIntent();
      if (target != null && target.getComponent() != null
          && target.getComponent().getClassName().equals(RaldaNorBroadcastReceiver.class.getName())) {
        alarm = scheduled;
      }
    }
    assertNotNull("no reminder alarm", alarm);
    // Whole minutes until the trigger: an alarm set 30 minutes ahead reads 29 or 30 depending on
    // how many milliseconds have passed since.
    long minutes = (alarm.getTriggerAtMs() - System.currentTimeMillis()) / 60000;
    assertTrue("alarm in " + minutes + " min", minutes >= 29 && minutes <= 30);
    Intent ring = shadowOf(alarm.operation).getSavedIntent();
    // Sending the saved intent stands for the alarm ringing.
    app.sendBroadcast(ring);
    settle(20);
    View overlay = ReminderOverlayHolder.overlayView;
    assertNotNull("no reminder shown", overlay);
    // The overlay must also be added to the window manager, not only held in the static holder.
    assertTrue(((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(
        (WindowManager) app.getSystemService(Context.WINDOW_SERVICE))).getViews().contains(overlay));
    // The overlay shows the screen_reminder string.
    assertNotNull(withText(overlay, app.getString(R.string.screen_reminder)));
  }

  // Job 27: the notification assistant is switched on from its status card and stored; it then
  // holds notifications back for its next delivery.
  @Test
  public void notificationAssistantTurnsOn() throws Exception {
    grantNotificationAccess();
    MainActivity main = home();
    // Target 4 must start the holder with fragment_id 3, the assistant screen.
    Intent intent = route(main, 4);
    assertNotNull("target 4 started nothing", intent);
    assertEquals(FragmentHolderActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(3, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity holder = open(intent);
    assertTrue(screen(holder) instanceof NotificationAssistantFragment);
    // With notification access granted, clicking the status card turns the assistant on; without
    // it, notificationFeaturesAskForAccessFirst sees the access dialog.
    holder.findViewById(R.id.info_1_tuple).performClick();
    settle(12);
    // The screen's switch follows the stored state.
    assertTrue(((android.widget.CompoundButton) holder.findViewById(R.id.notification_assistant_switch)).isChecked());
    String stored = pref("notif_assistant_config");
    assertTrue(stored, stored.contains("\"isOn\":true"));
    // The status card now reads assistant_active.
    assertNotNull(withText(holder.findViewById(R.id.info_1_tuple), holder.getString(R.string.assistant_active)));

    // From now on a notification is taken from the tray and kept for the next delivery.
    NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
    // Called directly here, in the role the system plays when it connects the listener.
    service.onListenerConnected();
    settle(8);
    // The post time is kept to bound the query below.
    long posted = System.currentTimeMillis();
    Notification notification = new Notification.Builder(app, "mail").setContentTitle("Sale").setContentText("50% off").build();
    // A notification from GAME with id 5 reaches the service as if posted by that app.
    service.onNotificationPosted(new StatusBarNotification(GAME, GAME, 5, null, 1000, 0, notification,
        android.os.Process.myUserHandle(), null, posted));
    settle(20);
    LocalDataRepository repository = component().localDataRepositoryProvider.get();
    // posted plus 60000 lets the query cover a minute after the post.
    List<NotificationEntity> held = offMain(() -> repository.database.notificationDao().getAllNotifications(posted + 60000));
    assertEquals(1, held.size());
    // A held notification is stored as scheduled rather than shown.
    assertTrue("the notification was not held", held.get(0).isScheduled());

    // A delivery at 18:30 sets the assistant's alarm; when it rings the held notifications are
    // delivered.
    holder.findViewById(R.id.batch_notification_schedule).performClick();
    // The schedule row opens a platform TimePickerDialog, the latest dialog ShadowDialog knows of.
    android.app.TimePickerDialog time = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    // 18:30 is chosen; the trigger check below expects it.
    time.updateTime(18, 30);
    time.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    // Settle, advance the looper 1.5 s, then settle again, so delayed scheduling work on the main
    // looper comes due.
    settle(20);
    later(1500);
    settle(20);
    // The delivery is stored as the first alarm of the NOTIF_ASSISTANT category.
    AlarmEntity delivery = offMain(() -> repository.getAlneNixDao().getFirstByCategory(HandlerType.NOTIF_ASSISTANT.order));
    assertNotNull("no delivery alarm stored", delivery);
    ShadowAlarmManager.ScheduledAlarm set = null;
    AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
      Intent target = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
      // Alarms are matched by their alarm_entity_id extra against the stored row's id; -1 stands
      // for an intent without that extra.
      set = target != null && target.getLongExtra("alarm_entity_id", -1) == delivery.id ? alarm : set;
    }
    assertNotNull("no alarm set for the delivery", set);
    java.util.Calendar at = java.util.Calendar.getInstance();
    at.setTimeInMillis(set.getTriggerAtMs());
    // Compares minutes since midnight in the default time zone: 18 * 60 + 30 is 1110.
    assertEquals(18 * 60 + 30, at.get(java.util.Calendar.HOUR_OF_DAY) * 60 + at.get(java.util.Calendar.MINUTE));
    // The alarms then stay as stored: a scheduling pass's own writes start no further pass.
    java.util.concurrent.Callable<List<Long>> times = () -> repository.getAlneNixDao().getAll().stream()
        .map(AlarmEntity::getTime).collect(java.util.stream.Collectors.toList());
    // The times of all stored alarms are read before and after another settle and must be equal.
    List<Long> before = offMain(times);
    settle(20);
    assertEquals(before, offMain(times));
    // The alarm's saved intent is sent as if it rang.
    app.sendBroadcast(shadowOf(set.operation).getSavedIntent());
    settle(40);
    android.app.NotificationManager notifications = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // The delivered notification is posted under NotificationIds.ASSISTANT.
    assertNotNull("nothing delivered", shadowOf(notifications).getNotification(NotificationIds.ASSISTANT));
  }

  // Job 27: a turn of the phone while the keyword picker or the timing dialog is open closes it;
  // the instant notification settings stay.
  @Test
  public void assistantPickersCloseOnARotation() throws Exception {
    // Built with a controller so recreate can replay a rotation on the same activity.
    org.robolectric.android.controller.ActivityController<FragmentHolderActivity> controller =
        Robolectric.buildActivity(FragmentHolderActivity.class, route(home(), 4)).setup();
    settle(40);
    // The instant settings dialog opens first; the keyword picker opens from it.
    controller.get().findViewById(R.id.instant_notification_settings).performClick();
    settle(4);
    Fragment settings = dialog(controller.get(), "InstantNotificationSettingsDialogFragment");
    settings.getView().findViewById(R.id.instant_notification_keywords).performClick();
    settle(4);
    assertTrue("no keyword picker", dialog(controller.get(), "InstantNotifKeywordPicker") instanceof KeywordPickerDialog);
    // recreate destroys and rebuilds the activity as a configuration change does.
    controller.recreate();
    settle(20);
    // The keyword picker is gone after the rebuild.
    assertEquals(null, dialog(controller.get(), "InstantNotifKeywordPicker"));
    // The instant settings dialog is restored.
    assertNotNull(dialog(controller.get(), "InstantNotificationSettingsDialogFragment"));
    // The working timing dialog likewise.
    controller.get().findViewById(R.id.assistant_timing_settings).performClick();
    settle(4);
    // The timing dialog opens from the assistant screen under the AssistantTimingDialog tag.
    assertTrue("no timing dialog", dialog(controller.get(), "AssistantTimingDialog") instanceof TimingSettingsDialog);
    controller.recreate();
    settle(20);
    // The timing dialog is gone after the rebuild, like the keyword picker.
    assertEquals(null, dialog(controller.get(), "AssistantTimingDialog"));
  }

  // Job 28: a captured notification shows in the inbox, and its full text opens from the row.
  @Test
  public void notificationInboxShowsACapturedNotification() throws Exception {
    installApp(GAME, "Game");
    grantNotificationAccess();
    MainActivity main = home();
    // The notification is captured before the inbox opens, so the list loads it.
    NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
    Notification notification = new Notification.Builder(app, "chat")
        .setContentTitle("Anna").setContentText("Lunch at one?").build();
    // A chat notification from GAME with id 7, posted now.
    service.onNotificationPosted(new StatusBarNotification(GAME, GAME, 7, null, 1000, 0, notification,
        android.os.Process.myUserHandle(), null, System.currentTimeMillis()));
    settle(20);

    // Target 5 must start the holder with fragment_id 4, the inbox.
    Intent intent = route(main, 5);
    assertNotNull("target 5 started nothing", intent);
    assertEquals(FragmentHolderActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(4, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity holder = open(intent);
    assertTrue(screen(holder) instanceof NotificationInboxFragment);
    RecyclerView list = holder.findViewById(R.id.recyclerView);
    // The list is laid out so its intro row binds before the start button is tapped.
    lay(list);
    // The first visit explains the inbox; its button starts it.
    tap(list, holder.getString(R.string.start));
    settle(20);
    // Laid out again, since after start the list shows notification rows in place of the intro.
    lay(list);
    assertNotNull("the notification is not listed", withText(list, "Anna"));
    // Tapping the row opens its menu as a sheet tagged "action_sheet".
    tap(list, "Anna");
    settle(4);
    Fragment sheet = dialog(holder, "action_sheet");
    assertNotNull("no row menu", sheet);
    // The menu item is found by the show_full_message string.
    tap(sheet.getView(), holder.getString(R.string.show_full_message));
    settle(8);
    Fragment full = dialog(holder, "NotificationFullMesssageDialogFragment");
    assertNotNull("no full message", full);
    // The full message dialog shows the notification text.
    assertNotNull(withText(full.getView(), "Lunch at one?"));
    settle(8);
    // Reading the full message marks the notification as read.
    LocalDataRepository repository = component().localDataRepositoryProvider.get();
    long now = System.currentTimeMillis();
    // now plus one second covers the notification captured above.
    List<NotificationEntity> stored = offMain(() -> repository.database.notificationDao().getAllNotifications(now + 1000));
    assertEquals(1, stored.size());
    // The stored row is marked read after the full message was shown.
    assertTrue("not marked read", stored.get(0).isRead());

    // Deleting it from its row's menu empties the inbox.
    ((androidx.fragment.app.DialogFragment) full).dismiss();
    // Closing the full message lets the row be tapped again.
    settle(4);
    lay(list);
    tap(list, "Anna");
    settle(4);
    // Delete from the same row menu removes the notification.
    tap(dialog(holder, "action_sheet").getView(), holder.getString(R.string.delete));
    settle(20);
    // The table holds no notification afterwards.
    assertTrue(offMain(() -> repository.database.notificationDao().getAllNotifications(now + 1000)).isEmpty());
    lay(list);
    // The empty list shows the no_notification_content_found text.
    assertNotNull(withText(list, holder.getString(R.string.no_notification_content_found)));
  }

  // Job 28 rules: a notification that is posted again keeps one row with the new text and its
  // history; the app's own notifications are not captured.
  @Test
  public void notificationCaptureUpdatesRepeatsAndSkipsOwnNotifications() throws Exception {
    grantNotificationAccess();
    home();
    NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
    long posted = System.currentTimeMillis();
    // The same package, id 9 and post time both times, with only the text changed, so the second
    // post is the same notification.
    for (String text : new String[] {"Score 1-0", "Score 2-0"}) {
      Notification notification = new Notification.Builder(app, "live").setContentTitle("Match").setContentText(text).build();
      service.onNotificationPosted(new StatusBarNotification(GAME, GAME, 9, null, 1000, 0, notification,
          android.os.Process.myUserHandle(), null, posted));
      settle(20);
    }
    Notification own = new Notification.Builder(app, "own").setContentTitle("Ours").setContentText("x").build();
    // A notification from the app's own package.
    service.onNotificationPosted(new StatusBarNotification(app.getPackageName(), app.getPackageName(), 3, null, 1000, 0,
        own, android.os.Process.myUserHandle(), null, posted));
    settle(20);
    LocalDataRepository repository = component().localDataRepositoryProvider.get();
    List<NotificationEntity> stored = offMain(() -> repository.database.notificationDao().getAllNotifications(posted + 60000));
    // One row: the repeat updated it and the app's own notification added none.
    assertEquals(1, stored.size());
    assertEquals("Score 2-0", stored.get(0).getText());
    // The history text is the failure message, so a mismatch shows what was kept.
    assertTrue(stored.get(0).getTextHistory(), stored.get(0).getTextHistory().contains("Score 2-0"));
  }

  // Job 29: zen mode is switched on for a time window and stored as its alarm.
  @Test
  public void zenModeIsScheduled() throws Exception {
    grantNotificationAccess();
    MainActivity main = home();
    // Target 15 starts no activity; it shows a dialog tagged "zen" on home.
    assertEquals(null, route(main, 15));
    Fragment shownDialog = dialog(main, "zen");
    assertTrue("no zen dialog", shownDialog instanceof ZenModeDialogFragment);
    ZenModeDialogFragment zen = (ZenModeDialogFragment) shownDialog;
    settle(20);
    // zen.alarm is loaded after the dialog opens, hence the settle before this check.
    assertNotNull("the zen alarm did not load", zen.alarm);
    zen.views.onOffSwitch.setChecked(true);
    zen.views.actionButton.performClick();
    settle(20);
    LocalDataRepository repository = component().localDataRepositoryProvider.get();
    AlarmEntity stored = offMain(() -> repository.getAlneNixDao().getFirstByCategory(HandlerType.NOTIF_ZEN_MODE.order));
    assertNotNull("zen mode not stored", stored);
    // The saved alarm is on, as the switch was set.
    assertTrue(stored.isOn);
    // The stored zen alarm holds two exact timing alarms.
    assertEquals(2, stored.exactTimingAlarms.size());
    // The app's alarm scheduler sets the alarm that starts the quiet time.
    later(1500);
    settle(20);
    boolean scheduled = false;
    AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
      Intent target = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
      // |= keeps scheduled true once any alarm matches the stored row's id.
      scheduled |= target != null && target.getLongExtra("alarm_entity_id", -1) == stored.id;
    }
    assertTrue("no alarm for zen mode", scheduled);
  }

  /** Stores a package group of the game and the given number of daily-usage restrictions on it. */
  private void storeRestrictions(int count) throws Exception {
    LocalDataRepository repository = component().localDataRepositoryProvider.get();
    // The group and all restrictions are inserted on one worker thread; the lambda returns null
    // because offMain takes a Callable.
    offMain(() -> {
      AppPackages group = new AppPackages();
      group.setPackages(GAME);
      // insert returns the new row's id, which links each restriction to the group.
      long groupId = repository.database.packageDao().insert(group);
      for (int i = 0; i < count; i++) {
        RestrictionModel restriction = new RestrictionModel();
        restriction.packageGroupId = groupId;
        restriction.setBlockConfigType(RestrictType.DAILY_USAGE);
        // Each inserted restriction takes its on state from RestrictionModel's own default; the
        // list test relies on them being on.
        repository.database.restrictionDao().insert(restriction);
      }
      return null;
    });
  }

  // Job 22 rules: a listed restriction is switched off and stays off; an unpaid user with four
  // restrictions is offered Pro instead of the editor.
  @Test
  public void restrictionListSwitchesOffAndLimitsUnpaidUsers() throws Exception {
    installApp(GAME, "Game");
    grantUsageAndOverlay();
    MainActivity main = home();
    // Four restrictions are stored before the list opens, so it shows them.
    storeRestrictions(4);
    FragmentHolderActivity holder = open(route(main, 9));
    settle(20);
    RecyclerView list = holder.findViewById(R.id.recyclerView);
    lay(list);
    // findViewById returns the first row found, the one whose switch is clicked.
    View row = list.findViewById(R.id.restriction_config_tuple_parent);
    assertNotNull("no restriction listed", row);
    assertNotNull("the app's row does not name it", withText(list, "Game"));
    android.widget.CompoundButton onOff = (android.widget.CompoundButton) row.findViewById(R.id.on_off_switch);
    // The stored rows start on, so the switch is checked.
    assertTrue(onOff.isChecked());
    onOff.performClick();
    settle(20);
    // Counts off rows among all four: exactly one shows that only the clicked row changed.
    int off = 0;
    for (RestrictionModel restriction : storedRestrictions()) {
      off += restriction.isOn() ? 0 : 1;
    }
    assertEquals(1, off);

    // With four restrictions already stored, the + opens the pro offer.
    holder.findViewById(R.id.fab).performClick();
    settle(8);
    assertNotNull("no pro offer", dialog(holder, "high_moment"));
    // No started intent shows the editor was not opened.
    assertTrue("the editor opened", started().isEmpty());
  }

  // Job 22 rules: the editor refuses a restriction without apps, without anything to block, or
  // without a kind of limit, and stores nothing.
  @Test
  public void restrictionEditorRefusesIncompleteRestrictions() throws Exception {
    installApp(GAME, "Game");
    grantUsageAndOverlay();
    MainActivity main = home();
    FragmentHolderActivity holder = open(route(main, 9));
    holder.findViewById(R.id.fab).performClick();
    settle(4);
    List<Intent> intents = started();
    // The editor is opened from the last intent the + started.
    AppRestrictionConfigActivity config = open(intents.get(intents.size() - 1));

    // Save with no app chosen: the toast asks to select apps and the picker opens by itself.
    config.findViewById(R.id.save).performClick();
    settle(8);
    assertEquals(config.getString(R.string.select_apps), ShadowToast.getTextOfLatestToast());
    AppPickerDialog picker = (AppPickerDialog) dialog(config, "picker");
    assertNotNull("the picker did not open", picker);
    RecyclerView apps = picker.getView().findViewById(R.id.recyclerView);
    lay(apps);
    tap(apps, "Game");
    picker.getView().findViewById(R.id.done).performClick();
    settle(4);

    ((CheckBox) config.findViewById(R.id.app_launch_block)).setChecked(false);
    ((CheckBox) config.findViewById(R.id.notification_block)).setChecked(false);
    // An app is chosen but both block check boxes are cleared.
    config.findViewById(R.id.save).performClick();
    settle(8);
    // The toast asks what to block.
    assertEquals(config.getString(R.string.what_do_you_want_to_block), ShadowToast.getTextOfLatestToast());

    ((CheckBox) config.findViewById(R.id.app_launch_block)).setChecked(true);
    // Launch blocking is set again, but no kind of limit is chosen yet.
    config.findViewById(R.id.save).performClick();
    settle(8);
    assertEquals(config.getString(R.string.block_configuration), ShadowToast.getTextOfLatestToast());
    // The kinds of limit are offered under the "picker" tag.
    assertTrue("the kinds of limit are not offered", dialog(config, "picker") instanceof app.blockconfig.RestrictTypePickerDialog);
    // None of the three refused saves stored a row.
    assertTrue(storedRestrictions().isEmpty());
    // The editor stays open after each refusal.
    assertTrue(!config.isFinishing());
  }

  // Job 24 rules: a PIN confirmed wrongly sets no lock, the lock cannot be turned on without
  // a lock and apps, and more than five apps are for pro users.
  @Test
  public void privacyLockRefusesAMismatchedPinAndAnEmptyLock() throws Exception {
    // Six apps are installed, one more than the five an unpaid user may lock.
    for (int i = 1; i <= 6; i++) {
      installApp("com.example.app" + i, "App " + i);
    }
    grantUsageAndOverlay();
    MainActivity main = home();
    FragmentHolderActivity holder = open(route(main, 29));
    AppWelleVexFragment lock = (AppWelleVexFragment) screen(holder);
    lock.views.numberLock.performClick();
    settle(4);
    Fragment pin = dialog(holder, "NumberLockDialogFragment");
    // First entry 1111 and confirmation 2222 differ, so no lock type is set.
    typePin(pin.getView(), "1111");
    typePin(pin.getView(), "2222");
    settle(20);
    assertEquals(LockType.NONE, lock.lock);
    assertTrue(!lock.views.numberLock.isChecked());

    // The switch is turned on with no lock type chosen.
    lock.views.onOffSwitch.setChecked(true);
    settle(8);
    // The switch must flip back off.
    assertTrue("the lock turned on", !lock.views.onOffSwitch.isChecked());
    // The toast asks for a lock type.
    assertEquals(holder.getString(R.string.select_lock_type), ShadowToast.getTextOfLatestToast());
    // The manager stays disabled.
    assertTrue(!component().appWelleVexManagerProvider.get().isLockEnabled());

    // Locking more than five apps is for pro users.
    lock.views.appPickerComponentSelectable.parentCardView.performClick();
    settle(8);
    AppPickerDialog picker = (AppPickerDialog) dialog(holder, "picker");
    RecyclerView apps = picker.getView().findViewById(R.id.recyclerView);
    lay(apps);
    // All six apps are tapped in the picker.
    for (int i = 1; i <= 6; i++) {
      tap(apps, "App " + i);
    }
    picker.getView().findViewById(R.id.done).performClick();
    settle(8);
    // Choosing six apps brings the pro offer.
    assertNotNull("no pro offer", dialog(holder, "high_moment"));
    // No app is kept on the screen.
    assertTrue(lock.apps.isEmpty());
  }

  // Jobs 27 and 29 rules: without notification access the assistant and zen mode ask for it and
  // store nothing.
  @Test
  public void notificationFeaturesAskForAccessFirst() throws Exception {
    MainActivity main = home();
    FragmentHolderActivity holder = open(route(main, 4));
    holder.findViewById(R.id.info_1_tuple).performClick();
    settle(8);
    // The access dialog comes under the permission_app_usage tag for both features.
    assertNotNull("no access asked", dialog(holder, "permission_app_usage"));
    // The assistant config is not stored as on.
    assertTrue(!pref("notif_assistant_config").contains("\"isOn\":true"));

    // Target 15 opens the zen dialog on home.
    route(main, 15);
    ZenModeDialogFragment zen = (ZenModeDialogFragment) dialog(main, "zen");
    settle(20);
    zen.views.onOffSwitch.setChecked(true);
    zen.views.actionButton.performClick();
    settle(10);
    // Zen mode asks for the same access.
    assertNotNull("no access asked", dialog(main, "permission_app_usage"));
    LocalDataRepository repository = component().localDataRepositoryProvider.get();
    // No zen alarm row is stored.
    assertEquals(null, offMain(() -> repository.getAlneNixDao().getFirstByCategory(HandlerType.NOTIF_ZEN_MODE.order)));
  }

  // Job 26 rules: without the overlay permission the reminder asks for it and saves nothing; a
  // reminder that is off shows nothing when its alarm rings.
  @Test
  public void screenTimeReminderNeedsOverlayAndStaysQuietWhenOff() throws Exception {
    MainActivity main = home();
    route(main, 16);
    RaldaNorDialogFragment reminder = (RaldaNorDialogFragment) dialog(main, "screen");
    reminder.views.toggle.setChecked(true);
    reminder.views.button.performClick();
    settle(12);
    // The empty string means the reminder config was never written, given pref's default.
    assertEquals("", pref("screen_rem_confg"));
    // The manager's config stays off.
    assertTrue("the reminder turned on", !component().raldaNorManagerProvider.get().config.isOn());
    // The overlay permission is asked through a dialog tagged PermissionOverlay.
    assertNotNull("no overlay permission asked", dialog(main, "PermissionOverlay"));

    // The permission is granted only now, after the refused save.
    ShadowSettings.setCanDrawOverlays(true);
    RaldaNorManager manager = component().raldaNorManagerProvider.get();
    if (!manager.isActive) {
      app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
      settle(12);
    }
    // An explicit broadcast to RaldaNorBroadcastReceiver, as the alarm would send, while the
    // reminder is still off.
    app.sendBroadcast(new Intent(app, RaldaNorBroadcastReceiver.class));
    settle(20);
    // No overlay is shown.
    assertEquals(null, ReminderOverlayHolder.overlayView);
  }

  // Job 22: a restricted app that comes to the foreground is covered by the block screen.
  @Test
  public void blockedAppIsCoveredByTheBlockScreen() throws Exception {
    installApp(GAME, "Game");
    grantUsageAndOverlay();
    home();
    LocalDataRepository repository = component().localDataRepositoryProvider.get();
    offMain(() -> {
      AppPackages group = new AppPackages();
      group.setPackages(GAME);
      RestrictionModel restriction = new RestrictionModel();
      restriction.packageGroupId = repository.database.packageDao().insert(group);
      restriction.setBlockConfigType(RestrictType.DAYS_RANGE);
      restriction.daysOfWeek = 254;
      return repository.database.restrictionDao().insert(restriction);
    });
    // Lets the app load the new restriction before the game comes to the front.
    settle(30);
    // The restricted app comes to the front through a usage event.
    resume(GAME);
    // Every view added through the window manager is searched for the block message with the app's
    // label, Game.
    List<View> windows = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(
        (WindowManager) app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    View block = null;
    for (View window : windows) {
      // Once found, block is kept and later windows are not searched.
      block = block != null ? block : withText(window, app.getString(R.string.you_have_blocked_app_x, "Game"));
    }
    // Some window must show the block message.
    assertNotNull("the blocked app is not covered", block);
  }

  // Job 24: a turn of the phone while the PIN pad is open closes the pad; the lock screen stays and takes a PIN.
  @Test
  public void privacyLockPinPadClosesOnARotation() throws Exception {
    // Built with a controller so recreate can replay a rotation.
    org.robolectric.android.controller.ActivityController<FragmentHolderActivity> controller =
        Robolectric.buildActivity(FragmentHolderActivity.class, route(home(), 29)).setup();
    settle(40);
    ((AppWelleVexFragment) screen(controller.get())).views.numberLock.performClick();
    settle(4);
    // The PIN pad opens before the rotation.
    assertTrue("no PIN pad", dialog(controller.get(), "NumberLockDialogFragment") instanceof PinSetupDialog);
    // recreate destroys and rebuilds the activity, as a configuration change does.
    controller.recreate();
    settle(20);
    FragmentHolderActivity holder = controller.get();
    AppWelleVexFragment lock = (AppWelleVexFragment) screen(holder);
    // The PIN pad is gone after the rebuild.
    assertEquals(null, dialog(holder, "NumberLockDialogFragment"));
    // The rebuilt lock screen opens the pad again.
    lock.views.numberLock.performClick();
    settle(4);
    Fragment pin = dialog(holder, "NumberLockDialogFragment");
    typePin(pin.getView(), "1357");
    typePin(pin.getView(), "1357");
    settle(20);
    // A PIN confirmed after the rotation sets the number lock.
    assertEquals(LockType.LOCK_TYPE_NUMBER, lock.lock);
  }
}
