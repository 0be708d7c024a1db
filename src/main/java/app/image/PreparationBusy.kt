package app.image

/**
 * The state while the app preparation runs; a single shared instance carrying no data.
 */
object PreparationBusy : BackupResult()
