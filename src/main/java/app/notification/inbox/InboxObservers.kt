/*
 * Paired readers and reactions for the two values the inbox depends on: the premium state and the
 * explainer-seen flag. Each callback reads its value on demand. Each listener ignores the new
 * value and reloads the whole inbox view model, so any change rebuilds the rows.
 */
package app.notification.inbox

import app.ads.UserManager
import app.prefs.BooleanHelper

/** Reads the premium state the inbox watches (locked users see fewer rows). */
class UserStateCallback(private val userManager: UserManager) : () -> Boolean {
    override fun invoke(): Boolean = userManager.isPremium()
}

/** Rebuilds the inbox when the premium state changes. */
class UserStateListener(private val viewModel: InboxViewModel) : (Boolean) -> Unit {
    override fun invoke(premium: Boolean) = viewModel.reload()
}

/** Reads whether the inbox explainer was seen (bit 3, as InboxViewModel.doOperation checks). */
class ExplainerStateCallback(private val explainerHelper: BooleanHelper) : () -> Boolean {
    override fun invoke(): Boolean = explainerHelper.isBitSet(3)
}

/** Rebuilds the inbox when the explainer flag changes. */
class ExplainerStateListener(private val viewModel: InboxViewModel) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) = viewModel.reload()
}
