/*
 * Reads one remote config string and parses it with Gson; null and blank strings return early, so
 * only non-blank text reaches the parser.
 */
package app.home

import app.ads.UserManager
import app.prefs.SharedPrefs
import com.google.gson.Gson
import `in`.velmevia.besuccessful.ui.home.ServerInfoModel

/**
 * The server's announcement for the home list: the JSON object ({"heading", "subHeading"}) that
 * remote config holds under "server_info". No value, or one that does not parse, gives null.
 */
fun fetchServerInfo(user: UserManager, gson: Gson, sharedPrefs: SharedPrefs): ServerInfoModel? {
    val json = user.remoteConfig.getStringValFromConfig("server_info")
    if (json.isNullOrBlank()) return null
    return try {
        gson.fromJson(json, ServerInfoModel::class.java)
    } catch (e: Exception) {
        // Any parse exception, such as malformed JSON, ends as null here.
        null
    }
}
