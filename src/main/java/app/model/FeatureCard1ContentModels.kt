/*
 * Groups a type code, a layout type, a margin and any number of tuple models into one card.
 * Equality and hash compare only the type and the models' contents, element by element and in
 * order.
 */
package app.model

class FeatureCard1ContentModels(
    val type: Int,

    val layoutType: LayoutType,

    override val margin: MarginModel,

    vararg val models: FeatureTupleContentModel

) : ContentModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FeatureCard1ContentModels

        if (type != other.type) return false
        if (!models.contentEquals(other.models)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + models.contentHashCode()
        return result
    }
}
