/*
 * Extension wrappers that forward to existing members and hold no state of their own. Each getter
 * reads its member on every call, and each setter writes straight through.
 */
package app.home

import app.ads.AdManager
import app.ads.UserManager
import app.alarm.data.AppPackages
import app.alarm.data.RestrictionModel
import app.backup.remote.RemoteUserRepository
import app.reset.RestrictionViewModel
import app.restriction.ui.RenameGroupAppsDialog

/**
 * The forms the home helpers call their collaborators by, written onto their members.
 */

/** The signed-in user's id, or null. */
val UserManager.uid: String? get() = getUid()

/** The remote store of the user's data. */
val UserManager.firestoreHelper: RemoteUserRepository get() = remoteRepo

/** Stores the favourite features list under the user's id. */
fun RemoteUserRepository.setFavouriteFeatures(uid: String, features: String) = saveFavoriteNotif(uid, features)

/**
 * Forwards the event name to the manager's analytics unchanged.
 */
fun AdManager.logEvent(event: String) = analytics.logEvent(event)

/** The restrictions last loaded by the view model. */
fun RestrictionViewModel.getRestrictions(): List<RestrictionModel> = restrictionModels

/** Turns the restriction on or off. */
fun RestrictionModel.setOn(on: Boolean) {
    // on is written to isOn as given, whether true or false.
    isOn = on
}

/** The app group the dialog renames. */
fun RenameGroupAppsDialog.setPackages(packages: AppPackages) {
    this.packages = packages
}
