/*
 * Runs the suspend task only when the installed version is nonzero and below targetVersion.
 */
package app.update.prep

class UpdateTaskLessThanVersion(
        private val installedVersion: Int,
        private val targetVersion: Int,
        private val task : suspend ()-> Unit
): SuspendAction{

    override suspend fun execute() {
        if(installedVersion != 0 && installedVersion < targetVersion){
            task()
        }
    }
}
