/*
 * Runs a timed dot-connecting game inside a feature dialog. onViewCreated binds the views, wires
 * the click and grid listeners, shows the idle screen and applies the stored difficulty. A round
 * starts from the play/pause or level button, once the tutorial has been shown and the checks
 * pass. It fills the grid, zeroes the score and launches a 180-second countdown coroutine. Timing
 * out and confirming a stop both end in resetGame, which clears gameRunning and cancels the
 * countdown. Difficulty lives in the companion object, so every instance shares it and it outlives
 * a recreated fragment.
 */
package app.lanvalia.game

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.TextView

import app.base.CoroutineUtils
import app.image.AnimationHelper
import app.image.Logger2
import app.prefs.BooleanHelper
import app.ui.binding.ConnectTheDotsSwipeGridGameBinding
import app.ui.callbacks.BackPressHandler
import app.ui.dialog.FeatureDialogFragment

import com.google.firebase.crashlytics.FirebaseCrashlytics

import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.application.AutoTaskTrackerManager
import `in`.velmevia.besuccessful.other.FEATURES

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LanvaLiaGameFragment : FeatureDialogFragment(
    R.layout.connect_the_dots_swipe_grid_game,
    mode = 2,
    isAdEnabled = true,
    logtag = "LanvaLiaGameFragment",
    feature = FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE),
    BackPressHandler {

    /**
     * Bound in onViewCreated; reading it earlier throws, since it is lateinit.
     */
    lateinit var views: ConnectTheDotsSwipeGridGameBinding
    /**
     * True only between startGame and resetGame; the countdown loop checks it every second and
     * stops once it turns false.
     */
    private var gameRunning = false
    /**
     * Points for the current round; startGame sets it to 0, and the timeout dialog shows its
     * value.
     */
    @JvmField var score = 0
    /**
     * Kept so resetGame can cancel the countdown of the running round.
     */
    private var countdownJob: Job? = null
    /**
     * Only when true does onGameButtonClicked check isFeatureLocked and show the daily limit
     * dialog instead of starting.
     */
    @JvmField var dailyQuotaChecked = false

    @Inject
    lateinit var taskTrackerManager: AutoTaskTrackerManager
    /**
     * When false, applyConnectResult scores nothing and returns false.
     */
    @JvmField var bonusMode = false

    @Inject
    lateinit var booleanHelper: BooleanHelper

    /**
     * Built once, on first use, because baseActivity is needed to resolve the colors; startGame
     * hands them to the grid for its dots.
     */
    private val colors: ArrayList<Int> by lazy {
        listOf(
            R.color.blue2Accent,
            R.color.purpleAccent,
            R.color.greenAccent,
            R.color.pinkAccent,
            R.color.deepOrangeAccent,
            R.color.blueGrayAccent,
            R.color.brownAccent
        ).mapTo(ArrayList()) { baseActivity.resolveColor(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the @Inject fields; this must run before taskTrackerManager and booleanHelper are
        // used below.
        presenter.injectLanvaLiaGameFragment(this)

        views = ConnectTheDotsSwipeGridGameBinding.bind(view.findViewById(R.id.content_parent))

        views.playPauseLottie.setOnClickListener { onPlayPauseClicked() }

        views.gameLevel.setOnClickListener { onGameButtonClicked() }

        views.lanvaLiaGame.gridConnectDotView.listeners.add(LanvaLiaGridListener(this))

        views.actionMenu.setOnClickListener(LanvaLiaMenuListener(this))

        // Puts the screen in its idle state before any round starts.
        resetGame()
        // Reapplies the difficulty held in the companion object, so a recreated fragment shows the
        // last chosen level.
        setDifficulty(difficulty)
        // Tied to viewLifecycleOwner, so the observation ends with the view.
        taskTrackerManager.observeTaskTracking(
            viewLifecycleOwner,
            LanvaLiaResultObserver(this),
            -24,
            -13
        )
    }

    /**
     * Plays only while the sound switch is on. Each call makes a new MediaPlayer that releases
     * itself on completion. Any failure, including a null from MediaPlayer.create, is caught,
     * written to the file log when enabled and sent to Crashlytics, so it never reaches the
     * caller.
     */
    fun playSound(soundResId: Int) {
        if (views.soundSwitch.isChecked) {
            try {
                MediaPlayer.create(context, soundResId).apply { setOnCompletionListener { it.release() } }.start()
            } catch (e: Exception) {
                try {
                    val message = e.message ?: "No Message In Exception"
                    if (Logger2.fileLoggingEnabled) {
                        try {
                            Logger2.fileWriter?.write("${System.currentTimeMillis()} GoodAppException :: $message\n")
                        } catch (writeError: Exception) {
                            Logger2.logException(writeError)
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * Counts down once per second on the calling coroutine, showing leftText plus the formatted
     * time left in timerView.
     */
    private inner class CountdownTimer(
        private val timerView: TextView,
        private val totalSeconds: Int,
        private val leftText: String
    ) {
        suspend fun countDown() {
            var seconds = totalSeconds
            // Leaves early if the round ends or the view detaches; seconds then stays above 0, so
            // the timeout block is skipped. Uninterrupted, a 180-second timer loops 180 times and
            // ends at 0.
            while (seconds > 0 && gameRunning && timerView.isAttachedToWindow) {
                timerView.text = leftText + CoroutineUtils.formatSeconds(seconds)
                delay(1000)
                seconds--
            }
            if (seconds <= 0) {
                val finalScore = score

                adManager.incrementMediaContentCount()

                val u = user
                u.recordFeatureTimepass(FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE.name)
                // The result dialog appears only if the fragment is still attached and the round
                // is still running; its replay action resets the screen and starts a new round.
                if (!isDetached && gameRunning) {
                    val yourScoreIs =
                        getString(R.string.your_score_is, finalScore.toString())
                    baseActivity.openConformationDialog(
                        R.string.timeout, R.string.replay, R.string.cancel,
                        message = yourScoreIs, onNegative = {}) {
                        resetGame()
                        startGame()
                    }
                }
                // Runs right after the dialog opens, so the idle screen is what lies behind it.
                resetGame()
            }
        }
    }

    /**
     * When startGame is true, the tutorial's call-to-action button begins a round.
     */
    fun showTutorial(startGame: Boolean) {
        ConnectDotTutorialFragment().apply {
            ctaAction = {
                if (startGame) {
                    startGame()
                }
            }
        }.also {
            withThemeId(it, FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE.theme)
        }.show(baseActivity.supportFragmentManager, "ConnectDotTutorialDialogFragment")
    }

    /**
     * When idle, this acts like the level button; during a round it asks for confirmation to stop.
     */
    private fun onPlayPauseClicked() {
        if (!gameRunning) {
            onGameButtonClicked()
        } else {
            onBackPressed()
        }
    }

    private fun resetGame() {
        gameRunning = false
        views.lanvaLiaLottie.playAnimation()
        views.topBarViewsGroup.visibility = View.INVISIBLE
        views.scoreTv.visibility = View.GONE
        views.bonusModeTv.visibility = View.GONE
        views.playPauseLottie.play()
        views.notPlayingViewsParent.visibility = View.VISIBLE
        views.lanvaLiaGame.lanvaLiaGame.visibility = View.GONE
        views.plusScore.alpha = 0f

        views.header.setText(R.string.connect_the_dots)

        countdownJob?.cancel()
    }

    /**
     * gameRunning must be true before the countdown launches, or the loop would exit at once.
     */
    private fun startGame() {
        playSound(R.raw.mp3_word_wizard_fill_letters)
        views.lanvaLiaGame.gridConnectDotView.setDifficultLevel(difficulty)
        gameRunning = true
        views.lanvaLiaLottie.cancelAnimation()
        score = 0
        updateScoreText()
        views.topBarViewsGroup.visibility = View.VISIBLE
        views.scoreTv.visibility = View.VISIBLE

        views.lanvaLiaGame.gridConnectDotView.setDots(colors, difficulty.gridSize)
        views.lanvaLiaGame.lanvaLiaGame.visibility = View.VISIBLE
        views.notPlayingViewsParent.visibility = View.GONE
        val timer = CountdownTimer(views.timerTv, 180, "")
        countdownJob = uiScope.launch {
            timer.countDown()
        }

        AnimationHelper.instance.startDefaultBeatAnimation(views.lanvaLiaGame.lanvaLiaGame)
    }

    /**
     * Does nothing if the adManager check fails. The first press shows the tutorial, which starts
     * a round from its button, and sets bit 17. Later presses start directly, unless the quota was
     * checked and the feature is locked.
     */
    private fun onGameButtonClicked() {
        val u = user
        val packageName = baseActivity
        val feature = FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE
        if (adManager.canPlayOrPlayOnlyInDebug(packageName, feature)) {
            // Bit 17 records that the tutorial has already been shown
            val resetGame: Boolean = !booleanHelper.isBitSet(17)
            if (!resetGame) {
                if (dailyQuotaChecked && u.isFeatureLocked(feature)) {
                    baseActivity.showDailyUsageLimitDialog()
                } else {
                    startGame()
                }
            } else {
                showTutorial(resetGame)
                booleanHelper.setBitValue(true, 17)
            }
        }
    }

    /**
     * For a locked feature, MASTER asks for a subscription and leaves the difficulty unchanged;
     * any other level is stored and shown on the level button and label.
     */
    private fun setDifficulty(level: ConnectDotLevel) {
        val isProUser = user.isFeatureLocked(FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE)
        if (isProUser && level == ConnectDotLevel.MASTER) {
            baseActivity.requestSubscriptionIfRequiredForFeature(FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE, R.string.game_pro_level)
            return
        }
        difficulty = level
        views.gameLevel.text = getString(R.string.level) + " " + getString(difficulty.titleRes)
        views.gameLevel.setIconResource(difficulty.iconRes)
        views.levelTv.setText(difficulty.titleRes)
        views.levelTv.setCompoundDrawablesWithIntrinsicBounds(difficulty.iconRes, 0, 0, 0)
    }

    /** Shows the current score (the grid listener's name for [updateScoreText]). */
    fun refreshScore() = updateScoreText()

    private fun updateScoreText() {
        views.scoreTv.text = "${getString(R.string.score)} $score"
    }

    companion object {
        /** The game views, for the grid listener. */
        @JvmStatic fun getViews(fragment: LanvaLiaGameFragment) = fragment.views

        /** A connection counts when it joins at least the level's minDots (the grid's own rule for removing it). */
        @JvmStatic fun checkConnection(fragment: LanvaLiaGameFragment, dotCount: Int) = dotCount >= difficulty.minDots

        /** The grid has already dropped its line: redraw it without one. */
        @JvmStatic fun resetConnection(fragment: LanvaLiaGameFragment) = fragment.views.lanvaLiaGame.gridConnectDotView.invalidate()

        /**
         * Shared by every instance; starts at EASY.
         */
        var difficulty = ConnectDotLevel.EASY

        /**
         * Only in bonus mode with at least minDots connected does this write "+ points" to the
         * header and return true; it leaves the score field untouched. Each dot earns 25, plus 10
         * more when the count passes maxDots. With minDots 3 and maxDots 5, 4 dots give 100; 6
         * dots give 150 + 60 = 210.
         */
        fun applyConnectResult(
            view: LanvaLiaGameFragment,
            connectedCount: Int): Boolean {
            if( view.bonusMode && connectedCount >= difficulty.minDots ) {

                val isDifficulResult = difficulty.minDots <= connectedCount &&
                        connectedCount <= difficulty.maxDots

                var score = connectedCount * 25

                // Bonus for connecting more dots than the level's threshold
                if(!isDifficulResult)
                    score += connectedCount * 10

                view.views.header.text = "+ $score"
                return true
            }

            return false
        }

        /**
         * Copies the header text into plusScore at the header's position, then fades it out as it
         * rises 300 pixels and doubles in size over 900 ms.
         */
        fun animatePlusScore(view: LanvaLiaGameFragment) {
            view.views.plusScore.text = view.views.header.text

            view.views.plusScore.x = view.views.header.x
            view.views.plusScore.y = view.views.header.y

            view.views.plusScore.scaleX = 1f
            view.views.plusScore.scaleY = 1f

            view.views.plusScore.translationY = 0f

            view.views.plusScore.alpha = 1f

            view.views.plusScore
                .animate()
                .alpha(0f)
                .translationY(-300f)
                .scaleX(2f)
                .scaleY(2f)
                .setDuration(900)
                .start()
        }
    }

    /**
     * Returns true during a round, consuming the back press. The round resets only if the user
     * confirms. When idle it returns false and back proceeds.
     */
    override fun onBackPressed(): Boolean {
        val is_game_running = gameRunning
        if (is_game_running) {
            baseActivity.openConformationDialog(
                R.string.are_you_sure_you_want_to_stop_game,
                R.string.yes,
                R.string.cancel
            ) {
                resetGame()
            }
        }
        return is_game_running
    }
    override fun releaseBindings() {

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Clearing the flag lets the countdown stop at its next check without showing the timeout
     * dialog.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        gameRunning = false
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
    }
}
