/*
 * Shared helpers for Robolectric job tests: they start the app past onboarding, route to a
 * feature, open whatever activity that route started, and inspect or tap its views. Control passes
 * through home(), then route(), then open(), and each step calls settle() to drain the main looper
 * between short sleeps. started() drains Robolectric's queue of started intents, so each step sees
 * only the intents started since the step before it. The view helpers walk the hierarchy depth
 * first and return the first match or null, and touch() sends real down and up events to the
 * window instead of calling performClick. installApp registers a fake launcher app with the shadow
 * package manager.
 */
package in.velmevia.besuccessful.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.navigation2.FeatureRouter;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.ftue.FtueActivity;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the job tests share: the app started as Android starts it (onboarding already passed), the
 * home screen, a route through FeatureRouter, and the screen that a started intent names.
 */
public abstract class JobTestSupport {

  /**
   * The Robolectric application instance; its shadow holds the queue of started activities that
   * started() drains, and its package manager is the one installApp fills.
   */
  protected final Application app = RuntimeEnvironment.getApplication();

  /** Runs the main looper and lets the app's background work go on for about rounds x 25 ms. */
  protected static void settle(int rounds) throws InterruptedException {
    // Each round drains all due main-looper tasks, then sleeps so background threads can post
    // their results; 40 rounds, as home() uses, is about one second.
    for (int i = 0; i < rounds; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(25);
    }
    // A final idle runs whatever was posted during the last sleep, so settle(0) still drains the
    // looper once.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The activities started since the last call, oldest first. */
  protected List<Intent> started() {
    List<Intent> intents = new ArrayList<>();
    Intent next;
    // Each call empties the shadow's queue, so a later call sees only newer starts; each intent is
    // put at the front, which reverses the order the shadow hands them out.
    while ((next = shadowOf(app).getNextStartedActivity()) != null) {
      intents.add(0, next);
    }
    return intents;
  }

  /** The home screen of a user who has seen the onboarding. */
  protected MainActivity home() throws InterruptedException {
    // The onboarding activity is set up first, so that MainActivity then opens as it does for a
    // user who has finished onboarding.
    Robolectric.buildActivity(FtueActivity.class).setup();
    settle(40);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle(40);
    // Discards intents started during startup, so route() sees only what the routed target starts.
    started();
    return main;
  }

  /** Routes a FeatureRouter target from the home screen; returns the activity it starts, or null. */
  protected Intent route(MainActivity from, int target) throws InterruptedException {
    FeatureRouter.navigate(target, from);
    settle(20);
    List<Intent> intents = started();
    // The last entry is the most recent start; null means the target started no activity, as the
    // fitness test expects for target 24.
    return intents.isEmpty() ? null : intents.get(intents.size() - 1);
  }

  /** Opens the activity that an intent names, as Android would, and lets it settle. */
  protected <T extends Activity> T open(Intent intent) throws Exception {
    @SuppressWarnings("unchecked")
    Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    settle(40);
    return activity;
  }

  /** The fragment that the activity shows (the last one added), or null. */
  protected static Fragment shown(FragmentActivity activity) {
    List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
    // Takes the last entry of the manager's fragment list; an activity with no fragments yields
    // null.
    return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
  }

  /** The first view under root, depth first, whose text contains the given text; or null. */
  protected static View withText(View root, String text) {
    // The match is by substring, so "1 / 15" also matches "11 / 15"; hidden views are searched
    // too, unlike in collect().
    if (root instanceof android.widget.TextView
        && String.valueOf(((android.widget.TextView) root).getText()).contains(text)) {
      return root;
    }
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = withText(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The first view under root, depth first, that reacts to a tap; or null. */
  protected static View tappable(View root) {
    // A view with a click listener is returned before its children are searched, so an outer
    // clickable container wins over a clickable child.
    if (root.hasOnClickListeners()) {
      return root;
    }
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = tappable(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The nearest view around the given one (itself included) that reacts to a tap. */
  protected static View tappableAround(View view) {
    // Walks up through the parents; the caller must know that some ancestor has a click listener,
    // because the walk has no stop at the root.
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    return view;
  }

  /** A real tap (down, then up) at the centre of a view, dispatched to its window as a finger's would be. */
  protected static void touch(View view) throws InterruptedException {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    // Centre in window coordinates: a view at (100, 400) sized 200 x 60 gives x = 200 and y = 430,
    // and dispatching to the root view treats these as the root's own coordinates.
    float x = at[0] + view.getWidth() / 2f;
    float y = at[1] + view.getHeight() / 2f;
    long now = android.os.SystemClock.uptimeMillis();
    view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    // The up event shares the down's down-time and is stamped 50 ms later, so the pair reads as
    // one short tap and not a long press.
    view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    settle(20);
  }

  /** Whether the whole height of a view lies inside its window (nothing of it below the bottom edge). */
  protected static boolean insideWindow(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    // Example: a top at 1800 with a height of 200 ends at 2000, past a window 1920 high, so the
    // result is false; only the bottom edge is checked.
    return at[1] + view.getHeight() <= view.getRootView().getHeight();
  }

  /** The fill colour of a view's shape background (the state's shape where it is a selector). */
  protected static int fill(View view) {
    // getCurrent resolves a selector to the drawable of its current state; that drawable must be a
    // GradientDrawable, or the cast fails the test.
    return ((android.graphics.drawable.GradientDrawable) view.getBackground().getCurrent()).getColor().getDefaultColor();
  }

  /** Measures and lays out the whole window, as a frame would, so lists bind their rows. */
  protected static void layout(Activity activity) throws InterruptedException {
    View decor = activity.getWindow().getDecorView();
    // This only requests a layout; the settle rounds let the main looper run the pending traversal
    // that measures and lays out the window.
    decor.requestLayout();
    settle(4);
  }

  /** The class name of the activity an intent starts, or "" for none. */
  protected static String target(Intent intent) {
    // A null intent and an intent without a component both map to "", so assertion messages can
    // print the result without checks.
    return intent == null || intent.getComponent() == null ? "" : intent.getComponent().getClassName();
  }

  /** All visible texts under a view, for failure messages. */
  protected static String texts(View root) {
    List<String> out = new ArrayList<>();
    collect(root, out);
    return out.toString();
  }

  private static void collect(View root, List<String> out) {
    // An invisible or gone view is skipped together with all its children, so texts() lists what a
    // user sees, unlike withText, which searches hidden views too.
    if (root.getVisibility() != View.VISIBLE) {
      return;
    }
    if (root instanceof android.widget.TextView) {
      CharSequence text = ((android.widget.TextView) root).getText();
      // Empty texts are left out of the list.
      if (text != null && text.length() > 0) {
        out.add(text.toString());
      }
    }
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out);
      }
    }
  }

  /** An app with a launcher entry, as the phone would have it installed. */
  protected void installApp(String packageName, String label) {
    android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
    info.packageName = packageName;
    info.applicationInfo = new android.content.pm.ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    // nonLocalizedLabel gives the label that a launcher listing shows, with no resource needed.
    info.applicationInfo.nonLocalizedLabel = label;
    shadowOf(app.getPackageManager()).installPackage(info);
    // The launcher activity is named packageName + ".Main"; with the MAIN/LAUNCHER filter below, a
    // query for launcher intents returns it.
    android.content.ComponentName launcher = new android.content.ComponentName(packageName, packageName + ".Main");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
    android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_LAUNCHER);
    try {
      shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    } catch (Exception e) {
      // Any exception from the shadow becomes an AssertionError, which fails the test at this
      // call.
      throw new AssertionError(e);
    }
  }
}
