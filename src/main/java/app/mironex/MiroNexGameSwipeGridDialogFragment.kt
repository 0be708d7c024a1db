/*
 * Runs a timed swipe-to-form-words game inside a feature dialog. startGame hands the level to the
 * view model and starts its job, and the gameState observer switches between the idle screen and
 * the playing screen. The grid view reports previews and finished swipes through the Listener
 * callbacks, and onComplete scores each word against usedWords and viewModel.isCorrectWord. A
 * round ends when a non-ready state arrives, which returns the screen to idle and opens the
 * summary activity. The chosen level and the sound setting live in the companion object, so every
 * instance shares them.
 */
package app.mironex

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.RawRes
import androidx.lifecycle.Observer
import app.image.GameEvent
import app.image.PreparationReady
import app.model.ConfirmationDialogModel
import app.dialog.ConfirmationDialogFragment
import app.ui.callbacks.BackPressHandler
import app.ui.dialog.FeatureDialogFragment
import app.prefs.BooleanHelper
import app.util.CrashUtil
import app.ui.binding.MiroNexGameViews
import `in`.velmevia.besuccessful.activity.MiroNexSwipeGameSummarySingleTaskActivity
import `in`.velmevia.besuccessful.application.AutoTaskTrackerManager
import `in`.velmevia.besuccessful.other.FEATURES
import `in`.velmevia.besuccessful.ui.word_games.MiroNexOwlLottie
import `in`.velmevia.besuccessful.view.word_maker.SwipeWordMakerGridView
import `in`.goodapp.productivity.R
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class MiroNexSwipeGameFragment :
    FeatureDialogFragment(
        R.layout.word_wizard_swipe_grid_game,
        2,
        logtag = "MiroNexGameSwipeGameFragment",
        feature = FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE
    ),
    SwipeWordMakerGridView.Listener, BackPressHandler {

    /**
     * Injected by presenter.injectMiroNexSwipeGameFragment at the start of onViewCreated, so it
     * must not be read before that call.
     */
    @Inject
    lateinit var viewModel: MiroNexViewModel

    @Inject
    lateinit var taskTrackerManager: AutoTaskTrackerManager

    /**
     * Reads views lazily, so it must not be touched before views is assigned in onViewCreated.
     */
    private val owlLottie: MiroNexOwlLottie by lazy {
        views.miroNexUpperHalf.owl
    }
    private val shakeAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(baseActivity, R.anim.word_wizard_game_shake)
    }
    private lateinit var views: MiroNexGameViews
    /**
     * True from PreparationReady until showIdleState runs; it decides whether the heading pauses,
     * whether back is consumed and whether a non-ready state opens the summary.
     */
    var gameInProgress = false
    /**
     * Words accepted this round; it is cleared when a round becomes ready, rejects repeats in
     * onComplete, and its size is sent to the summary.
     */
    private val usedWords = mutableSetOf<String>()
    private var score = 0
    /**
     * Lets onWordPreview start the owl only on the first preview of a swipe rather than on every
     * letter.
     */
    private var wordShowing = false
    /**
     * While true, task-tracker updates no longer overwrite the timer text.
     */
    private var isPaused = false
    private var sessionHolder: BooleanHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection comes before the super call, so both injected fields are set before any
        // observer below is registered.
        presenter.injectMiroNexSwipeGameFragment(this)
        super.onViewCreated(view, savedInstanceState)
        views = MiroNexGameViews.bind(view.findViewById(R.id.content_parent))

        // The score pop-up stays invisible until animatePlusScore resets its alpha to 1.
        views.miroNexUpperHalf.plusScore.alpha = 0f
        owlLottie.setOnClickListener {
            if (!owlLottie.isPlaying){
                owlLottie.play()
            }else {
                owlLottie.pause()
            }
        }
        views.miroNexGame.gridWordMakerView.listeners.add(this)
        views.gameLevel.setOnClickListener {
            showTutorialDialog(true)
        }
        // During an unpaused round this pauses and opens the tutorial through the action menu.
        // Otherwise it forwards to playPauseLottie, whose click starts a game once showIdleState
        // has set that listener.
        views.playGameHeadingTv.applyPressOverlay(7) {
            if (gameInProgress && !isPaused){
                isPaused = true
                views.actionMenu.performClick()
            } else {
                views.playPauseLottie.performClick()
            }
        }
        // Opens the tutorial without starting a game, and pauses first if a round is running.
        views.actionMenu.setOnClickListener {
            if (gameInProgress) {
                isPaused = true
                views.playPauseLottie.setPause()
            }
            showTutorialDialog(false)
        }
        // soundOn is shared through the companion, so the switch keeps its last position across
        // new instances of the fragment.
        views.soundSwitch.isChecked = soundOn
        views.soundSwitch.setOnCheckedChangeListener { _, isChecked ->
            soundOn = isChecked
            if (isChecked) {
                adHolder.logEvent("sound_on")
            } else {
                adHolder.logEvent("sound_off")
            }
        }
        // If the stored level is locked, setLevel shows the pro prompt and leaves the level labels
        // unset.
        setLevel(currentLevel)
        showIdleState()
        viewModel.currentWord.observe(this) { word ->
            views.miroNexGame.gridWordMakerView.setWord(word)
        }

        // LiveData calls this for each new state; only PreparationReady.INSTANCE starts a round.
        viewModel.gameState.observe(this) { workState ->
            if (workState == PreparationReady.INSTANCE) {
                views.topBarViewsGroup.visibility = View.VISIBLE
                views.miroNexGame.miroNexGame.visibility = View.VISIBLE
                views.notPlayingViewsParent.visibility = View.GONE
                usedWords.clear()
                updateScoreText()
                gameInProgress = true
                // The round's three minutes count down in the timer; at zero the summary opens.
                lifecycleScope.launch { countDown(views.timerTv, 180, "", this@MiroNexSwipeGameFragment) }
            } else if (gameInProgress) {
                showIdleState()
                openSummary()
            }
        }

        taskTrackerManager.observeTaskTracking(viewLifecycleOwner, Observer { currentProgress ->
            // Time spent today past the free minutes is told, as in the other games.
            app.ui.content.BaseContentFragment.showTimepassWarning(baseActivity, -16, currentProgress, adHolder)
            // The timer text is replaced by the tracked time only while a round runs and is not
            // paused.
            if (gameInProgress){
                if (!isPaused) {
                    val updatedTime = currentProgress.updatedTimeInMillis.toTimeString(abbreviated = true, leadingZero = false)
                    views.timerTv.text = updatedTime
                }
            }

        }, -16, -13)
        baseActivity.bindLifecycle(viewLifecycleOwner)
    }

    fun startGame() {
        // Difficulty is set before the state change and startJob, so the job prepares words for
        // the chosen level.
        viewModel.difficulty = currentLevel
        viewModel.gameState.value = GameEvent.INSTANCE
        viewModel.startJob(true)
        // For example, level NEWBIE gives the event name "played_NEWBIE".
        fun analyticsName() = buildString {
            append("played_")
            append(currentLevel.name)
        }
        adHolder.logEvent(analyticsName())
        adHolder.logEvent(if (soundOn) "played_sound_on" else "played_sound_off")
    }

    /**
     * Resets score and flags, hides the playing views and rebinds playPauseLottie to startGame;
     * usedWords is only cleared when the next round becomes ready.
     */
    fun showIdleState() {
        owlLottie.setAnimation("owl_looking_down_lottie.json")
        owlLottie.playRange(14, 44)
        score = 0
        gameInProgress = false
        wordShowing = false
        views.topBarViewsGroup.visibility = View.INVISIBLE

        views.miroNexGame.miroNexGame.visibility = View.GONE

        views.notPlayingViewsParent.visibility = View.VISIBLE
        views.loader.visibility = View.GONE

        views.miroNexUpperHalf.word.setText(R.string.word_wizard)

        views.playPauseLottie.reset()
        views.playPauseLottie.setOnClickListener {
            startGame()
        }
    }

    /**
     * Plays only while the switch is on. Each call creates its own player, which releases itself
     * on completion, and a failure to create or start it is logged instead of thrown.
     */
    fun playSound(@RawRes soundRes: Int) {
        if (views.soundSwitch.isChecked) {
            try {
                MediaPlayer.create(context, soundRes).apply { setOnCompletionListener { it.release() } }.start()
            } catch (e: Exception) {
                CrashUtil.logException(e)
            }
        }
    }

    /**
     * Minutes are fixed at 3 to match the round length, and words counts the distinct accepted
     * words.
     */
    fun openSummary() {
        val summaryBundle = Bundle().apply {
            putInt("score", score)
            putString("level", getString(currentLevel.headingRes))
            putInt("minutes", 3)
            putInt("words", usedWords.size)
        }
        baseActivity.startActivity(
            Intent(
                baseActivity,
                MiroNexSwipeGameSummarySingleTaskActivity::class.java
            ).apply {
                putExtra("theme_id", FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE.theme)
                putExtra("fragment_id", 25)
                putExtra("fragment_bundle", summaryBundle)
            }
        )
    }

    /**
     * Only WIZARD and SORCERER are refused while the feature is locked; on refusal currentLevel
     * and the labels keep their old values.
     */
    private fun setLevel(level: GameLevel) {
        if (user.isFeatureLocked(FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE) &&
            (level == GameLevel.WIZARD || level == GameLevel.SORCERER)) {
            baseActivity.showProFeature(FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE, R.string.game_pro_level)
            return
        }
        currentLevel = level
        views.gameLevel.text = "${getString(R.string.level)} ${getString(currentLevel.headingRes)}"
        views.gameLevel.setIconResource(currentLevel.iconRes)
        views.miroNexGame.gridWordMakerView.setDifficultLevel(currentLevel)
        views.levelTv.setText(currentLevel.headingRes)
        views.levelTv.setCompoundDrawablesWithIntrinsicBounds(currentLevel.iconRes, 0, 0, 0)
    }

    private fun updateScoreText() {
        views.scoreTv.text = "${getString(R.string.score)} $score"
    }

    /**
     * Ends a swipe: clears the preview and resets the owl so the next preview can start it again.
     */
    override fun onSelectionCleared() {
        wordShowing = false
        views.miroNexUpperHalf.word.text = ""
        owlLottie.reset()
    }

    override fun onSelectionReset() {
        views.miroNexUpperHalf.word.text = ""
    }

    override fun onWordPreview(word: String?) {
        views.miroNexUpperHalf.word.text = word ?: ""
        if (!wordShowing) {
            wordShowing = true
            owlLottie.play()
        }
    }

    /**
     * Moves the label onto the word and restores its scale, offset and alpha, then over 900 ms
     * fades it out while it rises 300 px and grows to double size.
     */
    private fun animatePlusScore() {
        views.miroNexUpperHalf.plusScore.apply {
            x = views.miroNexUpperHalf.word.x
            y = views.miroNexUpperHalf.word.y
            scaleX = 1f
            scaleY = 1f
            translationY = 0f
            alpha = 1f
            views.miroNexUpperHalf.plusScore.animate().apply {
                alpha(0f)
                translationY(-300f)
                scaleX(2f)
                scaleY(2f)
                duration = 900
            }.start()
        }
    }

    /**
     * The grid is disabled while a word is judged and re-enabled on every exit path, so a second
     * swipe cannot be scored during evaluation.
     */
    override fun onComplete(word: String?) {
        wordShowing = false

        views.miroNexGame.gridWordMakerView.isEnabled = false
        owlLottie.repeat = -1
        lifecycleScope.launch {

            // A null word means the swipe formed no word and counts as incorrect without scoring.
            if (word == null) {
                showIncorrect()
                views.miroNexGame.gridWordMakerView.isEnabled = true
                return@launch
            }
            if(usedWords.contains(word) ){
                // word was already found in this game
                views.miroNexUpperHalf.plusScore.setText(R.string.used)
                animatePlusScore()
                owlLottie.reset()
                playSound(R.raw.mp3_word_wizard_duplicate)
                views.miroNexGame.gridWordMakerView.isEnabled = true
                return@launch
            }
            val success = viewModel.isCorrectWord(word)
            if(success){
                usedWords.add(word)
                // Scoring example: a 5-letter word on a level with wordLength 5 earns 125 plus a
                // bonus of 50, shown as "+ 175"; a 4-letter word earns 100 with no bonus.
                val addedScore = word.length * 25
                // words reaching the level's length earn a bonus
                val lastWord: Boolean = word.length >= currentLevel.wordLength
                val extraScore: Int
                if(lastWord){
                    owlLottie.setAnimation("owl_blush_lottie.json")
                    owlLottie.playRange(79, 150)
                    extraScore = word.length * 10
                }else{
                    owlLottie.setAnimation("owl_yes_lottie.json")
                    owlLottie.playRange(70, 180)
                    extraScore = 0
                }
                views.miroNexUpperHalf.plusScore.text = "+ ${addedScore + extraScore}"
                animatePlusScore()
                score += (addedScore + extraScore)
                updateScoreText()
                playSound(R.raw.mp3_word_wizard_correct)
            }else{
                showIncorrect()
            }
            views.miroNexGame.gridWordMakerView.isEnabled = true
        }
    }

    private fun showIncorrect(){
        owlLottie.playIncorrect()
        playSound(R.raw.mp3_word_wizard_incoreect)
        views.miroNexUpperHalf.word.startAnimation(shakeAnimation)
    }

    /**
     * Returns true while a round runs, so back is consumed and confirmation is asked. Choosing yes
     * calls showIdleState, which clears gameInProgress, so a later non-ready state opens no
     * summary.
     */
    override fun onBackPressed(): Boolean {
        if (gameInProgress) {
            val model = ConfirmationDialogModel(
                R.string.are_you_sure_you_want_to_stop_game,
                R.string.yes,
                R.string.cancel, false, 0, "", 0,
                {
                    showIdleState()
                }, null, 0)
            ConfirmationDialogFragment().apply {
                this.model = model
            }.show(baseActivity.supportFragmentManager, "ConformationDialogFragment")
        }
        return gameInProgress

    }

    override fun releaseBindings() {

    }

    /**
     * startGame decides whether choosing a level in the tutorial also starts a round; the level
     * badge passes true and the action menu passes false.
     */
    private fun showTutorialDialog(startGame: Boolean) {
        val listener = TutorialListener(this, startGame)
        val args = Bundle().apply {
            putInt("theme_id", FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE.theme)
        }
        val dialog = TutorialDialogFragment().apply {
            this.listener = listener
            this.arguments = args
        }
        dialog.show(baseActivity.supportFragmentManager, "tutorial")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Clearing this before state is saved when the fragment is being removed means a later
        // non-START event does not open the summary, and back presses are no longer held by a game
        // that is about to be torn down.
        if (isRemoving) gameInProgress = false
        super.onSaveInstanceState(outState)
    }

    /**
     * Maps the tutorial's list position to a level by GameLevel ordinal, so the list order must
     * match the enum order or a position past the last level throws.
     */
    private class TutorialListener(
        private val fragment: MiroNexSwipeGameFragment,
        private val startGame: Boolean,
    ) : TutorialDialogFragment.Listener {
        override fun onSelect(listPosition: Int) {
            fragment.setLevel(GameLevel.values()[listPosition])
            if (startGame) {
                fragment.startGame()
            }
        }
    }

    /**
     * These values are shared by all instances for the life of the process, so the level and sound
     * choices carry over to the next time the game opens.
     */
    companion object {
        var currentLevel = GameLevel.NEWBIE
        private var soundOn = true
    }
}
