package app.ads

import app.image.Logger2

/** Writes this text to the log under [tag]. */
fun String.log(tag: String) = Logger2.log(tag, this)

/** The user's smart notification settings (see [UserManager.getSmartNotifModel]). */
val UserManager.smartNotifModel get() = getSmartNotifModel()

/** The signed-in user's id, null when not signed in. */
val UserManager.uid: String? get() = getUid()

/** The minutes of the summary (the sum the summary's label shows as a duration). */
val app.alnenix.TimepassWarning.time: Int get() = sortOrder
