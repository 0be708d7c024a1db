/*
 * Lists features as a dialog and turns the pick into a shortcut result intent for the launcher.
 * Cancelling the dialog finishes the activity without setting a result, so the launcher sees it as
 * cancelled.
 */
package `in`.velmevia.besuccessful.activity

import android.app.AlertDialog
import android.os.Bundle
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES

/**
 * The launcher's "add shortcut" screen: the user picks a feature, and the launcher gets a shortcut
 * that opens it through ShortcutHandlerActivity (its code is the feature's intent code). Backing
 * out adds nothing.
 */
class AppShortcutConfigureActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        component.injectAppShortcutConfigureActivity(this)
        super.onCreate(savedInstanceState)
        // A shortcutIcon of 0 marks a feature that has no shortcut; IconCompat needs a real
        // resource.
        val features = FEATURES.values().filter { it.shortcutIcon != 0 }
        val labels = features.map { getString(it.heading) }.toTypedArray()
        // Labels and features come from the same filtered list, so the dialog's which index points
        // at the matching feature.
        AlertDialog.Builder(this)
            .setTitle(R.string.home_sceen_shortcut)
            .setItems(labels) { _, which -> createShortcut(features[which]) }
            .setOnCancelListener { finish() }
            .show()
    }

    private fun createShortcut(feature: FEATURES) {
        val intent = ShortcutHandlerActivity.ShortcutIntentFactory.createIntent(
            ShortcutHandlerActivity.companion, feature.intentCode, null, null, true, 0, 0
        )
        // The enum name serves as the shortcut id, so shortcuts for the same feature share one id.
        val shortcut = ShortcutInfoCompat.Builder(this, feature.name)
            .setShortLabel(getString(feature.heading))
            .setIcon(IconCompat.createWithResource(this, feature.shortcutIcon))
            .setIntent(intent)
            .build()
        // The launcher builds the shortcut from this result intent; finishing returns it.
        setResult(RESULT_OK, ShortcutManagerCompat.createShortcutResultIntent(this, shortcut))
        finish()
    }
}
