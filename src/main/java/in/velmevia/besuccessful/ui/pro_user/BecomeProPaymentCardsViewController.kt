/*
 * Binds one PlanSelectionModel at a time to three card views and remembers which card the user
 * picked. setModel rebinds every card, drops a selection whose card lost its product, and restarts
 * the countdown jobs. Card taps go through select, which marks the card, logs the tap and passes
 * the card's product on. The constructor wires the taps, so setModel may come later and may be
 * called again; getSelectedCard reads whatever the last bind left on the selected card.
 */
package `in`.velmevia.besuccessful.ui.pro_user

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.ads.UserManager
import app.analytics.AnalyticsManager
import app.model.PlanSelectionModel
import app.model.SubscriptionProductInfo
import app.remoteconfig.RemoteConfig
import app.ui.becomepro.lifetimeCountDownCoroutine
import app.ui.becomepro.yearlyCountDownCoroutine
import app.ui.binding.LargeScreenBinding
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shows the plans of a [PlanSelectionModel] on the pro screen's payment cards and keeps the
 * user's choice. Cards: lifetime ([LargeScreenBinding.lifetimePlanCl]), subscription (yearly, else
 * six months: [LargeScreenBinding.extraLayout]) and monthly (monthly, else three months:
 * [LargeScreenBinding.statusListLayout]). Each card shows the offered product (the model's
 * altPlans) and, when the model is highlighted (a discount applies), the full price of the
 * model's plans in brackets. A tap selects the card and hands its product to [onAutoPay].
 *
 * The model's titleRes and descriptionRes carry countdowns in seconds (BecomeProViewModel: the
 * free-trial day and the pre-discount day); they run on the subscription and lifetime card notes.
 */
class BecomeProPaymentCardsViewController(
    private val scope: CoroutineScope,
    private val user: UserManager,
    private val lifecycle: Lifecycle,
    private val remoteConfig: RemoteConfig,
    private val views: LargeScreenBinding,
    private val analytics: AnalyticsManager,
    private val activity: BaseActivity,
    private val onAutoPay: (SubscriptionProductInfo?) -> Unit
) {
    /**
     * One card's views plus the product last bound to it; name only feeds the analytics event of a
     * tap.
     */
    private class Card(val container: View, val title: TextView, val price: TextView, val note: TextView, val name: String) {
        var product: SubscriptionProductInfo? = null
    }

    private val lifetime = Card(views.lifetimePlanCl, views.titleText, views.valueText, views.noteText, "lifetime")
    private val subscription = Card(views.extraLayout, views.extraTitle, views.extraValue, views.extraNote, "subscription")
    private val monthly = Card(views.statusListLayout, views.titleList, views.extraList, views.countExtra, "monthly")
    /**
     * select walks this list to set isSelected, so exactly the tapped card is marked.
     */
    private val cards = listOf(lifetime, subscription, monthly)
    private var model: PlanSelectionModel? = null
    private var selected: Card? = null
    private val countDowns = mutableListOf<Job>()

    /** True while a model is shown and the screen is not destroyed: the countdowns run meanwhile. */
    val isActive: Boolean
        get() = model != null && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)

    init {
        for (card in cards) {
            card.container.setOnClickListener { select(card) }
        }
    }

    /** The product of the selected card, or null when none is selected (or it has no product). */
    fun getSelectedCard(): SubscriptionProductInfo? = selected?.product

    fun setModel(model: PlanSelectionModel) {
        this.model = model
        // Jobs of an earlier model are cancelled first, so a second setModel never leaves two
        // countdowns writing to the same note.
        countDowns.forEach { it.cancel() }
        countDowns.clear()
        showText(views.listTitle, model.heading)
        showText(views.listSubtitle, model.subheading)

        // Without altPlans the offer and the full price come from the same plans, so no bracketed
        // price is shown.
        val offer = model.altPlans ?: model.plans
        bind(lifetime, R.string.lifetime_access, offer.lifetime, model.plans.lifetime, model.highlighted)
        bind(subscription, if (offer.yearly != null) R.string.year_1 else R.string.months_6,
            offer.yearly ?: offer.sixMonths, model.plans.yearly ?: model.plans.sixMonths, model.highlighted)
        bind(monthly, if (offer.monthly != null) R.string.one_month else R.string.months_3,
            offer.monthly ?: offer.threeMonths, model.plans.monthly ?: model.plans.threeMonths, model.highlighted)
        // A selected card that is now hidden is unselected; one that still has a product stays
        // selected, and onAutoPay is not called with its new product.
        selected?.let { if (it.product == null) select(null) }

        val timeOutText = activity.getString(R.string.limited_time_offer) + " "
        // A countdown starts only for a positive value, and it is handed this controller along
        // with the note view it writes to.
        if (model.titleRes > 0) {
            countDowns += scope.launch {
                yearlyCountDownCoroutine(subscription.note, model.titleRes, timeOutText, this@BecomeProPaymentCardsViewController)
            }
        }
        if (model.descriptionRes > 0) {
            countDowns += scope.launch {
                lifetimeCountDownCoroutine(lifetime.note, model.descriptionRes, timeOutText, this@BecomeProPaymentCardsViewController)
            }
        }
    }

    private fun bind(card: Card, titleRes: Int, product: SubscriptionProductInfo?, fullPrice: SubscriptionProductInfo?, highlighted: Boolean) {
        card.product = product
        // The card and its three texts hide together when the offer has no product for it; the
        // title is set either way.
        card.container.visibility = if (product == null) View.GONE else View.VISIBLE
        card.title.setText(titleRes)
        card.title.visibility = card.container.visibility
        card.price.visibility = card.container.visibility
        card.note.visibility = card.container.visibility
        if (product == null) return
        val full = fullPrice?.price
        // Example: highlighted, with product price $4.99 and full price $9.99, gives "$4.99
        // ($9.99)"; equal prices or a missing full price show the plain price.
        card.price.text = if (highlighted && full != null && full != product.price) "${product.price} ($full)" else product.price
        // bind runs before the countdowns are launched, and those also write to the subscription
        // and lifetime note views.
        card.note.text = if (product.freeTrialPeriod.isNotEmpty()) activity.getString(R.string.free_trial) else ""
    }

    private fun select(card: Card?) {
        selected = card
        for (c in cards) c.container.isSelected = c === card
        // A null card only clears the marks: no event is logged and onAutoPay is not called.
        if (card == null) return
        // Example: a tap on the monthly card logs plan_card_selected_monthly.
        analytics.logPaymentEvent("plan_card_selected_${card.name}")
        onAutoPay(card.product)
    }

    private fun showText(view: TextView, text: String) {
        view.text = text
        view.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }
}
