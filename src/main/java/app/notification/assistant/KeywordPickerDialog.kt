package app.notification.assistant

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.ui.dialog.FeatureDialogFragment
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES

class KeywordPickerDialog(internal val onKeywordPicked: ((keyword: String) -> Unit)?) : FeatureDialogFragment(R.layout.instant_notif_keyword_picker, 1, logtag = "InstantNotifKeywordPicker", feature = FEATURES.NOTIFICATION_ASSISTANT_FEATURE)  {
    /**
     * The fragment framework recreates dialogs through this constructor. The callback is not kept
     * in arguments, so a recreated dialog has none and closes itself.
     */
    constructor() : this(null)

    override fun releaseBindings() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (onKeywordPicked == null) {
            dismiss()
            return
        }
        view.findViewById<Button>(R.id.cta).setOnClickListener {
            // Trimming turns whitespace-only input into an empty string, which is never passed on.
            val keyword = view.findViewById<EditText>(R.id.edit_text).text.toString().trim()
            if(keyword.isNotEmpty()) {
                onKeywordPicked(keyword)
            }
            // Dismisses on every click, even when no keyword was accepted.
            dismiss()
        }
    }
}
