/*
 * Handles a tap on board cell 8 inside the fragment's lifecycle scope. It places an X there and
 * lets the fragment choose and mark an O reply. The fragment then announces the result.
 */
package app.tictactoe.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import `in`.goodapp.productivity.R
import kotlinx.coroutines.launch

class TicTacToeClickListener(private val fragment: TicTacToeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.lifecycleScope.launch {
            val index = 8
            // A filled cell is not overwritten. The current result is announced again instead.
            if (fragment.board[index] != "") {
                fragment.announceResult(fragment.board)
                return@launch
            }
            // Player's move
            fragment.playSound(R.raw.tap_tic_tac_tao)
            var button = fragment.views.button8
            button.text = "X"
            fragment.board[index] = "X"

            // Computer's move
            val computerMove = fragment.getComputerMove(fragment.board)
            if (!(fragment.isBoardFull(fragment.board) || fragment.isWinner(fragment.board, "X"))) {
                fragment.board[computerMove] = "O"
                fragment.markCell(computerMove)
            }

            // Check for a winner or a tie
            fragment.announceResult(fragment.board)
        }
    }
}
