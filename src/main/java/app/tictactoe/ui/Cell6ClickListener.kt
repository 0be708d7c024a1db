/*
 * Reacts to a tap on cell 6 by marking it X, then gives the computer an O reply unless the board
 * is full or X has already won. It ends by announcing the result.
 */
package app.tictactoe.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.CoroutineUtils
import `in`.goodapp.productivity.R

class Cell6ClickListener(val fragment: TicTacToeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        CoroutineUtils.launch(fragment.lifecycleScope) {
            if (fragment.board[6] != "") {
                fragment.announceResult(fragment.board)
                return@launch
            }
            fragment.playSound(R.raw.tap_tic_tac_tao)
            with(fragment.views) {
                button6.text = "X"
                // The button text and board[6] are both set to X, so the screen and the stored
                // board stay in step for the player's move.
                fragment.board[6] = "X"
                val computerMove = fragment.getComputerMove(fragment.board)

                // The computer only answers while the game is still open
                if (!fragment.isBoardFull(fragment.board) && !fragment.isWinner(fragment.board, "X")) {
                    fragment.board[computerMove] = "O"
                    fragment.markCell(computerMove)
                }
                // This call comes after any O has been placed, so the announcement covers both
                // moves of the turn.
                fragment.announceResult(fragment.board)
            }
        }
    }
}
