package app.mironex

/** The swipe game's name for a difficulty level. */
typealias GameLevel = Difficulty
