/*
 * Used as a callback taking one option: each pick replaces the fragment's selectedModel, then
 * bindModel redraws the fragment for that option.
 */
package app.dorvatra.ui

/**
 * Selection in the option strip of the diary entry sheet: the picked option becomes the selected
 * one and is shown above the notes.
 */
class SnapItemListener(private val fragment: DorvaTraDiaryEntryFragment) : (MoodModel) -> Unit {
    override fun invoke(model: MoodModel) {
        fragment.selectedModel = model
        fragment.bindModel(model)
    }
}
