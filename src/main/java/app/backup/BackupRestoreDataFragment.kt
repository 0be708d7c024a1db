/*
 * Runs the backup-and-restore screen. It injects the manager and preferences, binds the layout,
 * wires five buttons and the auto-backup checkbox, and observes the manager's uiState through
 * BackupStateObserver. An active restore sets restartRequired. While it is set, back presses show
 * the restart button, and onDestroy relaunches MainActivity and ends the process. Helper classes
 * reach the views, preferences and key lookup through this fragment's public members.
 */
package app.backup

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.backup.remote.UserDataBackupRestoreManager
import app.base.CoroutineUtils
import app.image.DateFormatter
import app.image.PreparationIdle
import app.image.PreparationIdle.INSTANCE as PreparationIdle
import app.image.ProgressResult
import app.prefs.SharedPrefs
import app.tags.PlaySuccessTickRunnable
import app.ui.base.BaseFragment
import app.ui.binding.SuccessErrorPanelBinding as BackupRestoreDbLayoutBinding
import app.ui.callbacks.BackPressHandler
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.MainActivity
import `in`.velmevia.besuccessful.activity.LoginActivity
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.launch
import unnamed.BackupClickListener

class BackupRestoreDataFragment : BaseFragment(R.layout.backup_restore_db_layout, "BackupRestoreDataFragment"), BackPressHandler {

    @Inject
    lateinit var backupRestoreManager : UserDataBackupRestoreManager
    @Inject
    lateinit var sharedPref : SharedPrefs

    lateinit var views : BackupRestoreDbLayoutBinding
    /**
     * Mirrors the manager's isRestoreActive. Only refreshBackupState sets it, and only
     * clearRestartRequired clears it.
     */
    private var restartRequired = false
    fun clearRestartRequired() { restartRequired = false }
    /** Set by BackupStateObserver while a backup, restore or delete reports progress. */
    @JvmField var inProgress = false
    private var passwordSet = false

    /**
     * While a restart is needed, this reveals the restart button and reports the press as handled
     * by returning true.
     */
    override fun onBackPressed(): Boolean {
        if (restartRequired) {
            views.restartCta.visibility = View.VISIBLE
            showMessageRes(R.string.restart_app)
            return true
        }
        return false
    }

    override fun releaseViews() {

    }

    /**
     * On the restart path, exitProcess(0) runs right after startActivity, so super.onDestroy is
     * never reached.
     */
    override fun onDestroy() {
        if (restartRequired) {
            showMessageRes(R.string.restart_app)
            // Relaunch the main screen, then end the process
            val context = baseActivity
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
            exitProcess(0)
        } else {
            super.onDestroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        component.injectBackupRestoreDataFragment(this)
        views = BackupRestoreDbLayoutBinding.bind(view.findViewById(R.id.content_parent_cons_lay))
        
        views.successErrorLottie.apply {
            repeatCount = 0
            post(PlaySuccessTickRunnable(this))
        }
        CoroutineUtils.setTextRes(views.subheading, R.string.backup_restore_subheading)
        updateLastBackupInfo()

        val observer = BackupStateObserver<Any>(this)

        // Only a state that is not a ProgressResult is reset to idle with DEFAULT_STATE. An
        // operation that is still reporting progress keeps its state.
        val state = backupRestoreManager.uiState.value
        if (state !is ProgressResult) {
            backupRestoreManager.uiState.value = PreparationIdle
            backupRestoreManager.backupState = DEFAULT_STATE
        }
        // The observer is bound to the view lifecycle, so updates stop once the view is destroyed.
        backupRestoreManager.uiState.observe(viewLifecycleOwner, observer)

        // Each button gets BackupClickListener with its own code: 0 security key, 1 backup, 2
        // restore, 3 delete, 4 restart.
        views.securityKey.setOnClickListener(BackupClickListener(0,this))
        views.backupCta.setOnClickListener(BackupClickListener(1, this))
        views.restoreCta.setOnClickListener(BackupClickListener(2, this))
        views.deleteCta.setOnClickListener(BackupClickListener(3, this))
        // Stays hidden until refreshBackupState or a back press during a pending restart shows it.
        views.restartCta.visibility = View.GONE
        views.restartCta.setOnClickListener(BackupClickListener(4,this))

        // The saved value is applied before the listener is attached, so restoring it neither
        // writes preferences nor starts a backup.
        views.autoBackCheckbox.isChecked = sharedPref.isAutoBackupEnabled()
        views.autoBackCheckbox.setOnCheckedChangeListener(AutoBackupCheckListener(this))


        // The key lookup suspends, so the label is updated in the view's coroutine scope.
        viewLifecycleScope.launch {
            SecurityKeyTextUpdater(this@BackupRestoreDataFragment).update()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
        /**
         * With a user id, this launches GenericDelegate in the view scope. Without one, it opens
         * LoginActivity instead.
         */
        fun startBackupOrLogin(b : BackupRestoreDataFragment) {
            val uid = b.user.getUserId()
            if (uid != null) {
                b.viewLifecycleScope.launch(block = GenericDelegate(b, uid))
            } else {
                val activity = b.baseActivity
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
    }

    fun refreshBackupDetails() = refreshBackupState()

    fun showError(message: String) = showMessage(message)

    fun showMessage(resId: Int) = showMessageRes(resId)

    /**
     * Reads isRestoreActive three times and sets restartRequired, the restart button and the
     * warning text to match. It then refreshes the last-backup line.
     */
    fun refreshBackupState() {
        restartRequired = backupRestoreManager.isRestoreActive()
        views.heading.setText(R.string.backup_restore)
        views.restartCta.visibility = if (backupRestoreManager.isRestoreActive()) View.VISIBLE else View.GONE
        views.restoreWarning.setText(if (backupRestoreManager.isRestoreActive()) R.string.restart_app_is_required else R.string.restore_data_warning)
        updateLastBackupInfo()
    }

    /** The manager that backs up, restores and deletes the user's data. */
    val backupManager: UserDataBackupRestoreManager
        get() = backupRestoreManager

    /** The theme the screen's dialogs use. */
    val theme: Int
        get() = themeId

    suspend fun secureBackupKey(): String? = getSecureBackupKey()

    /**
     * Returns null without asking the manager when the user id is null.
     */
    suspend fun getSecureBackupKey() : String? {
        return backupRestoreManager.getSecureKey(user.getUserId() ?: return null)
    }

    /**
     * A stored 0 under "lst_bkup_tm", which is also the default when the key is missing, hides the
     * line. Any other value is shown as a formatted date and time.
     */
    private fun updateLastBackupInfo() {
        val time = sharedPref.prefs.getLong("lst_bkup_tm", 0L)
        views.lastBackupInfo.apply {
            if (time == 0L) visibility = View.GONE else {
                text = getString(R.string.last_back_up_time, DateFormatter.formatDayDateTimeAMPM(time))
                visibility = View.VISIBLE
            }
        }
    }

}
