/*
 * Saves a package group and then its restriction, reporting progress through statusLiveData:
 * GameEvent is posted before the work starts and PreparationReady after both writes. The group is
 * resolved first because its id becomes the restriction's packageGroupId. A stored group is
 * reused, an unsaved one is matched by its joined package key, and a new row is inserted only when
 * nothing matches.
 */
package app.ui.restriction

import app.alarm.data.AppPackages
import app.base.CoroutineUtils
import app.image.GameEvent
import app.image.PreparationReady
import app.model.PackageRestrictionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveRestrictionCoroutine(viewModel: RestrictionConfigViewModel, packageRestrictionModel: PackageRestrictionModel) {
    viewModel.statusLiveData.postValue(GameEvent.instance)
    // save package if new one created,
    withContext(Dispatchers.IO){
        // The joined package list serves both as the lookup key for existing rows and as the
        // packages value stored on a new row.
        val key = CoroutineUtils.joinPackages(packageRestrictionModel.packages.items)
        // get matching packages when the selected entry has not been stored yet,
        var packageName: AppPackages? = packageRestrictionModel.packages
        // Id 0 marks an entry not yet stored; an entry with a real id skips the lookup and keeps
        // its own id.
        if (packageRestrictionModel.packages.id == 0L) {
            packageName = viewModel.localRepository.database.packageDao().getByPackage(key).firstOrNull()
        }
        // if there is no package, add package entry,
        val packageId = if(packageName == null) {
            AppPackages().apply {
                groupName = packageRestrictionModel.packages.groupName
                packages = key
            }.run { viewModel.localRepository.database.packageDao().insert(this).also {
                println("Added package entry id $it ")
            } }
        } else {
                viewModel.localRepository.insertPackage(packageName)
                packageName.id
            }

        packageRestrictionModel.restrictionModel.apply {
            // Set before either write so the stored restriction points at the group resolved
            // above.
            packageGroupId = packageId
            // Id 0 means a new restriction, inserted through the DAO; any other id goes through
            // the repository.
            val result = if (id == 0L) {
                viewModel.localRepository.database.restrictionDao().insert(this)
            } else {
                viewModel.localRepository.insertRestriction(this)
            }
            println("Added Restriction entry id $result ")
        }

        // Reached only if both writes return without throwing; an exception leaves GameEvent as
        // the last posted status.
        viewModel.statusLiveData.postValue(PreparationReady.instance)
    }

}

/** [saveRestrictionCoroutine] as a coroutine body that Java can hand to launch. */
class SaveRestrictionCoroutine @JvmOverloads constructor(
    private val viewModel: RestrictionConfigViewModel,
    private val packageRestrictionModel: PackageRestrictionModel,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveRestrictionCoroutine(viewModel, packageRestrictionModel)
}
