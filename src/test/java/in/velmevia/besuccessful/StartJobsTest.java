package in.velmevia.besuccessful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.ui.adapter.FeatureAdapter;
import app.ui.base.CategoryRow;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.FragmentHolderActivity;
import in.velmevia.besuccessful.activity.SplashActivity;
import in.velmevia.besuccessful.activity.ftue.FtueActivity;
import in.velmevia.besuccessful.other.ExploreCategory;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 3: the launch and its routing, the first-run onboarding, and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Lets the main looper and the app's background preparation run until activities are started;
   * with wanted 0 it only lets them settle for a while.
   */
  private List<Intent> started(int wanted) throws InterruptedException {
    List<Intent> intents = new ArrayList<>();
    for (int i = 0; i < 400 && (wanted == 0 ? i < 80 : intents.size() < wanted); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent next;
      while ((next = shadowOf(app).getNextStartedActivity()) != null) {
        intents.add(next);
      }
      Thread.sleep(25);
    }
    return intents;
  }

  private static View withText(View root, String text) {
    if (root instanceof TextView && String.valueOf(((TextView) root).getText()).equals(text)) {
      return root;
    }
    for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
      View found = withText(((ViewGroup) root).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static String target(Intent intent) {
    return intent.getComponent() == null ? "" : intent.getComponent().getClassName();
  }

  @Test
  public void launchPreparesTheAppAndOpensHome() throws Exception {
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(SplashActivity.class.getName(), target(launch));
    Robolectric.buildActivity(SplashActivity.class, launch).setup();
    List<Intent> intents = started(1);
    assertTrue("nothing started", intents.size() > 0);
    assertEquals(MainActivity.class.getName(), target(intents.get(0)));
  }

  @Test
  public void deepLinkWithFeatureOpensThatFeature() throws Exception {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://goodapp.example/open?feature=27"));
    link.setClass(app, SplashActivity.class);
    Robolectric.buildActivity(SplashActivity.class, link).setup();
    List<Intent> intents = started(2);
    assertTrue("expected home and the feature, got " + intents, intents.size() >= 2);
    boolean home = false;
    int fragment = -1;
    for (Intent intent : intents) {
      home |= target(intent).equals(MainActivity.class.getName());
      fragment = Math.max(fragment, intent.getIntExtra("fragment_id", -1));
    }
    assertTrue(home);
    // Target 27 is the concentration sounds, fragment 21 of the holder activity.
    assertEquals(21, fragment);
  }

  @Test
  public void launchExtrasOpenAWebPageOrFallBackToHome() throws Exception {
    Intent web = new Intent(app, SplashActivity.class).putExtra("url", "https://goodapp.example/help");
    Robolectric.buildActivity(SplashActivity.class, web).setup();
    Intent page = null;
    for (Intent intent : started(2)) {
      if (intent.getIntExtra("fragment_id", -1) == 15) {
        page = intent;
      }
    }
    assertNotNull("the url extra opened no web page", page);
    assertEquals("https://goodapp.example/help", page.getBundleExtra("fragment_bundle").getString("url"));

    // A feature extra that is no number is logged, and the launch still reaches home alone.
    Intent bad = new Intent(app, SplashActivity.class).putExtra("feature", "pomodoro");
    Robolectric.buildActivity(SplashActivity.class, bad).setup();
    List<Intent> intents = started(1);
    intents.addAll(started(0));
    assertEquals(1, intents.size());
    assertEquals(MainActivity.class.getName(), target(intents.get(0)));
  }

  @Test
  public void firstRunShowsOnboardingAndFinishingItReachesHome() throws Exception {
    Robolectric.buildActivity(MainActivity.class).setup();
    List<Intent> intents = started(1);
    assertTrue("nothing started", intents.size() > 0);
    assertEquals(FtueActivity.class.getName(), target(intents.get(0)));

    FtueActivity ftue = Robolectric.buildActivity(FtueActivity.class, intents.get(0)).setup().get();
    ViewPager pager = ftue.findViewById(R.id.viewpager);
    View cta = ftue.findViewById(R.id.cta);
    int last = ftue.getPages().size() - 1;
    for (int page = 0; page < last; page++) {
      cta.performClick();
    }
    started(0);
    assertEquals(last, pager.getCurrentItem());
    // The last page waits for an age: the button alone does not leave it.
    cta.performClick();
    assertEquals(ftue.getString(R.string.select_age), ShadowToast.getTextOfLatestToast());
    assertTrue(started(0).isEmpty());

    ftue.getWindow().getDecorView().requestLayout();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    View age = pager.getChildAt(0);
    for (int i = 0; i < pager.getChildCount(); i++) {
      View text = withText(pager.getChildAt(i), ftue.getString(R.string.age_10_20));
      age = text != null ? text : age;
    }
    while (!age.hasOnClickListeners()) {
      age = (View) age.getParent();
    }
    age.performClick();
    List<Intent> after = started(1);
    assertTrue("onboarding did not hand on", after.size() > 0);
    String next = target(after.get(0));
    assertTrue(next, next.equals(SplashActivity.class.getName()) || next.equals(MainActivity.class.getName()));
    // The age is saved in the background, and with it the explore order for that age.
    for (int i = 0; i < 80 && ftue.getSharedPref().prefs.getString("explr_ct_ord", "").isEmpty(); i++) {
      Thread.sleep(25);
    }
    assertEquals(10, ftue.getSharedPref().getProfile().age);
    // Under 20, knowledge bytes lead the explore categories on home.
    assertTrue(ftue.getSharedPref().prefs.getString("explr_ct_ord", "").startsWith("KNOWLEDGE_BYTES"));

    // Onboarding is shown once: the home screen now opens without it.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    started(0);
    assertTrue(main.findViewById(R.id.content_frame) != null && !main.isFinishing());

    // Past the welcome explainer, Explore on the home bar shows the explore categories in the
    // order saved for that age.
    main.findViewById(R.id.cta).performClick();
    started(0);
    main.findViewById(R.id.action_features).performClick();
    started(0);
    FeatureAdapter list = (FeatureAdapter) ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter();
    List<Integer> shown = new ArrayList<>();
    for (int i = 0; i < list.getItemCount(); i++) {
      if (list.getItem(i) instanceof CategoryRow) {
        shown.add(((CategoryRow<?>) list.getItem(i)).getTitle());
      }
    }
    List<Integer> saved = new ArrayList<>();
    for (String name : ftue.getSharedPref().prefs.getString("explr_ct_ord", "").split(", ")) {
      saved.add(ExploreCategory.valueOf(name).getTitle());
    }
    shown.retainAll(saved);
    assertEquals(saved, shown);
  }

  @Test
  public void homeListsFeaturesAndACardOpensItsFeature() throws Exception {
    Robolectric.buildActivity(FtueActivity.class).setup();
    started(0);
    shadowOf(app).clearNextStartedActivities();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    started(0);
    // A first visit shows the welcome explainer alone; its button opens the feature list.
    main.findViewById(R.id.cta).performClick();
    started(0);
    main.getWindow().getDecorView().requestLayout();
    started(0);
    RecyclerView list = main.findViewById(R.id.recyclerView);
    assertTrue("no feature cards", list.getAdapter().getItemCount() > 1);
    View card = list.findViewById(R.id.content_parent_tuple);
    assertNotNull("no card laid out", card);
    assertEquals(main.getString(R.string.word_wizard), ((TextView) card.findViewById(R.id.title)).getText().toString());
    card.performClick();
    List<Intent> intents = started(1);
    assertEquals(FragmentHolderActivity.class.getName(), target(intents.get(0)));
    // Word wizard is target 30, fragment 24 of the holder activity.
    assertEquals(24, intents.get(0).getIntExtra("fragment_id", -1));
  }
}
