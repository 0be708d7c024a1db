package app.tictactoe.ui

import app.di.AppComponent2

/** Members injection of the game fragment, in the form the fragment calls it. */
internal fun AppComponent2.inject(fragment: TicTacToeFragment) = injectTicTacToeFragment(fragment)
