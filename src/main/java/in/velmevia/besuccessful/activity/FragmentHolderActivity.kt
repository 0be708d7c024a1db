/*
 * Hosts a single fragment chosen by an integer id taken from the launching intent, inside a
 * content frame built in code. onCreate applies the theme, maps the id through fragmentFor and
 * adds the fragment under TAG. Everything that follows relies on that one tag: the back press,
 * attachFragment replacing the screen, and removeDialog, onClose and onPermissionRequestDone
 * deciding when the activity ends. Subclasses reuse the whole flow and may override fragmentFor.
 * After recreation the fragment manager restores the hosted fragment, so onCreate adds nothing
 * new.
 */
package `in`.velmevia.besuccessful.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.affirmation.dialog.AffirmationDialogFragment
import app.alnenix.AlneNixFragment
import app.alnenix.StatsFragment
import app.alnenix.TaskStreakBoardDialog
import app.alnenix.TaskGroupListingFragment
import app.backup.BackupRestoreDataFragment
import app.braletra.BraleTraFragment
import app.breathing.deep.DeepBreathingFragment
import app.checklist.viewmodel.ChecklistListingFragment
import app.checklist.viewmodel.ChecklistTodoFragment
import app.concentration.sound.ToolbarController
import app.devconsole.PermissionController
import app.dorvatra.ui.DorvaTraDiaryDialogFragment
import app.facts.explainer.FactDialogFragment
import app.facts.explainer.QuoteDialogFragment
import app.facts.ui.GeneralKnowledgeConfigFragment
import app.facts.ui.GeneralKnowledgeQuestionsFragment
import app.facts.ui.GeneralKnowledgeReportFragment
import app.home.RestrictionListingFragment
import app.image.Logger2
import app.intervaltimer.viewmodel.IntervalTimerController
import app.intervaltimer.viewmodel.IntervalTimerPlayingFragment
import app.intervaltimer.viewmodel.PomodoroDialogFragment
import app.ixromex.IxroMexListFragment
import app.lanvalia.game.LanvaLiaGameFragment
import app.lock.AppWelleVexFragment
import app.mironex.MiroNexGameSummaryDialogFragment
import app.mironex.MiroNexSwipeGameFragment
import app.notes.editor.NotesListingFragment
import app.notification.assistant.NotificationAssistantFragment
import app.notification.inbox.NotificationInboxFragment
import app.recipe.ContentRepository
import app.reset.ResetParentalLockFragment
import app.routine.RoutineDetailController
import app.routine.RoutineDetailsDialogFragment
import app.reset.AppBlockStrictModeDialog
import app.selfimprovement.SelfImprovementProgramFragment
import app.soldefen.dialog.SoldeFenDialog
import app.tictactoe.ui.TicTacToeFragment
import app.todo.dialog.TodayTodoDialogFragment
import app.ui.base.PermissionRequestFragment
import app.ui.becomepro.BecomeProDialogFragment
import app.ui.becomepro.BecomeProSuccessDialog
import app.ui.callbacks.ActivityCallback
import app.ui.callbacks.BackPressHandler
import app.ui.gratitudejournal.TaskListController
import app.ui.habitbuilder.reminders.HabitBreakerConfigFragment
import app.ui.habitbuilder.reminders.HabitBreakerDetailsFragment
import app.ui.habitbuilder.reminders.HabitBreakerFragment
import app.ui.habitbuilder.reminders.HabitBuilderRemindersFragment
import app.ui.habitbuilder.reminders.HabitDetailsFragment
import app.ui.habitbuilder.reminders.HomeTaskerFragment
import app.ui.relaxmusic.RelaxMusicDialogFragment
import app.ui.restriction.AppRestrictionConfigFragment
import app.ui.swipe.TwoZeroFourEightFragment
import app.ui.todayknowledge.TodayEventDialog
import app.ui.todayknowledge.TodayKnowledgeDialog
import app.ui.wordtap.WordTapGameConfigDialog
import app.ui.wordtap.WordTapGameDialogFragment
import app.ui.wordtap.WordTapGameSummaryDialogFragment
import app.vocab.questions.VocabBuilderConfigFragment
import app.vocab.questions.VocabBuilderQuestionsFragment
import app.webview.WebLinkConfig
import `in`.goodapp.productivity.R
import reminder.config.MorningBoosterContentDialog

/**
 * Hosts one feature screen. The intent names it: "fragment_id" (the screen, see fragmentFor),
 * "theme_id" (the theme the activity and the fragment use) and "fragment_bundle" (the fragment's
 * arguments, to which theme_id is added). IntentFactory and ActivityNavigator build these intents.
 * The activity closes when its screen is dismissed.
 */
open class FragmentHolderActivity : BaseActivity(), ActivityCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView for the window and views
        // to use it; 0 means no extra was given, and the activity keeps its manifest theme.
        val themeId = intent.getIntExtra("theme_id", 0)
        if (themeId != 0) setTheme(themeId)
        component.injectFragmentHolderActivity(this)
        super.onCreate(savedInstanceState)
        // The container is rebuilt on every creation because a restored fragment is re-attached to
        // R.id.content_frame.
        setContentView(FrameLayout(this).apply { id = R.id.content_frame })
        // On recreation the fragment manager has already restored the hosted fragment with its
        // arguments; adding another would stack a second copy.
        if (savedInstanceState != null) return
        // A missing extra reads as 0, which fragmentFor maps to null, so the activity logs and
        // closes instead of showing an empty frame.
        val fragmentId = intent.getIntExtra("fragment_id", 0)
        val fragment = fragmentFor(fragmentId)
        if (fragment == null) {
            Logger2.log("FragmentHolderActivity", "No screen for fragment id $fragmentId")
            finish()
            return
        }
        val arguments = intent.getBundleExtra("fragment_bundle") ?: Bundle()
        // Without a theme extra the fragment still receives a theme: the activity's currentTheme.
        // With theme_id present, the same id goes to both the activity and the fragment.
        arguments.putInt("theme_id", if (themeId != 0) themeId else currentTheme)
        fragment.arguments = arguments
        // Added to the container, a DialogFragment is shown embedded instead of as a dialog.
        supportFragmentManager.beginTransaction().replace(R.id.content_frame, fragment, TAG).commit()
    }

    /** The screen for a fragment id, or null for an id that names none. */
    open fun fragmentFor(fragmentId: Int): Fragment? = when (fragmentId) {
        // Each call makes a new instance. Ids with no case here, such as 0, 6, 12, 14, 16, 32, 55
        // and 60, return null and end the activity in onCreate.
        1 -> BraleTraFragment()
        2 -> TaskListController()
        3 -> NotificationAssistantFragment()
        4 -> NotificationInboxFragment()
        5 -> RestrictionListingFragment()
        7 -> AppRestrictionConfigFragment()
        8 -> HabitBuilderRemindersFragment()
        9 -> HabitDetailsFragment()
        10 -> FactDialogFragment()
        11 -> TodayKnowledgeDialog()
        13 -> QuoteDialogFragment()
        15 -> WebLinkConfig()
        17 -> TodayEventDialog()
        18 -> PermissionController()
        19 -> RelaxMusicDialogFragment()
        20 -> DeepBreathingFragment()
        21 -> ToolbarController()
        22 -> AppWelleVexFragment()
        23 -> PermissionRequestFragment()
        24 -> MiroNexSwipeGameFragment()
        25 -> MiroNexGameSummaryDialogFragment()
        26 -> AppBlockStrictModeDialog()
        27 -> AffirmationDialogFragment()
        28 -> BecomeProDialogFragment()
        29 -> BecomeProSuccessDialog()
        30 -> ResetParentalLockFragment()
        31 -> MorningBoosterContentDialog()
        33 -> LanvaLiaGameFragment()
        34 -> PomodoroDialogFragment()
        35 -> TodayTodoDialogFragment()
        36 -> GeneralKnowledgeConfigFragment()
        37 -> GeneralKnowledgeQuestionsFragment()
        38 -> GeneralKnowledgeReportFragment()
        39 -> VocabBuilderConfigFragment()
        40 -> VocabBuilderQuestionsFragment()
        41 -> WordTapGameConfigDialog()
        42 -> WordTapGameDialogFragment()
        43 -> WordTapGameSummaryDialogFragment()
        44 -> SelfImprovementProgramFragment()
        45 -> AlneNixFragment()
        46 -> TicTacToeFragment()
        47 -> HomeTaskerFragment()
        48 -> SoldeFenDialog()
        49 -> DorvaTraDiaryDialogFragment()
        50 -> IxroMexListFragment()
        51 -> BackupRestoreDataFragment()
        52 -> TaskGroupListingFragment()
        53 -> HabitBreakerConfigFragment()
        54 -> HabitBreakerDetailsFragment()
        56 -> RoutineDetailController()
        57 -> RoutineDetailsDialogFragment()
        58 -> TwoZeroFourEightFragment()
        59 -> NotesListingFragment()
        61 -> StatsFragment()
        62 -> TaskStreakBoardDialog()
        63 -> HabitBreakerFragment()
        64 -> IntervalTimerController()
        65 -> IntervalTimerPlayingFragment()
        66 -> ChecklistListingFragment()
        67 -> ChecklistTodoFragment()
        68 -> ContentRepository()
        else -> null
    }

    /** A back press goes to the screen first; when it does not consume it, the activity closes. */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag(TAG)
        // Only the fragment under TAG is asked; a BackPressHandler that returns true keeps the
        // activity open.
        if (fragment is BackPressHandler && fragment.onBackPressed()) return
        super.onBackPressed()
    }

    /** Shows the given screen in place of the current one. */
    override fun attachFragment(fragment: Fragment) {
        // Committing after the state is saved throws IllegalStateException, as does adding a
        // fragment that is already added, so both cases return without changing the screen.
        if (isFinishing || supportFragmentManager.isStateSaved || fragment.isAdded) return
        // Keeping the same TAG makes the new fragment the hosted screen for back presses,
        // removeDialog and onClose.
        supportFragmentManager.beginTransaction().replace(R.id.content_frame, fragment, TAG).commit()
    }

    /** The hosted screen was dismissed: nothing is left to show. */
    override fun removeDialog(dialog: DialogFragment) {
        // A dialog shown over the screen is closed by itself; the screen stays.
        if (dialog.tag != TAG) dialog.dismissAllowingStateLoss()
        // Only the hosted screen, the one tagged TAG, ends the activity; the isFinishing check
        // keeps a repeated call from finishing again. Dialogs with any other tag, a null tag
        // included, only dismiss themselves.
        if (dialog.tag == TAG && !isFinishing) finish()
    }

    /** Every permission the permission screen asked for is granted. */
    override fun onPermissionRequestDone(fragment: Fragment) {
        // Whichever fragment reports it, a finished permission request always closes the activity.
        if (!isFinishing) finish()
    }

    /** The hosted screen closed itself. */
    override fun onClose(fragment: Fragment) {
        // A fragment that closes but is not the hosted screen leaves the activity open.
        if (fragment.tag == TAG && !isFinishing) finish()
    }

    companion object {
        /**
         * The one tag that marks the hosted screen in every method above.
         */
        const val TAG = "holder_fragment"
    }
}
