/*
 * Robolectric tests that start from the home activity and check the app's entry points outside its
 * main screens. They cover dynamic and pinned launcher shortcuts, a notification deep link through
 * ShortcutHandlerActivity, the smart notification and its keep-alive foreground service, two
 * home-screen widgets, the theme picker and a hidden tap sequence. Each test uses helpers
 * inherited from JobTestSupport, such as settle, started, target and open, together with
 * Robolectric shadows of system services. Work that finishes later is awaited with bounded loops
 * of settle(1) that stop once a condition holds. State read across steps lives in the SharedPrefs
 * file, the application's Dagger component and those shadows.
 */
package in.velmevia.besuccessful.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.app.NotificationCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import app.navigation2.IntentFactory;
import app.prefs.SharedPrefs;
import com.google.android.material.navigation.NavigationView;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.FragmentHolderActivity;
import in.velmevia.besuccessful.activity.ShortcutHandlerActivity;
import in.velmevia.besuccessful.activity.TodayTodoSingleTopActivity;
import in.velmevia.besuccessful.application.widgets.TodayTodoWidgetProvider;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Jobs 4 to 6: launcher shortcuts and notification deep links, the smart notification, home-screen
 * widgets; and the shell's way into the theme picker (57) and the dev console (58).
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest extends JobTestSupport {

  /** The activity a launcher would open for the intent, made explicit. */
  private Intent resolved(Intent intent) {
    // Flags 0 match against the manifest only. The assert makes a shortcut or tap intent that no
    // activity handles fail here with the intent in the message, instead of failing later inside
    // open.
    ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
    assertNotNull("no activity for " + intent, info);
    // Copies the intent so the shortcut's own intent is not changed. Naming the resolved class
    // makes the copy explicit, so target() can compare class names.
    Intent explicit = new Intent(intent);
    explicit.setClassName(app, info.activityInfo.name);
    return explicit;
  }

  @Test
  public void launcherShortcutOpensItsFeature() throws Exception {
    home();
    settle(20);
    // The shortcuts are read after home has started and settled. The count of four holds only
    // while no favourites are saved, which is the case in a fresh test run.
    List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
    assertEquals(4, shortcuts.size());
    // Without favourites the shortcuts are to-do, concentration sound, notes and pomodoro.
    ShortcutInfo todo = null;
    // Searches by id rather than by position, so the order of the four shortcuts does not matter.
    // If an id appeared twice, the last one would win.
    for (ShortcutInfo shortcut : shortcuts) {
      if (shortcut.getId().equals("TODAY_TODO_FEATURE")) {
        todo = shortcut;
      }
    }
    assertNotNull("no to-do shortcut", todo);
    assertEquals(app.getString(R.string.today_todo), String.valueOf(todo.getShortLabel()));
    Intent intent = resolved(todo.getIntent());
    // The shortcut does not open the feature directly. It goes through ShortcutHandlerActivity,
    // which then starts the feature, so the feature is checked among the started intents.
    assertEquals(ShortcutHandlerActivity.class.getName(), target(intent));
    open(intent);
    List<Intent> intents = started();
    assertFalse("shortcut opened nothing", intents.isEmpty());
    // Takes the last started intent, so any intent the handler starts before the feature is
    // skipped.
    Intent feature = intents.get(intents.size() - 1);
    assertEquals(TodayTodoSingleTopActivity.class.getName(), target(feature));
    // The default of -1 makes a missing extra fail the comparison instead of matching by chance.
    assertEquals(35, feature.getIntExtra("fragment_id", -1));
  }

  @Test
  public void notificationTapOpensTheFeatureOnceAndClearsTheNotification() throws Exception {
    home();
    NotificationManager manager = app.getSystemService(NotificationManager.class);
    Notification reminder = new NotificationCompat.Builder(app, "default")
        .setSmallIcon(R.drawable.ic_notif_default_24dp).setContentTitle("Journal").build();
    // The same id 4242 is passed to createIntent below. This lets the test see the handler cancel
    // exactly this notification: the shadow count goes from 1 to 0.
    manager.notify(4242, reminder);
    assertEquals(1, shadowOf(manager).size());
    // As a reminder notification builds it: target 13 (gratitude journal list), its notification id.
    Intent tap = ShortcutHandlerActivity.ShortcutIntentFactory.createIntent(
        ShortcutHandlerActivity.companion, 13, null, null, false, 4242, 6);
    ActivityController<ShortcutHandlerActivity> handler =
        Robolectric.buildActivity(ShortcutHandlerActivity.class, resolved(tap)).setup();
    settle(20);
    List<Intent> intents = started();
    // Exactly one start: the handler must open the feature once, not once per lifecycle step.
    assertEquals(1, intents.size());
    assertEquals(FragmentHolderActivity.class.getName(), target(intents.get(0)));
    // Traced through the handler, target 13 becomes fragment 2 of FragmentHolderActivity.
    assertEquals(2, intents.get(0).getIntExtra("fragment_id", -1));
    assertEquals("the tapped notification stays", 0, shadowOf(manager).size());
    // Coming back to the handler does not open the feature a second time; it closes.
    handler.pause().resume();
    // Pausing and resuming the handler again must start nothing more and must leave the handler
    // finishing. This guards against a second open when the user returns to it.
    settle(5);
    assertTrue(started().isEmpty());
    assertTrue(handler.get().isFinishing());
  }

  @Test
  public void smartNotificationFromTheDrawerShowsFourFeatureShortcuts() throws Exception {
    MainActivity main = home();
    NavigationView nav = main.findViewById(R.id.nav_view);
    // Runs the drawer item's action as if it were tapped, without opening the drawer.
    nav.getMenu().performIdentifierAction(R.id.action_smart_notif_system, 0);
    settle(10);
    View dialog = null;
    // Scans every attached fragment for the confirmation dialog. The last match wins, and
    // requireView throws if that dialog has no view.
    for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof app.dialog.ConfirmationDialogFragment) {
        dialog = f.requireView();
      }
    }
    assertNotNull("no confirmation: " + main.getSupportFragmentManager().getFragments(), dialog);
    View turnOn = withText(dialog, app.getString(R.string.turn_on));
    assertNotNull(texts(dialog), turnOn);
    turnOn.performClick();
    // Polls up to 400 rounds for a started service. peekNextStartedService does not consume the
    // intent, so getNextStartedService below still returns it.
    for (int i = 0; i < 400 && shadowOf(app).peekNextStartedService() == null; i++) {
      settle(1);
    }
    settle(5);
    String saved = app.getSharedPreferences(SharedPrefs.FILE_NAME, 0).getString("smart_notif", "");
    // The preference holds JSON text and is checked by substring. A change in spacing, such as a
    // space after the colon, would break this check even if the value stayed the same.
    assertTrue(saved, saved.contains("\"isOn\":true") && saved.contains("TODAY_TODO_FEATURE"));
    Intent service = shadowOf(app).getNextStartedService();
    assertNotNull("keep-alive service not started", service);
    assertEquals(in.velmevia.besuccessful.service.KeepAliveForegroundService.class.getName(), target(service));
    // startCommand(0, 1) calls onStartCommand with flags 0 and start id 1. The shadow records a
    // notification only if the service calls startForeground.
    in.velmevia.besuccessful.service.KeepAliveForegroundService running =
        Robolectric.buildService(in.velmevia.besuccessful.service.KeepAliveForegroundService.class, service)
            .create().startCommand(0, 1).get();
    Notification shown = shadowOf(running).getLastForegroundNotification();
    assertNotNull(shown);
    // contentView is the custom RemoteViews, so its layout id shows that the smart layout was used
    // and not a standard template.
    assertEquals(R.layout.smart_notification_layout, shown.contentView.getLayoutId());
  }

  @Test
  public void todayTodoWidgetListsOpenToDosAndOpensTheList() throws Exception {
    home();
    AppWidgetManager widgets = AppWidgetManager.getInstance(app);
    // The shadow creates the provider and inflates the given layout for a new widget id. The
    // widget shows data only after the provider's update has run during settle.
    int id = shadowOf(widgets).createWidget(TodayTodoWidgetProvider.class, R.layout.widget_item_text_content_left_aligned);
    settle(20);
    View widget = shadowOf(widgets).getViewFor(id);
    TextView content = widget.findViewById(R.id.context_text);
    // A fresh run has no open to-dos, so the all-set text is expected.
    assertTrue(texts(widget), String.valueOf(content.getText()).contains(app.getString(R.string.all_set)));
    // Clicking the root view fires whatever pending intent the provider attached to it.
    widget.findViewById(R.id.parent).performClick();
    settle(5);
    List<Intent> intents = started();
    assertFalse("widget opened nothing", intents.isEmpty());
    assertEquals(TodayTodoSingleTopActivity.class.getName(), target(intents.get(intents.size() - 1)));
  }

  /**
   * Job 57: the drawer's theme picker has its heading, each card is named and big enough to tap,
   * and Dark shows a dark home.
   */
  @Test
  public void themePickerCardsAreNamedAndTappable() throws Exception {
    MainActivity main = home();
    ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.action_theme, 0);
    settle(8);
    androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment)
        main.getSupportFragmentManager().findFragmentByTag("themepicker");
    // Asks the dialog's decor to lay out again. Without this the card heights read below can still
    // be 0.
    picker.requireDialog().getWindow().getDecorView().requestLayout();
    settle(4);
    View sheet = picker.requireView();
    assertEquals("Theme", String.valueOf(((TextView) sheet.findViewById(R.id.heading)).getText()));
    // Light and Dark are literals while System comes from resources, so renaming the first two
    // strings breaks this test.
    String[] names = {"Light", "Dark", app.getString(R.string.system)};
    int[] cards = {R.id.light_theme_card, R.id.dark_theme_card, R.id.system_theme_card};
    for (int i = 0; i < cards.length; i++) {
      View card = sheet.findViewById(cards[i]);
      assertNotNull(texts(card), withText(card, names[i]));
      // Each card needs a click listener and a height of at least 48dp in pixels. At density 2.0
      // that means at least 96 px.
      assertTrue(names[i] + " card cannot be tapped", card.hasOnClickListeners()
          && card.getHeight() >= 48 * app.getResources().getDisplayMetrics().density);
    }
    // Dark gives home a dark window with light text.
    sheet.findViewById(R.id.dark_theme_card).performClick();
    settle(4);
    // Luminance runs from 0 to 1. The window must be below 0.5 and the heading text above 0.5.
    assertTrue("Dark home is not dark", Color.luminance(windowColor(main)) < 0.5f
        && Color.luminance(((TextView) main.findViewById(R.id.app_bar_heading_2)).getCurrentTextColor()) > 0.5f);
    // Its status bar is light (#B0BEC5), so it asks for dark status-bar icons.
    assertTrue("Dark home keeps white icons on its light status bar", Color.luminance(main.getWindow().getStatusBarColor()) > 0.4f
        && new WindowInsetsControllerCompat(main.getWindow(), main.getWindow().getDecorView()).isAppearanceLightStatusBars());
    // In Dark a filled button's text contrasts with its fill (4.5:1 at least): the welcome's Open.
    android.widget.Button open = main.findViewById(R.id.cta);
    assertEquals(app.getString(R.string.open), String.valueOf(open.getText()));
    float text = Color.luminance(open.getCurrentTextColor());
    // The fill colour comes from the tint list for the button's current drawable state. When no
    // state matches, 0 is returned, which has luminance 0.
    float fill = Color.luminance(open.getBackgroundTintList().getColorForState(open.getDrawableState(), 0));
    // This is the contrast ratio (lighter + 0.05) / (darker + 0.05). White on black gives 1.05 /
    // 0.05 = 21. Luminances of 1.0 and 0.2 give 1.05 / 0.25 = 4.2, which fails.
    assertTrue("Open's text does not contrast with its fill",
        (Math.max(text, fill) + 0.05f) / (Math.min(text, fill) + 0.05f) >= 4.5f);
  }

  private static int windowColor(MainActivity activity) {
    // Throws ClassCastException if the theme's window background is not a plain ColorDrawable.
    return ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
  }

  /** Job 58: seven taps on the concentration sounds' illustration open the dev console. */
  @Test
  public void devConsoleOpensFromTheConcentrationSounds() throws Exception {
    MainActivity main = home();
    // route(main, 27) gives the intent that open turns into a running FragmentHolderActivity.
    FragmentHolderActivity sounds = open(route(main, 27));
    View illustration = sounds.findViewById(R.id.app_bar_right_image);
    // The seven clicks come back to back with no settle in between, so the count must be kept as
    // each click happens.
    for (int i = 0; i < 7; i++) {
      illustration.performClick();
    }
    settle(2);
    List<Intent> intents = started();
    assertFalse("nothing opened", intents.isEmpty());
    assertEquals(in.velmevia.besuccessful.activity.DevConsoleActivity.class.getName(), target(intents.get(intents.size() - 1)));
  }

  /** Taps the row under root that shows the text: the nearest view around it that reacts to a tap. */
  private static void tapRow(View root, String text) throws InterruptedException {
    View label = withText(root, text);
    assertNotNull("no row " + text + " in " + texts(root), label);
    View target = label;
    // Walks up the parents to the nearest view with a click listener, stopping at root. A parent
    // that is not a View, such as the view root, ends the walk with null.
    while (target != null && !target.hasOnClickListeners() && target != root) {
      target = target.getParent() instanceof View ? (View) target.getParent() : null;
    }
    assertTrue("row " + text + " cannot be tapped", target != null && target.hasOnClickListeners());
    target.performClick();
    // Settling after the tap lets any dialog that the tap opens attach before the caller looks it
    // up by tag.
    settle(10);
  }

  @Test
  public void drawerPinsAFeatureShortcutThatOpensIt() throws Exception {
    MainActivity main = home();
    NavigationView nav = main.findViewById(R.id.nav_view);
    nav.getMenu().performIdentifierAction(R.id.action_home_shortcut, 0);
    settle(10);
    androidx.fragment.app.DialogFragment features = (androidx.fragment.app.DialogFragment)
        main.getSupportFragmentManager().findFragmentByTag("AndroidHomeSchortcutDialogFragment");
    assertNotNull("no shortcut list", features);
    features.requireDialog().getWindow().getDecorView().requestLayout();
    settle(4);
    // The label comes from the feature enum's heading, so the row text and the pinned shortcut's
    // label are compared against one source.
    String habits = app.getString(in.velmevia.besuccessful.other.FEATURES.HABIT_BUILDER_FEATURE.getHeading());
    tapRow(features.requireView(), habits);
    androidx.fragment.app.DialogFragment actions = (androidx.fragment.app.DialogFragment)
        main.getSupportFragmentManager().findFragmentByTag("action_sheet");
    assertNotNull("no actions for the feature", actions);
    actions.requireDialog().getWindow().getDecorView().requestLayout();
    settle(4);
    tapRow(actions.requireView(), app.getString(R.string.home_sceen_shortcut));
    List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
    // Exactly one pinned shortcut means the request went through once, as a single pin.
    assertEquals(1, pinned.size());
    assertEquals(habits, String.valueOf(pinned.get(0).getShortLabel()));
    open(resolved(pinned.get(0).getIntent()));
    List<Intent> intents = started();
    assertFalse("pinned shortcut opened nothing", intents.isEmpty());
    // Target 14, the habit builder: fragment 8 of the holder activity.
    assertEquals(FragmentHolderActivity.class.getName(), target(intents.get(intents.size() - 1)));
    assertEquals(8, intents.get(intents.size() - 1).getIntExtra("fragment_id", -1));
  }

  @Test
  public void smartNotificationSettingsAskALoggedOutUserToLogIn() throws Exception {
    MainActivity main = home();
    // Route 63 opens no activity. The settings appear instead as the dialog fragment tagged smart
    // inside the home activity.
    assertNull(route(main, 63));
    app.home.SmartDialogFragment smart =
        (app.home.SmartDialogFragment) main.getSupportFragmentManager().findFragmentByTag("smart");
    assertNotNull("smart notification settings not shown", smart);
    smart.views.button.performClick();
    settle(5);
    List<Intent> intents = started();
    assertEquals(1, intents.size());
    assertEquals(in.velmevia.besuccessful.activity.LoginActivity.class.getName(), target(intents.get(0)));
    // Nothing is saved and the settings stay open.
    assertFalse(app.getSharedPreferences(SharedPrefs.FILE_NAME, 0).getString("smart_notif", "").contains("\"isOn\":true"));
    assertTrue(smart.isAdded());
  }

  /** Job 5: on a 360x640 phone the favourites picker keeps Done on screen below the whole feature list. */
  @Test
  @Config(qualifiers = "w360dp-h640dp")
  public void smartNotificationFavouritesPickerKeepsDoneOnScreen() throws Exception {
    MainActivity main = home();
    route(main, 63);
    app.home.SmartDialogFragment smart =
        (app.home.SmartDialogFragment) main.getSupportFragmentManager().findFragmentByTag("smart");
    touch(smart.views.controls.container);
    androidx.fragment.app.DialogFragment picker =
        (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("fav");
    assertNotNull("no favourites picker", picker);
    picker.requireDialog().getWindow().getDecorView().requestLayout();
    settle(10);
    androidx.recyclerview.widget.RecyclerView list = picker.requireView().findViewById(R.id.recyclerView);
    // This precondition makes the test meaningful: if the list fits without scrolling, keeping
    // Done visible proves nothing.
    assertTrue("the feature list fits the screen: nothing to check", list.canScrollVertically(1));
    View done = picker.requireView().findViewById(R.id.cta);
    assertTrue("Done lies below the window", insideWindow(done));
    touch(done);
    // The lookup by tag is null only once touching Done has dismissed and removed the picker.
    assertNull("Done did not close the picker", main.getSupportFragmentManager().findFragmentByTag("fav"));
  }

  @Test
  public void savedSmartNotificationComesBackOnTheNextStart() throws Exception {
    // As an earlier run saved it: on, with four features.
    app.getSharedPreferences(SharedPrefs.FILE_NAME, 0).edit().putString("smart_notif",
        "{\"isOn\":true,\"featuresName\":\"NOTES_FEATURE,POMODORO_FEATURE,TODAY_TODO_FEATURE,CONCENTRATION_SOUND_FEATURE\"}")
        .commit();
    // The preference was written with commit, which is synchronous, so it is stored before the
    // splash start reads it.
    Robolectric.buildActivity(in.velmevia.besuccessful.activity.SplashActivity.class).setup();
    app.di.DaggerAppComponent component =
        (app.di.DaggerAppComponent) ((in.velmevia.besuccessful.application.BeSuccessfullApplication) app).getAppComponent();
    app.ads.UserManager user = component.userProvider.get();
    // The start prepares the user (UserManager.initialise) in the background.
    for (int i = 0; i < 600 && !user.getInitialised(); i++) {
      // Polls up to 600 rounds, because initialisation runs in the background and getInitialised
      // turns true only at its end.
      settle(1);
    }
    assertTrue("the start did not prepare the user", user.getInitialised());
    settle(20);
    assertTrue("smart notification lost", user.getSmartNotifModel().isOn());
    // The four comma-separated names saved above must come back as four features.
    assertEquals(4, user.getSmartNotifModel().getFeatures().size());
    // The saved value must still say on, so the start has not overwritten it with a default.
    String saved = app.getSharedPreferences(SharedPrefs.FILE_NAME, 0).getString("smart_notif", "");
    assertTrue(saved, saved.contains("\"isOn\":true"));
  }

  @Test
  public void todayTodoWidgetShowsAToDoAddedLater() throws Exception {
    home();
    AppWidgetManager widgets = AppWidgetManager.getInstance(app);
    int id = shadowOf(widgets).createWidget(TodayTodoWidgetProvider.class, R.layout.widget_item_text_content_left_aligned);
    settle(10);
    app.di.DaggerAppComponent component =
        (app.di.DaggerAppComponent) ((in.velmevia.besuccessful.application.BeSuccessfullApplication) app).getAppComponent();
    // As the to-do list adds one.
    component.todoManagerProvider.get().addModel(in.velmevia.besuccessful.other.FEATURES.TODAY_TODO_FEATURE,
        "today_todo", new in.velmevia.besuccessful.model.TodoContentModel(false, "Buy fresh basil"));
    // The app asks the to-do widgets to redraw ...
    Intent refresh = null;
    // Polls up to 120 rounds for an update broadcast addressed to this provider class. Later
    // matches replace earlier ones.
    for (int i = 0; i < 120 && refresh == null; i++) {
      settle(1);
      for (Intent sent : shadowOf(app).getBroadcastIntents()) {
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(sent.getAction())
            && TodayTodoWidgetProvider.class.getName().equals(target(sent))) {
          refresh = sent;
        }
      }
    }
    assertNotNull("no widget refresh asked for", refresh);
    // The first id in the broadcast must be the widget created above, so the refresh targets the
    // existing instance.
    assertEquals(id, refresh.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)[0]);
    settle(10);
    // ... and Android hands that explicit broadcast to the to-do widget provider alone.
    new TodayTodoWidgetProvider().onReceive(app, refresh);
    // The redraw may finish later, so up to 120 rounds are tried. The test returns on the first
    // sight of the new to-do, and otherwise fails with the widget's texts.
    for (int i = 0; i < 120; i++) {
      settle(1);
      TextView content = shadowOf(widgets).getViewFor(id).findViewById(R.id.context_text);
      if (String.valueOf(content.getText()).contains("Buy fresh basil")) {
        return;
      }
    }
    throw new AssertionError("widget not refreshed: " + texts(shadowOf(widgets).getViewFor(id)));
  }

  @Test
  public void routineWidgetShowsItsHeadingAndOpensTheRoutines() throws Exception {
    home();
    AppWidgetManager widgets = AppWidgetManager.getInstance(app);
    int id = shadowOf(widgets).createWidget(in.velmevia.besuccessful.application.widgets.DailyRoutineTodoWidgetProvider.class,
        R.layout.widget_item_text_content_left_aligned_small);
    TextView heading = null;
    // The loop stops early once the heading is drawn. Either way the assert below checks the last
    // heading read.
    for (int i = 0; i < 120; i++) {
      settle(1);
      heading = shadowOf(widgets).getViewFor(id).findViewById(R.id.heading);
      if (String.valueOf(heading.getText()).startsWith(app.getString(R.string.routine))) {
        break;
      }
    }
    assertTrue("routine widget not drawn: " + texts(shadowOf(widgets).getViewFor(id)),
        String.valueOf(heading.getText()).startsWith(app.getString(R.string.routine)));
    shadowOf(widgets).getViewFor(id).findViewById(R.id.parent).performClick();
    settle(5);
    List<Intent> intents = started();
    assertFalse("widget opened nothing", intents.isEmpty());
    // The expected target is built by IntentFactory, so the test follows whatever the routine list
    // intent is instead of a hard-coded class.
    Intent routines = IntentFactory.INSTANCE.createRoutineListIntent(app);
    assertEquals(target(routines), target(intents.get(intents.size() - 1)));
    // Different defaults, -1 and -2, keep two missing extras from counting as equal.
    assertEquals(routines.getIntExtra("fragment_id", -1), intents.get(intents.size() - 1).getIntExtra("fragment_id", -2));
  }
}
