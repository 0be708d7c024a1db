/*
 * Reads the charsets asset once per instance, on the first fetchLetters, then builds each round's
 * letters from random charsets. Word checks go to the dictionary DAO on the IO dispatcher.
 */
package app.ui.words

import android.content.Context
import `in`.velmevia.besuccessful.repository.DictionaryDatabase
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Letters and dictionary of the word tap game: a round's letters are drawn from the word wizard
 * charsets (the first line of the asset, split on commas), and a word counts when the dictionary
 * holds it.
 */
class WordProvider @Inject constructor(
    private val context: Context,
    private val dictionary: DictionaryDatabase
) {

    private val charsets: List<String> by lazy {
        BufferedReader(InputStreamReader(context.assets.open("word_wizard/charsets"))).use {
            // A missing first line or only blank entries leave no charsets, and fetchLetters then
            // returns an empty list.
            it.readLine().orEmpty().split(",").map { set -> set.trim() }.filter { set -> set.isNotEmpty() }
        }
    }

    /** [LETTER_COUNT] letters, upper case, in random order; reads the asset, so not on the main thread. */
    fun fetchLetters(): MutableList<Char> {
        var letters = ""
        var draws = 0
        // Stops at six letters, ten draws or no charsets. For example, drawing CDE, AB and FG
        // gives CDEABFG, which is shuffled and cut to six; ten short draws can leave fewer than
        // six.
        while (letters.length < LETTER_COUNT && draws < MAX_DRAWS && charsets.isNotEmpty()) {
            letters += charsets.random()
            draws++
        }
        return letters.uppercase(Locale.ROOT).toList().shuffled().take(LETTER_COUNT).toMutableList()
    }

    suspend fun isWordInDb(word: String): Boolean = withContext(Dispatchers.IO) {
        // Locale.ROOT keeps the lowercase form independent of the device locale. A non-null row
        // means the word exists.
        dictionary.dictionaryDao().findWord(word.lowercase(Locale.ROOT)) != null
    }

    private companion object {
        const val LETTER_COUNT = 6
        const val MAX_DRAWS = 10
    }
}
