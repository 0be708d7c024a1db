package app.ui.content

import app.base.CoroutineUtils

/**
 * The last argument is a callback that fades the host's action views back in.
 */
suspend fun LaunchJobAction.ShareCoroutine() {
    CoroutineUtils.shareView(
        host.contentView(),
        host.logTag,
        host.baseActivity.window,
        { CoroutineUtils.fadeIn(host.actions.actions) }
    )
}
