package app.model

/**
 * The list items' name for [ContentPosition]: the background an item is drawn on.
 */
typealias Presentation = ContentPosition
