@file:JvmName("KtUtilsKt")
@file:JvmMultifileClass

package app.util

import app.base.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** kotlinx launch with the Java mask of CoroutineUtils.launch. */
fun launchCoroutine(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                    block: suspend CoroutineScope.() -> Unit, mask: Int, marker: Any?): Job =
    CoroutineUtils.launch(scope, context, start, block, mask, marker)
