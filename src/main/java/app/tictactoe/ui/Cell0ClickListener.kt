/*
 * Handles a tap on cell 0: an occupied cell only re-announces the result, while a free one gets X,
 * then the computer's O, then the outcome, all inside the fragment's lifecycle coroutine.
 */
package app.tictactoe.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import `in`.goodapp.productivity.R
import kotlinx.coroutines.launch

class Cell0ClickListener(private val fragment: TicTacToeFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    fragment.lifecycleScope.launch {
      if (fragment.board[0] != "") {
        fragment.announceResult(fragment.board)
        return@launch
      }
      fragment.playSound(R.raw.tap_tic_tac_tao)
      fragment.views.button0.text = "X"
      fragment.board[0] = "X"
      val move = fragment.getComputerMove(fragment.board)
      // The O is skipped when X has just won or filled the board, and in the full-board case move
      // is -1.
      if (!fragment.isBoardFull(fragment.board) && !fragment.isWinner(fragment.board, "X")) {
        fragment.board[move] = "O"
        fragment.markCell(move)
      }
      fragment.announceResult(fragment.board)
    }
  }
}
