/*
 * Loads the subscription options on Dispatchers.Default while the loader is shown, then builds an
 * adapter whose selection sets selectedSku and pulses the call-to-action button. An empty result
 * shows a toast and dismisses the dialog; otherwise the list fills the recycler view and the
 * button appears.
 */
package app.ui.becomepro

import app.ui.becomepro.BeatAnimations as AnimationHelper
import app.model.SubscriptionProductInfo
import app.ui.adapter.SelectionAdapter
import app.ui.binding.DialogFragmentWithRecyclerViewBinding
import `in`.goodapp.productivity.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BecomeProSelectedFeaturesDialog.bindFeaturesCoroutine(views: DialogFragmentWithRecyclerViewBinding) {
    views.genericLoaderParent.genericLoaderParent.visible()

    // Only the loading leaves the main thread; withContext resumes on the caller's dispatcher
    // before any view is touched.
    val list = withContext(Dispatchers.Default) {
        becomeProFeaturesLoader(
            viewModel = viewmodel,
            adapterActivity = requireBaseActivity()
        )
    }

    adapter = SelectionAdapter(
        adapterActivity = requireBaseActivity(),
        listName = "BecomeProSelectedFeatures",
        selectionType = 1,
        onSelect = { selected ->
            selectedSku =
                if (selected.isEmpty()) null
                else {
                    // Only the first selected item is kept; this cast throws if its selection is
                    // not a SubscriptionProductInfo.
                    selected[0].selection as SubscriptionProductInfo
                }
            val step = 0L
            val amplitudePercentage = 1
            AnimationHelper.startDefaultBeatAnimation(
                parent = views.cta,
                delay = step,
                amplitudePercentage = amplitudePercentage
            )
        },
        ItemViewDelegate<SubscriptionProductInfo>(
            activity = requireBaseActivity()
        )
    )

    if (list.isEmpty()) {
        showToast(R.string.no_data_found)
        dismiss()
    } else {
        adapter.submitList(list)

        views.recyclerView.adapter = adapter

        views.cta.visible()
    }

    // The loader is hidden on both branches, including after dismiss().
    views.genericLoaderParent.genericLoaderParent.gone()
}
