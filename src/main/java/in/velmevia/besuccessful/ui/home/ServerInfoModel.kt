package `in`.velmevia.besuccessful.ui.home

/** The server's announcement shown as a card at the end of the home list. */
class ServerInfoModel(val heading: String, val subHeading: String)
