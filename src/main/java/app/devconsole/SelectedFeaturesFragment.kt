/*
 * A suspend function value over a CoroutineScope: every call builds a new DeleteDbCoroutine from
 * the stored controller and database name and runs it, without using the scope.
 */
package app.devconsole

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body [PermissionController.launchInScope] launches: deletes the files of the
 * database [databaseName] (see [DeleteDbCoroutine]), so it is copied again from the assets.
 */
class SelectedFeaturesFragment @JvmOverloads constructor(
    private val fragment: PermissionController,
    private val databaseName: String,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DeleteDbCoroutine(fragment, databaseName).run()
}
