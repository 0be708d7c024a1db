/*
 * Shows a dialog that either creates a new custom reminder task in a category or edits a task
 * passed in, and lets the user set its name, description, icon and illustration. The secondary
 * constructor fills the fields that onViewCreated reads later. onViewCreated then checks those
 * fields, injects the view model, binds the views, prefills them from the task and wires three
 * click listeners. The icon and illustration pickers write the user's choice straight into the
 * in-memory task. Only the save button passes that task to ReminderPickerViewModel.saveTask, then
 * gives it, with its returned id, to the caller's callback before dismissing the dialog.
 */
package app.reminder.customtask

import android.os.Bundle
import android.view.View

import app.alarm.data.ReminderTask
import app.ui.binding.CreateTaskViews as CreateCustomReminderTaskLayoutBinding
import app.ui.dialog.FeatureDialogFragment
import app.model.IllustrationItem2
import app.reminder.customtask.ChecklistDialogHelper
import app.reminder.customtask.IconPickerConfig
import app.reminder.customtask.IconPickerListener
import app.ui.adapter.DefaultIconProvider
import app.ui.picker.IconPickerDialog
import app.ui.habitbuilder.reminders.ReminderCategory

import `in`.goodapp.productivity.R

import javax.inject.Inject

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Callers must use the four-argument constructor. The no-argument constructor leaves category null
 * and task uninitialized. Android uses the no-argument constructor when it recreates a fragment,
 * so a recreated instance of this dialog takes the error path in onViewCreated instead of showing
 * a form.
 */
class CreateCustomReminderTaskDialog() : FeatureDialogFragment(
    layoutRes = R.layout.create_custom_reminder_task_layout,
    2,
    false,
    logtag = "CreateCustomReminderTaskDialog"
) {

    /**
     * The constructor does not fill this field. It is set by
     * presenter.injectCreateCustomReminderTaskDialog inside onViewCreated, so nothing may read it
     * before that call. On the missing-category path it is never set at all.
     */
    @Inject
    lateinit var viewModel: ReminderPickerViewModel
    /**
     * Holds the task being edited. When a caller passes an existing task, this is that same
     * object, so every field written here (name, description, iconId, illustrationId, id) is
     * visible to the caller. Only the secondary constructor assigns it, so reading it on an
     * instance built without arguments throws UninitializedPropertyAccessException.
     */
    private lateinit var task: ReminderTask
    /**
     * This field is non-null only after the secondary constructor runs. onViewCreated reads a null
     * value here as the sign that neither this field nor task was supplied.
     */
    private var category: ReminderCategory? = null;
    /**
     * Runs once per successful save and receives the stored task. When it is null the save still
     * happens, but no caller is notified.
     */
    private var onTaskSaved: ((ReminderTask) -> Unit)? = null;
    /**
     * Optional title text. When it is null, the heading shows the category's label string instead.
     */
    private var heading: String? = null;

    /**
     * Assigned in onViewCreated after the category check passes. Every click listener is
     * registered after that assignment, so the listeners always see it set.
     */
    private lateinit var views: CreateCustomReminderTaskLayoutBinding

    /**
     * Nothing is released here. The views field is not cleared in this class.
     */
    override fun releaseBindings() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This is the constructor callers use. Pass an existing task to edit it, or pass null to start
     * a new task in the given category. For example, passing null with a category whose code is
     * "health" produces a fresh ReminderTask whose categoryCode is "health", so the saved task
     * belongs to that category.
     */
    constructor(
        category: ReminderCategory,
        task: ReminderTask?,
        heading: String?,
        onTaskSaved: ((ReminderTask) -> Unit)?
    ) : this() {
        this.category = category
        this.onTaskSaved = onTaskSaved
        this.heading = heading;
        // The run block runs only when task is null. An existing task keeps its own categoryCode,
        // even if that differs from category.code.
        this.task = task ?: run {
            ReminderTask().also {
                it.categoryCode = category.code
            }
        }
    }

    /**
     * The order of steps matters. The category guard must come before anything touches task, views
     * or viewModel, because all three are still unset on an instance built without arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (category == null) {
            // Hands off to showErrorAndDismiss and returns at once, so this instance does no
            // injection, no binding and no listener setup.
            return showErrorAndDismiss("CreateCustomReminderTaskDialog category is missing")
        }
        // Injection happens only here, so viewModel becomes usable from this point on. It runs
        // before any listener is registered, which means the save button can never reach viewModel
        // while it is still unset.
        presenter.injectCreateCustomReminderTaskDialog(this)
        // Binds against the content_dialog_cl child, not the root view passed in, so the binding
        // looks up its views inside that container of the inflated layout.
        views = CreateCustomReminderTaskLayoutBinding.bind(view.findViewById(R.id.content_dialog_cl))
        // The category!! cannot throw here, because the guard above has already returned when
        // category was null. A non-null heading always wins over the category label.
        views.heading.text = heading ?: getString(category!!.labelRes)
        // Prefills the fields from the task. An edited task shows its current name and
        // description, and a new task shows whatever a fresh ReminderTask holds.
        views.taskNameEt.setText(task.name)
        views.taskDescriptionEt.setText(task.description)
        // Each tap rereads both text fields, trims and validates them, and starts a save only when
        // both are non-empty.
        views.saveBtn.setOnClickListener {
            // The trimmed text is written into task before validation runs, so a rejected tap
            // still leaves the trimmed values on the task object. For example, the input "  Walk
            // " is stored as "Walk", while input made only of spaces becomes an empty string and
            // fails the check below.
            task.name = views.taskNameEt.text.toString().trim()
            task.description = views.taskDescriptionEt.text.toString().trim()
            var isValid = true
            // The name is checked first, so when both fields are blank only one toast appears.
            // Both branches show the same message, so the user is not told which field is empty.
            if (task.name.isEmpty()) {
                isValid = false
                showToast(R.string.task_content_can_not_be_empty)
            } else if (task.description.isEmpty()) {
                isValid = false
                showToast(R.string.task_content_can_not_be_empty)
            }
            // Nothing further happens on an invalid tap. The dialog stays open with the user's
            // text in place, so they can correct it and tap save again.
            if (isValid) {
                // lifecycleScope ties the save to the fragment's lifecycle. If the fragment is
                // destroyed first, the coroutine is cancelled and the steps after saveTask may
                // never run.
                lifecycleScope.launch {
                    // The value saveTask returns becomes the task's id and overwrites whatever id
                    // the task held before.
                    val taskId = viewModel.saveTask(task)
                    // The id is set before the callback runs, so onTaskSaved receives a task that
                    // already carries its stored id. The qualified this@ form names the dialog's
                    // task field from inside the coroutine lambda.
                    this@CreateCustomReminderTaskDialog.task.id = taskId
                    onTaskSaved?.invoke(task)
                    // The dialog dismisses only after the callback returns, so the caller's
                    // handling runs while the dialog is still attached.
                    dismiss()
                }
            }
        }
        // Shows the task's current icon. iconRes is read only once here; later picks update the
        // image directly from the chosen item.
        views.icon.setImageResource(task.iconRes)
        views.icon.setOnClickListener {
            // Opens the icon picker in the activity's context with this dialog's theme. The chosen
            // item changes only the preview and task.iconId in memory. Nothing is stored until the
            // save button runs saveTask, so closing the dialog without saving drops the choice
            // from storage, although the task object still holds it.
            ChecklistDialogHelper.showIconPicker(
                themeId = this.themeId,
                context = requireBaseActivity()
            ) { chosenItem ->
                views.icon.setImageResource(chosenItem.drawableRes)
                // Only the id is stored on the task. The drawable is used just for the preview,
                // and the task's iconRes is expected to come from this id on later reads.
                this@CreateCustomReminderTaskDialog.task.iconId = chosenItem.iconId;
            }
        }
        // Tasks without an illustration show a default one
        views.illus.setImageResource(task.illustrationRes.takeIf { it != 0 }
            ?: R.drawable.illus_abstract_multi_color_2
        )

        // Builds a new IconPickerDialog, with its full inline illustration list, on every tap. The
        // value saved is the tapped item's iconId, not its drawable. Several drawables appear
        // under more than one id (illus_man_hands_up_happy under 576 and 52, illus_cooking_woman
        // under 32 and 153), so tiles that look the same can store different ids.
        views.illus.setOnClickListener {
            // The listener passed here is the only route from the picker back into this dialog. It
            // updates the preview and the task together, so the two stay in step.
            IconPickerDialog(
                themeId = themeId,
                IconPickerListener({ item ->
                    views.illus.setImageResource(item.iconRes)
                    // The default picture set above is for display only. This dialog changes
                    // illustrationId only here, when the user picks a tile, so a task saved
                    // without a pick keeps whatever illustrationId it already had.
                    this@CreateCustomReminderTaskDialog.task.illustrationId = item.iconId;
                }),
                config = IconPickerConfig,
                items = listOf(
                    IllustrationItem2(
                        iconId = "575",
                        iconRes = R.drawable.illus_hi_man
                    ),
                    IllustrationItem2(
                        iconId = "576",
                        iconRes = R.drawable.illus_man_hands_up_happy
                    ),
                    IllustrationItem2(
                        iconId = "577",
                        iconRes = R.drawable.illus_heart_color
                    ),
                    IllustrationItem2(
                        iconId = "578",
                        iconRes = R.drawable.illus_woman_walking_with_gift
                    ),
                    IllustrationItem2(
                        iconId = "579",
                        iconRes = R.drawable.illus_woman_with_plant
                    ),
                    IllustrationItem2(
                        iconId = "580",
                        iconRes = R.drawable.illus_color_man_with_dog
                    ),
                    IllustrationItem2(
                        iconId = "581",
                        iconRes = R.drawable.illus_colorful_man_with_pencil
                    ),
                    IllustrationItem2(
                        iconId = "582",
                        iconRes = R.drawable.illus_color_man_with_umbrella
                    ),
                    IllustrationItem2(
                        iconId = "583",
                        iconRes = R.drawable.illus_color_figure_hand_up
                    ),
                    IllustrationItem2(
                        iconId = "584",
                        iconRes = R.drawable.illus_colorful_man_announcement
                    ),
                    IllustrationItem2(
                        iconId = "585",
                        iconRes = R.drawable.illus_color_man_announcement_2
                    ),
                    IllustrationItem2(
                        iconId = "586",
                        iconRes = R.drawable.illus_couple_dancing
                    ),
                    IllustrationItem2(
                        iconId = "587",
                        iconRes = R.drawable.illus_colorful_woman_right_hand_up
                    ),
                    IllustrationItem2(
                        iconId = "589",
                        iconRes = R.drawable.illus_birthday_cake_woman
                    ),
                    IllustrationItem2(
                        iconId = "2",
                        iconRes = R.drawable.illus_man_bent_left
                    ),
                    IllustrationItem2(
                        iconId = "3",
                        iconRes = R.drawable.illus_woman_in_bath_tub
                    ),
                    IllustrationItem2(
                        iconId = "4",
                        iconRes = R.drawable.illus_woman_desk_mirror
                    ),
                    IllustrationItem2(
                        iconId = "5",
                        iconRes = R.drawable.illus_woman_paining
                    ),
                    IllustrationItem2(
                        iconId = "6",
                        iconRes = R.drawable.illus_face_hand
                    ),
                    IllustrationItem2(
                        iconId = "7",
                        iconRes = R.drawable.illus_washroom_basin_tub_mirror
                    ),
                    IllustrationItem2(
                        iconId = "8",
                        iconRes = R.drawable.illus_bed_lamp
                    ),
                    IllustrationItem2(
                        iconId = "21",
                        iconRes = R.drawable.illus_woman_run_with_cat
                    ),
                    IllustrationItem2(
                        iconId = "22",
                        iconRes = R.drawable.illus_man_gym
                    ),
                    IllustrationItem2(
                        iconId = "23",
                        iconRes = R.drawable.illus_woman_legs_stretching
                    ),
                    IllustrationItem2(
                        iconId = "24",
                        iconRes = R.drawable.illus_yoga_with_cat
                    ),
                    IllustrationItem2(
                        iconId = "25",
                        iconRes = R.drawable.illus_man_pointint_left
                    ),
                    IllustrationItem2(
                        iconId = "27",
                        iconRes = R.drawable.illus_boy_eating_fruit
                    ),
                    IllustrationItem2(
                        iconId = "28",
                        iconRes = R.drawable.illus_glass_water
                    ),
                    IllustrationItem2(
                        iconId = "30",
                        iconRes = R.drawable.illus_swim_man_water_blue
                    ),
                    IllustrationItem2(
                        iconId = "31",
                        iconRes = R.drawable.illus_biking_colorful_man
                    ),
                    IllustrationItem2(
                        iconId = "32",
                        iconRes = R.drawable.illus_cooking_woman
                    ),
                    IllustrationItem2(
                        iconId = "50",
                        iconRes = R.drawable.illus_woman_relax_standing
                    ),
                    IllustrationItem2(
                        iconId = "51",
                        iconRes = R.drawable.illus_woman_nature
                    ),
                    IllustrationItem2(
                        iconId = "52",
                        iconRes = R.drawable.illus_man_hands_up_happy
                    ),
                    IllustrationItem2(
                        iconId = "53",
                        iconRes = R.drawable.illus_woman_mirror_living_room
                    ),
                    IllustrationItem2(
                        iconId = "56",
                        iconRes = R.drawable.illus_woman_paining
                    ),
                    IllustrationItem2(
                        iconId = "57",
                        iconRes = R.drawable.illus_yoga_with_decoration
                    ),
                    IllustrationItem2(
                        iconId = "58",
                        iconRes = R.drawable.illus_girl_dancing_with_rope
                    ),
                    IllustrationItem2(
                        iconId = "59",
                        iconRes = R.drawable.illus_sun_with_clouds
                    ),
                    IllustrationItem2(
                        iconId = "60",
                        iconRes = R.drawable.illus_sunset
                    ),
                    IllustrationItem2(
                        iconId = "75",
                        iconRes = R.drawable.illus_woman_with_vaccum
                    ),
                    IllustrationItem2(
                        iconId = "77",
                        iconRes = R.drawable.illus_man_with_laundry
                    ),
                    IllustrationItem2(
                        iconId = "78",
                        iconRes = R.drawable.illus_trash
                    ),
                    IllustrationItem2(
                        iconId = "79",
                        iconRes = R.drawable.illus_broom_man
                    ),
                    IllustrationItem2(
                        iconId = "80",
                        iconRes = R.drawable.illus_woman_with_wardrobe
                    ),
                    IllustrationItem2(
                        iconId = "81",
                        iconRes = R.drawable.illus_woman_plant_water
                    ),
                    IllustrationItem2(
                        iconId = "82",
                        iconRes = R.drawable.illus_garden_two_people
                    ),
                    IllustrationItem2(
                        iconId = "83",
                        iconRes = R.drawable.illus_car_clean
                    ),
                    IllustrationItem2(
                        iconId = "100",
                        iconRes = R.drawable.illus_woman_with_gift
                    ),
                    IllustrationItem2(
                        iconId = "101",
                        iconRes = R.drawable.illus_family_watching_tv
                    ),
                    IllustrationItem2(
                        iconId = "102",
                        iconRes = R.drawable.illus_friend_with_mobile
                    ),
                    IllustrationItem2(
                        iconId = "103",
                        iconRes = R.drawable.illus_friends_chatting
                    ),
                    IllustrationItem2(
                        iconId = "104",
                        iconRes = R.drawable.illus_friends_watching_movie
                    ),
                    IllustrationItem2(
                        iconId = "105",
                        iconRes = R.drawable.illus_dining_table_with_two_friends
                    ),
                    IllustrationItem2(
                        iconId = "106",
                        iconRes = R.drawable.illus_couple_and_heart
                    ),
                    IllustrationItem2(
                        iconId = "107",
                        iconRes = R.drawable.illus_friends_surprise_cake
                    ),
                    IllustrationItem2(
                        iconId = "108",
                        iconRes = R.drawable.illus_father_kid_walking
                    ),
                    IllustrationItem2(
                        iconId = "130",
                        iconRes = R.drawable.illus_piggy_bank_man_on_top
                    ),
                    IllustrationItem2(
                        iconId = "131",
                        iconRes = R.drawable.illus_woman_with_chart
                    ),
                    IllustrationItem2(
                        iconId = "132",
                        iconRes = R.drawable.illus_woman_walking_with_gift
                    ),
                    IllustrationItem2(
                        iconId = "133",
                        iconRes = R.drawable.illus_woman_sitting_with_money
                    ),
                    IllustrationItem2(
                        iconId = "134",
                        iconRes = R.drawable.illus_man_thinking_with_bulb
                    ),
                    IllustrationItem2(
                        iconId = "135",
                        iconRes = R.drawable.illus_man_with_wallet_bills
                    ),
                    IllustrationItem2(
                        iconId = "136",
                        iconRes = R.drawable.illus_color_woman_with_checklist
                    ),
                    IllustrationItem2(
                        iconId = "150",
                        iconRes = R.drawable.illus_woman_sitting_reading
                    ),
                    IllustrationItem2(
                        iconId = "151",
                        iconRes = R.drawable.illus_girl_with_audio
                    ),
                    IllustrationItem2(
                        iconId = "152",
                        iconRes = R.drawable.illus_man_walking_with_phone_chat_bubble
                    ),
                    IllustrationItem2(
                        iconId = "153",
                        iconRes = R.drawable.illus_cooking_woman
                    ),
                    IllustrationItem2(
                        iconId = "154",
                        iconRes = R.drawable.illus_man_working_laptop
                    ),
                    IllustrationItem2(
                        iconId = "155",
                        iconRes = R.drawable.illus_man_playing_guitar
                    ),
                    IllustrationItem2(
                        iconId = "156",
                        iconRes = R.drawable.illus_woman_standing_with_abstract_painting
                    ),
                    IllustrationItem2(
                        iconId = "170",
                        iconRes = R.drawable.illus_woman_sitting_spread_hands
                    ),
                    IllustrationItem2(
                        iconId = "171",
                        iconRes = R.drawable.illus_man_thinking_with_bulb
                    ),
                    IllustrationItem2(
                        iconId = "173",
                        iconRes = R.drawable.illus_woman_carrying_cone
                    ),
                    IllustrationItem2(
                        iconId = "174",
                        iconRes = R.drawable.illus_kid_skate_board
                    ),
                    IllustrationItem2(
                        iconId = "175",
                        iconRes = R.drawable.illus_man_with_goal_flag
                    ),
                    IllustrationItem2(
                        iconId = "224",
                        iconRes = R.drawable.illus_woman_with_lens
                    ),
                    IllustrationItem2(
                        iconId = "225",
                        iconRes = R.drawable.illus_man_climbing_on_stair
                    ),
                    IllustrationItem2(
                        iconId = "226",
                        iconRes = R.drawable.illus_mouse_snow_man
                    ),
                    IllustrationItem2(
                        iconId = "230",
                        iconRes = R.drawable.illus_gray_abstract_chars
                    ),
                    IllustrationItem2(
                        iconId = "236",
                        iconRes = R.drawable.illus_man_taking_shower
                    ),
                    IllustrationItem2(
                        iconId = "237",
                        iconRes = R.drawable.illus_curtains
                    ),
                    IllustrationItem2(
                        iconId = "238",
                        iconRes = R.drawable.illus_man_with_window_clean
                    ),
                    IllustrationItem2(
                        iconId = "244",
                        iconRes = R.drawable.illus_toothbrush
                    ),
                    IllustrationItem2(
                        iconId = "285",
                        iconRes = R.drawable.illus_color_ful_bed_pillow_mat
                    ),
                    IllustrationItem2(
                        iconId = "292",
                        iconRes = R.drawable.illus_man_mirror
                    ),
                    IllustrationItem2(
                        iconId = "318",
                        iconRes = R.drawable.illus_man_kid_speaking
                    ),
                    IllustrationItem2(
                        iconId = "382",
                        iconRes = R.drawable.illus_woman_legs_puzzle
                    ),
                    IllustrationItem2(
                        iconId = "383",
                        iconRes = R.drawable.illus_car_clean
                    ),
                    IllustrationItem2(
                        iconId = "384",
                        iconRes = R.drawable.illus_red_car
                    ),
                    IllustrationItem2(
                        iconId = "385",
                        iconRes = R.drawable.illus_woman_with_vehicle_rear
                    ),
                    IllustrationItem2(
                        iconId = "386",
                        iconRes = R.drawable.illus_woman_on_bike
                    ),
                    IllustrationItem2(
                        iconId = "388",
                        iconRes = R.drawable.illus_bike_rotated
                    ),
                    IllustrationItem2(
                        iconId = "390",
                        iconRes = R.drawable.illus_vehicle_trailer
                    ),
                    IllustrationItem2(
                        iconId = "403",
                        iconRes = R.drawable.illus_man_with_bushes
                    ),
                    IllustrationItem2(
                        iconId = "406",
                        iconRes = R.drawable.illus_man_with_garden_tool
                    ),
                    IllustrationItem2(
                        iconId = "424",
                        iconRes = R.drawable.illus_abstract_toolkit
                    ),
                    IllustrationItem2(
                        iconId = "425",
                        iconRes = R.drawable.illus_woman_with_cctv
                    ),
                    IllustrationItem2(
                        iconId = "427",
                        iconRes = R.drawable.illus_abstract_multi_color_2
                    ),
                    IllustrationItem2(
                        iconId = "431",
                        iconRes = R.drawable.illus_abstract_topographic_1
                    ),
                    IllustrationItem2(
                        iconId = "433",
                        iconRes = R.drawable.illus_man_climbing_on_stair
                    ),
                    IllustrationItem2(
                        iconId = "436",
                        iconRes = R.drawable.illus_man_coat
                    ),
                    IllustrationItem2(
                        iconId = "437",
                        iconRes = R.drawable.illus_washing_machine
                    ),
                    IllustrationItem2(
                        iconId = "449",
                        iconRes = R.drawable.illus_counter
                    ),
                    IllustrationItem2(
                        iconId = "451",
                        iconRes = R.drawable.illus_kitchen
                    ),
                    IllustrationItem2(
                        iconId = "453",
                        iconRes = R.drawable.illus_fridge
                    ),
                    IllustrationItem2(
                        iconId = "457",
                        iconRes = R.drawable.illus_stove_oven
                    ),
                    IllustrationItem2(
                        iconId = "464",
                        iconRes = R.drawable.illus_toaster
                    ),
                    IllustrationItem2(
                        iconId = "510",
                        iconRes = R.drawable.illus_tv_lamp_bookshelve
                    ),
                    IllustrationItem2(
                        iconId = "588",
                        iconRes = R.drawable.illus_colorful_rocket
                    ),
                    IllustrationItem2(
                        iconId = "588",
                        iconRes = R.drawable.illus_man_watering_plant_colorful
                    ),
                    IllustrationItem2(
                        iconId = "590",
                        iconRes = R.drawable.illus_house_with_chimney
                    ),
                    IllustrationItem2(
                        iconId = "591",
                        iconRes = R.drawable.illus_man_sleeping_on_chair
                    ),
                    IllustrationItem2(
                        iconId = "592",
                        iconRes = R.drawable.illus_woman_juggling_balls
                    ),
                    IllustrationItem2(
                        iconId = "593",
                        iconRes = R.drawable.illus_sleepy_dog
                    ),
                    IllustrationItem2(
                        iconId = "594",
                        iconRes = R.drawable.illus_people_with_charts
                    ),
                    IllustrationItem2(
                        iconId = "595",
                        iconRes = R.drawable.illus_color_man_with_piggies
                    ),
                    IllustrationItem2(
                        iconId = "596",
                        iconRes = R.drawable.illus_woman_sitting_thinking
                    ),
                    IllustrationItem2(
                        iconId = "597",
                        iconRes = R.drawable.illus_hug_couple
                    ),
                    IllustrationItem2(
                        iconId = "598",
                        iconRes = R.drawable.illus_man_thumbs_up
                    ),
                    IllustrationItem2(
                        iconId = "599",
                        iconRes = R.drawable.illus_self_care_heart
                    ),
                    IllustrationItem2(
                        iconId = "600",
                        iconRes = R.drawable.illus_man_sleepy_colorful_on_chair
                    ),
                    IllustrationItem2(
                        iconId = "601",
                        iconRes = R.drawable.illus_pizza_woman
                    ),
                ),
                emptyList(),
                1,
                pageTitle = requireBaseActivity().getString(R.string.image),
                pickerItemViewDelegates = arrayOf(
                    DefaultIconProvider(),
                )
            ).apply {
                // The span count is set on the new picker before show is called. The picker is
                // shown through the activity's supportFragmentManager under the tag icon_picker,
                // not through this dialog's child fragment manager.
                gridSpanCount = 2;
            }.show(requireBaseActivity().supportFragmentManager, "icon_picker")
        }
    }
}
