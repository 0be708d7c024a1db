package app.ui.habitbuilder.reminders

import app.model.IllustrationItem

/**
 * The explainer card of a reminder list: the [artRes] illustration, [headingRes] and
 * [descriptionRes] texts, the [clickActionRes] hint as its action text and the [explainer] as its
 * data.
 */
fun IllustrationItem(artRes: Int, headingRes: Int, descriptionRes: Int, clickActionRes: Int, explainer: Any?): IllustrationItem =
    app.model.IllustrationItem(0, artRes, headingRes, descriptionRes, "", "", clickActionRes, "", 0, 0, null, explainer, null, "", 4096)
