/*
 * Drives the app from its manifest launcher entry to the screen it settles on, then prints that
 * screen's visible texts and saves a PNG of its window. start follows a chain of launches. open
 * builds each activity and advances the main looper. The shadow application then reports the next
 * intent that was started, and the walk ends when there is none. printTexts walks the finished
 * view tree depth-first.
 */
package in.velmevia.besuccessful;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import in.velmevia.besuccessful.activity.ftue.FtueActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the host's part of starting the app, nothing of the app's own.
 * Robolectric creates the Application named in the manifest; this opens the manifest's launcher
 * activity as the launcher would, follows the activities it starts, lets each settle, prints the
 * texts on screen and writes a screenshot to target/screens/. On a first run the app shows its
 * onboarding; the launcher leaves it once as a user would, with Back, and follows on to home.
 * Not a test of its own (its name does not end in Test): run it with
 * {@code mvn -q test -Dtest=StartScreen -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity activity = null;
    boolean leftOnboarding = false;
    // The walk is capped at 8 hops, so two activities that keep starting each other cannot loop
    // forever. After the loop, activity holds the last one opened.
    for (int hop = 0; hop < 8 && intent != null; hop++) {
      activity = open(intent);
      // Each call takes one queued intent. If an activity starts several, only the first is
      // followed and the rest stay queued.
      intent = shadowOf(app).getNextStartedActivity();
      // Back is pressed at most once, and only when onboarding started nothing by itself.
      // leftOnboarding stops a second onboarding screen from being left in the same way.
      if (intent == null && !leftOnboarding && activity instanceof FtueActivity) {
        leftOnboarding = true;
        activity.onBackPressed();
        // Whatever Back posts gets half a second of looper time before the next started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        intent = shadowOf(app).getNextStartedActivity();
      }
      // An intent with no component, such as a view or share action, cannot be built by open, so
      // the walk ends at the current activity.
      if (intent != null && intent.getComponent() == null) {
        intent = null;
      }
    }
    // This can only be null when the launch intent itself is null, because one pass of the loop
    // always opens an activity.
    if (activity == null) {
      throw new AssertionError("no launcher activity in the manifest");
    }
    View root = activity.getWindow().getDecorView();
    System.out.println("== " + activity.getClass().getName());
    printTexts(root);
    File dir = new File("target/screens");
    dir.mkdirs();
    File png = new File(dir, activity.getClass().getSimpleName() + ".png");
    // Bitmap.createBitmap rejects a zero width or height, so a window that was never laid out
    // still gets a 1x1 bitmap.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
        Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // PNG is lossless, so the quality value 100 changes nothing. try-with-resources closes the
    // file even if compress throws.
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot: " + png.getAbsolutePath());
  }

  /**
   * Builds the intent's explicit component through create, start and resume. It then idles the
   * main looper ten times for 500 ms each, five seconds of fake time, so posted and delayed work
   * settles. It throws ClassNotFoundException for a class missing from the classpath and
   * ClassCastException for one that is not an Activity.
   */
  private static Activity open(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    for (int i = 0; i < 10; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
    return activity;
  }

  /**
   * A view that is not VISIBLE is skipped along with its whole subtree, since INVISIBLE and GONE
   * hide the children too. Texts print in depth-first tree order, and empty ones are left out.
   */
  private static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) {
        System.out.println("  " + text);
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printTexts(group.getChildAt(i));
      }
    }
  }
}
