/*
 * Runs a timed word-building game inside a dialog. Taps on six letter tiles fill a row of six user
 * slots, and refresh, back, submit and tile taps go to shared click listeners that pick the action
 * by a numeric code. The listeners and the companion helpers read and change the fragment's shared
 * state: letters, placedViews, usedWords and score. The helpers take the fragment as a parameter
 * so Java code can call them. gameActive is set in onViewCreated and cleared on stop, on saving
 * state and on a confirmed exit, and finishGame passes the score and the word count to a result
 * screen before it dismisses.
 */
package app.ui.wordtap

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.CoroutineUtils
import app.ui.binding.WordTapGameLayoutBinding
import app.image.Logger2
import app.model.ConfirmationDialogModel
import app.navigation2.IntentFactory
import app.ui.callbacks.BackPressHandler
import app.dialog.ConfirmationDialogFragment
import app.ui.dialog.FeatureDialogFragment
import app.ui.words.WordProvider
import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Job
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.application.AutoTaskTrackerManager
import `in`.velmevia.besuccessful.other.FEATURES
import `in`.velmevia.besuccessful.ui.word_games.MiroNexOwlLottie
import java.util.ArrayList
import java.util.HashMap
import java.util.Stack
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import unnamed.WordGameClickListener

class WordTapGameDialogFragment : FeatureDialogFragment(
    R.layout.word_tap_game_layout,
    2,
    logtag = "WordTapGameDialogFragment",
    feature = FEATURES.WORD_TAP_GAME_FEATURE
), BackPressHandler {

    /**
     * Cleared through releaseBindings each time the view is destroyed.
     */
    @JvmField var viewCache: HashMap<Int, View?>? = null
    @JvmField var scope: Job? = null
    lateinit var views: WordTapGameLayoutBinding
    @Inject
    lateinit var wordProvider: WordProvider
    @Inject
    lateinit var taskTrackerManager: AutoTaskTrackerManager
    /**
     * While true, back presses open a stop confirmation instead of closing the dialog.
     */
    var gameActive: Boolean = false
    @JvmField
    var score: Int = 0
    /**
     * Read once from the arguments. If there are no arguments or no "sound" key, the value is
     * false and playSound stays silent.
     */
    private val soundEnabled: Boolean by lazy {
        arguments?.getBoolean("sound") ?: false
    }
    /**
     * Holds the user slots in the order addUserChar filled them. clearUserChars empties it
     * together with hiding the slots, so the two stay in step.
     */
    @JvmField
    var placedViews = Stack<View>()
    /**
     * Its size is reported as the word count in finishGame. Because it is a set, a word added
     * twice counts once.
     */
    @JvmField
    val usedWords = mutableSetOf<String>()
    /**
     * Read by setLetterText. When the list is empty, every tile shows blank text.
     */
    @JvmField
    var letters: List<Char> = ArrayList()
    val shakeAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(baseActivity, R.anim.word_wizard_game_shake)
    }

    /**
     * The return value tells the caller whether the back press was handled, so back is consumed
     * only during a game. Confirming the dialog runs ConfirmStopCallback.
     */
    override fun onBackPressed(): Boolean {
        if (gameActive) {
            ConfirmationDialogFragment().apply {
                model = ConfirmationDialogModel(
                    R.string.are_you_sure_you_want_to_stop_game,
                    R.string.yes,
                    R.string.cancel, false, 0, "", 0,
                    ConfirmStopCallback(), null, 0
                )
            }.show(baseActivity.supportFragmentManager, "ConformationDialogFragment")
        }
        return gameActive
    }

    override fun releaseBindings() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseBindings()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.injectWordTapGameDialogFragment(this)
        // Builds the binding by hand from content_parent_cons_lay. The same root view fills both
        // ConstraintLayout positions, so the root must be a ConstraintLayout or the cast throws.
        views = view.findViewById<View>(R.id.content_parent_cons_lay).run {
            // Every child is required; a missing one fails with its resource name
            fun <T : View> requireChild(id: Int): T = findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
            WordTapGameLayoutBinding(
                this as ConstraintLayout,
                requireChild<AppCompatImageView>(R.id.action_back),
                requireChild<AppCompatImageView>(R.id.action_refresh),
                requireChild<TextView>(R.id.char_1),
                requireChild<TextView>(R.id.char_2),
                requireChild<TextView>(R.id.char_3),
                requireChild<TextView>(R.id.char_4),
                requireChild<TextView>(R.id.char_5),
                requireChild<TextView>(R.id.char_6),
                requireChild<LinearLayout>(R.id.char_ll),
                this as ConstraintLayout,
                requireChild<MiroNexOwlLottie>(R.id.owl),
                requireChild<TextView>(R.id.plus_score),
                requireChild<TextView>(R.id.score_tv),
                requireChild<MaterialButton>(R.id.submit_cta),
                requireChild<TextView>(R.id.timer_tv),
                requireChild<TextView>(R.id.user_char_1),
                requireChild<TextView>(R.id.user_char_2),
                requireChild<TextView>(R.id.user_char_3),
                requireChild<TextView>(R.id.user_char_4),
                requireChild<TextView>(R.id.user_char_5),
                requireChild<TextView>(R.id.user_char_6),
                requireChild<LinearLayout>(R.id.user_char_ll)
            )
        }
        // Each code must match what WordGameClickListener expects. Tiles one to five use 4 to 8,
        // while the sixth tile uses 0.
        views.actionRefresh.setOnClickListener(WordGameClickListener(1, this))
        views.actionBack.setOnClickListener(WordGameClickListener(2, this))
        views.owl.run {
            CoroutineUtils.setOnThrottledClickListener(
                this,
                7,
                ResetGameFunction(this@WordTapGameDialogFragment)
            )
        }
        views.submitCta.setOnClickListener(WordGameClickListener(3, this))
        views.char1.setOnClickListener(WordGameClickListener(4, this))
        views.char2.setOnClickListener(WordGameClickListener(5, this))
        views.char3.setOnClickListener(WordGameClickListener(6, this))
        views.char4.setOnClickListener(WordGameClickListener(7, this))
        views.char5.setOnClickListener(WordGameClickListener(8, this))
        views.char6.setOnClickListener(WordGameClickListener(0, this))
        // The back button has both a click listener and a touch listener, so it reacts to a tap
        // and to holding it down.
        views.actionBack.setOnTouchListener(PressAndHoldListener(this))
        // The flag and the score are reset before the refresh coroutine starts, so every new game
        // begins at zero.
        gameActive = true
        score = 0
        lifecycleScope.launch(
            block = RefreshGameCoroutine(
                this
            )
        )
        views.owl.play()
        // Posted to the timer view's queue, so the countdown starts after onViewCreated has
        // returned.
        views.timerTv.post(
            CountdownStarter(
                this
            )
        )
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed.
        taskTrackerManager.observeTaskTracking(
            viewLifecycleOwner,
            GameResultObserver<Any>(this),
            -17,
            -13
        )
    }

    /**
     * Indexes past the end are clamped to the last letter. For example, with four letters an index
     * of 5 becomes min(5, 3) = 3, so tiles four to six all show the fourth letter.
     */
    fun setLetterText(view: TextView, index: Int) {
        val string = if (letters.isEmpty()) {
            ""
        } else {
            letters[Math.min(index, letters.size - 1)].toString()
        }
        view.text = string
    }

    /**
     * Fills all six tiles in order, then plays the fill sound once.
     */
    fun showLetters() {
        setLetterText(views.char1, 0)
        setLetterText(views.char2, 1)
        setLetterText(views.char3, 2)
        setLetterText(views.char4, 3)
        setLetterText(views.char5, 4)
        setLetterText(views.char6, 5)
        playSound(R.raw.mp3_word_wizard_fill_letters)
    }

    /**
     * Each call creates a new MediaPlayer that releases itself when playback completes. Any
     * exception is reported and never thrown to the caller.
     */
    fun playSound(id: Int) {
        try {
            if (soundEnabled) MediaPlayer.create(context, id).apply { setOnCompletionListener { it.release() } }.start()
        } catch (e: Exception) {
            // Reporting has its own try, so a failure while logging is swallowed as well.
            try {
                val message = e.message ?: "No Message In Exception"
                // Also append the error to the debug log file when file logging is on
                if (Logger2.fileLoggingEnabled) {
                    try {
                        Logger2.fileWriter?.write("${System.currentTimeMillis()} AcmeException :: $message\n")
                    } catch (e2: Exception) {
                        Logger2.logException(e2)
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e2: Exception) {
            }
        }
    }

    /** Shows the string resource as a toast, as the Java click handlers call it. */
    fun showToastRes(resId: Int) = showToast(resId)

    /**
     * Runs in this order: the finish sound, the ad notice, the result screen with score, a fixed 3
     * minutes and the distinct word count, then the dialog is dismissed.
     */
    fun finishGame() {
        playSound(R.raw.mp3_word_wizard_finished)
        adManager.onFeatureFinished()
        val activity = baseActivity
        activity.startActivity(
            IntentFactory.createIntent(
                43,
                FEATURES.WORD_TAP_GAME_FEATURE.theme,
                activity,
                Bundle().apply {
                    putInt("score", score)
                    putInt("minutes", 3)
                    putInt("words", usedWords.size)
                }
            )
        )
        dismissFromActivity()
    }

    /**
     * Each call first moves plusScore onto the user row and resets its scale, lift and alpha, so
     * back-to-back calls start from the same state. Over 900 ms it then rises 300 px, doubles in
     * size and fades out. A null callback is allowed.
     */
    fun animatePlusScore(score: String, finishCallback: (() -> Unit)?) {
        views.plusScore.apply {
            text = score
            x = views.userCharLl.x
            y = views.userCharLl.y
            scaleX = 1f
            scaleY = 1f
            translationY = 0f
            alpha = 1f
        }.animate().apply {
            alpha(0f)
            translationY(-300f)
            scaleX(2f)
            scaleY(2f)
            duration = 900
            withEndAction(InvokeRunnable(finishCallback))
            start()
        }
    }

    fun updateScore() {
        views.scoreTv.text = "${getString(R.string.score)} $score"
    }

    /**
     * The flag is cleared before dismissing, so a later back press is no longer intercepted.
     */
    private inner class ConfirmStopCallback : () -> Unit {
        override fun invoke() {
            gameActive = false
            dismissFromActivity()
        }
    }

    /**
     * Saving state marks the game as inactive.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        gameActive = false
        super.onSaveInstanceState(outState)
    }

    /**
     * Leaving the screen ends the game and dismisses the dialog rather than pausing it.
     */
    override fun onStop() {
        super.onStop()
        gameActive = false
        dismissFromActivity()
    }

    companion object {
        const val zero = 0

        @JvmStatic
        fun getViews(fragment: WordTapGameDialogFragment): WordTapGameLayoutBinding {
            return fragment.views
        }

        /**
         * Hides every slot and empties the placed stack together.
         */
        @JvmStatic
        fun clearUserChars(fragment: WordTapGameDialogFragment) {
            val linearLayout = fragment.views.userCharLl
            val childCount = linearLayout.childCount
            for (i in 0 until childCount) {
                val view = linearLayout.getChildAt(i)
                view.visibility = View.GONE
            }
            fragment.placedViews.clear()
        }

        /**
         * Plays the owl animation, then places the tapped letter in the first slot that is not
         * VISIBLE. For example, with three slots showing, the fourth slot gets the letter. When
         * all six are showing, the letter is dropped and the max-six-letters toast appears.
         */
        @JvmStatic
        fun addUserChar(
            fragment: WordTapGameDialogFragment,
            textView: TextView
        ) {
            fragment.views.owl.play()
            val parentLayout = fragment.views.userCharLl
            val childCount = parentLayout.childCount
            // First hidden slot in the user's row takes the tapped letter
            var childView: TextView? = null
            for (i in 0 until childCount) {
                val view = fragment.views.userCharLl.getChildAt(i)
                if (view.visibility != View.VISIBLE) {
                    childView = fragment.views.userCharLl.getChildAt(i) as TextView
                    break
                }
            }
            childView?.let {
                fragment.placedViews.push(it)
                it.text = textView.text
                it.visibility = View.VISIBLE
            } ?: fragment.showToast(R.string.max_6_letter_word)
        }
    }

    /**
     * Adapts a nullable lambda to a Runnable for withEndAction. A null lambda does nothing.
     */
    private class InvokeRunnable(
        private val action: (() -> Unit)?
    ) : Runnable {
        override fun run() {
            action?.invoke()
        }
    }
}
