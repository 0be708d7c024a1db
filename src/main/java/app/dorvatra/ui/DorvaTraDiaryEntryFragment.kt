/*
 * Shows a bottom sheet where the user picks one mood from a horizontal snapping list, adds an
 * optional note and, when a timer heading is given, sets a seek-bar value. The models, heading and
 * callback come only from the four-argument constructor. The no-arg constructor leaves them empty,
 * so onViewCreated then shows an error and dismisses.
 */
package app.dorvatra.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import app.ui.adapter.RecyclerSnapHelper
import app.ui.dialog.BaseBottomSheetDialogFragment
import app.ui.timer.StepSeekController
import app.ui.binding.DorvaTraDiaryEntryLayoutBinding
import app.model.ContentPosition
import app.model.HorizontalScrollSelectionViewContentModel
import `in`.goodapp.productivity.R

class DorvaTraDiaryEntryFragment : BaseBottomSheetDialogFragment {

    lateinit var views: DorvaTraDiaryEntryLayoutBinding
    var models: List<MoodModel> = emptyList()
    var listener: ((MoodModel, String, Int) -> Unit)? = null
    var timerHeadingRes = 0
    var selectedModel: MoodModel? = null
    var timerHeading: String = ""
    var timerHelper: StepSeekController? = null

    constructor() : super(R.layout.mood_sleep_diary_entry_layout)

    constructor(
        @StringRes heading: Int, models: List<MoodModel>,
        timerHeading: String,
        listener: (model: MoodModel, note: String, timerValue: Int) -> Unit
    ) : this() {
        this.models = models
        this.timerHeading = timerHeading
        this.listener = listener
        this.timerHeadingRes = heading
    }


    override fun releaseBindings() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        views = DorvaTraDiaryEntryLayoutBinding.bind(view.findViewById(R.id.content_parent))
        // Both dependencies are required. Models fill the snap list and pick its start item, and
        // the listener is the only way an entry leaves this sheet.
        if (models.isNotEmpty() && listener != null) {

            views.sheetHeadingTV.setText(timerHeadingRes)
            val snapHelper =
                RecyclerSnapHelper(SnapItemListener(this), false)
            views.entiresHsv.root.setBackgroundResource(0)
            val holder = snapHelper.createViewHolder(views.entiresHsv.root)
            // Starts on the middle item. Five models give index 2, and four models also give index
            // 2, the later of the two middles. The same model seeds the snap helper's id and the
            // header views.
            val selectedModel = models[models.size / 2]
            this.selectedModel = selectedModel
            snapHelper.bindViewHolder(
                holder,
                HorizontalScrollSelectionViewContentModel(
                    selectedModel.id, 0, 0, items = models.toTypedArray(),
                    presentation = ContentPosition.NONE
                )
            )
            bindModel(selectedModel)
            val usesTimer = timerHeading.isNotEmpty()
            // timerHelper stays null without a timer heading, so the positive button then reports
            // 0 as the timer value.
            if (usesTimer) {
                timerHelper = StepSeekController(
                    views.timerHeading,
                    views.timerSeekbar,
                    timerHeading,
                    20,
                    30, 360
                )
            }
            views.timerGroup.visibility = if (usesTimer) {
                View.VISIBLE
            } else {
                View.GONE
            }
            views.positiveCTA.setOnClickListener {
                // Reads the field at click time rather than the local set above. A null selection
                // shows a toast and keeps the sheet open.
                val model = this.selectedModel
                if (model != null) {
                    listener?.let {
                        val note = views.notesEt.text.toString().trim()
                        it.invoke(model, note, timerHelper?.value ?: 0)
                    }
                    dismiss()
                } else {
                    showToast(R.string.try_again)
                }
            }
            views.negativeCTA.setOnClickListener {
                dismiss()
            }
        } else {
            showErrorAndDismiss("dependency_missing")
        }
    }

    /**
     * Fills the icon, heading and details views from one model. The views must already be bound,
     * so call this only after onViewCreated.
     */
    fun bindModel(model: MoodModel) {
        views.icon.setImageResource(model.iconRes)
        views.headingTV.setText(model.textRes)
        views.detailsTV.setText(model.subtitle)
    }


}
