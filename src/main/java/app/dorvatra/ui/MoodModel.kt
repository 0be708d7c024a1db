package app.dorvatra.ui

/** The diary entry sheet's name for one mood or sleep option. */
typealias MoodModel = DorvaTraContentModel
