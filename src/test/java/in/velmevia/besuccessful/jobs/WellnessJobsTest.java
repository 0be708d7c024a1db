/*
 * Robolectric tests for the wellness features: relax music, deep breathing, affirmations, the
 * morning booster and sleep reminders, the good task of the day and the timepass content list with
 * its break reminder. A test reaches a feature through home() and route(), or through holder()
 * when the target must open FragmentHolderActivity with a known fragment id, picks out the
 * feature's fragment with find(), then clicks its real views and advances the main looper with
 * advance(). Network opens are cut by the OfflineHttpSource shadow, with the OfflineImageLoader
 * shadow from KnowledgeJobsTest; @Config lists the packages Robolectric must instrument for these
 * non-Android shadows to apply. Saved reminders are read back from the database, and scheduled
 * alarms from the AlarmManager shadow.
 */
package in.velmevia.besuccessful.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.affirmation.dialog.AffirmationDialogFragment;
import app.alarm.data.AlarmEntity;
import app.breathing.deep.DeepBreathingFragment;
import app.image.NotificationIds;
import app.music.player.MusicType;
import app.navigation2.FeatureRouter;
import app.recipe.ContentRepository;
import app.relax.music.RelaxTrack;
import app.tags.BaseFragment;
import app.ui.explainer.HighMomentDialogFragment;
import app.ui.goodtask.TaskOfTheDayDialogFragment;
import app.ui.habitbuilder.reminders.HandlerType;
import app.ui.relaxmusic.RelaxMusicDialogFragment;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.FragmentHolderActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import reminder.config.MorningBoosterContentDialog;
import reminder.config.MorningBoosterReminderConfigDialog;
import reminder.config.SleepReminderConfigDialog;

/**
 * Jobs 30 to 36: relax music, deep breathing, positive affirmations, morning booster, sleep
 * reminder, good task of the day and the content recipes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(
    shadows = {WellnessJobsTest.OfflineHttpSource.class, KnowledgeJobsTest.OfflineImageLoader.class},
    instrumentedPackages = {"com.google.android.exoplayer2.upstream", "coil."})
public class WellnessJobsTest extends JobTestSupport {

  /**
   * The streaming host as seen from here: no network, so every HTTP open fails as it does
   * offline. It keeps the addresses asked for.
   */
  @Implements(DefaultHttpDataSource.class)
  public static class OfflineHttpSource {
    /**
     * Static and shared by every test, so tests clear it first; it is locked on each access
     * because open() can be called off the test thread.
     */
    static final List<Uri> asked = new ArrayList<>();

    /**
     * Stands in for DefaultHttpDataSource.open: records the URI first, then always throws a
     * TYPE_OPEN failure, so every attempt fails as it does with no connection.
     */
    @Implementation
    protected long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
      synchronized (asked) {
        asked.add(dataSpec.uri);
      }
      throw new HttpDataSource.HttpDataSourceException(
          "offline", dataSpec, HttpDataSource.HttpDataSourceException.TYPE_OPEN);
    }
  }

  /** Every text shown under root stands out from what is behind it (a background or the card). */
  static void assertReadable(View root) {
    // Hidden views and all their children are skipped, so text inside them is never checked.
    if (root.getVisibility() != View.VISIBLE) {
      return;
    }
    if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
      // Walks up from the text view through its parents until a card colour or a plain
      // ColorDrawable colour is found; a colour of 0 keeps the walk going.
      int behind = 0;
      for (View v = root; v != null && behind == 0; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
        if (v instanceof androidx.cardview.widget.CardView) {
          behind = ((androidx.cardview.widget.CardView) v).getCardBackgroundColor().getDefaultColor();
        } else if (v.getBackground() instanceof android.graphics.drawable.ColorDrawable) {
          behind = ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor();
        }
      }
      // The contrast ratio must be at least 3; white text on black, for example, gives the maximum
      // of 21.
      double contrast = androidx.core.graphics.ColorUtils.calculateContrast(((TextView) root).getCurrentTextColor(), behind);
      assertTrue("unreadable: " + ((TextView) root).getText() + " contrast " + contrast, contrast >= 3);
    }
    // Recurses into every child, so one call checks the whole tree under root.
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        assertReadable(((ViewGroup) root).getChildAt(i));
      }
    }
  }

  /** Lets the main looper's delayed work (animations, card delays) run for the given time. */
  static void advance(long millis) throws InterruptedException {
    // Each round advances 100 ms of looper time and sleeps 10 ms of real time so worker threads
    // can post back; advance(1500) runs 15 rounds, and advance(250) runs 3 because a partial step
    // counts as a whole one.
    for (long done = 0; done < millis; done += 100) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(10);
    }
    settle(4);
  }

  /** Lays out the window (activity or dialog) that holds a view, so lists bind their rows. */
  static void layoutWindow(View view) throws InterruptedException {
    // requestLayout on the root marks the whole window for layout, and the 200 ms advance lets the
    // looper run that pass.
    view.getRootView().requestLayout();
    advance(200);
  }

  // Fails at once if the target starts nothing or starts another activity or fragment id;
  // otherwise creates the activity from the routed intent.
  private FragmentHolderActivity holder(int target, int fragmentId) throws Exception {
    BaseFragment.colorIndex = 0; // the card colours of a freshly started app
    MainActivity main = home();
    Intent intent = route(main, target);
    assertNotNull("target " + target + " started nothing", intent);
    assertEquals(FragmentHolderActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(fragmentId, intent.getIntExtra("fragment_id", -1));
    return open(intent);
  }

  // Returns the first fragment of the class in the activity's top-level fragment manager, or null;
  // child fragments nested inside others are not searched.
  @SuppressWarnings("unchecked")
  static <T extends Fragment> T find(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) {
        return (T) fragment;
      }
    }
    return null;
  }

  // Job 30: the play button streams the day's relax track; offline, the player gives up and says so.
  @Test
  public void relaxMusicPlaysTheTrackOfTheDay() throws Exception {
    // Cleared because the list is static and keeps addresses from earlier tests.
    OfflineHttpSource.asked.clear();
    FragmentHolderActivity activity = holder(25, 19);
    RelaxMusicDialogFragment screen = find(activity, RelaxMusicDialogFragment.class);
    assertNotNull(screen);
    assertNotNull(withText(screen.getView(), activity.getString(R.string.relax_music_affirmations)));

    screen.views.playPauseAnim.performClick();
    // The player and its loader retry on their own clock; let that time pass.
    for (int i = 0; i < 120 && ShadowToast.getTextOfLatestToast() == null; i++) {
      advance(500);
    }
    // The expected address is RelaxTrack's entry at DAY_OF_YEAR mod 19 in declared order; day 40,
    // for example, gives index 2.
    String track = RelaxTrack.values()[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % 19].url;
    assertEquals(MusicType.MUSIC_TYPE_RELAX_MUSIC, screen.getMusicPlayer().currentModel.type);
    synchronized (OfflineHttpSource.asked) {
      assertFalse("the track was never asked for", OfflineHttpSource.asked.isEmpty());
      // Only the first address asked for is compared, so it must be the day's track.
      assertEquals(Uri.parse(track), OfflineHttpSource.asked.get(0));
    }
    assertEquals(activity.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());
    // After giving up the player holds no players.
    assertTrue(screen.getMusicPlayer().players.isEmpty());
  }

  // Job 31: breathing sessions are for Pro users; an unpaid user's tap offers Become Pro instead.
  @Test
  public void deepBreathingOffersBecomeProToAnUnpaidUser() throws Exception {
    FragmentHolderActivity activity = holder(26, 20);
    DeepBreathingFragment screen = find(activity, DeepBreathingFragment.class);
    assertNotNull(screen);
    assertNotNull(withText(screen.getView(), activity.getString(R.string.breathing_affirmation)));
    // Music starts off, so the tap below tests only the paid check.
    assertFalse("music is off until switched on", screen.views.musicToggle.isChecked());

    screen.views.playPauseLottie.performClick();
    settle(10);
    // The session must not start for an unpaid user; the pro-only dialog is shown in its place.
    assertFalse("an unpaid session started", screen.playing);
    HighMomentDialogFragment upsell = find(activity, HighMomentDialogFragment.class);
    assertNotNull("no pro-only message", upsell);
    assertNotNull(withText(upsell.getView(), activity.getString(R.string.pro_only_feature)));

    started();
    upsell.getView().findViewById(R.id.cta).performClick();
    settle(10);
    List<Intent> intents = started();
    assertFalse("Become Pro not opened", intents.isEmpty());
    // The dialog's call-to-action must open fragment 28, the Become Pro screen.
    assertEquals(28, intents.get(intents.size() - 1).getIntExtra("fragment_id", -1));
  }

  // Job 32: the next button brings another affirmation, and a favourite is kept.
  @Test
  public void affirmationsShowTheNextAffirmation() throws Exception {
    FragmentHolderActivity activity = holder(32, 27);
    AffirmationDialogFragment screen = find(activity, AffirmationDialogFragment.class);
    assertNotNull(screen);
    // 1500 ms lets the quote load and animate before its text is read.
    advance(1500);
    String first = screen.views.quoteTv.getText().toString();
    assertFalse("no affirmation shown", first.isEmpty());
    // The counter shows the position out of 15 and must step to 2 after next.
    assertNotNull(withText(screen.getView(), "1 / 15"));

    screen.actions.actionNext.performClick();
    advance(1500);
    String second = screen.views.quoteTv.getText().toString();
    assertFalse(second.isEmpty());
    assertFalse("the same affirmation again", first.equals(second));
    assertNotNull(withText(screen.getView(), "2 / 15"));

    // Previous steps back to the affirmation shown before.
    screen.actions.actionNext.performClick();
    advance(1500);
    screen.actions.actionPrevious.performClick();
    advance(1500);
    assertEquals("previous did not step back: " + ShadowToast.getTextOfLatestToast(), second, screen.views.quoteTv.getText().toString());
    assertReadable(screen.views.quoteTv);

    // The heart keeps the affirmation among the favourites (the menu's "show favourites").
    screen.actions.favouriteHeart.performClick();
    settle(10);
    assertTrue("heart not marked", screen.actions.favouriteHeart.isActivated());
    // Called directly as the menu would; with the second affirmation the only one hearted, it is
    // the one shown.
    screen.onActionSelected(R.id.action_fav);
    advance(1500);
    assertEquals(second, screen.views.quoteTv.getText().toString());
  }

  // Clicking the time text opens a TimePickerDialog; the latest dialog is set to the given 24-hour
  // time and confirmed with its positive button, which hands the time to the dialog's listener.
  private TimePickerDialog pickTime(TextView timeText, int hour, int minute) {
    timeText.performClick();
    TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
    assertNotNull("no time picker", picker);
    picker.updateTime(hour, minute);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    return picker;
  }

  /** Reads the stored alarm of a type off the main thread, as Room requires. */
  private static AlarmEntity storedAlarm(app.db.LocalDataRepository repository, HandlerType type) throws Exception {
    // The lookup runs on a one-thread executor and get() waits for it; the executor is shut down
    // in finally even when the query fails.
    java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
    try {
      // The alarm is looked up by the handler type's order value.
      return io.submit(() -> repository.getAlneNixDao().findAlarm(type.order)).get();
    } finally {
      io.shutdown();
    }
  }

  // A saved reminder must be on and have exactly one exact time with the given hour and minute.
  private static void assertSchedule(AlarmEntity alarm, int hour, int minute) {
    assertNotNull(alarm);
    assertTrue("reminder not switched on", alarm.isOn);
    assertEquals(1, alarm.exactTimingAlarms.size());
    assertEquals(hour, alarm.exactTimingAlarms.get(0).getHour());
    assertEquals(minute, alarm.exactTimingAlarms.get(0).getMinute());
  }

  // Job 33: a picked morning time is saved as the morning booster reminder.
  @Test
  public void morningBoosterSavesThePickedTime() throws Exception {
    MainActivity main = home();
    assertNull(route(main, 35));
    MorningBoosterReminderConfigDialog dialog = find(main, MorningBoosterReminderConfigDialog.class);
    assertNotNull("morning booster dialog not shown", dialog);
    settle(20);
    // Before any choice the default time is 08:00 AM and the reminder is off.
    assertEquals("08:00 AM", dialog.views.selectTimeTv.getText().toString());
    assertFalse(dialog.views.onOffSwitch.isChecked());

    // Its content button opens the morning booster card.
    started();
    // The content button starts the morning card at once, so the first started intent is checked
    // for fragment 31.
    dialog.views.contentCta.performClick();
    List<Intent> intents = started();
    assertFalse("morning content not opened", intents.isEmpty());
    assertEquals(31, intents.get(0).getIntExtra("fragment_id", -1));
    FragmentHolderActivity morning = open(intents.get(0));
    MorningBoosterContentDialog content = find(morning, MorningBoosterContentDialog.class);
    assertNotNull(content);
    settle(20);
    // All four parts of the card must be filled; "--" counts as empty.
    for (TextView text : new TextView[] {content.views.motivationQuoteTv, content.views.positiveAffirmationTv,
        content.views.taskOfTheDayTv, content.views.soldefenTv}) {
      String shown = text.getText().toString();
      assertFalse("morning card part empty: " + texts(content.getView()), shown.isEmpty() || shown.equals("--"));
    }

    // 6:45 shows as 06:45 AM, and picking a time also switches the reminder on.
    pickTime(dialog.views.selectTimeTv, 6, 45);
    assertEquals("06:45 AM", dialog.views.selectTimeTv.getText().toString());
    assertTrue(dialog.views.onOffSwitch.isChecked());
    dialog.views.cta.performClick();
    settle(20);

    assertSchedule(storedAlarm(dialog.getLocalDataRepository(), HandlerType.MORNING_BOOSTER), 6, 45);
    // Saving must close the dialog.
    assertNull("dialog still open", find(main, MorningBoosterReminderConfigDialog.class));

  }

  // Job 34: a picked bedtime is saved as the sleep reminder.
  @Test
  public void sleepReminderSavesThePickedBedtime() throws Exception {
    MainActivity main = home();
    assertNull(route(main, 75));
    SleepReminderConfigDialog dialog = find(main, SleepReminderConfigDialog.class);
    assertNotNull("sleep reminder dialog not shown", dialog);
    settle(20);
    // The default bedtime 21:00 shows as 09:00 PM; 22:30 is picked and must be stored.
    assertEquals("09:00 PM", dialog.views.selectTimeTv.getText().toString());

    pickTime(dialog.views.selectTimeTv, 22, 30);
    dialog.views.cta.performClick();
    settle(20);

    assertSchedule(storedAlarm(dialog.getLocalDataRepository(), HandlerType.SLEEP_REMINDER), 22, 30);
  }

  // Job 35: the good task of the day is shown, and "I did" closes it with a come-back message.
  @Test
  public void goodTaskOfTheDayShowsATaskAndThanksTheUser() throws Exception {
    MainActivity main = home();
    assertNull(route(main, 40));
    TaskOfTheDayDialogFragment dialog = find(main, TaskOfTheDayDialogFragment.class);
    assertNotNull("good task dialog not shown", dialog);
    RecyclerView list = dialog.views.recyclerView;
    // The task card exists only once the dialog's list has been laid out and bound.
    layoutWindow(list);
    View done = withText(list, main.getString(R.string.i_did));
    assertNotNull("no task card: " + texts(list), done);
    // The shown title must match the task the dialog's repository holds.
    String title = dialog.goodTaskOfTheDayRepo.getTask().getTitle();
    assertNotNull("task title not shown: " + texts(list), withText(list, title));

    done.performClick();
    settle(10);
    assertEquals(main.getString(R.string.nice_come_back_tomorrow), ShadowToast.getTextOfLatestToast());
    assertNull("dialog still open", find(main, TaskOfTheDayDialogFragment.class));
  }

  // Job 36: the timepass recipe lists its content, and a content item opens that feature.
  @Test
  public void timepassRecipeListsContentThatOpens() throws Exception {
    FragmentHolderActivity activity = holder(28, 68);
    ContentRepository screen = find(activity, ContentRepository.class);
    assertNotNull(screen);
    settle(20);
    RecyclerView list = screen.binding.recycler;
    layoutWindow(list);
    assertNotNull("no timepass recipe: " + texts(list), withText(list, activity.getString(R.string.timepass_recipe)));
    View quotes = withText(list, activity.getString(R.string.quotes_and_status));
    assertNotNull("no quotes item: " + texts(list), quotes);

    started();
    ((View) quotes.getParent()).performClick();
    settle(10);
    List<Intent> intents = started();
    assertFalse("the item opened nothing", intents.isEmpty());
    // The quotes and status item must open fragment 13.
    assertEquals(13, intents.get(intents.size() - 1).getIntExtra("fragment_id", -1));

    // The good break reminder (target 22) needs no task: it saves, is set, and fires a break.
    FeatureRouter.navigate(22, activity);
    settle(20);
    app.reminder.create.CreateReminderDialog reminder = find(activity, app.reminder.create.CreateReminderDialog.class);
    assertNotNull("no reminder dialog", reminder);
    ((com.google.android.material.button.MaterialButtonToggleGroup) reminder.findViewById(R.id.noon_timing_toggle_group)).check(R.id.evening_btn);
    reminder.views.saveBtn.performClick();
    settle(20);
    // Saving must store an alarm under GOOD_TIMEPASS, switched on.
    AlarmEntity stored = storedAlarm(reminder.localDataRepository, HandlerType.GOOD_TIMEPASS);
    assertNotNull("good break reminder not stored: " + ShadowToast.getTextOfLatestToast(), stored);
    assertTrue(stored.isOn);
    android.app.AlarmManager alarms = app.getSystemService(android.app.AlarmManager.class);
    android.app.PendingIntent set = null;
    // Scheduling can follow the save a little later, so up to 40 rounds of 100 ms are allowed; an
    // alarm matches when its PendingIntent's alarm_entity_id equals the stored row's id.
    for (int i = 0; i < 40 && set == null; i++) {
      advance(100);
      for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
        if (alarm.operation != null && shadowOf(alarm.operation).getSavedIntent().getLongExtra("alarm_entity_id", -1) == stored.id) {
          set = alarm.operation;
        }
      }
    }
    assertNotNull("good break reminder not set", set);
    // Sends the alarm's PendingIntent now, as AlarmManager would at the set time.
    set.send();
    android.app.NotificationManager notifications = app.getSystemService(android.app.NotificationManager.class);
    // Waits up to 80 rounds of 100 ms for the break notification under NotificationIds.timepassId.
    for (int i = 0; i < 80 && shadowOf(notifications).getNotification(NotificationIds.timepassId) == null; i++) {
      advance(100);
    }
    assertNotNull("no break notification", shadowOf(notifications).getNotification(NotificationIds.timepassId));
  }
}
