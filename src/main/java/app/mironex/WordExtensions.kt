package app.mironex

/**
 * The form a word is looked up in the dictionary with. word_wizard_db keeps plain lowercase
 * words, so the word stays as it is.
 */
fun String.easy(): String = this
