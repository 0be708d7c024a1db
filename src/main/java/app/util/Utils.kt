/*
 * Java-facing helpers compiled into UtilsKt: a launch that forwards its mask to
 * CoroutineUtils.launch, and a deferred adapter update.
 */
@file:JvmName("UtilsKt")

package app.util

import androidx.recyclerview.widget.RecyclerView
import app.base.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** kotlinx launch with the Java mask of CoroutineUtils.launch. */
fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
           block: suspend CoroutineScope.() -> Unit, mask: Int, marker: Any?): Job =
    CoroutineUtils.launch(scope, context, start, block, mask, marker)

/** Runs [update] on the list's adapter after the current layout pass; nothing when it has none. */
fun updateRecyclerView(recyclerView: RecyclerView, update: (RecyclerView.Adapter<*>) -> Unit) {
    // The adapter is read when the posted block runs, not at call time, so an adapter set in
    // between is the one updated.
    recyclerView.post { recyclerView.adapter?.let(update) }
}
