package `in`.velmevia.besuccessful.ui.home

/** The home explainer's button action: marks the welcome explainer as shown. */
typealias ExplainerAction = app.home.WelcomeExplainerAction

/** The refer card's action: marks the refer card seen, opens the refer screen (route 52), refreshes. */
typealias ReferAction = app.home.HomeActivityAction
