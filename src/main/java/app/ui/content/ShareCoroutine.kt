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

/** The content fragment the share action belongs to. */
private val LaunchJobAction.host: BaseContentFragment<*>
    get() = `this$0`

/** The share action's launch block, as LaunchJobAction builds it. The completion argument is not used. */
class ShareCoroutine(
    private val action: LaunchJobAction,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = action.ShareCoroutine()
}
