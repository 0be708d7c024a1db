/*
 * Handles a tap on cell 2 with the same steps as the other cell listeners: guard against an
 * occupied cell, play the tap sound, place X, give the computer its reply, and announce the
 * result.
 */
package app.tictactoe.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.CoroutineUtils
import `in`.goodapp.productivity.R

class Cell2ClickListener(val fragment: TicTacToeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The work runs in the fragment's lifecycleScope, which is handed to
        // CoroutineUtils.launch.
        CoroutineUtils.launch(fragment.lifecycleScope) {
            if (fragment.board[2] != "") {
                fragment.announceResult(fragment.board)
                return@launch
            }
            fragment.playSound(R.raw.tap_tic_tac_tao)
            with(fragment.views) {
                button2.text = "X"
                fragment.board[2] = "X"
                val computerMove = fragment.getComputerMove(fragment.board)

                // The computer only answers while the game is still open
                if (!fragment.isBoardFull(fragment.board) && !fragment.isWinner(fragment.board, "X")) {
                    // computerMove is written to board only after the open-game check, so a
                    // finished game keeps the board as the player's move left it.
                    fragment.board[computerMove] = "O"
                    fragment.markCell(computerMove)
                }
                fragment.announceResult(fragment.board)
            }
        }
    }
}
