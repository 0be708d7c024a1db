/*
 * Robolectric tests for the knowledge features. Each test opens the home screen, routes to a
 * FeatureRouter target, and checks that FragmentHolderActivity was started with the expected
 * fragment_id. It then opens that activity and drives the shown fragment through taps, checking
 * texts, counters, colours and started intents. Image loading through coil is replaced by a shadow
 * that records each requested URL and fails the request as offline; its static asked list is
 * shared state that a test clears before use. Two tests seed shared preferences before opening a
 * screen, so that the screen starts near the end of its list.
 */
package in.velmevia.besuccessful.jobs;

import static in.velmevia.besuccessful.jobs.WellnessJobsTest.advance;
import static in.velmevia.besuccessful.jobs.WellnessJobsTest.assertReadable;
import static in.velmevia.besuccessful.jobs.WellnessJobsTest.find;
import static in.velmevia.besuccessful.jobs.WellnessJobsTest.layoutWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.facts.explainer.FactDialogFragment;
import app.facts.explainer.QuoteDialogFragment;
import app.facts.ui.GeneralKnowledgeConfigFragment;
import app.facts.ui.GeneralKnowledgeQuestionsFragment;
import app.motivation.fitness.wallpaper.MotivationFitnessWallpaperDialogFragment;
import app.quiz.gkquestions.QuizCategory;
import app.soldefen.dialog.SoldeFenDialog;
import app.tags.BaseFragment;
import app.ui.content.BaseContentFragment;
import app.ui.explainer.ExplainerDialogFragment2;
import app.ui.todayknowledge.TodayKnowledgeDialog;
import app.vocab.questions.VocabBuilderConfigFragment;
import app.vocab.questions.VocabBuilderQuestionsFragment;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.FragmentHolderActivity;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 37 to 43: what is today, interesting facts, life hacks, quotes, fitness wallpapers, the
 * general-knowledge quiz and the vocab builder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = KnowledgeJobsTest.OfflineImageLoader.class, instrumentedPackages = "coil.")
public class KnowledgeJobsTest extends JobTestSupport {

  /** The image host as seen from here: no network, so every image request fails as offline. */
  @Implements(className = "coil.RealImageLoader")
  public static class OfflineImageLoader {
    /**
     * Every requested data value as a string, in request order; the list is static across tests
     * and guarded by its own lock, since execute may run off the test thread while askedFor reads
     * the list.
     */
    static final List<String> asked = new ArrayList<>();

    /**
     * Replaces the loader's execute so that no network is used; the result is returned at once,
     * without suspending on the continuation, with a null drawable and an IOException as the
     * cause.
     */
    @Implementation
    protected Object execute(ImageRequest request, Continuation<?> continuation) {
      synchronized (asked) {
        asked.add(String.valueOf(request.getData()));
      }
      return new ErrorResult(null, request, new IOException("offline"));
    }
  }

  /**
   * 0 stands for no tint, so an untinted button never equals the green or red values compared
   * below.
   */
  private static int tint(View view) {
    android.content.res.ColorStateList tint = view.getBackgroundTintList();
    return tint == null ? 0 : tint.getDefaultColor();
  }

  /**
   * Matches by substring of each recorded URL, under the same lock as execute.
   */
  private static boolean askedFor(String part) {
    synchronized (OfflineImageLoader.asked) {
      for (String url : OfflineImageLoader.asked) {
        if (url.contains(part)) {
          return true;
        }
      }
      return false;
    }
  }

  private FragmentHolderActivity holder(int target, int fragmentId) throws Exception {
    // Reset so the card colours are those of a freshly started app, whatever earlier tests left in
    // this static.
    BaseFragment.colorIndex = 0; // the card colours of a freshly started app
    MainActivity main = home();
    Intent intent = route(main, target);
    assertNotNull("target " + target + " started nothing", intent);
    assertEquals(FragmentHolderActivity.class.getName(), intent.getComponent().getClassName());
    // -1 is the default for a missing extra, so a missing fragment_id fails here; for example,
    // target 21 must carry fragment 10.
    assertEquals(fragmentId, intent.getIntExtra("fragment_id", -1));
    return open(intent);
  }

  /** The activities started while the app works on, waiting up to rounds x 25 ms for one. */
  private List<Intent> startedWithin(int rounds) throws InterruptedException {
    List<Intent> intents = started();
    // Stops at the first round that sees any start; 80 rounds is about 2 s of waiting.
    for (int i = 0; i < rounds && intents.isEmpty(); i++) {
      settle(1);
      intents = started();
    }
    return intents;
  }

  /** Taps the OK of a feature's first-visit explainer, if one is shown. */
  private static void acknowledgeExplainer(FragmentHolderActivity activity) throws Exception {
    ExplainerDialogFragment2 explainer = find(activity, ExplainerDialogFragment2.class);
    // The explainer appears only on a feature's first visit, so its absence is not a failure.
    if (explainer != null) {
      View ok = withText(explainer.getView(), activity.getString(R.string.ok));
      assertNotNull("explainer without OK: " + texts(explainer.getView()), ok);
      ok.performClick();
      settle(10);
    }
  }

  /** A card screen shows an item; its next button brings another one and counts it. */
  private static void nextCardDiffers(BaseContentFragment<?> screen, View card) throws Exception {
    advance(1500);
    String first = texts(card);
    // The first card must read "1 / 15" and one next must make it "2 / 15"; both are substring
    // matches.
    assertNotNull("no counter: " + texts(screen.getView()), withText(screen.getView(), "1 / 15"));
    // A real touch, not performClick, so the button's position and touch handling are exercised as
    // well.
    touch(screen.actions.actionNext);
    advance(1500);
    assertNotNull("next not counted: " + texts(screen.getView()), withText(screen.getView(), "2 / 15"));
    // Compares every visible text of the card, so a change in any one of them counts as another
    // card.
    assertNotEquals("the same card again", first, texts(card));
    assertReadable(card);
  }

  // Job 37: today's events are listed once the explainer is acknowledged.
  @Test
  public void whatIsTodayListsTodaysEvents() throws Exception {
    FragmentHolderActivity activity = holder(20, 11);
    TodayKnowledgeDialog screen = find(activity, TodayKnowledgeDialog.class);
    assertNotNull(screen);
    RecyclerView list = screen.getView().findViewById(R.id.recyclerView);
    layoutWindow(list);
    // Here the explainer's OK sits inside the list and not in an ExplainerDialogFragment2, so
    // acknowledgeExplainer is not used.
    View ok = withText(list, activity.getString(R.string.ok));
    assertNotNull("no explainer: " + texts(list), ok);
    ok.performClick();
    // Waits up to 100 advance steps for the events to load, leaving the loop early once
    // getTodayKnowledge is non-null.
    for (int i = 0; i < 100 && screen.getTodayKnowledge() == null; i++) {
      advance(100);
    }
    layoutWindow(list);
    String header = activity.getString(R.string.today_event_explain, screen.todayDate());
    assertNotNull("no events header: " + texts(list), withText(list, header));
    assertNotNull(screen.getTodayKnowledge());
    // Once loaded, the list must hold more than two items.
    assertTrue("no events: " + texts(list), list.getAdapter().getItemCount() > 2);

    // Another date: the header follows it.
    Object today = screen.getTodayKnowledge();
    // The chip's text is the about label, a space and the current date; clicking it opens a
    // DatePickerDialog, which is then fetched as the latest dialog.
    withText(screen.getView(), activity.getString(R.string.about) + " " + screen.todayDate()).performClick();
    android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    java.util.Calendar other = java.util.Calendar.getInstance();
    // Forty days ahead always lands on another calendar day, so the header text must change.
    other.add(java.util.Calendar.DAY_OF_YEAR, 40);
    picker.updateDate(other.get(java.util.Calendar.YEAR), other.get(java.util.Calendar.MONTH), other.get(java.util.Calendar.DAY_OF_MONTH));
    picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    // The comparison is by identity, so the loop ends only when a new object replaces the earlier
    // result.
    for (int i = 0; i < 100 && screen.getTodayKnowledge() == today; i++) {
      advance(100);
    }
    layoutWindow(list);
    String otherHeader = activity.getString(R.string.today_event_explain, screen.todayDate());
    assertNotEquals(header, otherHeader);
    assertNotNull("header not of the picked date: " + texts(list), withText(list, otherHeader));
  }

  // Job 38: facts come one at a time; next brings another, and a favourite is kept.
  @Test
  public void factsShowTheNextFact() throws Exception {
    FragmentHolderActivity activity = holder(21, 10);
    FactDialogFragment screen = find(activity, FactDialogFragment.class);
    assertNotNull(screen);
    acknowledgeExplainer(activity);
    nextCardDiffers(screen, screen.views.factTv);
    // Previous steps back to the fact shown before.
    String second = screen.views.factTv.getText().toString();
    screen.actions.actionNext.performClick();
    advance(1500);
    screen.actions.actionPrevious.performClick();
    advance(1500);
    assertEquals("previous did not step back: " + ShadowToast.getTextOfLatestToast(), second, screen.views.factTv.getText().toString());

    // Share offers a picture of the fact through the share chooser.
    String fact = screen.views.factTv.getText().toString();
    // Drains earlier starts so that shared.get(0) is the chooser started by the share touch.
    started();
    touch(screen.actions.actionShare);
    advance(1500);
    List<Intent> shared = started();
    assertEquals("no share chooser", Intent.ACTION_CHOOSER, shared.isEmpty() ? null : shared.get(0).getAction());
    Intent send = shared.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    // The shared content travels as a stream extra (the picture), not as text.
    assertNotNull("nothing shared", send.getParcelableExtra(Intent.EXTRA_STREAM));

    // The heart marks the shown fact a favourite, and the menu's "Show favourites" then shows it.
    touch(screen.actions.favouriteHeart);
    settle(10);
    // The heart's activated state is its marked look.
    assertTrue("heart not marked", screen.actions.favouriteHeart.isActivated());
    touch(screen.actions.menu);
    androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment)
        activity.getSupportFragmentManager().findFragmentByTag("action_sheet");
    assertNotNull("the menu opened no list", sheet);
    View sheetView = sheet.getDialog().getWindow().getDecorView();
    assertNotNull("no fact check in " + texts(sheetView), withText(sheetView, activity.getString(R.string.fact_check)));
    View showFavourites = withText(sheetView, activity.getString(R.string.show_favourites));
    assertNotNull("no show favourites in " + texts(sheetView), showFavourites);
    // The tap goes to the nearest view that has a listener, which may be the label itself or the
    // row around it.
    touch(tappableAround(showFavourites));
    advance(1500);
    // Showing favourites must display the fact that was just marked.
    assertEquals(fact, screen.views.factTv.getText().toString());
  }

  // Job 39: life hacks come one at a time; next brings another.
  @Test
  public void lifeHacksShowTheNextHack() throws Exception {
    FragmentHolderActivity activity = holder(49, 48);
    SoldeFenDialog screen = find(activity, SoldeFenDialog.class);
    assertNotNull(screen);
    acknowledgeExplainer(activity);
    nextCardDiffers(screen, screen.getView().findViewById(R.id.content_dialog_fl));
  }

  // Job 40: quotes come one at a time with their author; next brings another.
  @Test
  public void quotesShowTheNextQuote() throws Exception {
    FragmentHolderActivity activity = holder(23, 13);
    QuoteDialogFragment screen = find(activity, QuoteDialogFragment.class);
    assertNotNull(screen);
    acknowledgeExplainer(activity);
    nextCardDiffers(screen, screen.getView().findViewById(R.id.quote_content_cl));
  }

  // Job 41: the fitness motivator card opens the wallpaper dialog; with no wallpaper fetched yet
  // (offline here) it asks the image host for one and closes.
  @Test
  public void fitnessMotivatorFetchesAWallpaper() throws Exception {
    OfflineImageLoader.asked.clear();
    MainActivity main = home();
    // A null route means target 24 started no activity: the wallpaper dialog is expected over the
    // home screen itself.
    assertNull("target 24 left the home screen", route(main, 24));
    // Polls for up to 40 rounds (about 1 s) for a recorded URL containing the fitness wallpaper
    // path.
    for (int i = 0; i < 40 && !askedFor("/fitness-wall/fitness_wall_"); i++) {
      settle(1);
    }
    assertTrue("no wallpaper asked for: " + OfflineImageLoader.asked, askedFor("/fitness-wall/fitness_wall_"));
    // Once the offline request has failed, the dialog must no longer be found on the home screen.
    assertNull("dialog left open without a wallpaper", find(main, MotivationFitnessWallpaperDialogFragment.class));
  }

  // Job 42: a practice round of the GK quiz opens the questions screen, which checks an answer.
  @Test
  public void generalKnowledgePracticeOpensQuestions() throws Exception {
    FragmentHolderActivity activity = holder(41, 36);
    GeneralKnowledgeConfigFragment screen = find(activity, GeneralKnowledgeConfigFragment.class);
    assertNotNull(screen);
    // Drains earlier starts so the emptiness check below sees only what play starts.
    started();
    // Without practice or quiz chosen, play only asks for one.
    screen.views.playPauseAnim.performClick();
    settle(4);
    assertEquals(activity.getString(R.string.practice_or_quiz), ShadowToast.getTextOfLatestToast());
    assertTrue(started().isEmpty());

    screen.views.modeToggleGroup.check(R.id.random_category_btn);
    screen.views.typeToggleGroup.check(R.id.practice_btn);
    screen.views.playPauseAnim.performClick();
    // Waits up to 80 rounds for the questions screen to start; fragment_id 37 identifies it.
    List<Intent> intents = startedWithin(80);
    assertFalse("no questions opened: " + ShadowToast.getTextOfLatestToast() + " " + texts(screen.getView()), intents.isEmpty());
    Intent questions = intents.get(intents.size() - 1);
    assertEquals(37, questions.getIntExtra("fragment_id", -1));
    FragmentHolderActivity round = open(questions);
    GeneralKnowledgeQuestionsFragment quiz = find(round, GeneralKnowledgeQuestionsFragment.class);
    assertNotNull(quiz);
    advance(1500);
    assertFalse("no question: " + texts(quiz.getView()), quiz.views.questionTv.getText().toString().isEmpty());
    // The counter reads 1 over the repo's count, for example "1/10" for a round of ten questions.
    assertEquals("1/" + quiz.getRepo().getCount(), quiz.views.countTv.getText().toString());

    // Answering shows the right option in green, and a wrong pick in red.
    app.ui.binding.QaButtonsBinding buttons = quiz.views.qaButtonsLl;
    android.widget.Button[] options = {buttons.option1, buttons.option2, buttons.option3, buttons.option4};
    // Option 1 is picked without knowing the answer, so it may be right or wrong.
    buttons.option1.performClick();
    settle(4);
    int right = -1;
    for (int i = 0; i < options.length; i++) {
      // This green tint value marks the right option; the inner assertion fails if two options
      // carry it.
      if (tint(options[i]) == 0xFF2E7D32) {
        assertEquals("two right options", -1, right);
        right = i;
      }
    }
    assertTrue("no right option shown", right >= 0);
    // The option's text colour must have a contrast of at least 4.5:1 against its tint.
    assertTrue("the right option's text does not read on its green", androidx.core.graphics.ColorUtils.calculateContrast(options[right].getCurrentTextColor(), tint(options[right])) >= 4.5);
    // When option 1 was wrong, it must carry the red tint; when it was right, no red check is
    // made.
    if (right != 0) {
      assertEquals(0xFFC62828, tint(buttons.option1));
    }

    // Custom categories: every category the picker offers has questions, three at a time.
    screen.views.modeToggleGroup.check(R.id.custom_category_btn);
    QuizCategory[] all = QuizCategory.values();
    for (int i = 0; i < all.length; i += 3) {
      // Groups of three wrap around the enum: with 10 categories, i = 9 picks 9, 0 and 1, so every
      // category falls in some group.
      List<QuizCategory> picked = java.util.Arrays.asList(all[i], all[(i + 1) % all.length], all[(i + 2) % all.length]);
      screen.repo.answers = picked;
      started();
      screen.views.playPauseAnim.performClick();
      // Each play must start the questions screen within 80 rounds.
      assertFalse("no questions for " + picked + ": " + ShadowToast.getTextOfLatestToast(), startedWithin(80).isEmpty());
      for (QuizCategory category : picked) {
        boolean asked = false;
        for (app.alarm.data.QuestionEntity question : screen.repo.questions) {
          // The id of each picked category must appear among the questions the repo loaded.
          asked |= question.category == category.categoryId;
        }
        assertTrue("no questions of " + category, asked);
      }
    }

    // The report's category rows read on their green card in Dark (white on #2E6B31, 6.4:1).
    started();
    GeneralKnowledgeQuestionsFragment.openFeature(quiz);
    intents = startedWithin(80);
    // Opens the newest started activity and takes its last-added fragment as the report.
    Fragment report = shown(open(intents.get(intents.size() - 1)));
    advance(1500);
    layoutWindow(report.getView());
    // Finds the first heading inside the list; the shape fill of its parent is the card behind it.
    android.widget.TextView row = report.getView().findViewById(R.id.recyclerView).findViewById(R.id.heading);
    assertNotNull("no category rows: " + texts(report.getView()), row);
    int card = fill((View) row.getParent());
    double contrast = androidx.core.graphics.ColorUtils.calculateContrast(row.getCurrentTextColor(), card);
    // The same 4.5:1 floor as for the answer buttons.
    assertTrue("category row " + row.getText() + " reads " + contrast + ":1 on its card", contrast >= 4.5);
  }

  // Job 43: a practice round of the vocab builder opens the questions screen.
  @Test
  public void vocabBuilderPracticeOpensQuestions() throws Exception {
    FragmentHolderActivity activity = holder(42, 39);
    VocabBuilderConfigFragment screen = find(activity, VocabBuilderConfigFragment.class);
    assertNotNull(screen);
    started();
    screen.views.toggleGroup.check(R.id.practice_btn);
    screen.views.playPauseAnim.performClick();
    List<Intent> intents = startedWithin(80);
    assertFalse("no questions opened: " + ShadowToast.getTextOfLatestToast() + " " + texts(screen.getView()), intents.isEmpty());
    Intent questions = intents.get(intents.size() - 1);
    // fragment_id 40 identifies the vocab questions screen.
    assertEquals(40, questions.getIntExtra("fragment_id", -1));
    FragmentHolderActivity round = open(questions);
    VocabBuilderQuestionsFragment quiz = find(round, VocabBuilderQuestionsFragment.class);
    assertNotNull(quiz);
    advance(1500);
    assertFalse("no question: " + texts(quiz.getView()), quiz.views.questionTv.getText().toString().isEmpty());
    // After the load the word and its answers are shown, not left faded out.
    assertTrue("question hidden", quiz.views.questionTv.isShown() && quiz.views.questionTv.getAlpha() == 1f);
    View answers = quiz.views.qaButtonsLl.qaButtonsLl;
    assertTrue("answers hidden", answers.isShown() && answers.getAlpha() == 1f);
    // The report button stays hidden until an answer is given.
    assertFalse("Show report before any answer", quiz.views.ctaShowReport.isShown());
  }

  // Job 38: a reader at fact 7261 of 7263 goes on past the last fact to the first one.
  @Test
  public void factsGoOnPastTheLastFact() throws Exception {
    // Stored before the screen opens so that it starts from this fact id; commit writes
    // synchronously, so the value is in place before the app starts.
    app.getSharedPreferences("goodapp_prefs", 0).edit().putLong("cur_fact_id", 7261L).commit();
    FragmentHolderActivity activity = holder(21, 10);
    FactDialogFragment screen = find(activity, FactDialogFragment.class);
    assertNotNull(screen);
    acknowledgeExplainer(activity);
    // Moves once from the seeded position; the next touch below then goes past the end of the
    // list.
    nextCardDiffers(screen, screen.views.factTv);
    String last = screen.views.factTv.getText().toString();
    touch(screen.actions.actionNext);
    advance(1500);
    // Only a change of text is asserted, not that the first fact is the one shown.
    assertNotEquals("stuck after the last fact", last, screen.views.factTv.getText().toString());
    assertReadable(screen.views.factTv);
  }

  // Job 39: a reader at hack 2980 of 2982 goes on past the last hack to the first one.
  @Test
  public void lifeHacksGoOnPastTheLastHack() throws Exception {
    // The same seeding as in the facts test, under the life-hack key.
    app.getSharedPreferences("goodapp_prefs", 0).edit().putLong("lf_hck_lst_id", 2980L).commit();
    FragmentHolderActivity activity = holder(49, 48);
    SoldeFenDialog screen = find(activity, SoldeFenDialog.class);
    assertNotNull(screen);
    acknowledgeExplainer(activity);
    View card = screen.getView().findViewById(R.id.content_dialog_fl);
    nextCardDiffers(screen, card);
    String last = texts(card);
    touch(screen.actions.actionNext);
    advance(1500);
    // Compares all of the card's visible texts from before and after the touch.
    assertNotEquals("stuck after the last hack", last, texts(card));
    assertReadable(card);
  }
}
