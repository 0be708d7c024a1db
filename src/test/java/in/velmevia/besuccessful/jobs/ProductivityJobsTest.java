/*
 * Robolectric tests that drive the productivity screens as a user would and then check what the
 * app kept. Each test starts from home(), routes to a screen, opens the intent it returns and taps
 * views found by id, text or fragment tag. It then checks the outcome in one of these places: the
 * key-value table of the app's own Room database, a Gson-parsed copy of it, the AlarmManager
 * shadow, pinned shortcuts, toasts or the lists shown. Three helpers carry most tests: tagged
 * finds dialogs and sheets, typeAndSave fills the one-line input dialog, and eventually polls with
 * settle(1) between checks. Other waits (storedWith, listed, opened, playlist) are built on
 * eventually, and database reads go through read on a background thread.
 */
package in.velmevia.besuccessful.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.alarm.data.KeyValueEntry;
import app.alarm.data.NoteData;
import app.checklist.viewmodel.ChecklistListingFragment;
import app.intervaltimer.viewmodel.IntervalTimerController;
import app.intervaltimer.viewmodel.PomodoroDialogFragment;
import app.notes.editor.NotesListingFragment;
import app.todo.dialog.TodayTodoDialogFragment;
import app.routine.RoutineDetailController;
import app.alnenix.TaskGroupListingFragment;
import app.concentration.sound.ToolbarController;
import app.focus.playlist.Ambience;
import app.focus.playlist.FocusMode;
import app.music.player.MusicPlayer;
import app.navigation2.IntentFactory;
import com.google.gson.Gson;
import app.selfimprovement.SelfImprovementProgramFragment;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.FragmentHolderActivity;
import in.velmevia.besuccessful.activity.PomodoroSingleTopActivity;
import in.velmevia.besuccessful.activity.TodayTodoSingleTopActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import app.alarm.data.KeyValueDaoImpl;
import app.di.DaggerAppComponent;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.repository.AppDatabase;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerModel;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerModelList;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerState;
import in.velmevia.besuccessful.features.pomodoro.PomodoroAlarmReceiver;
import android.provider.Settings;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 7 to 15: the productivity tools. */
@RunWith(RobolectricTestRunner.class)
public class ProductivityJobsTest extends JobTestSupport {

  /**
   * Animations off, as on a test device: the screens' looping Lottie animations would otherwise
   * keep the main looper busy for ever.
   */
  @Before
  public void disableAnimations() {
    // Runs before every test, so each screen opened later in that test reads a zero animator
    // scale.
    Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
  }

  /** The fragment shown under a tag in the activity, or null. */
  private static Fragment tagged(FragmentActivity activity, String tag) {
    // Yields null when no fragment with that tag is added; callers either assert on it or call
    // requireView on it, which then throws a NullPointerException.
    return activity.getSupportFragmentManager().findFragmentByTag(tag);
  }

  /** Types text into the app's one-line input dialog (tag GenericEditorFragment) and taps save. */
  private static void typeAndSave(FragmentActivity activity, String text) throws InterruptedException {
    // Screens whose input dialog is added under another tag ("routine", "name") use the
    // three-argument form instead.
    typeAndSave(activity, "GenericEditorFragment", text);
  }

  /** Types text into the app's one-line input dialog shown under a tag and taps save. */
  private static void typeAndSave(FragmentActivity activity, String tag, String text) throws InterruptedException {
    // The dialog must already be added under the tag; callers click the fab and settle first so
    // that it is.
    Fragment dialog = tagged(activity, tag);
    assertNotNull("no input dialog", dialog);
    ((EditText) dialog.requireView().findViewById(R.id.edit_text)).setText(text);
    // The cta view is the dialog's save button; its click is what hands the text to the screen.
    dialog.requireView().findViewById(R.id.cta).performClick();
    // Gives the save time to reach the screen and the database before callers check the result.
    settle(20);
  }

  /** The app's own database, as its injector hands it to the screens. */
  private static AppDatabase database(BaseActivity activity) {
    // Reaching through the generated component's provider field gives the same database the
    // screens write to, so stored values reflect what the UI did.
    return ((DaggerAppComponent) activity.getComponent()).appDatabaseProvider.get();
  }

  /** Runs a database read off the main thread, as Room requires. */
  private static <T> T read(Callable<T> query) throws Exception {
    // A new single-thread executor per call keeps each query off the test's main thread.
    ExecutorService executor = Executors.newSingleThreadExecutor();
    try {
      // get waits at most 10 seconds and then throws a TimeoutException; an exception thrown by
      // the query arrives wrapped in an ExecutionException.
      return executor.submit(query).get(10, TimeUnit.SECONDS);
    } finally {
      // Shut down in finally so the worker thread ends even when the query fails or times out.
      executor.shutdown();
    }
  }

  /** The value stored under a key of the app's key-value table, or null. */
  private static String stored(BaseActivity activity, String key) throws Exception {
    // The cast to the generated DAO class is needed to reach findByKey; a key with no row gives a
    // null entry and so a null result.
    KeyValueEntry entry = read(() -> ((KeyValueDaoImpl) database(activity).keyValueDao()).findByKey(key));
    return entry == null ? null : entry.value;
  }

  /** Scrolls a list until a row showing the text is laid out; returns that view, or null. */
  private static View scrollTo(Activity activity, RecyclerView list, String text) throws InterruptedException {
    // Needs an adapter already set. Positions are tried from 0 upward and each is laid out after
    // scrolling, because a row exists as a view only once it is bound; the first match wins.
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      layout(activity);
      View found = withText(list, text);
      if (found != null) {
        return found;
      }
    }
    // Reached when no position up to the last one showed the text.
    return null;
  }

  /** The list row (a direct child of a RecyclerView) that holds a view. */
  private static View row(View view) {
    View current = view;
    // Climbs until the parent is the RecyclerView. For example, a checkbox inside a row's
    // LinearLayout returns that LinearLayout. A view outside any list climbs to its topmost View
    // ancestor.
    while (current.getParent() instanceof View && !(current.getParent() instanceof RecyclerView)) {
      current = (View) current.getParent();
    }
    return current;
  }

  /** Lets the app work until the condition holds (about 4 s at most); returns whether it does. */
  private static boolean eventually(Callable<Boolean> condition) throws Exception {
    // Stops as soon as the condition holds, so a condition true on the third check costs two
    // settle rounds; at most 160 rounds are spent.
    for (int i = 0; i < 160 && !condition.call(); i++) {
      settle(1);
    }
    // Checked once more after the loop so the result reflects the state after the last settle, not
    // the last failed check.
    return condition.call();
  }

  /** The concentration screen's playlist button with the given id, once its list has bound it. */
  private static View playlist(Activity activity, Fragment screen, int id) throws Exception {
    // The message names the button's resource entry so a failure shows which playlist never
    // appeared.
    assertTrue("no playlist " + activity.getResources().getResourceEntryName(id), eventually(() -> {
      layout(activity);
      // Laying out on each poll is what makes the list bind the row holding this button.
      return screen.requireView().findViewById(id) != null;
    }));
    return screen.requireView().findViewById(id);
  }

  /** The stored value of a key once it holds the text (or as it is after waiting), or null. */
  private static String storedWith(BaseActivity activity, String key, String text) throws Exception {
    // The wait's own result is ignored; the caller asserts on the value returned below, so a
    // failure message shows what was actually stored.
    eventually(() -> {
      String value = stored(activity, key);
      return value != null && value.contains(text);
    });
    // Read once more after waiting, so the value may still lack the text or be null if the key was
    // never written.
    return stored(activity, key);
  }

  /**
   * The view under root that shows the text once the list has bound it, or null. A list longer
   * than the screen scrolls, as a user scrolls it, until the row shows.
   */
  private static View listed(Activity activity, View root, String text) throws Exception {
    // Looks for a list with the id recyclerView; when there is none, or it has no adapter, the
    // loop is skipped and only the plain text search runs.
    RecyclerView list = root.findViewById(R.id.recyclerView);
    eventually(() -> {
      layout(activity);
      // On each poll, positions are scrolled through from 0 until the text appears anywhere under
      // root, whether inside the list or not.
      for (int i = 0; list != null && list.getAdapter() != null && withText(root, text) == null
          && i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        layout(activity);
      }
      return withText(root, text) != null;
    });
    // Searched again after the wait so the caller gets the current view, or null if it never
    // showed.
    return withText(root, text);
  }

  /** The last activity started, once one is (or null). */
  private Intent opened() throws Exception {
    // Intents gathered on each poll are added to one list, and the newest one collected is
    // returned.
    List<Intent> intents = new java.util.ArrayList<>();
    eventually(() -> {
      intents.addAll(started());
      return !intents.isEmpty();
    });
    return intents.isEmpty() ? null : intents.get(intents.size() - 1);
  }

  /** The scheduled alarm whose intent goes to the given receiver, or null. */
  private ShadowAlarmManager.ScheduledAlarm alarmFor(Class<?> receiver) {
    // Only alarms set with a PendingIntent are checked; for each, the intent it wraps is compared
    // by component class name.
    AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
      if (alarm.operation != null) {
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        // An intent with no explicit component cannot match. When several alarms match, the first
        // in the shadow's list is returned.
        if (intent.getComponent() != null && intent.getComponent().getClassName().equals(receiver.getName())) {
          return alarm;
        }
      }
    }
    return null;
  }

  // ---- Job 7: today to-do list

  @Test
  public void todayTodoAddsATodoThatIsStoredAndListed() throws Exception {
    MainActivity main = home();
    // The routed intent must name the single-top activity and carry fragment_id 35 before it is
    // opened.
    Intent intent = route(main, 39);
    assertEquals(TodayTodoSingleTopActivity.class.getName(), target(intent));
    assertEquals(35, intent.getIntExtra("fragment_id", -1));
    TodayTodoSingleTopActivity activity = open(intent);
    TodayTodoDialogFragment screen = (TodayTodoDialogFragment) shown(activity);
    // The fab opens the input dialog; the settle lets it be added before typeAndSave looks it up
    // by tag.
    screen.requireView().findViewById(R.id.fab).performClick();
    settle(4);
    typeAndSave(activity, "Buy milk");
    // A second to-do is kept and listed beside the first.
    screen.requireView().findViewById(R.id.fab).performClick();
    settle(4);
    typeAndSave(activity, "Email the draft");
    // Waiting for the second text means both saves have reached the table, since the second is
    // stored after the first.
    String stored = storedWith(activity, "today_todo", "Email the draft");
    assertNotNull("nothing stored", stored);
    assertTrue(stored, stored.contains("Buy milk") && stored.contains("Email the draft"));
    assertNotNull("the second to-do is not listed", listed(activity, screen.requireView(), "Email the draft"));
    View todo = listed(activity, screen.requireView(), "Buy milk");
    assertNotNull("the to-do is not listed", todo);
    // Ticking it off stores it as done and counts it in the heading.
    row(todo).findViewById(R.id.checkbox).performClick();
    // The stored JSON is matched literally on the isDone field set to true.
    String done = storedWith(activity, "today_todo", "\"isDone\":true");
    assertTrue(done, done.contains("\"isDone\":true"));
    // "1 / 2" is one to-do done out of two; the wait's result is ignored and the assert below
    // shows the actual heading on failure.
    eventually(() -> String.valueOf(screen.views.heading.getText()).endsWith("1 / 2"));
    assertTrue(String.valueOf(screen.views.heading.getText()), String.valueOf(screen.views.heading.getText()).endsWith("1 / 2"));
  }

  @Test
  public void todayTodoMenuPinsAHomeScreenShortcut() throws Exception {
    TodayTodoSingleTopActivity activity = open(route(home(), 39));
    TodayTodoDialogFragment screen = (TodayTodoDialogFragment) shown(activity);
    // Touching the heading brings up the action sheet that is looked up by its tag below.
    touch(screen.views.heading);
    touch(withText(tagged(activity, "action_sheet").requireView(), "Home screen shortcut"));
    List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
    // Exactly one pinned shortcut, with the id checked next, is expected after one tap on the
    // option.
    assertEquals(1, pinned.size());
    assertEquals("TODAY_TODO_FEATURE", pinned.get(0).getId());
  }

  // ---- Job 8: checklists

  @Test
  public void checklistCreateStoresTheChecklistAndOpensIt() throws Exception {
    MainActivity main = home();
    // Fragment id 66 is expected in the routed intent, and 67 in the one started after the save.
    Intent intent = route(main, 86);
    assertEquals(FragmentHolderActivity.class.getName(), target(intent));
    assertEquals(66, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity activity = open(intent);
    // Either lookup is accepted, so the check holds whether shown or the holder tag finds the
    // listing.
    assertTrue(shown(activity) instanceof ChecklistListingFragment || tagged(activity, "holder_fragment") instanceof ChecklistListingFragment);
    // No fab click first: the listing must already show the input dialog when it opens.
    typeAndSave(activity, "Packing");
    Intent opened = opened();
    assertNotNull("the new checklist did not open", opened);
    assertEquals(67, opened.getIntExtra("fragment_id", -1));
    // The new checklist's id travels in the fragment bundle; it is then looked for in the stored
    // JSON and reused as the key for its items.
    String id = opened.getBundleExtra("fragment_bundle").getString("extra_id");
    ChecklistListingFragment listing = (ChecklistListingFragment) tagged(activity, "holder_fragment");
    String stored = storedWith(activity, "checklist", id);
    assertNotNull(stored);
    assertTrue(stored, stored.contains("Packing") && stored.contains(id));
    assertNotNull("the checklist is not listed", listed(activity, listing.requireView(), "Packing"));
    // Items added to it and ticked stay ticked when the checklist is opened again.
    FragmentHolderActivity items = open(opened);
    View root = tagged(items, "holder_fragment").requireView();
    // Each item goes through fab, dialog and save, and must be listed before the next one is
    // added.
    for (String task : new String[] {"Passport", "Phone charger", "Sunscreen"}) {
      root.findViewById(R.id.fab).performClick();
      settle(4);
      typeAndSave(items, task);
      assertNotNull(task + " is not listed", listed(items, root, task));
    }
    row(listed(items, root, "Passport")).findViewById(R.id.checkbox).performClick();
    row(listed(items, root, "Sunscreen")).findViewById(R.id.checkbox).performClick();
    // Splitting on the isDone fragment gives 3 parts once it occurs exactly twice, i.e. once
    // Passport and Sunscreen are both stored as done. A missing key gives "null", one part, so the
    // wait goes on.
    eventually(() -> String.valueOf(stored(items, id)).split("\"isDone\":true").length == 3);
    // Opening the same intent in a new activity makes the checkboxes come from storage rather than
    // from the screen that was tapped.
    FragmentHolderActivity again = open(opened);
    View reopened = tagged(again, "holder_fragment").requireView();
    for (String task : new String[] {"Passport", "Phone charger", "Sunscreen"}) {
      CompoundButton box = row(listed(again, reopened, task)).findViewById(R.id.checkbox);
      // Expected checked for every item except Phone charger; the message includes the stored
      // JSON.
      assertEquals(task + ": " + stored(items, id), !task.equals("Phone charger"), box.isChecked());
    }
  }

  // ---- Job 10: notes

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void noteCreatorSavesANoteWithItsHashtagThatIsListed() throws Exception {
    // Native graphics mode lets the bitmap below be really encoded to PNG and decoded again for
    // the preview.
    MainActivity main = home();
    Intent intent = route(main, 84);
    assertEquals(FragmentHolderActivity.class.getName(), target(intent));
    assertEquals(59, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity activity = open(intent);
    NotesListingFragment listing = (NotesListingFragment) tagged(activity, "holder_fragment");
    // The notes route opens the editor, under its own tag, on top of the listing.
    Fragment editor = tagged(activity, "editor");
    assertNotNull("the note editor did not open", editor);
    // An attached picture shows in the preview; an editor opened later gets neither it nor the recorder.
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    View attach = editor.requireView().findViewById(R.id.attach_image);
    touch(attach);
    touch(withText(tagged(activity, "action_sheet").requireView(), "Image"));
    // An 8 by 8 PNG written to the cache directory is the picture handed back as the picker's
    // result.
    File picture = new File(app.getCacheDir(), "picture.png");
    try (FileOutputStream out = new FileOutputStream(picture)) {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // The result answers the next activity started for a result, with the file's URI as its data,
    // as a picker app would return it.
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    settle(20);
    ImageView preview = editor.requireView().findViewById(R.id.imageView);
    assertTrue("the attached picture does not show", preview.isShown() && preview.getDrawable() != null);
    // A second route to the notes screen gives a fresh editor, whose preview must hold no
    // drawable.
    assertNull("a later editor got the picture", ((ImageView) tagged(open(route(main, 84)), "editor").requireView().findViewById(R.id.imageView)).getDrawable());
    touch(attach);
    assertNotNull("attach with a picture did not offer the pick sheet", tagged(activity, "action_sheet"));
    touch(withText(tagged(activity, "action_sheet").requireView(), "Record audio"));
    assertNotNull("the recorder did not open", tagged(activity, "recorder"));
    // Likewise a fresh editor must not be showing the recorder that was opened in the first one.
    assertNull("a later editor opened the recorder", tagged(open(route(main, 84)), "recorder"));
    ((EditText) editor.requireView().findViewById(R.id.edittext)).setText("Call the bank");
    ((EditText) editor.requireView().findViewById(R.id.hashtags_et)).setText("errands");
    // The cta saves the note; the database is then polled, since the save does not finish within
    // the click.
    editor.requireView().findViewById(R.id.cta).performClick();
    eventually(() -> read(() -> database(activity).notesDao().loadLastNote()) != null);
    NoteData last = read(() -> database(activity).notesDao().loadLastNote());
    assertNotNull("no note stored", last);
    assertTrue(last.title, last.title.contains("Call the bank"));
    // The hashtag typed with it is kept in the note's tags and shown on its row.
    assertTrue("hashtag not stored: " + last.body, last.body.contains("errands"));
    assertNotNull("the note is not listed: " + texts(listing.requireView()), listed(activity, listing.requireView(), "Call the bank"));
    // The hashtag was typed without a hash sign, yet its row shows it with one.
    assertNotNull("the hashtag is not shown: " + texts(listing.requireView()), listed(activity, listing.requireView(), "#errands"));
    // The note's text, saved as HTML, shows without markup.
    View title = listed(activity, listing.requireView(), "Call the bank");
    assertEquals("Call the bank", String.valueOf(((TextView) title).getText()));
    // Opened, the note shows its text the same way.
    row(title).performClick();
    settle(10);
    assertEquals("Call the bank", String.valueOf(((TextView) tagged(activity, "editor").requireView().findViewById(R.id.viewmode_tv)).getText()));
  }

  @Test
  public void noteRecordingIsKeptWhenItFailsToPlay() throws Exception {
    FragmentHolderActivity activity = open(route(home(), 84));
    NotesListingFragment listing = (NotesListingFragment) tagged(activity, "holder_fragment");
    Fragment editor = tagged(activity, "editor");
    ((EditText) editor.requireView().findViewById(R.id.edittext)).setText("Voice memo");
    editor.requireView().findViewById(R.id.cta).performClick();
    eventually(() -> read(() -> database(activity).notesDao().loadLastNote()) != null);
    // getNoteFile gives the note's audio path; its folder is created and 16 zero bytes written so
    // a file exists to be played.
    File recording = read(() -> database(activity).notesDao().loadLastNote()).getNoteFile(activity);
    recording.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(recording)) {
      out.write(new byte[16]);
    }
    // The player fails once on the recording, as on a passing error.
    ShadowMediaPlayer.addException(DataSource.toDataSource(recording.getAbsolutePath()), new IOException("Prepare failed"));
    row(listed(activity, listing.requireView(), "Voice memo")).performClick();
    settle(10);
    // Tapping record_audio in the reopened note makes the editor act on the file; the file must
    // outlive the playback failure.
    touch(tagged(activity, "editor").requireView().findViewById(R.id.record_audio));
    assertTrue("the recording was deleted", recording.exists());
  }

  // ---- Job 11: pomodoro

  @Test
  public void pomodoroStartSchedulesTheFocusEndThenTheBreak() throws Exception {
    MainActivity main = home();
    Intent intent = route(main, 38);
    assertEquals(PomodoroSingleTopActivity.class.getName(), target(intent));
    // Fragment id 34 is expected, and the screen is found under the holder tag rather than through
    // shown.
    assertEquals(34, intent.getIntExtra("fragment_id", -1));
    PomodoroSingleTopActivity activity = open(intent);
    PomodoroDialogFragment screen = (PomodoroDialogFragment) tagged(activity, "holder_fragment");
    // The play button starts the focus time, which sets an alarm aimed at PomodoroAlarmReceiver.
    screen.requireView().findViewById(R.id.play_pause_lottie).performClick();
    eventually(() -> alarmFor(PomodoroAlarmReceiver.class) != null);
    ShadowAlarmManager.ScheduledAlarm alarm = alarmFor(PomodoroAlarmReceiver.class);
    assertNotNull("no alarm for the end of the focus time", alarm);
    IntervalTimerModel running = screen.manager.getCurrentModel();
    assertNotNull("the focus time is not running", running);
    IntervalTimerState focus = running.getCurrentState();
    // The first state is the focus time of 25 minutes (the screen's default), and the alarm ends it.
    assertEquals(25 * 60_000L, focus.getFinishTime() - focus.getStartTime());
    // The alarm fires exactly when the focus state finishes, both in epoch milliseconds.
    assertEquals(focus.getFinishTime(), alarm.getTriggerAtMs());

    // When the focus time ends, the alarm starts the 5-minute break and schedules its end.
    app.sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
    // Index 1 is the timer's second state, the break.
    eventually(() -> screen.manager.getCurrentModel() != null && screen.manager.getCurrentModel().getIndex() == 1);
    running = screen.manager.getCurrentModel();
    assertNotNull("the timer stopped after the focus time", running);
    assertEquals(1, running.getIndex());
    IntervalTimerState pause = running.getCurrentState();
    assertEquals(activity.getString(R.string.break_time), pause.getName());
    assertEquals(5 * 60_000L, pause.getFinishTime() - pause.getStartTime());
    // The first matching alarm must now be the break's, shown by its trigger time equalling the
    // break's finish time.
    ShadowAlarmManager.ScheduledAlarm breakEnd = alarmFor(PomodoroAlarmReceiver.class);
    assertNotNull("no alarm for the end of the break", breakEnd);
    assertEquals(pause.getFinishTime(), breakEnd.getTriggerAtMs());
    // The break alarm's intent carries the index of the state it ends.
    assertEquals(1, shadowOf(breakEnd.operation).getSavedIntent().getIntExtra("index", -1));
  }

  // ---- Job 12: interval timer

  @Test
  public void intervalTimerNewTimerIsStoredAndOpened() throws Exception {
    MainActivity main = home();
    Intent intent = route(main, 69);
    assertEquals(FragmentHolderActivity.class.getName(), target(intent));
    assertEquals(64, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity activity = open(intent);
    IntervalTimerController screen = (IntervalTimerController) tagged(activity, "holder_fragment");
    // The fab opens the input dialog for the new timer's name.
    screen.requireView().findViewById(R.id.fab).performClick();
    settle(4);
    typeAndSave(activity, "Workout");
    String stored = storedWith(activity, "interval_timer", "Workout");
    assertNotNull("nothing stored", stored);
    assertTrue(stored, stored.contains("Workout"));
    Intent opened = opened();
    assertNotNull("the new timer did not open", opened);
    assertEquals(64, opened.getIntExtra("fragment_id", -1));
    // getString with a default of "" lets a missing modelId fail the length check instead of
    // throwing.
    assertTrue(opened.getBundleExtra("fragment_bundle").getString("modelId", "").length() > 0);
  }

  @Test
  public void intervalTimerStatePastedIsASecondStateBesideTheCopiedOne() throws Exception {
    MainActivity main = home();
    // A timer is stored directly before the screen opens, so the test knows its ids.
    KeyValueEntry timers = new KeyValueEntry();
    timers.label = "interval_timer";
    // One timer with id "7" holding a single 60-second state "Run" with id "1".
    timers.value = "{\"list\":[{\"id\":\"7\",\"name\":\"Workout\",\"states\":[{\"id\":\"1\",\"name\":\"Run\",\"seconds\":60}]}]}";
    // The insert goes through read only to stay off the main thread; the lambda returns null
    // because a Callable must return a value.
    read(() -> {
      ((KeyValueDaoImpl) database(main).keyValueDao()).insertKeyValue(timers);
      return null;
    });
    Bundle args = new Bundle();
    args.putString("modelId", "7");
    // The bundle's modelId "7" makes the screen open the seeded timer.
    FragmentHolderActivity activity = open(IntentFactory.INSTANCE.createIntervalTimerIntent(main, args));
    IntervalTimerController screen = (IntervalTimerController) tagged(activity, "holder_fragment");
    // A long press is not needed: touching the state's row brings up its action sheet, first for
    // Copy, then again for Paste.
    touch(row(listed(activity, screen.requireView(), "Run, ")));
    touch(withText(tagged(activity, "action_sheet").requireView(), "Copy"));
    touch(row(listed(activity, screen.requireView(), "Run, ")));
    touch(withText(tagged(activity, "action_sheet").requireView(), "Paste"));
    // The quoted name splits the JSON into 3 parts once it occurs twice, i.e. once the pasted
    // state is stored beside the original.
    eventually(() -> String.valueOf(stored(activity, "interval_timer")).split("\"Run\"").length == 3);
    // The stored JSON is parsed with Gson and only the first timer is checked.
    IntervalTimerModel saved = new Gson().fromJson(stored(activity, "interval_timer"), IntervalTimerModelList.class).getList().iterator().next();
    assertEquals(2, saved.getStates().size());
    assertEquals("the copied state's id changed", "1", saved.getStates().get(0).getId());
    // The pasted state must get an id of its own, not the copied state's "1".
    assertNotEquals("1", saved.getStates().get(1).getId());
  }

  // ---- Job 9: daily routine

  @Test
  public void routineCreateStoresTheRoutineAndListsIt() throws Exception {
    MainActivity main = home();
    Intent intent = route(main, 59);
    assertEquals(FragmentHolderActivity.class.getName(), target(intent));
    assertEquals(56, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity activity = open(intent);
    RoutineDetailController screen = (RoutineDetailController) tagged(activity, "holder_fragment");
    screen.requireView().findViewById(R.id.fab).performClick();
    settle(4);
    // This screen's input dialog is added under the tag "routine" rather than the default one.
    typeAndSave(activity, "routine", "Morning routine");
    String stored = storedWith(activity, "routines", "Morning routine");
    assertNotNull("nothing stored", stored);
    assertTrue(stored, stored.contains("Morning routine"));
    assertNotNull("the routine is not listed", listed(activity, screen.requireView(), "Morning routine"));
  }

  // ---- Job 13: task tracker (alnenix)

  @Test
  public void taskTrackerNewGroupIsStoredAndOpensItsDashboard() throws Exception {
    MainActivity main = home();
    Intent intent = route(main, 46);
    assertEquals(FragmentHolderActivity.class.getName(), target(intent));
    assertEquals(52, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity activity = open(intent);
    TaskGroupListingFragment screen = (TaskGroupListingFragment) tagged(activity, "holder_fragment");
    screen.requireView().findViewById(R.id.fab).performClick();
    settle(4);
    // Here the fab opens an action sheet, and the task group item in it opens the input dialog
    // tagged "name".
    Fragment sheet = tagged(activity, "action_sheet");
    assertNotNull("no add menu", sheet);
    sheet.requireView().findViewById(R.id.action_task_group).performClick();
    settle(4);
    typeAndSave(activity, "name", "Study");
    String stored = storedWith(activity, "task_groups", "Study");
    assertNotNull("nothing stored", stored);
    assertTrue(stored, stored.contains("Study"));
    Intent opened = opened();
    assertNotNull("the group did not open", opened);
    // The new group's own task list (fragment 52) opens.
    assertEquals(52, opened.getIntExtra("fragment_id", -1));
    String groupId = opened.getBundleExtra("fragment_bundle").getString("task_group_id", "");
    // The group id passed to the new screen must be non-empty and found in the stored groups.
    assertTrue(groupId, groupId.length() > 0 && stored.contains(groupId));
  }

  // ---- Job 14: concentration sounds

  @Test
  public void concentrationSoundsListsTheSoundsAndOffersProForACustomPlaylist() throws Exception {
    MainActivity main = home();
    Intent intent = route(main, 27);
    assertEquals(FragmentHolderActivity.class.getName(), target(intent));
    assertEquals(21, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity activity = open(intent);
    ToolbarController screen = (ToolbarController) tagged(activity, "holder_fragment");
    View root = screen.requireView();
    // The sound list is found by its heading text, scrolling the list until that text is bound.
    assertNotNull("no sounds listed: " + texts(root), listed(activity, root, activity.getString(R.string.select_concentration_sound)));
    // The save-playlist card sits further down the list, so it is scrolled to as a user would.
    View save = scrollTo(activity, root.findViewById(R.id.recyclerView), activity.getString(R.string.tap_to_save));
    assertNotNull("no save playlist card", save);
    row(save).performClick();
    settle(4);
    // With no purchase, tapping the card adds the dialog tagged high_moment instead of saving a
    // playlist.
    assertNotNull("an unpaid user is not offered Become Pro", tagged(activity, "high_moment"));
  }

  @Test
  public void concentrationSoundsFollowAPlaylistSwitchedWhilePlaying() throws Exception {
    // The player works on a background thread; what it throws there reaches no test otherwise.
    List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();
    // The previous handler is kept so the finally block can put it back for the tests that follow.
    Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
    // Errors may arrive on other threads, hence the CopyOnWriteArrayList for collecting them.
    Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
    try {
      FragmentHolderActivity activity = open(route(home(), 27));
      ToolbarController screen = (ToolbarController) tagged(activity, "holder_fragment");
      MusicPlayer player = screen.musicPlayer;
      // Mixer plays a mix at once; Study and Working each offer their flavors, the first free.
      int[] modes = {R.id.mixer, R.id.study, R.id.working};
      for (int mode : modes) {
        // Each mode is switched to while the previous one is still playing.
        touch(playlist(activity, screen, mode));
        if (mode != R.id.mixer) {
          Fragment picker = tagged(activity, "picker");
          assertNotNull("no flavor picker", picker);
          ((androidx.fragment.app.DialogFragment) picker).requireDialog().getWindow().getDecorView().requestLayout();
          settle(4);
          // Flavor 1 is picked, the same flavor whose sounds are asked for below.
          touch(row(withText(picker.requireView(), activity.getString(R.string.flavor_x, 1))));
          java.util.Set<String> urls = new java.util.HashSet<>();
          // The playlist for flavor 1 gives the sound URLs the player must end up with after the
          // switch.
          for (Ambience sound : (mode == R.id.study ? FocusMode.STUDY : FocusMode.WORKING).playlistProvider.invoke(1)) {
            urls.add(sound.url);
          }
          assertTrue("still playing " + player.players.keySet() + ", not " + urls,
              eventually(() -> player.players.keySet().equals(urls)));
        } else {
          assertTrue("the mix did not start", eventually(() -> !player.players.isEmpty()));
        }
      }
      // Checked after all three switches, so an error from any of them fails the test.
      assertTrue("thrown: " + uncaught, uncaught.isEmpty());
    } finally {
      // Restored even when an assertion fails, so later tests see the earlier handler.
      Thread.setDefaultUncaughtExceptionHandler(before);
    }
  }

  @Test
  public void concentrationSoundsPlayAgainAfterAPause() throws Exception {
    FragmentHolderActivity activity = open(route(home(), 27));
    ToolbarController screen = (ToolbarController) tagged(activity, "holder_fragment");
    MusicPlayer player = screen.musicPlayer;
    // The play button heads a list taller than the window: scroll its row to the top, as a user would.
    Callable<View> toggle = () -> {
      layout(activity);
      View button = screen.requireView().findViewById(R.id.play_pause_lottie);
      if (button != null) {
        ((RecyclerView) screen.requireView().findViewById(R.id.recyclerView)).scrollBy(0, row(button).getTop());
        layout(activity);
      }
      return button;
    };
    // Playing, or loading to play: a player set to play that is buffering (2) or ready (3), not idle (1).
    Callable<Boolean> active = () -> player.players.values().stream().anyMatch(track ->
        track.getExoPlayer().getPlayWhenReady() && (track.getExoPlayer().getPlaybackState() == 2
            || track.getExoPlayer().getPlaybackState() == 3));
    // Play: the Mixer playlist starts a mix at once (with no sound picked the play button only asks for one).
    touch(playlist(activity, screen, R.id.mixer));
    assertTrue("the mix did not start", eventually(active));
    // Each tap finds the button anew, since the list may have rebound it since the last tap.
    touch(toggle.call());
    // After the first tap every track must stop being active, either by pausing or by going idle.
    assertTrue("the pause left a track active", eventually(() -> !active.call()));
    touch(toggle.call());
    // On failure the message gives each track's playback state and play-when-ready flag.
    assertTrue("play after a pause played nothing: " + player.players.values().stream()
        .map(t -> t.getExoPlayer().getPlaybackState() + "/" + t.getExoPlayer().getPlayWhenReady())
        .collect(java.util.stream.Collectors.toList()), eventually(active));
    // A fourth tap must pause again, so the button still toggles after a resume.
    touch(toggle.call());
    assertTrue("the next tap did not pause", eventually(() -> !active.call()));
  }

  // ---- Job 15: self-improvement program

  @Test
  public void selfImprovementProgramPickedIsStartedAndStored() throws Exception {
    MainActivity main = home();
    Intent intent = route(main, 45);
    assertEquals(FragmentHolderActivity.class.getName(), target(intent));
    assertEquals(44, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity activity = open(intent);
    SelfImprovementProgramFragment screen = (SelfImprovementProgramFragment) tagged(activity, "holder_fragment");
    // The select button is found by its text, scrolling the screen's list if needed.
    View select = listed(activity, screen.requireView(), activity.getString(R.string.select));
    assertNotNull("no select button: " + texts(screen.requireView()), select);
    select.performClick();
    settle(4);
    // This picker is added under the upper-case tag "PICKER".
    Fragment picker = tagged(activity, "PICKER");
    assertNotNull("no program picker", picker);
    // The drink-water program is picked by its heading; clicking its row starts it.
    View program = listed(activity, picker.requireView(), activity.getString(R.string.challenge_drink_water_heading));
    assertNotNull("program not offered", program);
    row(program).performClick();
    settle(20);
    // The stored program must have its ongoing flag set to true.
    String stored = storedWith(activity, "self_imp_program", "\"ongoing\":true");
    assertNotNull("nothing stored", stored);
    assertTrue(stored, stored.contains("\"ongoing\":true"));
  }

  // ---- Rules the jobs rest on

  @Test
  public void todayTodoRefusesAnEmptyTodo() throws Exception {
    MainActivity main = home();
    TodayTodoSingleTopActivity activity = open(route(main, 39));
    TodayTodoDialogFragment screen = (TodayTodoDialogFragment) shown(activity);
    screen.requireView().findViewById(R.id.fab).performClick();
    settle(4);
    // Three spaces count as empty text.
    typeAndSave(activity, "   ");
    assertEquals(activity.getString(R.string.text_can_not_be_empty), ShadowToast.getTextOfLatestToast());
    // The dialog stays under its tag so the user can go on typing.
    assertNotNull("the input closed on empty text", tagged(activity, "GenericEditorFragment"));
    String stored = stored(activity, "today_todo");
    // An empty to-do would have stored a text field; no row at all is also accepted.
    assertTrue("an empty to-do was stored: " + stored, stored == null || !stored.contains("\"text\":"));
  }

  @Test
  public void checklistsBeyondTwoOfferBecomeProToAnUnpaidUser() throws Exception {
    MainActivity main = home();
    // Fragment id 71 routes to the checklist listing without the input dialog already open, so
    // each checklist starts with a fab tap.
    FragmentHolderActivity activity = open(route(main, 71));
    ChecklistListingFragment listing = (ChecklistListingFragment) tagged(activity, "holder_fragment");
    for (String name : new String[] {"Packing", "Shopping"}) {
      listing.requireView().findViewById(R.id.fab).performClick();
      settle(4);
      typeAndSave(activity, name);
      assertNotNull(name + " is not listed", listed(activity, listing.requireView(), name));
    }
    started();
    String stored = stored(activity, "checklist");
    // Both checklists must be stored before the third fab tap is tried.
    assertTrue(stored, stored.contains("Packing") && stored.contains("Shopping"));
    listing.requireView().findViewById(R.id.fab).performClick();
    settle(4);
    // The third tap must show the high_moment dialog and no input dialog.
    assertNotNull("a third checklist is not offered as pro", tagged(activity, "high_moment"));
    assertNull("a third checklist editor opened", tagged(activity, "GenericEditorFragment"));
  }

  @Test
  public void taskTrackerStatsHeadingNamesTheRangeShown() throws Exception {
    // No range is passed in the route, so the screen opens on its default range.
    FragmentHolderActivity activity = open(route(home(), 67));
    View root = tagged(activity, "holder_fragment").requireView();
    // The stats open on the last 7 days (no range given), and the heading says so.
    assertNotNull("no 7 days heading: " + texts(root), listed(activity, root, activity.getString(R.string.days_7)));
    // A plain search without waiting: the 7-day heading was already found, so the list is bound by
    // now.
    assertNull("30 days shown: " + texts(root), withText(root, activity.getString(R.string.days_30)));
  }

  @Test
  public void taskTrackerGroupRenamedIsStoredOnce() throws Exception {
    FragmentHolderActivity activity = open(route(home(), 46));
    TaskGroupListingFragment screen = (TaskGroupListingFragment) tagged(activity, "holder_fragment");
    screen.requireView().findViewById(R.id.fab).performClick();
    settle(4);
    tagged(activity, "action_sheet").requireView().findViewById(R.id.action_task_group).performClick();
    settle(4);
    typeAndSave(activity, "name", "Study");
    // In the group's own screen, its menu's Edit renames it.
    FragmentHolderActivity group = open(opened());
    View menu = tagged(group, "holder_fragment").requireView().findViewById(R.id.action_secondary_menu);
    menu.performClick();
    settle(4);
    Fragment sheet = tagged(group, "action_sheet");
    assertNotNull("no group menu", sheet);
    // The Edit text may sit on a non-clickable view, so tappableAround is clicked instead.
    tappableAround(withText(sheet.requireView(), group.getString(R.string.edit))).performClick();
    settle(4);
    typeAndSave(group, "name", "Exams");
    String stored = storedWith(group, "task_groups", "Exams");
    // The old name must be gone, so the rename replaced the name rather than adding a group.
    assertTrue(stored, stored.contains("Exams") && !stored.contains("Study"));
    // The -1 limit keeps trailing empty parts, so the count is exact. For example, a value ending
    // in "Exams" splits into 2 parts, giving 1; without the limit the empty trailing part would be
    // dropped and give 0.
    assertEquals("the group is stored twice: " + stored, 1, stored.split("Exams", -1).length - 1);
  }
}
