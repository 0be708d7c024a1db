package app.ui.wordtap

import androidx.lifecycle.LifecycleCoroutineScope
import app.ads.AdManager
import app.ui.dialog.FeatureDialogFragment

/** A finished game counts as one more piece of content towards the ad limits. */
fun AdManager.onFeatureFinished() = incrementMediaContentCount()

/** The scope the dialog's UI work is launched in: its view lifecycle's. */
internal val FeatureDialogFragment.scope: LifecycleCoroutineScope get() = uiScope
