/*
 * Abstract base for header content models. It holds a view type, mutable text, an HTML text copy
 * and a margin that is exposed through the ContentModel margin property.
 */
package app.model

abstract class HeaderState(
    @JvmField
    val viewType: Int,
    @JvmField
    var textStr: String,
    private val marginModel: MarginModel,
    val textStrHtml: String
) :
    ContentModel {
    override val margin get() = marginModel

    /** textStrHtml under the name the Java delegates read it by. */
    @JvmField
    val textHtml: String = textStrHtml

    /**
     * Only viewType and textStr decide equality. The javaClass check keeps instances of different
     * subclasses unequal, and the margin and HTML text are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HeaderState

        if (viewType != other.viewType) return false
        if (textStr != other.textStr) return false

        return true
    }

    override fun hashCode(): Int {
        var result = viewType
        result = 31 * result + textStr.hashCode()
        return result
    }
}
