package app.selfimprovement

import app.ads.AdManager
import `in`.velmevia.besuccessful.activity.BaseActivity

/** The activity's ad manager, in the accessor form the program screens call. */
internal fun BaseActivity.getAdManager(): AdManager = adManager
