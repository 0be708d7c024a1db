/*
 * Runs a tic-tac-toe game with the player as X and the computer as O, holding the nine cells as
 * strings in board, indexed 0 to 8 row by row, where an empty string marks a free cell.
 * onViewCreated binds the views, attaches listeners to the cell, reset and close buttons, clears
 * the board and starts task tracking. The cell listeners write X, then call getComputerMove,
 * markCell and announceResult to answer and report the outcome.
 */
package app.tictactoe.ui

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import app.image.AnimationHelper
import app.image.AppLogger
import app.ui.binding.TicTacToeGameBinding
import app.ui.dialog.FeatureDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.application.AutoTaskTrackerManager
import `in`.velmevia.besuccessful.other.FEATURES
import javax.inject.Inject
import unnamed.FeatureClickListener
import kotlin.random.Random
import kotlinx.coroutines.delay

class TicTacToeFragment :
  FeatureDialogFragment(
      R.layout.tic_tac_toe_game,
      2,
      true,
      "TicTacToeFragment",
      FEATURES.TICTACTOE_GAME_FEATURE
  ) {

  @Inject
  lateinit var taskTrackerManager: AutoTaskTrackerManager
  lateinit var views: TicTacToeGameBinding
  var board = ArrayList<String>()


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Injection comes first so that taskTrackerManager is set before it is read below; reading a
    // lateinit field earlier would throw.
    presenter.injectTicTacToeFragment(this)
    super.onViewCreated(view, savedInstanceState)
    val mainContentView =
        view.findViewById<View>(R.id.content_parent_cons_lay)
    views = TicTacToeGameBinding.bind(mainContentView)
    views.button0.setOnClickListener(Cell0ClickListener(this))
    views.button1.setOnClickListener(Cell1ClickListener(this))
    views.button2.setOnClickListener(Cell2ClickListener(this))
    views.button3.setOnClickListener(Cell3ClickListener(this))
    views.button4.setOnClickListener(Cell4ClickListener(this))
    views.button5.setOnClickListener(Cell5ClickListener(this))
    views.button6.setOnClickListener(Cell6ClickListener(this))
    views.button7.setOnClickListener(Cell7ClickListener(this))
    views.button8.setOnClickListener(TicTacToeClickListener(this))
    views.buttonReset.setOnClickListener(FeatureClickListener(0, this))
    views.closeCta.setOnClickListener(FeatureClickListener(1, this))
    // resetBoard writes button text, so it has to run after views is bound.
    resetBoard()
    taskTrackerManager.observeTaskTracking(
        viewLifecycleOwner,
        ContentConsumer(this),
        -23,
        -13
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun releaseBindings() {
  }

  fun resetBoard() {
    board = arrayListOf("", "", "", "", "", "", "", "", "")
    views.button0.text = ""
    views.button1.text = ""
    views.button2.text = ""
    views.button3.text = ""
    views.button4.text = ""
    views.button5.text = ""
    views.button6.text = ""
    views.button7.text = ""
    views.button8.text = ""
    views.heading.setText(R.string.tic_tac_toe)
  }

  /**
   * Tests the eight lines: rows 0-1-2, 3-4-5 and 6-7-8, columns 0-3-6, 1-4-7 and 2-5-8, and
   * diagonals 0-4-8 and 2-4-6.
   */
  fun isWinner(board: ArrayList<String>, mark: String): Boolean {
    return (board[0] == mark && board[1] == mark && board[2] == mark) ||
        (board[0] == mark && board[4] == mark && board[8] == mark) ||
        (board[0] == mark && board[3] == mark && board[6] == mark) ||
        (board[1] == mark && board[4] == mark && board[7] == mark) ||
        (board[2] == mark && board[5] == mark && board[8] == mark) ||
        (board[2] == mark && board[4] == mark && board[6] == mark) ||
        (board[3] == mark && board[4] == mark && board[5] == mark) ||
        (board[6] == mark && board[7] == mark && board[8] == mark)
  }


  /**
   * Suspends for 300 ms, so it must be called from a coroutine, then tries a win, a block, a
   * corner, the centre and an edge in that order, returning the first hit.
   */
  suspend fun getComputerMove(board: ArrayList<String>): Int {
    delay(300)
    // Each trial marks a copy and leaves board untouched, and only a free real cell is accepted;
    // with O on 0 and 1 and cell 2 empty, this returns 2.
    for (i in board.indices) {
      val copy = board.copyBoard()
      if (copy[i] == "") copy[i] = "O"
      if (board[i] == "" && isWinner(copy, "O")) return i
    }

    // The same trial with X finds a blocking cell, so X on 3 and 4 with 5 empty gives 5, but only
    // when no O win exists.
    for (i in board.indices) {
      val copy = board.copyBoard()
      if (copy[i] == "") copy[i] = "X"
      if (board[i] == "" && isWinner(copy, "X")) return i
    }

    pickRandomFreeCell(board, arrayListOf(0, 2, 6, 8)).let {
      if (it != -1) return it
    }

    if (board[4] == "") return 4

    pickRandomFreeCell(board, arrayListOf(1, 3, 5, 7)).let {
      if (it != -1) return it
    }
    return -1  // no empty spot left
  }

  // the generator is seeded with the number of free cells
  fun pickRandomFreeCell(board: ArrayList<String>, spots: ArrayList<Int>): Int {
    // Keeps the given spots whose cells are empty, in their given order; when none are left, the
    // caller gets -1.
    val free = spots.filter { board[it] == "" }
    return if (free.isEmpty()) -1 else free[Random(free.size).nextInt(free.size)]
  }

  // always returns a nine-cell board holding the given cells
  fun ArrayList<String>.copyBoard(): ArrayList<String> {
    // The receiver may hold at most nine entries, because the copy has no index past 8.
    val copy = arrayListOf("", "", "", "", "", "", "", "", "")
    for (i in 0 until size) copy[i] = this[i]
    return copy
  }

  /**
   * Only an exact "X" or "O" counts as filled.
   */
  fun isBoardFull(board: ArrayList<String>): Boolean =
    board.all { it.equals("X") || it.equals("O") }

  /**
   * Updates only the button text, because the caller writes O into board; an index outside 0 to 8,
   * such as -1, changes nothing.
   */
  fun markCell(index: Int) {
    when (index) {
      0 -> views.button0.text = "O"
      1 -> views.button1.text = "O"
      2 -> views.button2.text = "O"
      3 -> views.button3.text = "O"
      4 -> views.button4.text = "O"
      5 -> views.button5.text = "O"
      6 -> views.button6.text = "O"
      7 -> views.button7.text = "O"
      8 -> views.button8.text = "O"
      else -> Unit
    }
  }

  fun playSound(soundRawId: Int) = try {
    // Plays only while the music toggle is checked, and each player releases itself when playback
    // completes.
    if (views.musicToggle.isChecked) {
      val mp = MediaPlayer.create(context, soundRawId)
      mp.setOnCompletionListener { it.release() }
      mp.start()
    } else Unit
  } catch (e: Exception) {
    // A playback failure goes to the file log when that is enabled and to Crashlytics; the outer
    // catch stops a failure in logging from escaping.
    try {
      val message = e.message ?: "No Message In Exception"
      if (AppLogger.isFileLoggingEnabled) {
        try {
          AppLogger.fileWriter?.write("${System.currentTimeMillis()} GoodAppException :: $message\n")
        } catch (writeError: Exception) {
          AppLogger.logException(writeError)
        }
      }
      FirebaseCrashlytics.getInstance().recordException(e)
    } catch (ignored: Exception) {
    }
  }

  /**
   * X is checked before O, and a draw only when neither has a line, so a full board with a line
   * counts as a win; when no outcome is found, the heading is left as it was.
   */
  fun announceResult(board: ArrayList<String>) {
    var isGameOver = false
    val animationHelper = AnimationHelper.instance
    if (isWinner(board, "X")) {
      views.heading.setText(R.string.you_win)
      AnimationHelper.`startDefaultBeatAnimation$default`(animationHelper, views.heading, 0L, 1)
      playSound(R.raw.mp3_word_wizard_correct)
      isGameOver = true
    } else if (isWinner(board, "O")) {
      views.heading.setText(R.string.better_luck_next_time)
      AnimationHelper.`startDefaultBeatAnimation$default`(animationHelper, views.heading, 0L, 1)
      playSound(R.raw.mp3_word_wizard_incoreect)
      isGameOver = true
    }

    if (!isGameOver && isBoardFull(board)) {
      views.heading.setText(R.string.game_draw)
      AnimationHelper.`startDefaultBeatAnimation$default`(animationHelper, views.heading, 0L, 1)
      playSound(R.raw.mp3_word_wizard_duplicate)
      isGameOver = true
    }
    if (isGameOver) {
      user.recordFeatureTimepass(FEATURES.TICTACTOE_GAME_FEATURE.name)
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
