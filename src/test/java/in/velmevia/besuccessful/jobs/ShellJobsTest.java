package in.velmevia.besuccessful.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.app.NotificationCompat;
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

/** Jobs 4 to 6: launcher shortcuts and notification deep links, the smart notification, home-screen widgets. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest extends JobTestSupport {

  /** The activity a launcher would open for the intent, made explicit. */
  private Intent resolved(Intent intent) {
    ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
    assertNotNull("no activity for " + intent, info);
    Intent explicit = new Intent(intent);
    explicit.setClassName(app, info.activityInfo.name);
    return explicit;
  }

  private static String target(Intent intent) {
    return intent == null || intent.getComponent() == null ? "" : intent.getComponent().getClassName();
  }

  private static String texts(View root) {
    StringBuilder out = new StringBuilder();
    collect(root, out);
    return out.toString();
  }

  private static void collect(View root, StringBuilder out) {
    if (root instanceof TextView) {
      out.append('[').append(((TextView) root).getText()).append(']');
    }
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out);
      }
    }
  }

  @Test
  public void launcherShortcutOpensItsFeature() throws Exception {
    home();
    settle(20);
    List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
    assertEquals(4, shortcuts.size());
    // Without favourites the shortcuts are to-do, concentration sound, notes and pomodoro.
    ShortcutInfo todo = null;
    for (ShortcutInfo shortcut : shortcuts) {
      if (shortcut.getId().equals("TODAY_TODO_FEATURE")) {
        todo = shortcut;
      }
    }
    assertNotNull("no to-do shortcut", todo);
    assertEquals(app.getString(R.string.today_todo), String.valueOf(todo.getShortLabel()));
    Intent intent = resolved(todo.getIntent());
    assertEquals(ShortcutHandlerActivity.class.getName(), target(intent));
    open(intent);
    List<Intent> intents = started();
    assertFalse("shortcut opened nothing", intents.isEmpty());
    Intent feature = intents.get(intents.size() - 1);
    assertEquals(TodayTodoSingleTopActivity.class.getName(), target(feature));
    assertEquals(35, feature.getIntExtra("fragment_id", -1));
  }

  @Test
  public void notificationTapOpensTheFeatureOnceAndClearsTheNotification() throws Exception {
    home();
    NotificationManager manager = app.getSystemService(NotificationManager.class);
    Notification reminder = new NotificationCompat.Builder(app, "default")
        .setSmallIcon(R.drawable.ic_notif_default_24dp).setContentTitle("Journal").build();
    manager.notify(4242, reminder);
    assertEquals(1, shadowOf(manager).size());
    // As a reminder notification builds it: target 13 (gratitude journal list), its notification id.
    Intent tap = ShortcutHandlerActivity.ShortcutIntentFactory.createIntent(
        ShortcutHandlerActivity.companion, 13, null, null, false, 4242, 6);
    ActivityController<ShortcutHandlerActivity> handler =
        Robolectric.buildActivity(ShortcutHandlerActivity.class, resolved(tap)).setup();
    settle(20);
    List<Intent> intents = started();
    assertEquals(1, intents.size());
    assertEquals(FragmentHolderActivity.class.getName(), target(intents.get(0)));
    assertEquals(2, intents.get(0).getIntExtra("fragment_id", -1));
    assertEquals("the tapped notification stays", 0, shadowOf(manager).size());
    // Coming back to the handler does not open the feature a second time; it closes.
    handler.pause().resume();
    settle(5);
    assertTrue(started().isEmpty());
    assertTrue(handler.get().isFinishing());
  }

  @Test
  public void smartNotificationFromTheDrawerShowsFourFeatureShortcuts() throws Exception {
    MainActivity main = home();
    NavigationView nav = main.findViewById(R.id.nav_view);
    nav.getMenu().performIdentifierAction(R.id.action_smart_notif_system, 0);
    settle(10);
    View dialog = null;
    for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof app.dialog.ConfirmationDialogFragment) {
        dialog = f.requireView();
      }
    }
    assertNotNull("no confirmation: " + main.getSupportFragmentManager().getFragments(), dialog);
    View turnOn = withText(dialog, app.getString(R.string.turn_on));
    assertNotNull(texts(dialog), turnOn);
    turnOn.performClick();
    settle(40);
    String saved = app.getSharedPreferences(SharedPrefs.FILE_NAME, 0).getString("smart_notif", "");
    assertTrue(saved, saved.contains("\"isOn\":true") && saved.contains("TODAY_TODO_FEATURE"));
    Intent service = shadowOf(app).getNextStartedService();
    assertNotNull("keep-alive service not started", service);
    assertEquals(in.velmevia.besuccessful.service.KeepAliveForegroundService.class.getName(), target(service));
    in.velmevia.besuccessful.service.KeepAliveForegroundService running =
        Robolectric.buildService(in.velmevia.besuccessful.service.KeepAliveForegroundService.class, service)
            .create().startCommand(0, 1).get();
    Notification shown = shadowOf(running).getLastForegroundNotification();
    assertNotNull(shown);
    assertEquals(R.layout.smart_notification_layout, shown.contentView.getLayoutId());
  }

  @Test
  public void todayTodoWidgetListsOpenToDosAndOpensTheList() throws Exception {
    home();
    AppWidgetManager widgets = AppWidgetManager.getInstance(app);
    int id = shadowOf(widgets).createWidget(TodayTodoWidgetProvider.class, R.layout.widget_item_text_content_left_aligned);
    settle(20);
    View widget = shadowOf(widgets).getViewFor(id);
    TextView content = widget.findViewById(R.id.context_text);
    assertTrue(texts(widget), String.valueOf(content.getText()).contains(app.getString(R.string.all_set)));
    widget.findViewById(R.id.parent).performClick();
    settle(5);
    List<Intent> intents = started();
    assertFalse("widget opened nothing", intents.isEmpty());
    assertEquals(TodayTodoSingleTopActivity.class.getName(), target(intents.get(intents.size() - 1)));
  }
}
