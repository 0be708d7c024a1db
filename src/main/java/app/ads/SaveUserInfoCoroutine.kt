package app.ads

import app.backup.remote.ReferrerWriteFailureListener
import app.backup.remote.ReferrerWriteSuccessListener
import app.backup.remote.RemoteUserRepository
import com.google.firebase.firestore.SetOptions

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

/**
 * Records in the referrer's document that [uid] joined through them and whether that user is premium
 * (the fields that getReferredPoints scores).
 */
fun RemoteUserRepository.saveReferrer(referrerUid: String, uid: String, isPremium: Boolean) {
    firestore.collection("referrer").document(referrerUid).set(mapOf(uid to isPremium), SetOptions.merge())
        .addOnSuccessListener(ReferrerWriteSuccessListener(this))
        .addOnFailureListener(ReferrerWriteFailureListener(this))
}
