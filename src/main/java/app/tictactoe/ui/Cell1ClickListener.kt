/*
 * Handles a tap on board cell 1 in a game against the computer. It writes X to button1 and to
 * fragment.board, lets the computer place O while the game is still open, and then passes the
 * board to announceResult.
 */
package app.tictactoe.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.CoroutineUtils
import `in`.goodapp.productivity.R

class Cell1ClickListener(val fragment: TicTacToeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        CoroutineUtils.launch(fragment.lifecycleScope) {
            // When the cell already holds a mark, nothing is placed and no sound plays; the tap
            // only reruns announceResult on the unchanged board.
            if (fragment.board[1] != "") {
                fragment.announceResult(fragment.board)
                return@launch
            }
            fragment.playSound(R.raw.tap_tic_tac_tao)
            with(fragment.views) {
                button1.text = "X"
                // X is stored in board before getComputerMove runs, so the computer's choice sees
                // the player's latest move.
                fragment.board[1] = "X"
                val computerMove = fragment.getComputerMove(fragment.board)

                // The computer only answers while the game is still open
                if (!fragment.isBoardFull(fragment.board) && !fragment.isWinner(fragment.board, "X")) {
                    fragment.board[computerMove] = "O"
                    fragment.markCell(computerMove)
                }
                fragment.announceResult(fragment.board)
            }
        }
    }
}
