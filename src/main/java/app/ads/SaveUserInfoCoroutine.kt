package app.ads

class SaveUserInfoCoroutine(
    private val user: UserManager
) {

    suspend fun saveReferrer() {
        user.getUid()?.let { uid ->
            val referrerUid = user.sharedPref.getReferrerUid()
            // Skips when no referrer is stored or the user referred themselves.
            if (referrerUid.isNotEmpty() && referrerUid != uid) {
                user.remoteRepo.saveReferrer(referrerUid, uid, user.isPremium())
            }
        }
    }
}
