/*
 * Lets any content list item expose the margin its view is laid out with.
 */
package app.model

/**
 * An item of the content lists, carrying the margin its view gets.
 */
interface ContentModel {
    val margin: Margin
}
