/*
 * Shows a one-field text dialog with a heading, an optional subheading, an optional action icon
 * and a confirm button. It hands the trimmed entry to a caller-supplied validator, which decides
 * whether the dialog closes. The DialogBuilder companion builds instances and stores fm in the
 * arguments Bundle, and can also show them through the activity's fragment manager. Its JvmStatic
 * methods and the bit-mask constructor let Java callers reach the Kotlin default arguments. All
 * view setup happens in onViewCreated, which binds the layout, fills each view from the
 * constructor values and wires the cancel and confirm buttons.
 */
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

/**
 * Every display value comes through the constructor, not the arguments Bundle. A value of 0 for
 * subheadingRes or actionIconRes hides that view, and 0 for headingRes makes the dialog dismiss
 * itself.
 */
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
     * Instances made through this constructor have headingRes 0, so onViewCreated reports "Heading
     * missing" and dismisses them; the validator accepts any text and the action is an empty
     * lambda.
     */
    constructor() : this(0, 0, 0, 2, "", 0, { true }, {})

    /**
     * The Java spelling of the defaults: a set bit n of [mask] (1 shl n) gives parameter n its
     * default (16 prefillText, 32 actionIconRes, 128 onAction).
     */
    constructor(
        headingRes: Int, subheadingRes: Int, titleRes: Int, themeId: Int, prefillText: String?,
        actionIconRes: Int, validator: (String) -> Boolean, onAction: (() -> Unit)?, mask: Int
    ) : this(
        headingRes, subheadingRes, titleRes, themeId,
        if (mask and 16 != 0 || prefillText == null) "" else prefillText,
        if (mask and 32 != 0) 0 else actionIconRes,
        validator,
        if (mask and 128 != 0) null else onAction
    )

    override fun releaseBindings() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object DialogBuilder{
        /**
         * Builds the dialog without showing it; fm is not passed to the constructor but stored in
         * arguments under the key "theme_id", while baseThemeId becomes the constructor's themeId.
         */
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
            args.putInt("theme_id", fm)
            dialog.arguments = args
            return dialog
        }

        /**
         * Same as create, then shows the dialog with the tag "GenericEditorFragment", the tag the
         * constructor also passes to FeatureDialogFragment, and returns it so the caller can keep
         * a reference.
         */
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
            dialog.show(activity.supportFragmentManager, "GenericEditorFragment")
            return dialog
        }

        /** The builder, as the Java callers name it. */
        @JvmField
        val companion: DialogBuilder = this

        /** The builder, as the Java callers name it. */
        @JvmField
        val Companion: DialogBuilder = this

        /** The builder, as the Java callers name it. */
        @JvmField
        val defaultBuilder: DialogBuilder = this

        /**
         * Java form of create: a set bit n of [mask] gives parameter n (fm = 0) its default
         * (32 prefillText, 64 actionIconRes, 256 onAction).
         */
        @JvmStatic
        fun newInstance(
            builder: DialogBuilder, fm: Int, headingRes: Int, subheadingRes: Int, titleRes: Int, baseThemeId: Int,
            prefillText: String?, actionIconRes: Int, validator: (String) -> Boolean, onAction: (() -> Unit)?, mask: Int
        ): ChecklistDialog = builder.create(
            fm, headingRes, subheadingRes, titleRes, baseThemeId,
            if (mask and 32 != 0 || prefillText == null) "" else prefillText,
            if (mask and 64 != 0) 0 else actionIconRes,
            validator,
            if (mask and 256 != 0) null else onAction
        )

        /**
         * Java form of createAndShow: a set bit n of [mask] gives parameter n (activity = 0) its
         * default (64 prefillText, 128 actionIconRes, 512 onAction).
         */
        @JvmStatic
        fun newAndShow(
            builder: DialogBuilder, activity: BaseActivity, fm: Int, headingRes: Int, subheadingRes: Int, titleRes: Int,
            baseThemeId: Int, prefillText: String?, actionIconRes: Int, validator: (String) -> Boolean,
            onAction: (() -> Unit)?, mask: Int
        ): ChecklistDialog = builder.createAndShow(
            activity, fm, headingRes, subheadingRes, titleRes, baseThemeId,
            if (mask and 64 != 0 || prefillText == null) "" else prefillText,
            if (mask and 128 != 0) 0 else actionIconRes,
            validator,
            if (mask and 512 != 0) null else onAction
        )

        /** As newAndShow. */
        @JvmStatic
        fun show(
            builder: DialogBuilder, activity: BaseActivity, fm: Int, headingRes: Int, subheadingRes: Int, titleRes: Int,
            baseThemeId: Int, prefillText: String?, actionIconRes: Int, validator: (String) -> Boolean,
            onAction: (() -> Unit)?, mask: Int
        ): ChecklistDialog = newAndShow(
            builder, activity, fm, headingRes, subheadingRes, titleRes, baseThemeId, prefillText, actionIconRes, validator, onAction, mask
        )
    }
    /**
     * Assigned only after the heading check passes, and every listener that reads it is attached
     * after that point, so the early return never leaves a listener touching an unset binding.
     */
    private lateinit var views: DialogInputBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checked before binding so a dialog without a heading never touches the layout; the early
        // return also skips every listener set below.
        if (headingRes==0){
            showErrorAndDismiss("Heading missing")
            return
        }
        // The binding is rooted at content_parent_cons_lay inside the inflated view rather than at
        // the view itself.
        views = DialogInputBinding.bind(view.findViewById(R.id.content_parent_cons_lay))
        views.subheading.apply {
            // subheadingRes goes to setText as a string resource id, so it must be 0 or a valid
            // string id; 0 leaves the text alone and hides the view.
            if (subheadingRes!=0)setText(subheadingRes)
            visibility = if (subheadingRes!=0)View.VISIBLE else View.GONE
        }

        views.actionMenu.apply {
            // The click listener is attached only when an icon is shown; with onAction null the
            // icon still appears but clicking it does nothing.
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
        // Places the cursor after the prefilled text, e.g. "Milk" puts it at index 4; an empty
        // prefill gives 0.
        views.editText.setSelection(prefillText.length)

        // Deferred to the view's message queue so focus and the soft keyboard request run after
        // the current setup in onViewCreated has finished.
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
                    // A failure is written with a timestamp to the file log when file logging is
                    // on, and is also sent to Crashlytics. An error while writing the file goes to
                    // Logger2.logException instead, and any failure of the reporting itself is
                    // swallowed so showing the dialog is not interrupted.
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

        // The text is trimmed first, so "  " counts as empty, shows a toast and keeps the dialog
        // open. Otherwise the validator gets the trimmed text and the dialog dismisses only if it
        // returns true, which leaves the validator to use or store the value.
        views.cta.setOnClickListener {
            val text = views.editText.text.toString().trim()
            if (text.isEmpty()){
                showToast(R.string.text_can_not_be_empty)
                return@setOnClickListener
            }
            if (!validator(text)) return@setOnClickListener
            dismiss()
        }
    }

}
