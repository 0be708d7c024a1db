/*
 * Shows restriction rows in a RecyclerView on top of FeatureAdapter: single-app and multi-app
 * group headers, restriction config rows (a "last" variant wraps a tuple model), and
 * create-restriction entries, while any other item goes to the superclass. getItemViewType maps
 * each item's class to a view type, onCreateViewHolder inflates the matching layout and attaches
 * click listeners, and onBindViewHolder fills the views and stores models or holders in view tags.
 * onClick and onCheckedChanged read those tags back: a toggle writes the new state into its
 * RestrictionModel and hands it to operationExecutor, and a group tap opens showGroupMenu, which
 * sends each chosen action to a listener, dialog or activity.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.alarm.data.AppPackages
import app.alarm.data.RestrictionModel
import app.base.CoroutineUtils
import app.dialog.ActionItem
import app.dialog.ConfirmationDialogFragment
import app.model.CreateRestrictionForPackageEntry
import app.model.MultiAppRestrictionModel
import app.model.RestrictionConfigLastTupleModel
import app.model.RestrictionConfigTupleModel
import app.model.SingleAppRestrictionModel
import app.navigation2.IntentFactory
import app.braletra.EventType
import app.picker.AppPickerDialog
import app.restriction.ui.RenameGroupAppsDialog
import app.ui.adapter.FeatureAdapter
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity

/**
 * operationExecutor receives toggled models and is also given to the rename dialog, and
 * createRestrictionListener is called with a group's id when "add a new restriction" is picked.
 */
class RestrictionAdapter(
    activity: BaseActivity,
    private val fragmentManager: FragmentManager,
    @JvmField val operationExecutor: ItemStateListener,
    @JvmField val createRestrictionListener: (complexRestrictionId: Long) -> Unit
) :
    FeatureAdapter(activity, "BaseAdapter"),
    CompoundButton.OnCheckedChangeListener, View.OnClickListener {


    /**
     * These are the view type ids. onCreateViewHolder checks against them before it defers to
     * super, so a superclass view type with one of these numbers would be handled here instead.
     */
    companion object {
        private const val SINGLE_APP_RESTRICTION = 1
        private const val MULTI_APP_RESTRICTION = 2
        private const val RESTRICTION_CONFIG = 3
        private const val LAST_RESTRICTION_CONFIG = 4
        const val CREATE_RESTRICTION = 5
    }





    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when{

            item is SingleAppRestrictionModel -> SINGLE_APP_RESTRICTION
            item is MultiAppRestrictionModel -> MULTI_APP_RESTRICTION

            // Last-row items get their own layout, and onBindViewHolder unwraps their tupleModel
            // to bind them just like a plain tuple.
            item is RestrictionConfigLastTupleModel -> LAST_RESTRICTION_CONFIG
            item is RestrictionConfigTupleModel -> RESTRICTION_CONFIG
            item is CreateRestrictionForPackageEntry-> CREATE_RESTRICTION
            else -> super.getItemViewType(position)
        }

    }






    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


         // The whole row uses this adapter as its click listener, and onClick dispatches on v.id,
         // so the root id of each layout must be one of the ids that onClick checks
         // (single_app_tuple or multi_apps_tuple).
         return if(viewType == SINGLE_APP_RESTRICTION){
             val view = LayoutInflater.from(parent.context)
                 .inflate(R.layout.single_app_restriction_tuple, parent, false)
             val holder = PlainItemViewHolder(view)
             view.setOnClickListener(this)
             holder

         }else if (viewType == MULTI_APP_RESTRICTION){
             val view = LayoutInflater.from(parent.context)
                 .inflate(R.layout.multi_app_restriction_tuple, parent, false)
             val holder = ManyDrawablesViewHolder(view)
             view.setOnClickListener(this)
             holder

        }else if (viewType == RESTRICTION_CONFIG) {
             // Plain and last config rows differ only in layout, so both go through
             // createTupleHolder.
             createTupleHolder(parent, R.layout.restriction_config_tuple)
         } else if(viewType == CREATE_RESTRICTION){

             val view = LayoutInflater.from(parent.context)
                 .inflate(R.layout.create_restriction_tuple, parent, false)
             val holder = SimpleViewHolder(view)
             // Unlike the other rows, this one is wrapped in TaggedItemClickListener, and
             // onBindViewHolder puts the row's packageEntry into the tag.
             view.setOnClickListener(TaggedItemClickListener(this))
             holder

         }else if (viewType == LAST_RESTRICTION_CONFIG) {
             createTupleHolder(parent, R.layout.restriction_config_tuple_last)
         }else
             super.onCreateViewHolder(parent, viewType)
    }



    /**
     * Only tupleParent gets the click listener, and onBindViewHolder later sets tupleParent.tag to
     * the holder, which onClick casts back to RestrictionViewHolder.
     */
    private fun createTupleHolder(parent: ViewGroup, layoutId: Int):
            RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        val holder =
            RestrictionViewHolder(
                view
            )
        holder.tupleParent.setOnClickListener(this)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)



        when (holder) {
            is PlainItemViewHolder -> {
                // The icon and name come from the first app in the group, so packageEntry.items
                // must not be empty or items[0] throws.
                val singleApp = item as SingleAppRestrictionModel
                // onClick reads this tag back as SingleAppRestrictionModel.
                holder.itemView.tag = singleApp
                holder.lottieView.setImageDrawable(singleApp.packageEntry.items[0].icon)
                holder.titleView.text = singleApp.packageEntry.items[0].name
                holder.subtitleView.text = singleApp.todayUsage
            }
            is ManyDrawablesViewHolder -> {
                val multiApps = item as MultiAppRestrictionModel
                holder.itemView.tag = multiApps
                holder.titleView.text = multiApps.title
                holder.subtitleView.text = multiApps.todayUsage
                holder.imagesView.setImages(multiApps.packageEntry.items)
                holder.namesView.text = multiApps.packageName
            }
            is RestrictionViewHolder -> {

                val restrictionItem: RestrictionConfigTupleModel = if (item is RestrictionConfigTupleModel) {
                    item
                } else {
                    (item as RestrictionConfigLastTupleModel).tupleModel
                }



                holder.icon.setImageResource(restrictionItem.drawable)
                holder.title.text = restrictionItem.title
                holder.subtitle.text = restrictionItem.subtitle
                // A blank subtitle, for example "" or "  ", hides the view instead of leaving an
                // empty line.
                holder.subtitle.visibility =
                    if (restrictionItem.subtitle.isBlank()) View.GONE else View.VISIBLE

                // The listener is removed before isChecked is set, so a recycled holder showing a
                // different model doesn't call onCheckedChanged and push an update that the user
                // never made. It is put back only after the tag points at the current model.
                holder.toggle.setOnCheckedChangeListener(null)
                holder.toggle.isChecked = restrictionItem.restrictionModel.isOn
                // onCheckedChanged casts this tag to RestrictionModel to learn which restriction
                // was switched.
                holder.toggle.tag = restrictionItem.restrictionModel
                holder.toggle.setOnCheckedChangeListener(this)



                // The holder keeps the model so that onClick can pass the holder to
                // RestrictionMenuHandler.
                holder.restriction = restrictionItem.restrictionModel

                holder.appBlockText.visibility = if (restrictionItem.restrictionModel.isAppBlock)
                {View.VISIBLE}else {View.GONE}

                holder.notifBlockText.visibility = if (restrictionItem.restrictionModel.isNotifBlock)
                {View.VISIBLE}else {View.GONE}

                // Tapping the row passes this holder to onClick.
                holder.tupleParent.tag = holder

            }
            // SimpleViewHolder (create-restriction rows) is kept away from super, and all other
            // holders are bound by the superclass.
            !is SimpleViewHolder -> super.onBindViewHolder(holder, position)
        }


        // This runs after the when for every holder type and gives create-restriction rows their
        // packageEntry tag.
        if(item is CreateRestrictionForPackageEntry){
            holder.itemView.tag = item.packageEntry
            return
        }


    }

    /**
     * The model is changed in place before updateModel is called. The state is read from
     * buttonView.isChecked, which is the same value as the isChecked parameter.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        println("Check Change called for switch")
        val restriction = buttonView!!.tag as RestrictionModel
        restriction.setOn(buttonView.isChecked)
        operationExecutor.updateModel(restriction, false)

    }

    /**
     * Each branch casts v.tag to the type that onBindViewHolder stored for that id. Any view with
     * id menu must likewise carry a RestrictionViewHolder tag.
     */
    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.menu, R.id.restriction_config_tuple_parent ->{

                val holder = v.tag as RestrictionViewHolder
                CoroutineUtils.showMenuDialog(activity, RestrictionMenuHandler(this, holder))
            }

            R.id.multi_apps_tuple -> {
                val modelObject = v.tag as MultiAppRestrictionModel
                showGroupMenu(modelObject.packageEntry)
            }

            R.id.single_app_tuple -> {
                val modelObject = v.tag as  SingleAppRestrictionModel
                showGroupMenu(modelObject.packageEntry)
            }
        }
    }


    /**
     * The menu has four fixed actions, and rename is added only for groups of more than one app: a
     * group of 1 gets 4 entries, a group of 3 gets 5.
     */
    fun showGroupMenu(packages: AppPackages) {

        val list = mutableListOf(
            ActionItem(
                R.string.add_a_new_restriction,
                R.drawable.ic_add_circle_filled_black_24dp,
                R.id.action_create_restriction
            ),
            ActionItem(
                R.string.edit_apps,
                R.drawable.ic_apps_primary_24dp,
                R.id.action_edit_apps
            ),
            ActionItem(
                R.string.delete_restrictions,
                R.drawable.ic_delete_themed_24dp,
                R.id.action_delete_all
            ),
            ActionItem(
                R.string.today_usage,
                R.drawable.ic_smartphone_usage_filled_white_24dp,
                R.id.action_today_usage
            )
        )

        if(packages.items.size > 1) {
            list.add(
                ActionItem(
                    R.string.rename_group,
                    R.drawable.ic_edit_themed_24dp,
                    R.id.action_rename_group
                )
            )
        }

        // The callback receives the id of the chosen ActionItem, and ids that match no branch are
        // ignored.
        CoroutineUtils.showActionList(activity, list) {
            when (it) {
                R.id.action_create_restriction -> {
                    createRestrictionListener(packages.id)
                }

                R.id.action_edit_apps -> {

                    // The picker starts with the group's current apps selected, and AppListUpdater
                    // receives the result together with the group.
                    val selectedItems = packages.items

                    val listener = AppListUpdater(this, packages)
                    val dialog = AppPickerDialog(selectedItems, 1, listener)
                    dialog.show(fragmentManager, "picker")
                }
                R.id.action_delete_all -> {
                    // Deletion runs only through DeleteTupleAction after the user confirms.
                    ConfirmationDialogFragment.Companion.showConfirmation(
                        activity, R.string.sure_you_want_to_delete, false,
                        DeleteTupleAction(this, packages)
                    )
                }

                R.id.action_today_usage -> {

                    // Opens the usage screen for all packages in the group, filtered to TIME_SPENT
                    // events.
                    activity.startActivity(IntentFactory.createUsageIntent(activity, packages.packages, EventType.TIME_SPENT))

                }
                R.id.action_rename_group ->{

                    val dialog = RenameGroupAppsDialog()
                    dialog.setPackages(packages)
                    // The rename dialog shares this adapter's operationExecutor.
                    dialog.operationExecutor = operationExecutor

                    dialog.show(fragmentManager, "rename_dialog")
                }
            }
        }
    }

}
