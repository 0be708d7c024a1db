package app.routine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.CoroutineUtils
import app.dialog.ChecklistDialog
import app.ui.adapter.FeatureAdapter
import app.ui.adapter.PermissionContentModel
import app.ui.base.BaseFragment
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.features.todo_checklist.RoutineContentModel
import `in`.velmevia.besuccessful.other.FEATURES
import kotlinx.coroutines.launch
import unnamed.RoutineContentAction

/**
 * The routine screen as ShowDashboardCoroutine names it.
 */
typealias RoutineListingFragment = RoutineDetailController

/**
 * Lists the routines: each row switches its routine on or off and opens its action menu (see
 * RoutineOpenAction); the add button creates a routine.
 */
class RoutineDetailController : BaseFragment(
    R.layout.app_bar_recycler_view_with_fab_layout_fragment,
    "RoutineDetailController",
    FEATURES.ROUTINE_FEATURE
) {
    /**
     * Set by the injection in onViewCreated; reading it earlier throws.
     */
    lateinit var viewModel: RoutineViewModel

    /**
     * A plain field for Java callers; null until onViewCreated.
     */
    @JvmField var adapter: FeatureAdapter? = null

    val todoManager: TodoManager get() = viewModel.todoManager

    fun requireBaseActivity(): BaseActivity = requireActivity() as BaseActivity

    override fun releaseViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        component.injectRoutineDetailController(this)
        view.findViewById<TextView>(R.id.app_bar_heading_2)?.setText(R.string.routine)
        val listAdapter = FeatureAdapter(requireBaseActivity(), "RoutineDetailController")
        listAdapter.addControllers(PermissionContentModel(RoutineContentAction(0, this), RoutineContentAction(1, this)))
        adapter = listAdapter
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter
        view.findViewById<View>(R.id.fab).setOnClickListener(CreateRoutineClickListener(this))
        // Observing also starts the first build of the rows, so the list fills right after the
        // view is made.
        viewModel.observe(viewLifecycleOwner, RoutineItemsObserver<Any>(this))
    }

    /**
     * A row's switch was changed: the routine takes the row's state and is stored.
     */
    fun updateModel(model: RoutineContentModel, checked: Boolean) {
        model.isOn = !model.isOn
        // The view model stores the routine on IO, saves the routine list and rebuilds the rows.
        viewModel.onOffChange(model)
    }

    /**
     * Asks for the routine's name; a null routine makes a new one.
     */
    fun showEditor(routine: RoutineContentModel?) {
        // Prefills the current name, or empty text for a new routine.
        ChecklistDialog(R.string.routine, 0, R.string.save, themeId, routine?.name ?: "", 0, { name ->
            if (name.isBlank()) {
                CoroutineUtils.showToast(requireBaseActivity(), R.string.task_content_can_not_be_empty)
                false
            } else {
                // An edited routine is changed in place, so addRoutine replaces the entry with its
                // id; a name such as "  Gym " is stored as "Gym".
                val model = routine ?: RoutineContentModel()
                model.name = name.trim()
                viewModel.addRoutine(model)
                true
            }
        }, null).show(requireBaseActivity().supportFragmentManager, "routine")
    }

    fun showDashboard(routine: RoutineContentModel) {
        viewLifecycleScope.launch { ShowDashboardCoroutine(this@RoutineDetailController, routine)() }
    }

    companion object {
        @JvmField val REQUEST_CODE = 5
    }
}
