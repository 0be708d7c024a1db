/*
 * Lists the user's app restrictions under a custom app bar and lets them add, open or edit
 * restrictions, all backed by an injected RestrictionViewModel. onViewCreated injects first, then
 * builds the list, hands the view model its callbacks and context, and subscribes observer objects
 * to its LiveData and to usage updates. Package and usage sources are subscribed once per view
 * model, and the rest on every view creation. When strict mode is on with a lock code, a number
 * lock dialog is shown over the screen.
 */
package app.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.blocker.AppNotifBlockerManager
import app.notification.BraleTraHelper
import app.navigation2.ActivityNavigator
import app.reset.BraleTraObserver as MessageObserver
import app.reset.RestrictionEditorDialog
import app.reset.RestrictionViewModel
import app.reset.PackagesObserver as WorkInfoObserver
import app.ui.base.BaseFragment
import app.ui.explainer.ExplainerFactory
import app.tags.ContentModelFactory
import app.lock.NumberLockDialogFragment
import app.model.LockPromptModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.other.FEATURES
import `in`.velmevia.besuccessful.view.AppBarIllusImageView
import `in`.goodapp.productivity.R
import javax.inject.Inject

class RestrictionListingFragment :
    BaseFragment(
        R.layout.app_bar_recycler_view_with_fab_layout_fragment,
        "RestrictionListingFragment", FEATURES.APP_BLOCKER
    ) {
    lateinit var adapter: RestrictionAdapter
    /**
     * Set by the injection call at the start of onViewCreated. Like the other injected fields, it
     * cannot be read before that.
     */
    @Inject
    lateinit var viewModel: RestrictionViewModel

    @Inject
    lateinit var braleTraHelper: BraleTraHelper
    @Inject
    lateinit var appBlockManager: AppNotifBlockerManager
    @Inject
    lateinit var dialogHelper: ExplainerFactory
    @Inject
    lateinit var featureHelper: ContentModelFactory

  
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        component.injectRestrictionListingFragment(this)
        // menuIcon and menuIcon3 look up the same view, so that view gets both the icon and the
        // menu click listener.
        val menuIcon = requireView().findViewById<AppCompatImageView>(R.id.action_secondary_menu)
        menuIcon.setImageResource(R.drawable.ic_more_vert_secondary_24dp)
        val menuIcon2 = requireView().findViewById<ImageView>(R.id.action_main_menu)
        menuIcon2.visibility = View.GONE
        val titleTV = requireView().findViewById<TextView>(R.id.app_bar_header)
        titleTV.setText(R.string.app_restrictions)
        val heading2TV = requireView().findViewById<TextView>(R.id.app_bar_heading_2)
        heading2TV.setText(R.string.today_usage)
        val imageView = requireView().findViewById<AppBarIllusImageView>(R.id.app_bar_right_image)
        imageView.setIllustration(4)
        val menuIcon3 = requireView().findViewById<AppCompatImageView>(R.id.action_secondary_menu)
        menuIcon3.setOnClickListener(ActionMenuClickListener(this))


        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Add requests from list items are routed to addRestriction, so they pass its free-tier
        // limit.
        adapter = RestrictionAdapter(
            activity as BaseActivity, baseActivity.supportFragmentManager,
            viewModel, { addRestriction(it) }
        )
        recyclerView.adapter = adapter
        requireView().findViewById<FloatingActionButton>(R.id.fab)
            .setOnClickListener(CreateRestrictionClickListener(this))
        val context: Context = view.context
        // Each observer gets the fragment or root view it updates, and new observer objects are
        // made on every view creation.
        val restrictionsObserver = RestrictionsUpdateObserver<Any>(this)
        val itemsObserver = ItemChangedObserver<Any>(this)
        val workStateObserver = LoaderVisibilityObserver2<Any>(view)
        val messageEditorListener = ActivityRestrictionHandler(this)
        val createRestrictionListener = CreateRestrictionAction(this)

        // These are reassigned on each view creation, so the view model's callbacks and context
        // point at this fragment's current handlers.
        viewModel.messageEditorListener = messageEditorListener
        viewModel.createRestrictionListener = createRestrictionListener
        viewModel.context = context
        // The flag lives on the view model, so the package and usage observers are attached
        // once per view model, not again each time the view is recreated.
        if (!viewModel.initialised) {
            viewModel.initialised = true
            viewModel.localDataRepository.getPackages()
                .observe(this, WorkInfoObserver<Any>(viewModel, this))
            braleTraHelper.usageLiveData.observe(this, MessageObserver<Any>(viewModel))
        }
        // Unlike the guarded pair above, these three subscriptions are made every time the view is
        // created, with the fragment as lifecycle owner.
        viewModel.workStateLiveData.observe(this, workStateObserver)
        viewModel.itemsLiveData.observe(this, restrictionsObserver)
        viewModel.selectedIndexLiveData.observe(this, itemsObserver)

        braleTraHelper.observe(this, UsageStatsObserver<Any>(this))
        // In strict mode the lock code must be entered before settings can be changed
        val strictModeConfig = appBlockManager.strictModeConfig
        strictModeConfig.takeIf { it.isOn }?.let {
            // When strict mode is on but the lock code is empty, an event is only logged. No lock
            // dialog appears and the screen stays usable.
            if (it.lockCode.isEmpty()) {
                adManager.logEvent("dev_error_lock_validation")
            } else {
                val lockDialog = NumberLockDialogFragment(
                    it.lockCode, LockPromptModel(
                        R.drawable.ic_lock_filled_white_24dp,
                        R.string.please_authenticate_to_change_settings
                    ), true, RestrictionItemClickHandler(this)
                )
                // The lock dialog is themed with this fragment's themeId through the theme_id
                // argument.
                val lockArgs = Bundle()
                lockArgs.putInt("theme_id", themeId)
                lockDialog.arguments = lockArgs
                lockDialog.show(
                    baseActivity.supportFragmentManager,
                    "NumberLockDialogFragment"
                )
            }
        }
    }

    /** A view of this screen by id, as the Java observers look it up. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Opens the restriction screen for forBlock unless the free tier is full. Without the feature,
     * 3 existing restrictions pass, while 4 or more show the upgrade dialog and return.
     */
    fun addRestriction(forBlock: Long) {
        // Users without the feature may keep at most four restrictions
        if (!user.hasFeature(FEATURES.APP_BLOCKER) && viewModel.getRestrictions().size >= 4) {
            baseActivity.showUpgradeDialog(
                FEATURES.APP_BLOCKER,
                R.string.only_pro_users_can_create_more
            )
            return
        }
        ActivityNavigator.`openAppRestriction$default`(ActivityNavigator.INSTANCE, baseActivity, forBlock, null, 0, 12)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Shows the restriction editor on the activity's fragment manager under the tag Editor. It
         * is themed with the app blocker feature theme rather than the fragment's own themeId.
         */
        fun showEditorDialog(fragment: RestrictionListingFragment) {
            val editor = RestrictionEditorDialog()
            val theme = FEATURES.APP_BLOCKER.theme
            val args = Bundle()
            args.putInt("theme_id", theme)
            editor.arguments = args
            editor.show(fragment.baseActivity.supportFragmentManager, "Editor")
        }

        /** The block screen's message editor, as showEditorDialog. */
        @JvmStatic
        fun showBlockMessageDialog(fragment: RestrictionListingFragment) = showEditorDialog(fragment)

    }
}
