package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import app.image.Logger2
import app.ui.binding.DialogInputBinding
import app.ui.dialog.FeatureDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity

class ChecklistDialog (
    @StringRes private val headingRes : Int,
    private val subheadingRes : Int,
    @StringRes private val titleRes : Int,
    themeId: Int,
    private val prefillText: String = "",
    private val actionIconRes : Int = 0,
    private val validator : (String) -> Boolean,
    private val onAction : (() -> Unit)? = null
) : FeatureDialogFragment(R.layout.common_edit_text_input_layout, themeId, false, "GenericEditorFragment") {

    /**
     * The fragment framework recreates dialogs through this constructor. The validator and
     * onAction lambdas are not kept in arguments, so a recreated dialog has headingRes 0 and
     * closes itself.
     */
    constructor() : this(0, 0, 0, 2, "", 0, { true }, {})

    override fun releaseBindings() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object DialogBuilder{
        fun create(
            fm: Int,
            @StringRes headingRes: Int,
            @StringRes subheadingRes: Int,
            @StringRes titleRes : Int,
            baseThemeId : Int,
            prefillText : String = "",
            actionIconRes : Int = 0,
            validator : (String) -> Boolean,
            onAction : (() -> Unit)? = null
        ) : ChecklistDialog {
            val dialog = ChecklistDialog(headingRes, subheadingRes, titleRes, baseThemeId, prefillText, actionIconRes, validator, onAction)
            val args = Bundle()
            // fm is stored as "theme_id" in arguments, separately from baseThemeId, which goes to
            // the constructor.
            args.putInt("theme_id", fm)
            dialog.arguments = args
            return dialog
        }

        fun createAndShow(
            activity: BaseActivity,
            fm: Int,
            @StringRes headingRes: Int,
            @StringRes subheadingRes: Int,
            @StringRes titleRes : Int,
            baseThemeId : Int,
            prefillText : String = "",
            actionIconRes : Int = 0,
            validator : (String) -> Boolean,
            onAction : (() -> Unit)? = null
        ) : ChecklistDialog {
            val dialog = create(fm, headingRes, subheadingRes, titleRes, baseThemeId, prefillText, actionIconRes, validator, onAction)
            // "GenericEditorFragment" is the fragment manager tag, matching the name passed to the
            // superclass.
            dialog.show(activity.supportFragmentManager, "GenericEditorFragment")
            return dialog
        }
    }
    private lateinit var views: DialogInputBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns before views is assigned, so nothing below may run on this path.
        if (headingRes==0){
            showErrorAndDismiss("Heading missing")
            return
        }
        views = DialogInputBinding.bind(view.findViewById(R.id.content_parent_cons_lay))
        views.subheading.apply {
            // 0 means no subheading, and the view is hidden.
            if (subheadingRes!=0)setText(subheadingRes)
            visibility = if (subheadingRes!=0)View.VISIBLE else View.GONE
        }

        views.actionMenu.apply {
            // The click listener is only attached when there is an icon to tap.
            if (actionIconRes!=0){
                setImageResource(actionIconRes)
                setOnClickListener {
                    onAction?.invoke()
                }
            }
            visibility = if (actionIconRes==0) View.GONE else View.VISIBLE
        }

        views.cta.setText(titleRes)

        views.heading.setText(headingRes)

        views.editText.setText(prefillText)
        // Places the cursor after the prefilled text.
        views.editText.setSelection(prefillText.length)

        // Posted so focus and the soft keyboard are requested once the view is attached.
        views.editText.post {
            val vs = views.editText
            try {
                vs.requestFocus()
                val imgr =
                    vs.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imgr.showSoftInput(vs, InputMethodManager.SHOW_IMPLICIT)
            } catch (e: Exception) {
                // Log the failure to the local log file and to Crashlytics
                try {
                    val message = e.message ?: "No Message In Exception"
                    if (Logger2.fileLoggingEnabled) {
                        try {
                            Logger2.fileWriter?.write("${System.currentTimeMillis()} GoodAppException :: $message\n")
                        } catch (e2: Exception) {
                            Logger2.logException(e2)
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (ignored: Exception) {
                }
            }
        }
        views.cancel.setOnClickListener {
            dismiss()
        }

        views.cta.setOnClickListener {
            // Whitespace-only input counts as empty.
            val text = views.editText.text.toString().trim()
            if (text.isEmpty()){
                showToast(R.string.text_can_not_be_empty)
                return@setOnClickListener
            }
            // A rejected value keeps the dialog open with no message from here.
            if (!validator(text)) return@setOnClickListener
            dismiss()
        }
    }

}
