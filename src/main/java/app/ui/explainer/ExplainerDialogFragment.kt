/*
 * Shows a dialog card that explains a feature, filled from a PermissionDialogConfig model: a
 * Lottie animation or an illustration and icon, a heading, a subheading, and confirm and cancel
 * buttons. When the view is created the model is bound once. The optional onConfirm suspend block
 * then runs on the view's lifecycle scope, and if it returns true the views are bound again, so it
 * can change the model, such as its heading text, and have the change shown. Without a model the
 * dialog reports an error and dismisses itself.
 */
package app.ui.explainer

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import app.base.CoroutineUtils
import app.model.PermissionDialogConfig
import app.navigation2.FeatureRouter
import app.ui.dialog.FeatureDialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import `in`.goodapp.productivity.R

class ExplainerDialogFragment(
    var model: PermissionDialogConfig? = null,
    var onConfirm: (suspend ExplainerDialogFragment.() -> Boolean)? = null
) : FeatureDialogFragment(
    R.layout.feature_explainer_card_layout,
    2,
    false,
    "ExplainerDialogFragment"
) {

    /** The form Java callers use, with Kotlin's default mask: bit 1 model, 2 onConfirm take their default (null). */
    constructor(model: PermissionDialogConfig?, onConfirm: (suspend ExplainerDialogFragment.() -> Boolean)?, mask: Int) :
        this(if (mask and 1 != 0) null else model, if (mask and 2 != 0) null else onConfirm)

    companion object {
        // Zero marks an unset value: a featureId, illustration or icon equal to it is skipped.
        private const val DEFAULT_VALUE = 0
        @JvmStatic
        fun createArguments(@StyleRes theme: Int): Bundle {
            val bundle = Bundle()
            // Stores the style under "theme_id", the key BaseFragment reads to theme its inflater
            // and themeId.
            bundle.putInt("theme_id", theme)
            return bundle
        }
    }

    override fun releaseBindings() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseBindings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model?.let {
            val title: TextView = requireView().findViewById(R.id.subheading)
            CoroutineUtils.applyTextStyle(title, 10, 16)
            updateViews()
            val confirmButton: Button = requireView().findViewById(R.id.cta)
            confirmButton.setText(it.ctaText)
            requireView().findViewById<Button>(R.id.cta).setOnClickListener {
                // Dismisses first, then navigates only for a non-zero featureId, then runs the
                // model's own onCtaClick if it has one; model is read again at click time.
                dismiss()
                if (model?.featureId != DEFAULT_VALUE) {
                    FeatureRouter.navigate(model!!.featureId, baseActivity)
                }
                model?.onCtaClick?.invoke()
            }
            val cancelButton: Button = requireView().findViewById(R.id.cancel)
            cancelButton.setText(it.cancelText)
            requireView().findViewById<Button>(R.id.cancel).setOnClickListener {
                dismiss()
            }
            if (onConfirm != null) {
                // The block starts once the view lifecycle reaches STARTED, is suspended while it
                // is below that, and is cancelled with the view. A true result rebinds from the
                // model; false leaves the views as they are.
                viewLifecycleScope.launchWhenStarted {
                    onConfirm?.invoke(this@ExplainerDialogFragment)?.let { update ->
                        if (update) {
                            updateViews()
                        }
                    }
                }
            }
        } ?: run {
            // Reached when model is null at view creation.
            showErrorAndDismiss("Model is not initialised")
        }
    }

    /**
     * Rebinds every view from the current model, so it can run again after onConfirm changes the
     * model.
     */
    private fun updateViews() {
        //bind the all the UI
        if (model!!.animationFile.isEmpty()) {
            val image = requireView().findViewById<ImageView>(R.id.illus)
            // For example, an illustration of 0 hides illus and sets no image.
            val imageId = model!!.illustration != DEFAULT_VALUE
            image.isVisible = imageId
            if (imageId) {
                requireView().findViewById<ImageView>(R.id.illus)
                    .setImageResource(model!!.illustration)
            }
            val icon = requireView().findViewById<ImageView>(R.id.icon)
            val iconId = model!!.icon != DEFAULT_VALUE
            if (iconId) {
                requireView().findViewById<ImageView>(R.id.icon).setImageResource(model!!.icon)
            }
            icon.isVisible = iconId
        } else {
            requireView().findViewById<LottieAnimationView>(R.id.lottie)
                .setAnimation(model!!.animationFile)
            requireView().findViewById<LottieAnimationView>(R.id.lottie).repeatMode =
                LottieDrawable.RESTART
            requireView().findViewById<LottieAnimationView>(R.id.lottie).repeatCount =
                model!!.repeatCount
            requireView().findViewById<LottieAnimationView>(R.id.lottie).setScale(model!!.animationScale)
            requireView().findViewById<LottieAnimationView>(R.id.lottie).playAnimation()
        }
        requireView().findViewById<View>(R.id.image_bg_themed).isVisible =
            model!!.showBgThemed
        // An empty headingStr falls back to the defaultHeading resource, so setting headingStr in
        // onConfirm and returning true replaces the title.
        if (model!!.headingStr.isEmpty()) {
            requireView().findViewById<TextView>(R.id.heading).setText(
                model!!.defaultHeading)
        } else {
            requireView().findViewById<TextView>(R.id.heading).text = model!!.headingStr
        }
        // The subheading follows the same rule: an empty subheadingText shows the
        // subheadingFallback resource instead.
        if (model!!.subheadingText.isEmpty()) {
            CoroutineUtils.applyTextRes(
                requireView().findViewById(R.id.subheading),
                model!!.subheadingFallback
            )
        } else {
            requireView().findViewById<TextView>(R.id.subheading).text =
                model!!.subheadingText
        }
    }
}
