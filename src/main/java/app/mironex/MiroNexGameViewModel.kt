/*
 * Prepares a shuffled pool of grid letters from a charset list in assets and checks player words
 * against a dictionary DAO; runJob loads the charsets on first use, builds the pool, then posts a
 * ready state followed by the letters.
 */
package app.mironex

import android.content.Context
import app.image.BackupResult
import app.image.Logger2
import app.image.PreparationReady
import app.viewmodel.BaseViewModel
import `in`.velmevia.besuccessful.repository.DictionaryDatabase
import java.io.BufferedReader
import java.io.InputStreamReader
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MiroNexViewModel(
    val context: Context,
    logger: Logger2,
    private val dictionary: DictionaryDatabase
) : BaseViewModel("MiroNexGameViewModel") {

    lateinit var charsets: List<String>

    private val dictionaryDao = dictionary.dictionaryDao()
    var difficulty = Difficulty.NEWBIE

    val currentWord = MutableLiveData<String>()
    val gameState = MutableLiveData<BackupResult>()
    override suspend fun runJob() {
        if (!::charsets.isInitialized) {
          loadCharsets()
        }
        // Example: gridSize 4 asks for 16 characters, and with three-character charsets the loop
        // stops after six picks at 18 characters; it never makes more than ten picks, so the
        // result can be longer or shorter than pieces.
        val pieces = difficulty.gridSize * difficulty.gridSize
        var charPiece = ""
        var attempts = 0
        do {
            charPiece += charsets.random()
            attempts++
            if (attempts == 10) break
        } while (charPiece.length < pieces)

        charPiece = charPiece.toList().shuffled().joinToString("")
        gameState.postValue(PreparationReady.INSTANCE)
        currentWord.postValue(charPiece)

    }

    fun loadCharsets() {
        val bufferedReader = BufferedReader(InputStreamReader(context.assets.open(
            "word_wizard/charsets"
        )))
        // Only the first line of the asset is read, and it is split on commas.
        val line: String = bufferedReader.readLine()
        charsets = line.split(",")
    }

    suspend fun isCorrectWord(word: String): Boolean {
        // Words shorter than minWords are rejected without a database query.
        return if (
            word.length < difficulty.minWords
        ) {
            false
        } else {
            withContext(
                Dispatchers.IO
            ) {
                dictionaryDao.findWord(
                    word.lowercase().easy()
                ) != null
            }
        }
    }
}
