package app.ui.dialog

import app.image.Logger2
import `in`.velmevia.besuccessful.activity.BaseActivity

/** Logs the exception with its stack trace through the app logger. */
internal fun Exception.maxPrint() = Logger2.logException(this)

/** The click on a dialog's ad slot: opens the Become Pro screen, as the activity banner does. */
internal fun applyGoPrimeAction(activity: BaseActivity) = activity.openFromBanner()
