/*
 * Robolectric tests that play five games through their real views. Each test routes from the home
 * activity to a game target, then taps or swipes as a finger would. It advances the main looper's
 * fake time to run count downs and reply delays, and checks scores, summaries, dialogs and the
 * tic-tac-toe computer's answers. Local helpers search the board the game actually dealt for a
 * traceable word, a line of dots of one colour or a winning tic-tac-toe line, so the random boards
 * never decide the outcome. Activity plumbing comes from JobTestSupport helpers such as home,
 * route, open, layout, settle, started and shown.
 */
package in.velmevia.besuccessful.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.lanvalia.game.LanvaLiaGameFragment;
import app.mironex.MiroNexSwipeGameFragment;
import app.tictactoe.ui.TicTacToeFragment;
import app.ui.wordtap.WordTapGameDialogFragment;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.FragmentHolderActivity;
import in.velmevia.besuccessful.activity.MiroNexSwipeGameSummarySingleTaskActivity;
import in.velmevia.besuccessful.view.connect_dots.SwipeLanvaLiaGridView;
import in.velmevia.besuccessful.view.word_maker.SwipeWordMakerGridView;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 44 to 48: the games (word wizard, word tap, connect the dots, tic-tac-toe, 2048). */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest extends JobTestSupport {

  /** Opens a game target from home and checks it reaches the holder activity with its fragment. */
  private FragmentHolderActivity openGame(int target, int fragmentId) throws Exception {
    MainActivity main = home();
    Intent intent = route(main, target);
    assertNotNull("target " + target + " started nothing", intent);
    assertEquals(FragmentHolderActivity.class.getName(), intent.getComponent().getClassName());
    // fragment_id picks the fragment the holder shows; the -1 default makes a missing extra fail
    // the check.
    assertEquals(fragmentId, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity activity = open(intent);
    layout(activity);
    return activity;
  }

  /** Lets fake time run on, as the game's count downs and delays see it. */
  private static void pass(Duration time) throws InterruptedException {
    // idleFor runs every main-looper task due within the span, so a 181-second pass runs past a
    // three-minute round's end; settle then lets the follow-up work finish.
    shadowOf(Looper.getMainLooper()).idleFor(time);
    settle(4);
  }

  private static void click(View view) throws InterruptedException {
    // performClick returns false when the view has no click listener, so a view without a handler
    // fails the test instead of doing nothing.
    assertTrue("not clickable: " + view, view.performClick());
    settle(8);
  }

  /** The words the game's letters are drawn from (the first line of the asset). */
  private List<String> charsetWords() throws Exception {
    // Only the first line is read, and it must exist; the whole line is trimmed once and split on
    // commas, so the words themselves are not trimmed.
    try (BufferedReader reader =
        new BufferedReader(new InputStreamReader(app.getAssets().open("word_wizard/charsets")))) {
      return Arrays.asList(reader.readLine().trim().split(","));
    }
  }

  /** A finger drawn through the given view-local points. */
  private static void swipe(View view, float[][] points) {
    // All events share t as their down time and step 20 ms per point: three points give DOWN at t,
    // MOVE at t+20 and t+40, and UP at t+60.
    long t = SystemClock.uptimeMillis();
    for (int i = 0; i < points.length; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
      MotionEvent event = MotionEvent.obtain(t, t + i * 20, action, points[i][0], points[i][1], 0);
      view.dispatchTouchEvent(event);
      event.recycle();
    }
    // The finger lifts at the last point, ending the stroke there.
    float[] last = points[points.length - 1];
    MotionEvent up = MotionEvent.obtain(t, t + points.length * 20, MotionEvent.ACTION_UP, last[0], last[1], 0);
    view.dispatchTouchEvent(up);
    up.recycle();
  }

  private static float[] cellCentre(View grid, int size, int row, int column) {
    // The cell side comes from the smaller inner dimension: an inner 600 by 800 view with size 4
    // gives 150, so row 1, column 2 is centred at paddingLeft+375, paddingTop+225.
    float cell = Math.min(grid.getWidth() - grid.getPaddingLeft() - grid.getPaddingRight(),
        grid.getHeight() - grid.getPaddingTop() - grid.getPaddingBottom()) / (float) size;
    return new float[] {grid.getPaddingLeft() + (column + 0.5f) * cell, grid.getPaddingTop() + (row + 0.5f) * cell};
  }

  /** A path of neighbouring cells (eight ways) spelling the word on the grid, or null. */
  private static List<int[]> pathOf(String word, char[][] grid) {
    // Every cell is tried as a start, and the grid is taken as square, since the columns are also
    // bounded by grid.length.
    for (int r = 0; r < grid.length; r++) {
      for (int c = 0; c < grid.length; c++) {
        List<int[]> path = new ArrayList<>();
        // A failed extend removes every cell it added, so path is empty again after it.
        if (extend(word, grid, r, c, path)) {
          return path;
        }
      }
    }
    return null;
  }

  private static boolean extend(String word, char[][] grid, int r, int c, List<int[]> path) {
    int n = grid.length;
    // path.size() is the index of the letter this cell must match: the first call checks
    // charAt(0), and a call made with two cells already on the path checks charAt(2).
    if (r < 0 || c < 0 || r >= n || c >= n || grid[r][c] != word.charAt(path.size())) {
      return false;
    }
    // A cell may serve only once per word, so a revisit ends this branch.
    for (int[] p : path) {
      if (p[0] == r && p[1] == c) {
        return false;
      }
    }
    path.add(new int[] {r, c});
    // The depth-first search stops as soon as the last letter is placed.
    if (path.size() == word.length()) {
      return true;
    }
    // All eight neighbours count, diagonals included; the zero step is skipped because it is the
    // same cell.
    for (int dr = -1; dr <= 1; dr++) {
      for (int dc = -1; dc <= 1; dc++) {
        if ((dr != 0 || dc != 0) && extend(word, grid, r + dr, c + dc, path)) {
          return true;
        }
      }
    }
    // Backtrack: take this cell off so the caller's next neighbour starts from the same prefix.
    path.remove(path.size() - 1);
    return false;
  }

  /** Job 44: a word wizard round scores a swiped word, and when its time runs out the summary opens. */
  @Test
  public void wordWizardScoresASwipedWordAndShowsTheSummary() throws Exception {
    // Target 30 must open fragment 24 in the holder.
    FragmentHolderActivity activity = openGame(30, 24);
    MiroNexSwipeGameFragment game = (MiroNexSwipeGameFragment) shown(activity);
    // The level button opens the how-to-play sheet, which explains the game.
    click(activity.findViewById(R.id.game_level));
    // The how-to sheet is found by its tag and dismissed, so that later clicks reach the game
    // underneath.
    androidx.fragment.app.DialogFragment howTo = (androidx.fragment.app.DialogFragment)
        activity.getSupportFragmentManager().findFragmentByTag("tutorial");
    assertNotNull(withText(howTo.requireView(), activity.getString(R.string.word_wizard_how_to_play)));
    howTo.dismiss();
    settle(4);
    SwipeWordMakerGridView grid = activity.findViewById(R.id.grid_word_maker_view);
    TextView score = activity.findViewById(R.id.score_tv);
    List<String> words = charsetWords();
    // expected stays -1 until a round scores a word, and it doubles as the loop's stop flag.
    int expected = -1;
    Intent summary = null;
    // The letters are random: rounds are played until one holds a word a finger can trace.
    for (int round = 0; round < 12 && expected < 0; round++) {
      // The letters are read only after settling and layout, so the grid has a real size for
      // cellCentre.
      click(activity.findViewById(R.id.play_pause_lottie));
      settle(10);
      layout(activity);
      assertEquals(View.VISIBLE, activity.findViewById(R.id.word_wizard_game).getVisibility());
      assertTrue(game.getGameInProgress());
      // The current word holds the board's letters row by row and must have a square length: 16
      // letters give a 4 by 4 grid, and letter 5 lands at row 1, column 1.
      String letters = game.viewModel.getCurrentWord().getValue();
      int size = (int) Math.sqrt(letters.length());
      char[][] cells = new char[size][size];
      for (int i = 0; i < size * size; i++) {
        cells[i / size][i % size] = letters.charAt(i);
      }
      // Only the first charset word that can be traced is swiped in a round.
      for (String word : words) {
        List<int[]> path = pathOf(word, cells);
        if (path != null) {
          float[][] points = new float[path.size()][];
          for (int i = 0; i < path.size(); i++) {
            points[i] = cellCentre(grid, size, path.get(i)[0], path.get(i)[1]);
          }
          swipe(grid, points);
          settle(20);
          // Each letter is worth 25, so a four-letter word must show the score string followed by
          // 100.
          expected = word.length() * 25;
          assertEquals(activity.getString(R.string.score) + " " + expected, score.getText().toString());
          break;
        }
      }
      // The round lasts three minutes; then the summary opens and the game is idle again.
      pass(Duration.ofSeconds(181));
      List<Intent> intents = started();
      assertTrue("no summary after the round: " + intents, !intents.isEmpty());
      // The last launched intent is taken as this round's summary; the loop stops after the round
      // that scored, so summary comes from that round.
      summary = intents.get(intents.size() - 1);
      assertTrue(!game.getGameInProgress());
    }
    assertTrue("no round held a word", expected > 0);
    assertEquals(MiroNexSwipeGameSummarySingleTaskActivity.class.getName(), summary.getComponent().getClassName());
    // The summary activity shows fragment 25 and receives the round's results in fragment_bundle:
    // one word, scored as computed above.
    assertEquals(25, summary.getIntExtra("fragment_id", -1));
    Bundle result = summary.getBundleExtra("fragment_bundle");
    assertEquals(expected, result.getInt("score"));
    assertEquals(1, result.getInt("words"));
    MiroNexSwipeGameSummarySingleTaskActivity shownSummary = open(summary);
    // The score must appear as text somewhere in the opened summary's window.
    assertNotNull(withText(shownSummary.getWindow().getDecorView(), String.valueOf(expected)));
  }

  /** Job 45: word tap starts from its config screen; tapped letters forming a word score, then the summary opens. */
  @Test
  public void wordTapScoresATappedWordAndShowsTheSummary() throws Exception {
    // Target 43 opens the config screen (fragment 41); its play button must launch exactly one
    // intent, for the game as fragment 42.
    FragmentHolderActivity config = openGame(43, 41);
    click(config.findViewById(R.id.play_pause_lottie));
    List<Intent> intents = started();
    assertEquals(1, intents.size());
    assertEquals(42, intents.get(0).getIntExtra("fragment_id", -1));
    FragmentHolderActivity activity = open(intents.get(0));
    layout(activity);
    WordTapGameDialogFragment game = (WordTapGameDialogFragment) shown(activity);
    int[] letterIds = {R.id.char_1, R.id.char_2, R.id.char_3, R.id.char_4, R.id.char_5, R.id.char_6};
    StringBuilder shownLetters = new StringBuilder();
    for (int id : letterIds) {
      shownLetters.append(((TextView) activity.findViewById(id)).getText());
      // Each letter is a finger-sized cell of its own.
      assertTrue("letter cell under 40dp", activity.findViewById(id).getWidth() >= 40 * activity.getResources().getDisplayMetrics().density);
    }
    // The total length checks that exactly six single letters are shown across the six cells.
    assertEquals(6, shownLetters.length());
    // The six letters hold two of the charset words: tap the letters of one.
    String word = null;
    List<Integer> taps = null;
    for (String candidate : charsetWords()) {
      // Letters match the word case-insensitively, and each match becomes '_' so it serves only
      // once: from EELTSA, "tee" taps 3, 0, 1, while "tell" fails at its second l.
      String free = shownLetters.toString().toLowerCase();
      List<Integer> order = new ArrayList<>();
      for (char ch : candidate.toCharArray()) {
        int at = free.indexOf(ch);
        if (at < 0) {
          order = null;
          break;
        }
        order.add(at);
        free = free.substring(0, at) + '_' + free.substring(at + 1);
      }
      // order is null exactly when a letter ran out, so the first word that fully fits is chosen.
      if (order != null) {
        word = candidate;
        taps = order;
        break;
      }
    }
    assertNotNull("no word in " + shownLetters, word);
    // The letters are tapped in word order, using the indices recorded above.
    for (int at : taps) {
      click(activity.findViewById(letterIds[at]));
    }
    click(activity.findViewById(R.id.submit_cta));
    settle(20);
    int expected = word.length() * 25;
    assertEquals(activity.getString(R.string.score) + " " + expected,
        ((TextView) activity.findViewById(R.id.score_tv)).getText().toString());
    // usedWords holds found words in upper case.
    assertTrue(game.usedWords.contains(word.toUpperCase()));

    // 181 seconds runs past the three-minute round, so the round ends and launches its summary.
    pass(Duration.ofSeconds(181));
    intents = started();
    assertTrue("no summary: " + intents, !intents.isEmpty());
    Intent summary = intents.get(0);
    // The word tap summary goes back through fragment 43, with the score in its bundle.
    assertEquals(43, summary.getIntExtra("fragment_id", -1));
    assertEquals(expected, summary.getBundleExtra("fragment_bundle").getInt("score"));
  }

  /** Job 46: connect the dots shows its tutorial first, then a joined line of one colour scores. */
  @Test
  public void connectTheDotsScoresAJoinedLine() throws Exception {
    // Target 37 must open fragment 33.
    FragmentHolderActivity activity = openGame(37, 33);
    LanvaLiaGameFragment game = (LanvaLiaGameFragment) shown(activity);
    click(activity.findViewById(R.id.play_pause_lottie));
    // A first game shows the video tutorial; its play button starts the game.
    androidx.fragment.app.Fragment tutorial =
        activity.getSupportFragmentManager().findFragmentByTag("ConnectDotTutorialDialogFragment");
    assertNotNull("no tutorial", tutorial);
    // The tutorial's play button must remove the tutorial (isAdded turns false) and show the game
    // views.
    click(tutorial.requireView().findViewById(R.id.play_button));
    settle(4);
    layout(activity);
    assertTrue("tutorial stays open", !tutorial.isAdded());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.lanva_lia_game).getVisibility());
    // The grid is reached through the fragment's views holder, and its private dots board is read
    // by reflection to see which colours lie where.
    SwipeLanvaLiaGridView grid = (SwipeLanvaLiaGridView) game.views.lanvaLiaGame.gridConnectDotView;
    // minDots is the line length searched for, taken from the current difficulty.
    int min = LanvaLiaGameFragment.Companion.getDifficulty().minDots;
    int[][] dots = (int[][]) field(grid, "dots");
    List<int[]> line = sameColourLine(dots, min);
    // The colours are random: without a line of one colour the game is stopped and played anew.
    for (int round = 0; line == null && round < 12; round++) {
      // Back asks for confirmation; its positive button stops the game and brings back the
      // not-playing views, and play then deals a fresh board that is read again.
      activity.onBackPressed();
      settle(4);
      Fragment confirm = activity.getSupportFragmentManager().findFragmentByTag("ConformationDialogFragment");
      click(confirm.requireView().findViewById(R.id.positiveCTA));
      assertEquals(View.VISIBLE, activity.findViewById(R.id.not_playing_views_parent).getVisibility());
      click(activity.findViewById(R.id.play_pause_lottie));
      layout(activity);
      dots = (int[][]) field(grid, "dots");
      line = sameColourLine(dots, min);
    }
    assertNotNull("no line of " + min + " on the board", line);
    int size = dots.length;
    float[][] points = new float[line.size()][];
    for (int i = 0; i < line.size(); i++) {
      points[i] = cellCentre(grid, size, line.get(i)[0], line.get(i)[1]);
    }
    swipe(grid, points);
    settle(4);
    // Each joined dot is worth 25: with a minimum of three the score is 75, checked both in the
    // fragment's score field and in the score text.
    assertEquals(line.size() * 25, game.score);
    assertEquals(activity.getString(R.string.score) + " " + line.size() * 25,
        ((TextView) activity.findViewById(R.id.score_tv)).getText().toString());
  }

  private static Object field(Object target, String name) throws Exception {
    // getDeclaredField looks only at the object's runtime class, not its superclasses;
    // setAccessible allows a private field to be read.
    java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(target);
  }

  /** A line of n dots of one colour, each next to the last (four ways), or null. */
  private static List<int[]> sameColourLine(int[][] dots, int n) {
    // Each cell is tried as a start with its own colour, on a board taken as square.
    for (int r = 0; r < dots.length; r++) {
      for (int c = 0; c < dots.length; c++) {
        List<int[]> line = new ArrayList<>();
        if (follow(dots, r, c, dots[r][c], n, line)) {
          return line;
        }
      }
    }
    return null;
  }

  private static boolean follow(int[][] dots, int r, int c, int colour, int n, List<int[]> line) {
    // A step off the board or onto another colour ends the branch.
    if (r < 0 || c < 0 || r >= dots.length || c >= dots.length || dots[r][c] != colour) {
      return false;
    }
    for (int[] p : line) {
      if (p[0] == r && p[1] == c) {
        return false;
      }
    }
    line.add(new int[] {r, c});
    // The search stops at exactly n dots, so the line it returns is never longer than n, even
    // where a longer run exists.
    if (line.size() == n) {
      return true;
    }
    // Only the four straight neighbours count, unlike the eight-way word search.
    int[][] steps = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};
    for (int[] s : steps) {
      if (follow(dots, r + s[0], c + s[1], colour, n, line)) {
        return true;
      }
    }
    // Backtrack, so the caller tries its next direction from the same line.
    line.remove(line.size() - 1);
    return false;
  }

  /** Job 47: a tapped cell takes X, the computer answers with an O and blocks a line about to be completed. */
  @Test
  public void ticTacToeAnswersAndBlocks() throws Exception {
    // Target 47 must open fragment 46.
    FragmentHolderActivity activity = openGame(47, 46);
    TicTacToeFragment game = (TicTacToeFragment) shown(activity);
    TextView centre = activity.findViewById(R.id.button4);
    click(centre);
    // 400 ms of fake time lets the computer's delayed reply land before the board is checked.
    pass(Duration.ofMillis(400));
    assertEquals("X", centre.getText().toString());
    // The board list is indexed row by row, like button0 to button8, so index 4 is the centre.
    assertEquals("X", game.getBoard().get(4));
    // The reply to the centre is one O, in a corner, so the top and bottom edges stay free.
    int corner = -1;
    // Every cell but the centre is scanned; a second O would fail the -1 check, which proves there
    // is exactly one reply.
    int[] ids = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button5, R.id.button6,
        R.id.button7, R.id.button8};
    int[] cells = {0, 1, 2, 3, 5, 6, 7, 8};
    for (int i = 0; i < ids.length; i++) {
      if ("O".equals(((TextView) activity.findViewById(ids[i])).getText().toString())) {
        assertEquals(-1, corner);
        corner = cells[i];
      }
    }
    assertTrue(String.valueOf(corner), Arrays.asList(0, 2, 6, 8).contains(corner));
    // An X on the top edge, with an X in the centre, threatens the middle column 1-4-7, so the
    // computer must block at 7.
    click(activity.findViewById(R.id.button1));
    pass(Duration.ofMillis(400));
    assertEquals("O", ((TextView) activity.findViewById(R.id.button7)).getText().toString());
    // A taken cell takes no mark.
    click(activity.findViewById(R.id.button7));
    pass(Duration.ofMillis(400));
    assertEquals("O", game.getBoard().get(7));
    // Two X marks (4 and 1) and two O marks (the corner and 7); a fifth mark would mean the tap on
    // 7 had been taken or answered.
    assertEquals(4, game.getBoard().stream().filter(c -> !c.isEmpty()).count());
  }

  /** Job 48: 2048's play button loads the game page into the web view. */
  @Test
  public void twoZeroFourEightLoadsTheGamePage() throws Exception {
    // Target 62 must open fragment 58.
    FragmentHolderActivity activity = openGame(62, 58);
    WebView web = activity.findViewById(R.id.webview);
    click(activity.findViewById(R.id.play_pause_lottie));
    assertEquals(View.VISIBLE, web.getVisibility());
    assertEquals("file:///android_asset/twozerofoureight/index.html", shadowOf(web).getLastLoadedUrl());
  }

  /** Opens a word tap game from its config screen. */
  private FragmentHolderActivity wordTap() throws Exception {
    // Same route as the word tap scoring test: the config screen through target 43, then the game
    // from the first started intent.
    FragmentHolderActivity config = openGame(43, 41);
    click(config.findViewById(R.id.play_pause_lottie));
    FragmentHolderActivity activity = open(started().get(0));
    layout(activity);
    return activity;
  }

  /** Word tap refuses a one-letter word and an unknown word, and scores a found word only once. */
  @Test
  public void wordTapRefusesShortUnknownAndRepeatedWords() throws Exception {
    FragmentHolderActivity activity = wordTap();
    WordTapGameDialogFragment game = (WordTapGameDialogFragment) shown(activity);
    TextView score = activity.findViewById(R.id.score_tv);
    // The score text before any word is kept to prove later that nothing was scored.
    String zero = score.getText().toString();
    int[] letterIds = {R.id.char_1, R.id.char_2, R.id.char_3, R.id.char_4, R.id.char_5, R.id.char_6};

    click(activity.findViewById(R.id.char_1));
    click(activity.findViewById(R.id.submit_cta));
    // A single letter is refused with a toast that names the two-letter minimum.
    assertEquals(activity.getString(R.string.min_2_letter_word), String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    // The back arrow takes the letter off again.
    click(activity.findViewById(R.id.action_back));
    // user_char_1 is the first slot of the typed word, and it goes back to GONE once its letter is
    // removed.
    assertEquals(View.GONE, activity.findViewById(R.id.user_char_1).getVisibility());

    // The dictionary has no two-letter words.
    click(activity.findViewById(R.id.char_1));
    click(activity.findViewById(R.id.char_2));
    click(activity.findViewById(R.id.submit_cta));
    settle(10);
    // The first two letters form a two-letter word, which must leave the score and usedWords
    // unchanged.
    assertEquals(zero, score.getText().toString());
    assertTrue(game.usedWords.isEmpty());
    // Two backs clear both typed letters before the real word is tried.
    click(activity.findViewById(R.id.action_back));
    click(activity.findViewById(R.id.action_back));

    String letters = "";
    for (int id : letterIds) {
      letters += ((TextView) activity.findViewById(id)).getText();
    }
    // Same matching as in the scoring test: a word fits if each of its letters takes a different
    // shown letter.
    for (String word : charsetWords()) {
      String free = letters.toLowerCase();
      List<Integer> taps = new ArrayList<>();
      for (char ch : word.toCharArray()) {
        int at = free.indexOf(ch);
        if (at < 0) {
          taps = null;
          break;
        }
        taps.add(at);
        free = free.substring(0, at) + '_' + free.substring(at + 1);
      }
      if (taps == null) {
        continue;
      }
      // The same word is typed and submitted twice, and cleared each time with one back per
      // letter; only the first submission may add to the score.
      for (int round = 0; round < 2; round++) {
        for (int at : taps) {
          click(activity.findViewById(letterIds[at]));
        }
        click(activity.findViewById(R.id.submit_cta));
        settle(10);
        for (int i = 0; i < taps.size(); i++) {
          click(activity.findViewById(R.id.action_back));
        }
      }
      // The score holds a single word's worth (75 for three letters), and the plus-score text
      // reports the repeat as already found.
      assertEquals(activity.getString(R.string.score) + " " + word.length() * 25, score.getText().toString());
      assertEquals(activity.getString(R.string.already_found),
          ((TextView) activity.findViewById(R.id.plus_score)).getText().toString());
      return;
    }
    // Reached only when no charset word fits the six letters.
    throw new AssertionError("no word in " + letters);
  }

  /**
   * The eight winning lines on a row-major 3 by 3 board: three rows, three columns and two
   * diagonals.
   */
  private static final int[][] LINES = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8},
      {0, 4, 8}, {2, 4, 6}};

  private static boolean wins(String[] board, String mark) {
    for (int[] line : LINES) {
      if (mark.equals(board[line[0]]) && mark.equals(board[line[1]]) && mark.equals(board[line[2]])) {
        return true;
      }
    }
    return false;
  }

  /**
   * Empty strings mark free cells, matching the button texts the tests copy into the board.
   */
  private static boolean full(String[] board) {
    for (String cell : board) {
      if (cell.isEmpty()) {
        return false;
      }
    }
    return true;
  }

  /** The cells the computer may answer with: it wins, else blocks, else takes a corner, the centre, an edge. */
  private static List<Integer> replies(String[] board) {
    // O is tried first, so a win beats a block; each free cell is filled, tested and reset to
    // empty, so board ends as it started.
    for (String mark : new String[] {"O", "X"}) {
      for (int i = 0; i < 9; i++) {
        if (board[i].isEmpty()) {
          board[i] = mark;
          boolean line = wins(board, mark);
          board[i] = "";
          if (line) {
            return Arrays.asList(i);
          }
        }
      }
    }
    // Without a win or a block, the answer is any free cell of the first group that has one, in
    // the order corners, centre, edges; a full board gives an empty list.
    for (int[] group : new int[][] {{0, 2, 6, 8}, {4}, {1, 3, 5, 7}}) {
      List<Integer> free = new ArrayList<>();
      for (int i : group) {
        if (board[i].isEmpty()) {
          free.add(i);
        }
      }
      if (!free.isEmpty()) {
        return free;
      }
    }
    return new ArrayList<>();
  }

  /** A move from which the player wins with the cell that fills the board, whatever the computer answers; or -1. */
  private static int lastCellWin(String[] board) {
    // The game tree is searched against every reply the model allows; cells are filled and
    // restored in place, so the caller's board comes back unchanged.
    for (int i = 0; i < 9; i++) {
      if (!board[i].isEmpty()) {
        continue;
      }
      board[i] = "X";
      boolean good;
      // A move that ends the game is good only if it wins and fills the board at once; a win with
      // cells left, or a full board with no line, fails.
      if (wins(board, "X") || full(board)) {
        good = wins(board, "X") && full(board);
      } else {
        // Otherwise every allowed reply must neither win nor fill the board, and after each one
        // the player must still have such a move; the first bad reply ends the check.
        good = true;
        for (int reply : replies(board)) {
          board[reply] = "O";
          good = !wins(board, "O") && !full(board) && lastCellWin(board) >= 0;
          board[reply] = "";
          if (!good) {
            break;
          }
        }
      }
      board[i] = "";
      if (good) {
        return i;
      }
    }
    return -1;
  }

  /** A win with the move that fills the board is announced as a win, not as a draw. */
  @Test
  public void ticTacToeWinOnTheLastCellIsAWin() throws Exception {
    FragmentHolderActivity activity = openGame(47, 46);
    int[] ids = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
        R.id.button6, R.id.button7, R.id.button8};
    // Five X moves, with the computer's four replies, fill the nine cells, so the board is read
    // again and a move chosen before each one.
    String[] board = new String[9];
    for (int move = 0; move < 5; move++) {
      for (int i = 0; i < 9; i++) {
        board[i] = ((TextView) activity.findViewById(ids[i])).getText().toString();
      }
      // The search starts from the board the screen shows, because the computer may pick a
      // different corner or edge than the one the search tried earlier.
      int cell = lastCellWin(board);
      assertTrue("no winning line of play from " + Arrays.toString(board), cell >= 0);
      click(activity.findViewById(ids[cell]));
      pass(Duration.ofMillis(400));
    }
    for (int i = 0; i < 9; i++) {
      board[i] = ((TextView) activity.findViewById(ids[i])).getText().toString();
    }
    // The last move must both fill the board and complete a line for X, and the heading must
    // announce a win.
    assertTrue(Arrays.toString(board), full(board) && wins(board, "X"));
    assertEquals(activity.getString(R.string.you_win),
        ((TextView) activity.findViewById(R.id.heading)).getText().toString());
  }

  /**
   * The games' time limit: after six minutes of a game today (saved as the game's time tracker
   * saves it), opening the game warns about the time spent: 2048 about its own six minutes, then
   * word wizard about the twelve minutes of the timepass games together.
   */
  @Test
  public void gamesWarnAfterMinutesPlayedToday() throws Exception {
    MainActivity main = home();
    // The tracker is taken from the app's Dagger component, so the save goes to the app's own
    // tracker.
    in.velmevia.besuccessful.application.AutoTaskTrackerManager tracker =
        ((app.di.DaggerAppComponent) ((in.velmevia.besuccessful.application.BeSuccessfullApplication) app)
            .getAppComponent()).autoTaskTrackerManagerProvider.get();
    // Each row is {route target, game type for the save, minutes the warning must name}; the order
    // matters, because word wizard's 12 counts the 6 minutes saved for 2048 earlier in the loop
    // together with its own 6.
    int[][] games = {{62, -15, 6}, {30, -16, 12}};
    for (int[] game : games) {
      // IntRef carries the six minutes into the save task.
      kotlin.jvm.internal.Ref.IntRef minutes = new kotlin.jvm.internal.Ref.IntRef();
      minutes.element = 6;
      // The tracker's own save, as it runs when a game screen stops: task -13, the game's type.
      kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getDefault(),
          new app.ads.SaveTimeTask(tracker, -13, minutes, game[1], null));
      settle(10);
      FragmentHolderActivity activity = open(route(main, game[0]));
      settle(20);
      // The warning dialog is found by its tag after the game screen opens.
      Fragment warning = activity.getSupportFragmentManager().findFragmentByTag("ConformationDialogFragment");
      assertNotNull("no time warning in target " + game[0], warning);
      // On failure, the message lists the texts found in the dialog.
      assertNotNull(texts(warning.requireView()), withText(warning.requireView(), game[2] + " minutes"));
      assertNotNull(withText(warning.requireView(), activity.getString(R.string.time_warning)));
    }
  }

  /** After a loss, a tap on a free cell takes an X and the computer's reply takes no marked cell. */
  @Test
  public void ticTacToeReplyAfterALossTakesNoMarkedCell() throws Exception {
    FragmentHolderActivity activity = openGame(47, 46);
    int[] ids = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
        R.id.button6, R.id.button7, R.id.button8};
    // Four taps on cells 0, 1, 3 and 4, each followed by the reply delay; taps go on even after
    // the computer has won, and the board is read only at the end.
    for (int cell : new int[] {0, 1, 3, 4}) {
      click(activity.findViewById(ids[cell]));
      pass(Duration.ofMillis(400));
    }
    String[] board = new String[9];
    for (int i = 0; i < 9; i++) {
      board[i] = ((TextView) activity.findViewById(ids[i])).getText().toString();
    }
    // O must have a line, and every tapped cell must still read X, so no reply, including any
    // after the loss, overwrote a marked cell.
    assertTrue(Arrays.toString(board), wins(board, "O"));
    for (int cell : new int[] {0, 1, 3, 4}) {
      assertEquals(Arrays.toString(board), "X", board[cell]);
    }
  }

}
