/*
 * Gives the selected-features dialog short names for its parts and wraps the calls its binding
 * code makes. Property aliases forward to the dialog's fields. Factories build the selection list,
 * its row delegate and the feature rows. The feature loader is run inline through invokeSuspend
 * and its result is cast to a list. The bind block is a separate coroutine body that Java code
 * hands to a launch.
 */
package app.ui.becomepro

import android.view.View
import androidx.core.view.isVisible
import app.image.AnimationHelper
import app.model.SubscriptionProductInfo
import app.ui.adapter.SelectionAdapter
import app.ui.base.ItemViewDelegate
import app.ui.binding.DialogFragmentWithRecyclerViewBinding
import app.ui.contract.SelectionHolder
import app.ui.dialog.FeatureDialogFragment
import `in`.velmevia.besuccessful.activity.BaseActivity
import kotlinx.coroutines.CoroutineScope

/* The names the selected-features binding (BindFeaturesCoroutine.kt) uses for the dialog's parts. */

internal fun FeatureDialogFragment.requireBaseActivity(): BaseActivity = baseActivity

/**
 * Read-only: the dialog's view model cannot be replaced through this alias.
 */
internal val BecomeProSelectedFeaturesDialog.viewmodel: BecomeProViewModel
    get() = viewModel

/** The selection list of the dialog (its skuListState). */
internal var BecomeProSelectedFeaturesDialog.adapter: SelectionAdapter<SubscriptionProductInfo>
    get() = skuListState
    set(value) {
        // Setting the alias replaces the dialog's skuListState, so later reads of that field get
        // the new adapter.
        skuListState = value
    }

internal fun View.visible() {
    // isVisible set to true makes the view VISIBLE.
    isVisible = true
}

internal fun View.gone() {
    // Hides with GONE, so the view also gives up its space in the layout, unlike INVISIBLE.
    isVisible = false
}

/** The rows of the dialog: what [BecomeProFeaturesLoader] builds (it never suspends). */
@Suppress("UNCHECKED_CAST")
internal fun becomeProFeaturesLoader(viewModel: BecomeProViewModel, adapterActivity: BaseActivity): List<Any> =
    BecomeProFeaturesLoader(viewModel, adapterActivity, null).invokeSuspend(Unit) as List<Any>

/**
 * The selection list: [selectionType] is how many rows may be selected at once, [onSelect] gets
 * the selected rows, and [delegates] draw the selectable rows.
 */
internal fun SelectionAdapter(
    adapterActivity: BaseActivity,
    listName: String,
    selectionType: Int,
    onSelect: (List<SelectionHolder<SubscriptionProductInfo>>) -> Unit,
    vararg delegates: ItemViewDelegate
): SelectionAdapter<SubscriptionProductInfo> =
    app.ui.adapter.SelectionAdapter(adapterActivity, listName, selectionType, onSelect, *delegates)

/** The delegate that draws the selectable feature rows (BecomeProFeatureModel, selecting a [T]). */
@Suppress("UNUSED_TYPE_PARAMETER")
internal fun <T> ItemViewDelegate(activity: BaseActivity): ItemViewDelegate = BecomeProFeatureAdapter(activity)

/** The beat animation as the dialog calls it; the default beat has a fixed amplitude. */
internal object BeatAnimations {
    // The delay is passed on as given, while the amplitude argument is ignored.
    @Suppress("UNUSED_PARAMETER")
    fun startDefaultBeatAnimation(parent: View, delay: Long, amplitudePercentage: Int) =
        AnimationHelper.`startDefaultBeatAnimation$default`(AnimationHelper.instance, parent, delay, 0)
}

/**
 * The launch block the dialog's Java code builds: it binds the feature rows into [views]. The
 * completion argument is not used.
 */
class BindFeaturesCoroutine(
    private val dialog: BecomeProSelectedFeaturesDialog,
    private val views: DialogFragmentWithRecyclerViewBinding,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only delegates to the dialog's suspend bind, so it suspends wherever that does; the scope is
     * not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = dialog.bindFeaturesCoroutine(views)
}
