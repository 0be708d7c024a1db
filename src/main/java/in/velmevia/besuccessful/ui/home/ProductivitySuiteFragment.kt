/*
 * Shows feature items in a RecyclerView plus a loader, both driven by HomeViewModel. onViewCreated
 * injects dependencies, sets the app bar level, hides the FAB, attaches the adapter and registers
 * observers on the view's lifecycle. Two list observers feed the same adapter, one toggles the
 * loader, and the rest rebind single items or handle permission results. Views are looked up
 * through a cache that releaseViews empties.
 */
package `in`.velmevia.besuccessful.ui.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeItemObserver
import app.home.PermissionResultLambda
import app.image.BackupResult
import app.image.PermissionManager
import app.image.WaitingState
import app.ui.adapter.FeatureAdapter
import app.ui.base.BaseFragment
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.view.AppBarIllusImageView
import javax.inject.Inject

/**
 * The productivity suite: the features of the chosen category as a list, built by [viewModel].
 * A changed item is rebound alone ([HomeItemObserver]); missing permissions are asked for
 * ([PermissionResultLambda]).
 */
class ProductivitySuiteFragment : BaseFragment(
    R.layout.app_bar_recycler_view_with_fab_layout_fragment,
    "ProductivitySuiteFragment"
) {

    @Inject
    lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var appSettings: PermissionManager

    /**
     * Lazy so that baseActivity is read on first use, from onViewCreated, not at construction.
     */
    @JvmField
    val adapterLazy: Lazy<FeatureAdapter> = lazy { FeatureAdapter(baseActivity, "ProductivitySuiteFragment") }

    private val viewCache = HashMap<Int, View?>()

    /**
     * getOrPut recomputes when the stored value is null, so an id missing from the view is looked
     * up again next time.
     */
    fun findCachedView(id: Int): View? =
        viewCache.getOrPut(id) { view?.findViewById(id) }

    /**
     * Cleared so views from a destroyed hierarchy are not handed out once the fragment has a new
     * one.
     */
    override fun releaseViews() {
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection comes after super and before any use of viewModel; touching the lateinit field
        // earlier throws UninitializedPropertyAccessException.
        component.injectProductivitySuiteFragment(this)
        (findCachedView(R.id.app_bar_right_image) as AppBarIllusImageView).showLevel(FIRST_INDEX)
        findCachedView(R.id.fab)?.visibility = View.GONE
        val recyclerView = findCachedView(R.id.recyclerView) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapterLazy.value
        val loader = findCachedView(R.id.generic_loader_parent)
        // The loader shows only while the result is the WaitingState instance itself and hides for
        // any other result; tied to viewLifecycleOwner, these observers stop with the view.
        viewModel.observe(
            viewLifecycleOwner,
            Observer { adapterLazy.value.submitList(it) },
            Observer<BackupResult> { loader?.visibility = if (it === WaitingState.instance) View.VISIBLE else View.GONE },
            HomeItemObserver(this),
            PermissionResultLambda(this),
            { adapterLazy.value.submitList(it) }
        )
    }

    companion object {
        const val FIRST_INDEX = 0
    }
}
