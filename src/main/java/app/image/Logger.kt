package app.image

/** The app's logger under the name some Kotlin callers give it. */
typealias Logger = Logger2
