/*
 * Robolectric tests that drive the habit and diary screens the way a user would. Each test starts
 * on the home screen, follows a numbered route target into a FragmentHolderActivity, and acts
 * through views and dialog fragments found by their fragment tags. Results are checked in the app
 * database (read through DAO calls run on a worker thread) and in shown texts, toasts and
 * scheduled alarms. Saves and list updates finish asynchronously, so the tests alternate actions
 * with settle rounds and poll with until before asserting. The reminder flow shared by the habit
 * builder and the home tasker lives in createReminder, which both tests call with their own route
 * target, fragment id and feature id.
 */
package in.velmevia.besuccessful.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.alarm.data.GratitudeEntity;
import app.di.DaggerAppComponent;
import app.gratitude.model.FeelingType;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.FragmentHolderActivity;
import in.velmevia.besuccessful.application.BeSuccessfullApplication;
import in.velmevia.besuccessful.repository.AppDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 16 to 21: gratitude journal, habit builder and breaker, home tasker, mood & sleep diary, money diary. */
@RunWith(RobolectricTestRunner.class)
public class HabitJobsTest extends JobTestSupport {

  private AppDatabase db() {
    // Reaches the database through the component's appDatabaseProvider field, so the application's
    // component must really be a DaggerAppComponent. Tests call db() inside each lambda rather
    // than keeping the result.
    DaggerAppComponent component = (DaggerAppComponent) ((BeSuccessfullApplication) app).getAppComponent();
    return component.appDatabaseProvider.get();
  }

  /** The dialog fragment shown under the given tag, or null. */
  private static DialogFragment dialog(FragmentActivity activity, String tag) {
    Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
    // Returns null both when no fragment carries the tag and when the fragment under it is not a
    // DialogFragment, so callers can poll with it before the dialog exists.
    return fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
  }

  /** Lets the app run, a round (about 25 ms) at a time, until the check holds; at most rounds rounds. */
  private static void until(java.util.concurrent.Callable<Boolean> check, int rounds) throws Exception {
    // The check runs before each round, so a check that already holds costs no round. When the
    // rounds run out, the loop just ends without failing, and the caller's next assertion reports
    // it. For example, 160 rounds allow about 160 × 25 ms = 4 seconds.
    for (int i = 0; i < rounds && !check.call(); i++) {
      settle(1);
    }
  }

  /** Runs a DAO call off the main thread, as Room wants, and returns its result. */
  private static <T> T offMain(java.util.concurrent.Callable<T> call) throws Exception {
    // A fresh single-thread executor is used per call. get waits up to 10 seconds, then throws
    // TimeoutException; if the call itself threw, get throws an ExecutionException wrapping it.
    java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
    try {
      return executor.submit(call).get(10, java.util.concurrent.TimeUnit.SECONDS);
    } finally {
      // Shutting down in finally lets the worker thread end even when get throws, so polling loops
      // that call offMain many times leave no threads behind.
      executor.shutdown();
    }
  }

  /** Taps the first row of the list that the dialog under tag shows. */
  private static void pickFirst(FragmentActivity activity, String tag) throws InterruptedException {
    DialogFragment picker = dialog(activity, tag);
    assertNotNull("no picker " + tag + ": " + activity.getSupportFragmentManager().getFragments(), picker);
    androidx.recyclerview.widget.RecyclerView list = picker.requireView().findViewById(R.id.recyclerView);
    // A RecyclerView has child rows only after a layout pass, so the dialog window is asked for
    // layout and given four rounds before the child count is checked.
    View decor = picker.requireDialog().getWindow().getDecorView();
    decor.requestLayout();
    settle(4);
    assertTrue("picker " + tag + " shows no rows", list.getChildCount() > 0);
    // Only the first laid-out child is tapped. Ten rounds follow so the click's effects run before
    // the caller continues.
    list.getChildAt(0).performClick();
    settle(10);
  }

  /** Taps the row of the dialog's list that shows the given text. */
  private static void pickRow(FragmentActivity activity, String tag, String text) throws InterruptedException {
    DialogFragment picker = dialog(activity, tag);
    assertNotNull("no picker " + tag, picker);
    picker.requireDialog().getWindow().getDecorView().requestLayout();
    settle(4);
    androidx.recyclerview.widget.RecyclerView list = picker.requireView().findViewById(R.id.recyclerView);
    // Only rows currently laid out as children are searched. A row scrolled out of view is not
    // found, and the error then lists the texts that are shown.
    for (int i = 0; i < list.getChildCount(); i++) {
      if (withText(list.getChildAt(i), text) != null) {
        list.getChildAt(i).performClick();
        settle(10);
        return;
      }
    }
    throw new AssertionError("no row " + text + " in " + texts(list));
  }

  @Test
  public void gratitudeJournalSavesAWrittenEntry() throws Exception {
    MainActivity main = home();
    Intent intent = route(main, 83);
    assertNotNull(intent);
    assertEquals(FragmentHolderActivity.class.getName(), intent.getComponent().getClassName());
    // The default of -1 makes a missing fragment_id extra fail this check instead of matching.
    assertEquals(2, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity holder = open(intent);
    // The journal is expected to open straight into its editor dialog, so no tap comes before the
    // lookup.
    DialogFragment editor = dialog(holder, "fragment_gratitude_editor");
    assertNotNull("editor not shown: " + holder.getSupportFragmentManager().getFragments(), editor);
    View view = editor.requireView();
    // A new entry asks for the feeling, then for its context.
    pickFirst(holder, "FeelingPicker");
    // The second pick uses the same tag because the context picker appears under the same tag as
    // the feeling picker.
    pickFirst(holder, "FeelingPicker");
    EditText text = view.findViewById(R.id.grateful_et);
    text.setText("A sunny walk with friends");
    view.findViewById(R.id.cta).performClick();
    // Polls for at most 160 rounds until any last entry exists, then settles four more rounds
    // before reading it again for the checks.
    until(() -> offMain(() -> db().getGratitudeDao().loadLastEntry()) != null, 160);
    settle(4);
    GratitudeEntity saved = offMain(() -> db().getGratitudeDao().loadLastEntry());
    assertNotNull("nothing stored", saved);
    // The editor keeps its text as rich text (HTML).
    assertTrue(saved.getContent(), saved.getContent().contains("A sunny walk with friends"));
    assertNotNull("feeling not stored", saved.getFeeling());
    layout(holder);
    assertNotNull("entry not listed: " + texts(holder.getWindow().getDecorView()),
        withText(holder.getWindow().getDecorView(), "A sunny walk with friends"));
    // The list must render the stored rich text; a view matching "<p" would mean raw markup is on
    // screen.
    assertNull("the entry shows markup", withText(holder.getWindow().getDecorView(), "<p"));
  }

  /** Whether the journal's list holds an entry whose text contains text. */
  private static boolean lists(app.ui.gratitudejournal.TaskListController journal, String text) {
    // Reads the view model's current items without waiting. Items that are not GratitudeTuple are
    // skipped, and a match only needs the content text to contain the given text.
    for (Object item : journal.getViewModel().items.getValue()) {
      if (item instanceof app.gratitude.model.GratitudeTuple && ((app.gratitude.model.GratitudeTuple) item).getContentText().contains(text)) {
        return true;
      }
    }
    return false;
  }

  /** Writes an entry in the editor that the journal opens with (feeling and context picked first), saves it and waits until it is stored. */
  private void writeEntry(FragmentActivity holder, String text) throws Exception {
    // Precondition: the journal holds no entries yet, since the final wait ends as soon as
    // loadLastEntry returns any entry.
    pickFirst(holder, "FeelingPicker");
    pickFirst(holder, "FeelingPicker");
    View editor = dialog(holder, "fragment_gratitude_editor").requireView();
    ((EditText) editor.findViewById(R.id.grateful_et)).setText(text);
    editor.findViewById(R.id.cta).performClick();
    until(() -> offMain(() -> db().getGratitudeDao().loadLastEntry()) != null, 160);
  }

  @Test
  public void gratitudeFeelingFilterListsOnlyThatFeeling() throws Exception {
    MainActivity main = home();
    FragmentHolderActivity holder = open(route(main, 83));
    writeEntry(holder, "Morning sun");
    // The stored feeling is whatever the picker's first row held, so the test reads it back
    // instead of naming one.
    FeelingType feeling = offMain(() -> db().getGratitudeDao().loadLastEntry()).getFeeling();
    // Chooses a feeling different from the stored one: if the first entry is SAD, the second gets
    // HAPPY, otherwise SAD. This way the filter always has exactly one entry to hide.
    FeelingType other = feeling == FeelingType.SAD ? FeelingType.HAPPY : FeelingType.SAD;
    // Inserted straight through the DAO rather than the editor, so the list has to pick it up from
    // the database.
    offMain(() -> db().getGratitudeDao().insert(new GratitudeEntity(0, System.currentTimeMillis(), "Evening rain", other, null)));
    app.ui.gratitudejournal.TaskListController list =
        (app.ui.gratitudejournal.TaskListController) holder.getSupportFragmentManager().findFragmentByTag("holder_fragment");
    assertNotNull(list);
    until(() -> lists(list, "Evening rain"), 160);
    assertTrue("entry not listed", lists(list, "Evening rain"));
    // The user filters by the first entry's feeling, once the list has stopped changing.
    Object shown;
    // Compares by reference: the loop repeats while the items value is replaced within 20 rounds,
    // so even a new list with the same contents counts as a change. This keeps a reload still
    // pending from the insert from replacing the filtered items afterwards.
    do {
      shown = list.getViewModel().items.getValue();
      settle(20);
    } while (shown != list.getViewModel().items.getValue());
    // Filters on the first entry's feeling, then waits up to 160 rounds for the other-feeling
    // entry to leave the list.
    list.getViewModel().updateFilter(new app.ui.gratitudejournal.FeelingSelected(feeling, true));
    until(() -> !lists(list, "Evening rain"), 160);
    assertFalse("the filter shows an entry of another feeling", lists(list, "Evening rain"));
    assertTrue(lists(list, "Morning sun"));
  }

  @Test
  public void gratitudeJournalMicOpensTheRecorder() throws Exception {
    MainActivity main = home();
    FragmentHolderActivity holder = open(route(main, 83));
    pickFirst(holder, "FeelingPicker");
    pickFirst(holder, "FeelingPicker");
    // Granted before the tap so the mic button is tested with the permission already held.
    org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    touch(dialog(holder, "fragment_gratitude_editor").requireView().findViewById(R.id.record_audio));
    DialogFragment recorder = dialog(holder, "recorder");
    assertNotNull("the mic opened no recorder: " + holder.getSupportFragmentManager().getFragments(), recorder);
    assertNotNull(recorder.requireView().findViewById(R.id.action_record_mic));
  }

  private app.alarm.data.AlneNixDaoImpl dashboard() {
    // Casts the DAO to AlneNixDaoImpl, on which the diary tests call getTasksBetween and insert.
    // Both mood and money entries come back as MoneyEntry rows.
    return (app.alarm.data.AlneNixDaoImpl) db().getAlneNixDao();
  }

  @Test
  public void moodDiaryLogsAMoodWithItsNote() throws Exception {
    MainActivity main = home();
    // Target 77 opens the diary on "mood" with the entry sheet open.
    Intent intent = route(main, 77);
    assertNotNull(intent);
    assertEquals(FragmentHolderActivity.class.getName(), intent.getComponent().getClassName());
    // Target 77 must lead to FragmentHolderActivity with fragment_id 49.
    assertEquals(49, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity holder = open(intent);
    Fragment sheet = holder.getSupportFragmentManager().findFragmentByTag("mood");
    assertNotNull("mood sheet not open: " + holder.getSupportFragmentManager().getFragments(), sheet);
    // The cast gives the test direct access to the sheet's views binding and its selected model.
    app.dorvatra.ui.DorvaTraDiaryEntryFragment entry = (app.dorvatra.ui.DorvaTraDiaryEntryFragment) sheet;
    // Under the sheet the diary has loaded its (empty) list.
    View root = holder.getWindow().getDecorView();
    until(() -> withText(root, app.getString(R.string.add_entry)) != null, 160);
    // The option the sheet starts on is marked in its strip.
    assertTrue("the chosen option is not marked",
        ((android.widget.Checkable) entry.views.entiresHsv.root.findViewById(entry.getSelectedModel().getId())).isChecked());
    entry.views.notesEt.setText("Slept well, good run");
    entry.views.positiveCTA.performClick();
    // layout runs inside the check on each round, because the new row can only be found among
    // laid-out views; up to 200 rounds are allowed.
    until(() -> {
      layout(holder);
      return withText(root, "Slept well, good run") != null;
    }, 200);
    java.util.List<app.alarm.data.MoneyEntry> moods =
        offMain(() -> dashboard().getTasksBetween(-7, 0, Long.MAX_VALUE));
    assertEquals(1, moods.size());
    assertEquals("Slept well, good run", moods.get(0).description);
    layout(holder);
    assertNotNull("entry not listed: " + texts(holder.getWindow().getDecorView()),
        withText(holder.getWindow().getDecorView(), "Slept well, good run"));
    // One tap on sleep shows the sleep list alone.
    holder.findViewById(R.id.view_sleep).performClick();
    until(() -> {
      layout(holder);
      return withText(root, "Slept well, good run") == null;
    }, 200);
    assertTrue(!((android.widget.Checkable) holder.findViewById(R.id.view_mood)).isChecked());
    assertNull(withText(root, "Slept well, good run"));
  }

  @Test
  public void moneyDiaryRecordsAnExpense() throws Exception {
    MainActivity main = home();
    Intent intent = route(main, 51);
    assertNotNull(intent);
    assertEquals(FragmentHolderActivity.class.getName(), intent.getComponent().getClassName());
    // Target 51 must lead to FragmentHolderActivity with fragment_id 50.
    assertEquals(50, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity holder = open(intent);
    // It opens on the monthly expenses, with arrows to the other months.
    assertTrue(((android.widget.Checkable) holder.findViewById(R.id.view_monthly)).isChecked());
    assertTrue(((android.widget.Checkable) holder.findViewById(R.id.view_expenses)).isChecked());
    assertNotNull(((android.widget.ImageView) holder.findViewById(R.id.action_previous)).getDrawable());
    assertNotNull(((android.widget.ImageView) holder.findViewById(R.id.action_next)).getDrawable());
    holder.findViewById(R.id.fab).performClick();
    settle(10);
    Fragment sheet = holder.getSupportFragmentManager().findFragmentByTag("expenses");
    assertNotNull("expense sheet not open: " + holder.getSupportFragmentManager().getFragments(), sheet);
    app.ixromex.IxroMexEntryFragment entry = (app.ixromex.IxroMexEntryFragment) sheet;
    entry.views.dateTimeTv.performClick();
    settle(2);
    // Robolectric keeps the latest shown dialog, here the date picker opened by the date field;
    // its positive button accepts the date it starts on.
    android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    settle(2);
    // selectedDate must be set by the picker's positive button before the amount is entered.
    assertNotNull("no date chosen", entry.selectedDate);
    entry.views.amountEt.setText("42.5");
    entry.views.positiveCTA.performClick();
    // Expenses are read with -10 as the first argument, both here and in the refusal test.
    until(() -> !offMain(() -> dashboard().getTasksBetween(-10, 0, Long.MAX_VALUE)).isEmpty(), 160);
    java.util.List<app.alarm.data.MoneyEntry> expenses =
        offMain(() -> dashboard().getTasksBetween(-10, 0, Long.MAX_VALUE));
    // The latest toast goes into the failure message, so a refused save shows its reason.
    assertEquals("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), 1, expenses.size());
    // The typed "42.5" must come back as progress 42.5, within 0.001.
    assertEquals(42.5f, expenses.get(0).progress, 0.001f);
    // One tap on income leaves expenses.
    holder.findViewById(R.id.view_income).performClick();
    settle(4);
    // After the income toggle is tapped, the expenses toggle must no longer be checked.
    assertTrue(!((android.widget.Checkable) holder.findViewById(R.id.view_expenses)).isChecked());
  }

  /**
   * From a reminder list (habit builder or home tasker): tap add, pick the first task, keep the
   * week days, choose the morning time range and save. Returns the stored reminders of that type.
   */
  private java.util.List<app.alarm.data.AlarmEntity> createReminder(int target, int fragmentId, int handlerOrder)
      throws Exception {
    MainActivity main = home();
    Intent intent = route(main, target);
    assertNotNull(intent);
    assertEquals(FragmentHolderActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(fragmentId, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity holder = open(intent);
    holder.findViewById(R.id.fab).performClick();
    // The fab opens the editor asynchronously, so its tag is polled for up to 80 rounds, about two
    // seconds.
    until(() -> dialog(holder, "CreateReminderDialog") != null, 80);
    DialogFragment editor = dialog(holder, "CreateReminderDialog");
    assertNotNull("reminder editor not shown: " + holder.getSupportFragmentManager().getFragments(), editor);
    View view = editor.requireView();
    view.findViewById(R.id.task_parent).performClick();
    settle(20);
    // The category holds no task yet: the user adds one of their own, then picks it.
    DialogFragment picker = dialog(holder, "picker");
    assertNotNull("task picker not shown", picker);
    // The fab inside the task picker opens the custom task editor under its own tag.
    picker.requireView().findViewById(R.id.fab).performClick();
    settle(10);
    DialogFragment custom = dialog(holder, "CreateCustomReminderTaskDialog");
    assertNotNull("task editor not shown", custom);
    ((EditText) custom.requireView().findViewById(R.id.task_name_et)).setText("Morning stretch");
    ((EditText) custom.requireView().findViewById(R.id.task_description_et)).setText("Ten minutes");
    custom.requireView().findViewById(R.id.save_btn).performClick();
    // Waits for the custom editor to be removed after its save, then gives the picker four rounds
    // to list the new task.
    until(() -> !custom.isAdded(), 160);
    settle(4);
    pickRow(holder, "picker", "Morning stretch");
    // The chosen task must show in the reminder editor's task field before the timing is set.
    assertEquals("Morning stretch", String.valueOf(((TextView) view.findViewById(R.id.task_name)).getText()));
    view.findViewById(R.id.time_range_btn).performClick();
    view.findViewById(R.id.morning_btn).performClick();
    view.findViewById(R.id.save_btn).performClick();
    // The reminder editor leaves the activity once saved; up to 200 rounds are allowed.
    until(() -> !editor.isAdded(), 200);
    settle(2);
    // The row menu's "Tracker" opens the task's tracker, which stays open.
    layout(holder);
    // findViewById on the list returns the first menu view in its view tree, which belongs to a
    // listed reminder row.
    holder.findViewById(R.id.recyclerView).findViewById(R.id.menu).performClick();
    settle(4);
    dialog(holder, "action_sheet").requireView().findViewById(R.id.action_dashboard).performClick();
    settle(4);
    // The first started intent is expected to be the tracker. Opening it must keep the activity
    // alive and show AlneNixFragment with the task name.
    FragmentHolderActivity tracker = open(started().get(0));
    Fragment screen = tracker.getSupportFragmentManager().findFragmentByTag("holder_fragment");
    assertTrue(String.valueOf(screen), screen instanceof app.alnenix.AlneNixFragment && !tracker.isFinishing());
    assertNotNull(withText(tracker.getWindow().getDecorView(), "Morning stretch"));
    java.util.List<app.alarm.data.AlarmEntity> alarms = new java.util.ArrayList<>();
    // Keeps only alarms whose featureId equals handlerOrder, so each caller counts reminders of
    // its own kind: 3 for the habit builder, 7 for the home tasker.
    for (app.alarm.data.AlarmEntity alarm : offMain(() -> db().getAlarmDao().getAll())) {
      if (alarm.featureId == handlerOrder) {
        alarms.add(alarm);
      }
    }
    return alarms;
  }

  @Test
  public void habitBuilderSchedulesAHabitReminder() throws Exception {
    java.util.List<app.alarm.data.AlarmEntity> habits = createReminder(14, 8, 3);
    assertEquals(1, habits.size());
    assertTrue(habits.get(0).isOn);
    assertTrue(habits.get(0).getDataId() != 0L);
    android.app.AlarmManager alarmManager = app.getSystemService(android.app.AlarmManager.class);
    // The shadow alarm manager reports the next alarm set through AlarmManager. Any scheduled
    // alarm satisfies this check, not only this reminder's.
    assertNotNull("no alarm scheduled", org.robolectric.Shadows.shadowOf(alarmManager).getNextScheduledAlarm());
  }

  // A typed target above the bar's maximum, typed again while the bar sits at its maximum, shows
  // in the heading.
  @Test
  public void habitReminderHeadingShowsEachTypedTarget() throws Exception {
    FragmentHolderActivity holder = open(route(home(), 14));
    holder.findViewById(R.id.fab).performClick();
    until(() -> dialog(holder, "CreateReminderDialog") != null, 80);
    TextView heading = dialog(holder, "CreateReminderDialog").requireView()
        .findViewById(R.id.target_parent_const).findViewById(R.id.heading);
    // Each pass reopens the number input by tapping the heading, so 50 is typed while the target
    // already stands at 40.
    for (String typed : new String[] {"40", "50"}) {
      heading.performClick();
      settle(4);
      View input = dialog(holder, "GenericEditorFragment").requireView();
      ((EditText) input.findViewById(R.id.edit_text)).setText(typed);
      input.findViewById(R.id.cta).performClick();
      settle(4);
      // The heading must end with the x_times string formatted with the typed text, for example
      // the one for "40" after the first pass.
      assertTrue(String.valueOf(heading.getText()), String.valueOf(heading.getText()).endsWith(holder.getString(R.string.x_times, typed)));
    }
  }

  @Test
  public void homeTaskerSchedulesAChore() throws Exception {
    java.util.List<app.alarm.data.AlarmEntity> chores = createReminder(48, 47, 7);
    assertEquals(1, chores.size());
    assertTrue(chores.get(0).getDataId() != 0L);
  }

  @Test
  public void habitBreakerSavesABadHabitWithItsMotivation() throws Exception {
    MainActivity main = home();
    Intent intent = route(main, 56);
    assertNotNull(intent);
    // Target 56 opens the habit breaker list, fragment_id 63. Its fab must start exactly one
    // activity, with fragment_id 53, for the configuration.
    assertEquals(63, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity list = open(intent);
    list.findViewById(R.id.fab).performClick();
    settle(10);
    // A new habit breaker opens its configuration screen.
    java.util.List<Intent> intents = started();
    assertEquals(1, intents.size());
    assertEquals(53, intents.get(0).getIntExtra("fragment_id", -1));
    FragmentHolderActivity holder = open(intents.get(0));
    DialogFragment config = null;
    // Keeps the last HabitBreakerConfigFragment found among the holder's fragments.
    for (Fragment f : holder.getSupportFragmentManager().getFragments()) {
      if (f instanceof app.ui.habitbuilder.reminders.HabitBreakerConfigFragment) {
        config = (DialogFragment) f;
      }
    }
    assertNotNull("no breaker configuration: " + holder.getSupportFragmentManager().getFragments(), config);
    View view = config.requireView();
    // The bad habit: the user adds one of their own and picks it.
    View badHabit = tappable(view.findViewById(R.id.habits_to_break));
    assertNotNull("bad habit card cannot be tapped", badHabit);
    badHabit.performClick();
    settle(20);
    DialogFragment picker = dialog(holder, "bad_habits");
    assertNotNull("bad habit picker not shown: " + holder.getSupportFragmentManager().getFragments(), picker);
    picker.requireView().findViewById(R.id.fab).performClick();
    settle(10);
    DialogFragment custom = dialog(holder, "CreateCustomReminderTaskDialog");
    assertNotNull("task editor not shown", custom);
    ((EditText) custom.requireView().findViewById(R.id.task_name_et)).setText("Late night scrolling");
    ((EditText) custom.requireView().findViewById(R.id.task_description_et)).setText("After 11 pm");
    custom.requireView().findViewById(R.id.save_btn).performClick();
    until(() -> !custom.isAdded(), 160);
    settle(4);
    pickRow(holder, "bad_habits", "Late night scrolling");
    // The motivation text.
    view.findViewById(R.id.motivation_parent_const).performClick();
    settle(10);
    DialogFragment input = dialog(holder, "GenericEditorFragment");
    assertNotNull("motivation input not shown", input);
    ((EditText) input.requireView().findViewById(R.id.edit_text)).setText("Sleep is my superpower");
    input.requireView().findViewById(R.id.cta).performClick();
    settle(10);
    app.ui.habitbuilder.reminders.HabitBreakerConfigFragment breaker =
        (app.ui.habitbuilder.reminders.HabitBreakerConfigFragment) config;
    // The bad habit text joins the custom task's name and description with a comma and a space.
    assertEquals("Late night scrolling, After 11 pm", breaker.habitBreakerInfo.getBadHabitText());
    // The motivation is read back from the alarm entity's second metadata, parsed with the
    // fragment's Gson.
    assertEquals("Sleep is my superpower", breaker.alarmEntity.getMetadata2(breaker.getGson()).getMotivationText());
    view.findViewById(R.id.save_cta).performClick();
    // Polls the stored alarms until one has feature id 9, the id both habit breaker tests look
    // for.
    until(() -> {
      for (app.alarm.data.AlarmEntity alarm : offMain(() -> db().getAlarmDao().getAll())) {
        if (alarm.featureId == 9) {
          return true;
        }
      }
      return false;
    }, 160);
    app.alarm.data.AlarmEntity saved = null;
    for (app.alarm.data.AlarmEntity alarm : offMain(() -> db().getAlarmDao().getAll())) {
      if (alarm.featureId == 9) {
        saved = alarm;
      }
    }
    assertNotNull("habit breaker not stored", saved);
    assertTrue(saved.getDataId() != 0L);
    // Copied into a variable that is never reassigned, because saved changes inside the loop and
    // lambdas may only capture effectively final locals.
    app.alarm.data.AlarmEntity stored = saved;
    assertTrue(stored.data, stored.data.contains("Late night scrolling") && stored.data.contains("Sleep is my superpower"));
    // The details count day 1 of 7, and a week later the goal is reached.
    View details = open(route(main, 57)).getWindow().getDecorView();
    assertNotNull(texts(details), withText(details, "Day 1 of 7"));
    // Moves the last update back 7 × 86,400,000 ms = 604,800,000 ms, one week, so the details
    // treat the week as done.
    stored.updatedTimestamp = System.currentTimeMillis() - 7 * 86_400_000L;
    offMain(() -> { db().getAlarmDao().update(stored); return null; });
    details = open(route(main, 57)).getWindow().getDecorView();
    assertNotNull(texts(details), withText(details, app.getString(R.string.goal_reached)));
    // Goal reached extends the goal to the next stage, 21 days.
    withText(details, app.getString(R.string.goal_reached)).performClick();
    // The data field holds JSON nested as an escaped string, so in the raw text the key appears
    // with a backslash before each quote. The wait ends when maxProgress is stored as 21.
    until(() -> offMain(() -> db().getAlarmDao().getAll()).stream()
        .anyMatch(a -> a.featureId == 9 && a.data.contains("\\\"maxProgress\\\":21")), 160);
    details = open(route(main, 57)).getWindow().getDecorView();
    // With the update still a week back, the new stage counts day 8 of 21.
    assertNotNull(texts(details), withText(details, "Day 8 of 21"));
  }

  /** The pro-only notice shown in the activity, or null. */
  private static View proNotice(FragmentActivity activity) {
    DialogFragment notice = dialog(activity, "high_moment");
    return notice == null ? null : notice.requireView();
  }

  @Test
  public void habitBuilderOffersProForAThirdReminderOfAFreeUser() throws Exception {
    // Two habit reminders stored earlier.
    offMain(() -> {
      // Two rows with only featureId 3 set, the habit builder's id, so the fab tap below asks for
      // a third.
      for (int i = 0; i < 2; i++) {
        app.alarm.data.AlarmEntity alarm = new app.alarm.data.AlarmEntity();
        alarm.featureId = 3;
        db().getAlarmDao().insertEntity(alarm);
      }
      return null;
    });
    MainActivity main = home();
    FragmentHolderActivity holder = open(route(main, 14));
    app.ui.habitbuilder.reminders.HabitBuilderRemindersFragment found = null;
    for (Fragment f : holder.getSupportFragmentManager().getFragments()) {
      if (f instanceof app.ui.habitbuilder.reminders.HabitBuilderRemindersFragment) {
        found = (app.ui.habitbuilder.reminders.HabitBuilderRemindersFragment) f;
      }
    }
    assertNotNull(found);
    app.ui.habitbuilder.reminders.HabitBuilderRemindersFragment habits = found;
    // Waits until the view model holds both seeded rows, so the fab tap is judged against the
    // loaded count.
    until(() -> habits.getViewModel().alarms != null && habits.getViewModel().alarms.size() == 2, 200);
    holder.findViewById(R.id.fab).performClick();
    settle(10);
    assertNull("a free user got a third reminder", dialog(holder, "CreateReminderDialog"));
    View notice = proNotice(holder);
    assertNotNull("no pro offer", notice);
    assertNotNull(texts(notice), withText(notice, app.getString(R.string.only_pro_users_can_create_more)));
  }

  @Test
  public void habitBreakerIsNotSavedWithoutABadHabit() throws Exception {
    MainActivity main = home();
    FragmentHolderActivity list = open(route(main, 56));
    list.findViewById(R.id.fab).performClick();
    settle(10);
    FragmentHolderActivity holder = open(started().get(0));
    DialogFragment config = null;
    for (Fragment f : holder.getSupportFragmentManager().getFragments()) {
      if (f instanceof app.ui.habitbuilder.reminders.HabitBreakerConfigFragment) {
        config = (DialogFragment) f;
      }
    }
    assertNotNull(config);
    config.requireView().findViewById(R.id.save_cta).performClick();
    settle(20);
    assertEquals(app.getString(R.string.bad_habit_you_want_to_quit), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    // Every stored alarm is checked, so the loop also passes when no alarms exist at all.
    for (app.alarm.data.AlarmEntity alarm : offMain(() -> db().getAlarmDao().getAll())) {
      assertTrue("stored without a bad habit", alarm.featureId != 9);
    }
  }

  @Test
  public void moneyDiaryRefusesAnEntryWithoutAnAmount() throws Exception {
    MainActivity main = home();
    FragmentHolderActivity holder = open(route(main, 51));
    holder.findViewById(R.id.fab).performClick();
    settle(10);
    app.ixromex.IxroMexEntryFragment entry =
        (app.ixromex.IxroMexEntryFragment) holder.getSupportFragmentManager().findFragmentByTag("expenses");
    entry.views.dateTimeTv.performClick();
    settle(2);
    ((android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
        .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    settle(2);
    // Save is tapped with a date chosen but no amount typed, so only the missing amount can block
    // it.
    entry.views.positiveCTA.performClick();
    settle(20);
    assertEquals(app.getString(R.string.amount), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    // The sheet must still be attached, so the user can go on to enter an amount.
    assertTrue("the sheet closed", entry.isAdded());
    assertTrue(offMain(() -> dashboard().getTasksBetween(-10, 0, Long.MAX_VALUE)).isEmpty());
  }

  @Test
  public void moodDiaryOffersProOnceAFreeUserHasTenEntries() throws Exception {
    offMain(() -> {
      for (int i = 0; i < 10; i++) {
        app.alarm.data.MoneyEntry mood = new app.alarm.data.MoneyEntry();
        // Each seeded row uses startTime -7 and endTime 1; -7 is also the first argument the mood
        // test reads its rows with.
        mood.startTime = -7;
        mood.endTime = 1;
        // Spreads the entries an hour apart into the past: i = 0 gives one hour ago, i = 9 ten
        // hours ago.
        mood.createdAt = System.currentTimeMillis() - 3_600_000L * (i + 1);
        dashboard().insert(mood);
      }
      return null;
    });
    MainActivity main = home();
    FragmentHolderActivity holder = open(route(main, 50));
    app.dorvatra.ui.DorvaTraDiaryDialogFragment diary = null;
    for (Fragment f : holder.getSupportFragmentManager().getFragments()) {
      if (f instanceof app.dorvatra.ui.DorvaTraDiaryDialogFragment) {
        diary = (app.dorvatra.ui.DorvaTraDiaryDialogFragment) f;
      }
    }
    assertNotNull(diary);
    app.dorvatra.ui.DorvaTraDiaryDialogFragment list = diary;
    // The chart row and the ten entries.
    until(() -> list.getAdapter().getItemCount() > 10, 200);
    holder.findViewById(R.id.fab).performClick();
    settle(10);
    // Looks for the same mood tag that the entry sheet uses in moodDiaryLogsAMoodWithItsNote.
    assertNull("a free user got an eleventh entry", holder.getSupportFragmentManager().findFragmentByTag("mood"));
    View notice = proNotice(holder);
    assertNotNull("no pro offer", notice);
    assertNotNull(texts(notice), withText(notice, app.getString(R.string.only_pro_users_can_create_more)));
  }

  @Test
  public void gratitudeEntryIsSavedWithoutAFeeling() throws Exception {
    MainActivity main = home();
    FragmentHolderActivity holder = open(route(main, 83));
    // The user closes the feeling picker without choosing.
    DialogFragment feelings = dialog(holder, "FeelingPicker");
    assertNotNull("no feeling picker", feelings);
    feelings.requireView().findViewById(R.id.heading).performClick();
    settle(5);
    View view = dialog(holder, "fragment_gratitude_editor").requireView();
    ((EditText) view.findViewById(R.id.grateful_et)).setText("Quiet morning coffee");
    view.findViewById(R.id.cta).performClick();
    until(() -> offMain(() -> db().getGratitudeDao().loadLastEntry()) != null, 160);
    GratitudeEntity saved = offMain(() -> db().getGratitudeDao().loadLastEntry());
    assertNotNull("an entry without a feeling was lost", saved);
    assertTrue(saved.getContent(), saved.getContent().contains("Quiet morning coffee"));
    // The entry must be stored with a null feeling rather than dropped.
    assertNull(saved.getFeeling());
  }

  @Test
  public void gratitudeEntriesOpenWhenTheScreenTurnsCloseWithoutACrash() throws Exception {
    MainActivity main = home();
    // Built with an ActivityController instead of open, so the same controller can recreate the
    // activity later.
    org.robolectric.android.controller.ActivityController<FragmentHolderActivity> screen =
        org.robolectric.Robolectric.buildActivity(FragmentHolderActivity.class, route(main, 83)).setup();
    settle(40);
    FragmentHolderActivity holder = screen.get();
    writeEntry(holder, "Rain on the roof");
    settle(4);
    layout(holder);
    View entry = withText(holder.getWindow().getDecorView(), "Rain on the roof");
    assertNotNull("entry not listed: " + texts(holder.getWindow().getDecorView()), entry);
    tappableAround(entry).performClick();
    settle(20);
    assertNotNull("the entry did not open", dialog(holder, "pager"));
    // The screen turns with the entry open: the restored pages have no view model and close.
    screen.recreate();
    settle(40);
  }

  @Test
  public void gratitudeRecordingIsKeptWhenItFailsToPlay() throws Exception {
    FragmentHolderActivity holder = open(route(home(), 83));
    pickFirst(holder, "FeelingPicker");
    pickFirst(holder, "FeelingPicker");
    // The editor that opens with the journal is dismissed so the list is reachable; the entry is
    // then inserted straight into the database.
    dialog(holder, "fragment_gratitude_editor").dismiss();
    GratitudeEntity recorded = new GratitudeEntity(0, System.currentTimeMillis(), "Birdsong", FeelingType.HAPPY, null);
    // getJournalFile derives the recording's path from the file name. Its parent folder may not
    // exist yet, hence mkdirs.
    recorded.setFileName("birdsong");
    java.io.File recording = recorded.getJournalFile(app);
    recording.getParentFile().mkdirs();
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(recording)) {
      // Sixteen bytes, so the file exists and is not empty.
      out.write(new byte[16]);
    }
    // The player fails once on the recording, as on a passing error.
    org.robolectric.shadows.ShadowMediaPlayer.addException(
        org.robolectric.shadows.util.DataSource.toDataSource(recording.getAbsolutePath()), new java.io.IOException("Prepare failed"));
    // Inserted after the exception is registered, so the first attempt to play this data source
    // already fails.
    offMain(() -> db().getGratitudeDao().insert(recorded));
    settle(20);
    layout(holder);
    tappableAround(withText(holder.getWindow().getDecorView(), "Birdsong")).performClick();
    settle(20);
    // The record_audio button in the opened entry's pager tries to play the recording, which fails
    // with the registered IOException. The file must still exist afterwards.
    dialog(holder, "pager").requireView().findViewById(R.id.record_audio).performClick();
    assertTrue("the recording was deleted", recording.exists());
  }
}
