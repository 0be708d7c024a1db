/*
 * Dialog for editing the block-screen message. It loads the stored message from SharedPrefs into a
 * focused text field with the cursor at the end. On confirm, it saves the trimmed text under
 * "app_block_msg" and logs "block_screen_message_updated". Both cancel and confirm dismiss it
 * through dismissInternal(false, false).
 */
package app.reset

import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import app.prefs.SharedPrefs
import app.ui.binding.DialogInputBinding as CommonEditTextInputLayoutBinding
import app.ui.dialog.FeatureDialogFragment
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES
import javax.inject.Inject

class RestrictionEditorDialog : FeatureDialogFragment(R.layout.common_edit_text_input_layout, 2,
    logtag = "AppBlockMotivationMessageEditorFragment",
    feature = FEATURES.APP_BLOCKER) {

    @Inject
    lateinit var sharedPref : SharedPrefs
    /**
     * Holds the message loaded when the view is created. The confirm handler compares against it
     * to skip saving unchanged text.
     */
    var currentMessage : String = ""

    override fun releaseBindings() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityComponent.injectRestrictionEditorDialog(this)
        val binding = CommonEditTextInputLayoutBinding.bind(view.findViewById(R.id.content_parent_cons_lay))
        binding.subheading.visibility = View.GONE
        binding.heading.setText(R.string.block_screen_message)
        currentMessage = sharedPref.getAppBlockMessage()
        binding.editText.setText(currentMessage)
        binding.editText.setSelection(currentMessage.length)
        binding.editText.requestFocus()
        binding.cancel.setOnClickListener { dismissInternal(false, false) }
        binding.cta.setOnClickListener {
            val newMessage = binding.editText.text.toString().trim()
            // Writes only a changed, non-empty message. For example, "  Focus  " trims to "Focus"
            // and is saved if it differs. Whitespace-only input trims to empty and is dropped,
            // which keeps the old message.
            if (currentMessage != newMessage && newMessage.isNotEmpty()) {
                sharedPref.prefs.edit {
                    putString("app_block_msg", newMessage)
                }
                adHolder.logEvent("block_screen_message_updated")
            }
            dismissInternal(false, false)
        }
    }
}
