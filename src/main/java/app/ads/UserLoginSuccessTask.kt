/*
 * Logs the login, refreshes the user, then saves it locally, in that order.
 */
package app.ads

class UserLoginSuccessTask(
    private val user: UserManager
) {

    suspend fun loginSuccess() {
        user.logger.log("BrightlineUser", "loginSuccess called")
        user.refreshUser()
        user.saveUserLocal()
    }
}
