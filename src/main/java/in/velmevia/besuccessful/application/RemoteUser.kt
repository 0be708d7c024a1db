package `in`.velmevia.besuccessful.application

/**
 * The user as the server's getUserInfo answers it: the stored user record (null when the server
 * has none) and whether the server counts the user as premium. A new RemoteUser() stands for "no
 * remote user".
 */
data class RemoteUser(
    var info: UserInfoJson? = null,
    var isPremium: Boolean = false
)
