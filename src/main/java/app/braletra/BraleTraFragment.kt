/*
 * Builds the phone usage screen. onViewCreated gets the view model through an injected
 * UsageEventsHelper and sets its config from the fragment arguments. It then ties a header tuple,
 * a BraleTraAdapter and three LiveData observers to the view's lifecycle. Header changes and every
 * resume force a reload, so the list, the app bar total and the loader follow the view model's
 * latest job.
 */
package app.braletra

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.BackupResult
import app.image.GameEvent
import app.image.PermissionManager
import app.ui.base.BaseFragment
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES

/**
 * Phone usage (fragment id 1): the report of [BraleTraViewModel] for the event type the intent
 * names ("phone_usage_event_type") and the apps in "packages_id", from the start of today.
 */
class BraleTraFragment : BaseFragment(
    R.layout.app_bar_recycler_view_layout_fragment, "BraleTraFragment", FEATURES.PHONE_USAGE_FEATURE
) {
    lateinit var viewModel: BraleTraViewModel
    lateinit var adapter: BraleTraAdapter

    /**
     * The observers are fields, so the same instances are passed to each observe call. They use
     * adapter and view, both ready before observing starts.
     */
    private val listObserver = Observer<List<Any>> { adapter.setItems(it) }

    private val summaryObserver = Observer<UsageSummary> {
        view?.findViewById<TextView>(R.id.app_bar_heading_3)?.text = it.hourMinString
    }

    private val loadingObserver = Observer<BackupResult> {
        // Only a GameEvent status shows the loader; any other BackupResult hides it again.
        view?.findViewById<View>(R.id.generic_loader_parent)?.visibility =
            if (it is GameEvent) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val helper = UsageEventsHelper()
        // Injection sets the helper's lateinit viewModel, so it must come before the read below,
        // or the read throws.
        component.injectUsageEventsHelper(helper)
        viewModel = helper.viewModel
        val args = arguments
        // A missing bundle or key falls back to TIME_SPENT; an ordinal outside EventType's range
        // throws.
        val type = EventType.values()[args?.getInt("phone_usage_event_type", EventType.TIME_SPENT.ordinal)
            ?: EventType.TIME_SPENT.ordinal]
        // Today so far, with the chart and the header on (masks 4 to 64 take the model's defaults).
        viewModel.config = BraleTraConfigModel(type, 1, 0L, 0L, 0, false, false, 4 or 8 or 16 or 32 or 64)

        view.findViewById<AppCompatImageView>(R.id.action_main_menu).visibility = View.GONE
        view.findViewById<AppCompatImageView>(R.id.action_secondary_menu).visibility = View.GONE
        view.findViewById<TextView>(R.id.app_bar_header).visibility = View.GONE
        view.findViewById<TextView>(R.id.app_bar_heading_2).setText(R.string.phone_usage)
        // A header change replaces the view model's config and reloads at once, even while a load
        // runs.
        val header = BraleTraInfoTypeHeaderTuple(viewModel.config) { config ->
            viewModel.config = config
            viewModel.refreshData(true)
        }
        adapter = BraleTraAdapter(baseActivity, header)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        recyclerView.adapter = adapter

        // Tied to viewLifecycleOwner, each observer is dropped when the view is destroyed, so a
        // new view registers them again without doubling.
        viewModel.itemsLiveData.observe(viewLifecycleOwner, listObserver)
        viewModel.summaryLiveData.observe(viewLifecycleOwner, summaryObserver)
        viewModel.statusLiveData.observe(viewLifecycleOwner, loadingObserver)
        // Granting usage access (in the system settings) reloads the report.
        PermissionManager.observeUsagePermission(viewLifecycleOwner, viewModel.permissionStateObserver)
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads, even over a running load, so use from other apps shows on return.
        viewModel.refreshData(true)
    }
}
