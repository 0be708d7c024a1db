/*
 * Declares the callbacks the restriction list calls to delete or save one restriction or a whole
 * app group, each with a flag to hold back the list rebuild.
 */
package app.home

import app.alarm.data.AppPackages
import app.alarm.data.RestrictionModel

/**
 * Carries out the changes made on the restriction list: a restriction or a whole app group
 * deleted, or saved after an edit. With suppressUpdate the list is not rebuilt at once.
 */
interface ItemStateListener {
    fun deleteAll(packages: AppPackages, suppressUpdate: Boolean)

    fun updatePackageEntry(packageEntry: AppPackages, suppressUpdate: Boolean)

    fun deleteModel(model: RestrictionModel, suppressUpdate: Boolean)

    fun updateModel(model: RestrictionModel, suppressUpdate: Boolean)
}
