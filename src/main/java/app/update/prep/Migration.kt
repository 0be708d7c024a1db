package app.update.prep

/** One update step. */
typealias Migration = SuspendAction

/** Runs its task when the installed version is below the target (see [UpdateTaskLessThanVersion]). */
typealias MigrationStep = UpdateTaskLessThanVersion
