/*
 * Robolectric tests that open the phone-usage report from the home screen and check what it lists.
 * Each test first sets up system state: usage access through the AppOpsManager shadow, a past app
 * session through the UsageStatsManager shadow, or rows in the phone-lock table. It then opens the
 * report with openReport, taps away the first-time explainer with confirmExplainer, and searches
 * the texts of the RecyclerView that list lays out. The static installed-app cache is emptied
 * before every test so apps installed by one test never reach the next.
 */
package in.velmevia.besuccessful.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.InstalledAppCache;
import app.braletra.BraleTraFragment;
import app.image.PermissionManager;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.FragmentHolderActivity;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import app.alarm.data.PhoneLockEntity;
import app.db.LocalDataRepository;
import app.di.DaggerAppComponent;
import in.velmevia.besuccessful.application.BeSuccessfullApplication;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowUsageStatsManager;

/** Job 25, phone usage statistics (braletra): target 10 opens the usage report, time spent today. */
@RunWith(RobolectricTestRunner.class)
public class PhoneUsageJobTest extends JobTestSupport {

  private static final String GAME = "com.example.game";

  /** Each test is a new process: the installed-app cache (a static object) starts empty. */
  @Before
  public void newProcess() {
    // A static singleton keeps its state from one test to the next within the same JVM, so apps
    // that installApp adds in an earlier test would otherwise still be listed.
    InstalledAppCache.INSTANCE.setAllApps(new java.util.ArrayList<>());
  }

  /** The user grants usage access in the system settings. */
  private void grantUsageAccess() {
    AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
    // The mode is recorded for this process's uid and package, which is the pair a usage-access
    // check looks up. updateUsagePermission runs after the mode change so the permission manager
    // reads the new mode rather than the old one.
    shadowOf(appOps).setMode(AppOpsManager.OP_GET_USAGE_STATS, android.os.Process.myUid(),
        app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    PermissionManager.INSTANCE.updateUsagePermission();
  }

  /**
   * The game was open earlier today for a session; returns the time the report shows for it
   * (20 minutes, or 30 seconds just after midnight).
   */
  private String playedToday() {
    long now = System.currentTimeMillis();
    Calendar midnight = Calendar.getInstance();
    midnight.set(Calendar.HOUR_OF_DAY, 0);
    midnight.set(Calendar.MINUTE, 0);
    midnight.set(Calendar.SECOND, 0);
    midnight.set(Calendar.MILLISECOND, 0);
    // A session counts as late when more than 22 minutes have passed since local midnight, so a
    // 20-minute session plus its 1-second margin still starts today. For example, at 00:10 late is
    // false and a 30-second session is used instead, which keeps the whole session inside today's
    // report.
    boolean late = now - midnight.getTimeInMillis() > 22 * 60_000L;
    long length = late ? 20 * 60_000L : 30_000L;
    // The session ends one second in the past so that both events lie before now. For example, at
    // 14:00:00 with late true, the app resumes at 13:39:59 and stops at 13:59:59.
    long start = now - length - 1000;
    UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
    // A RESUMED event followed by a STOPPED event for the same package and class makes one
    // foreground span of exactly length. The report is expected to show that span for GAME as the
    // returned "20m" or "30s".
    shadowOf(usage).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
        .setPackage(GAME).setClass(GAME + ".Main").setTimeStamp(start)
        .setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());
    shadowOf(usage).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
        .setPackage(GAME).setClass(GAME + ".Main").setTimeStamp(start + length)
        .setEventType(UsageEvents.Event.ACTIVITY_STOPPED).build());
    return late ? "20m" : "30s";
  }

  /** Opens the usage report as the home screen routes it (target 10). */
  private FragmentHolderActivity openReport(MainActivity main) throws Exception {
    Intent intent = route(main, 10);
    assertNotNull("target 10 started nothing", intent);
    assertEquals(FragmentHolderActivity.class.getName(), intent.getComponent().getClassName());
    // The default of -1 makes a missing fragment_id extra fail this check instead of matching by
    // chance.
    assertEquals(1, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity holder = open(intent);
    assertTrue("fragment id 1 shows no usage screen", shown(holder) instanceof BraleTraFragment);
    return holder;
  }

  /** Lays out the report's list as a full screen would and returns it. */
  private static View list(FragmentHolderActivity holder) throws InterruptedException {
    Fragment screen = shown(holder);
    RecyclerView list = screen.requireView().findViewById(R.id.recyclerView);
    // A RecyclerView binds rows only during a layout pass, so without this exact 1080 by 4000 size
    // withText would find no rows. The tall height lets many rows bind at once without scrolling.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    // Layout alone does not run work posted to the main looper; the short settle lets binding that
    // was posted after layout finish before the list is searched.
    settle(2);
    return list;
  }

  /** Taps the first-time explainer's button (text "Ok"). */
  private void confirmExplainer(FragmentHolderActivity holder) throws InterruptedException {
    View list = list(holder);
    // The explainer is expected as a row inside the report's own list rather than as a dialog,
    // which is why the lookup goes through the laid-out list.
    assertNotNull("no first-time explainer", withText(list, app.getString(R.string.be_informed)));
    View ok = withText(list, app.getString(R.string.ok));
    assertNotNull("the explainer has no button", ok);
    ok.performClick();
    // The longer settle gives the tap, and any reload of the report it triggers, time to finish
    // before callers lay out the list again.
    settle(20);
  }

  // Job 25: with usage access, today's report lists the app that was used and its time.
  @Test
  public void reportListsTodaysTimePerApp() throws Exception {
    installApp(GAME, "Game");
    grantUsageAccess();
    String time = playedToday();
    MainActivity main = home();
    FragmentHolderActivity holder = openReport(main);
    confirmExplainer(holder);
    View list = list(holder);
    View row = withText(list, "Game");
    assertNotNull("the report does not list the app used today", row);
    // withText returns the text view, and its grandparent is taken as the app's row. The time is
    // then searched only inside that row, so a matching time shown for another app cannot satisfy
    // the check.
    View rowView = (View) row.getParent().getParent();
    assertNotNull("the app's row does not show its time " + time, withText(rowView, time));
    // The duration spinner offers six periods; choosing the fourth shows the last 7 days.
    android.widget.Spinner durations = list.findViewById(R.id.duration_spinner);
    assertEquals(6, durations.getAdapter().getCount());
    // Position 3 is the fourth of the six entries. The fromDays assertion below ties that position
    // to a 7-day range.
    durations.setSelection(3);
    list = list(holder);
    settle(20);
    assertEquals(7, ((BraleTraFragment) shown(holder)).getViewModel().getConfig().fromDays);
    assertNotNull("the week's report does not list the app", withText(list(holder), "Game"));
  }

  // Without usage access the report asks for it instead of showing data; the explainer is shown
  // once; granting the access fills the report.
  @Test
  public void reportAsksForUsageAccessFirst() throws Exception {
    // As on a phone: the usage permission is not granted until the user allows it in the settings.
    AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
    // MODE_DEFAULT together with a denied PACKAGE_USAGE_STATS leaves no route to usage access. The
    // singleton permission manager is then refreshed so it does not keep a granted state left over
    // from an earlier test.
    shadowOf(appOps).setMode(AppOpsManager.OP_GET_USAGE_STATS, android.os.Process.myUid(),
        app.getPackageName(), AppOpsManager.MODE_DEFAULT);
    shadowOf(app).denyPermissions("android.permission.PACKAGE_USAGE_STATS");
    PermissionManager.INSTANCE.updateUsagePermission();
    installApp(GAME, "Game");
    // The return value is not needed here. The session exists so that a report showing data
    // without access would list "Game" and fail the assertNull below.
    playedToday();
    MainActivity main = home();
    FragmentHolderActivity holder = openReport(main);
    confirmExplainer(holder);
    View list = list(holder);
    assertNotNull("no usage access card", withText(list, app.getString(R.string.permission_required)));
    assertNull("usage shown without usage access", withText(list, "Game"));

    // A second holder is opened after the first is finished. This checks that the confirmed
    // explainer stays dismissed in a new screen instance, meaning the choice is kept outside the
    // fragment.
    holder.finish();
    FragmentHolderActivity again = openReport(main);
    list = list(again);
    assertNull("the explainer came back after it was confirmed",
        withText(list, app.getString(R.string.be_informed)));
    assertNotNull(withText(list, app.getString(R.string.permission_required)));

    // Access is granted while the second report is still open, with no reopening. The checks below
    // therefore require the open screen itself to pick up the change.
    grantUsageAccess();
    settle(20);
    list = list(again);
    assertNull("the access card stays after access was granted",
        withText(list, app.getString(R.string.permission_required)));
    assertNotNull("granting usage access did not fill the report", withText(list, "Game"));
  }

  // Choosing "Unlocks" in the report's header lists today's unlocks and locks (table phone_lock),
  // newest first, an unlock after a lock with how long the phone stayed locked.
  @Test
  public void unlocksTabListsPhoneLockEvents() throws Exception {
    grantUsageAccess();
    MainActivity main = home();
    long now = System.currentTimeMillis();
    LocalDataRepository repository =
        ((DaggerAppComponent) ((BeSuccessfullApplication) app).getAppComponent()).localDataRepositoryProvider.get();
    // The three events are 90 s, 60 s and 15 s old, and only the middle one (i == 1) is a lock.
    // Listed newest first they read unlocked, locked, unlocked, which is the order asserted below.
    // The lock lasted 60 − 15 = 45 seconds, which is the " 45s" the last unlock must show.
    long[] times = {now - 90_000L, now - 60_000L, now - 15_000L};
    for (int i = 0; i < times.length; i++) {
      PhoneLockEntity event = new PhoneLockEntity();
      event.timestamp = times[i];
      event.isLocked = i == 1;
      // Each insert runs on another thread, and offMain blocks until it finishes. All three rows
      // therefore exist before the report opens.
      offMain(() -> {
        repository.database.getPhoneLockDao().insert(event);
        return null;
      });
    }
    FragmentHolderActivity holder = openReport(main);
    confirmExplainer(holder);
    View list = list(holder);
    View unlocks = withText(list, app.getString(R.string.phone_usage_type_screen_unlock));
    assertNotNull("the header offers no unlocks view", unlocks);
    unlocks.performClick();
    settle(20);
    list = list(holder);
    List<String> texts = new ArrayList<>();
    collect(list, texts);
    String locked = app.getString(R.string.phone_locked);
    String unlocked = app.getString(R.string.phone_unlocked);
    List<String> rows = new ArrayList<>();
    for (String text : texts) {
      // Only the lock and unlock labels are kept. They stay in depth-first view order, which
      // follows the order of the rows on screen.
      if (text.equals(locked) || text.equals(unlocked)) {
        rows.add(text);
      }
    }
    assertEquals(java.util.Arrays.asList(unlocked, locked, unlocked), rows);
    assertNotNull("the last unlock does not show how long the phone was locked",
        withText(list, app.getString(R.string.lock_duration) + " 45s"));
  }

  /** Runs a write or read of the app's database off the main thread, as Room requires. */
  private static <T> T offMain(java.util.concurrent.Callable<T> work) throws Exception {
    java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
    try {
      // get() waits with no time limit and rethrows a failure of the work as an
      // ExecutionException. shutdown in finally ends the single worker thread even when the work
      // fails.
      return executor.submit(work).get();
    } finally {
      executor.shutdown();
    }
  }

  /** The texts under root, depth first (the list's rows in order). */
  private static void collect(View root, List<String> texts) {
    // Buttons extend TextView, so their labels are collected too. A view's own text is added
    // before its children's, which keeps the depth-first order.
    if (root instanceof android.widget.TextView) {
      texts.add(String.valueOf(((android.widget.TextView) root).getText()));
    }
    if (root instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), texts);
      }
    }
  }
}
