/*
 * Binds explainer configs into recycler list cards through the ItemViewDelegate hooks: getViewType
 * claims ExplainerConfig data, createViewHolder attaches one card click listener per holder, and
 * bindViewHolder fills the background, Lottie animation, heading, subheading and call-to-action
 * button. The bound config is stored in the card view's tag, and the card listener reads it from
 * there at click time. Both listeners navigate through FeatureRouter with the adapter's activity
 * unless the config's onClick takes over.
 */
package app.ui.adapter

import android.graphics.ColorFilter
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.helper.resolveThemeColor
import app.helper.setText
import app.helper.setTextRes
import app.image.Logger2 as Logger
import app.model.ExplainerConfig
import app.navigation2.FeatureRouter
import app.ui.base.ItemViewDelegate
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity

/** Renders [ExplainerConfig] items as feature explainer cards. */
class FeatureExplainerAdapter(private val activity: BaseActivity) :
    ItemViewDelegate(R.layout.feature_explainer_item_view) {

    /**
     * Returns this delegate's layout id only for ExplainerConfig data and null for anything else.
     */
    override fun getViewType(data: Any) =
        if (data is ExplainerConfig) layoutRes else null

    override fun createViewHolder(itemView: View): RecyclerView.ViewHolder {
        val holder = FeatureExplainerViewHolder(itemView)
        // The listener holds no config of its own, so a recycled holder always acts on whichever
        // config was bound into the tag most recently.
        itemView.setOnClickListener(ExplainerItemClickListener(this))
        return holder
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, data: Any): Boolean {
        // Returns false without touching the view when either the holder or the data is of another
        // type.
        if (viewHolder !is FeatureExplainerViewHolder || data !is ExplainerConfig) return false
        val config = data
        // ExplainerItemClickListener reads this tag, so it must always be the config bound below.
        viewHolder.itemView.tag = config

        viewHolder.itemView.findViewById<View>(R.id.feature_explainer_item_cl)
            .setBackgroundResource(config.background.resId)

        bindVisualElements(viewHolder, config)

        // An empty headingStr falls back to defaultHeading, and the same rule applies to the
        // subheading below.
        if (config.headingStr.isEmpty()) {
            viewHolder.heading.setText(config.defaultHeading)
        } else {
            viewHolder.heading.text = config.headingStr
        }

        if (config.subheading.isEmpty()) {
            setTextRes(viewHolder.subheading, config.defaultSubheading)
        } else {
            setText(viewHolder.subheading, config.subheading)
        }

        bindButton(viewHolder.cta, config)
        return true
    }

    /**
     * An empty lottieFile hides the animation view; otherwise scale and animation are set first
     * and the optional tint is applied on top.
     */
    private fun bindVisualElements(holder: FeatureExplainerViewHolder, config: ExplainerConfig) {
        val lottie = holder.lottie
        val hasLottie = config.lottieFile.isNotEmpty()
        if (hasLottie) {
            lottie.scale = config.lottieScale
            lottie.setAnimation(config.lottieFile)
            val tintRes = config.lottieTint
            if (tintRes != null) {
                try {
                    // Themed contexts resolve the tint through their theme.
                    val wrapper = lottie.context as? ContextThemeWrapper
                    val colorInt =
                        if (wrapper != null) {
                            wrapper.resolveThemeColor(tintRes)
                        } else {
                            ContextCompat.getColor(lottie.context, tintRes)
                        }
                    // The wildcard KeyPath("**") matches every layer, so the single color filter
                    // tints the whole animation.
                    lottie.addValueCallback(
                        KeyPath("**"),
                        LottieProperty.COLOR_FILTER,
                        LottieValueCallback<ColorFilter>(SimpleColorFilter(colorInt))
                    )
                } catch (e: Exception) {
                    // Tint failures are only reported; errors while reporting are swallowed.
                    try {
                        // Reached when resolving the color or adding the callback throws. The
                        // message is written to the Logger file when logging is enabled, and the
                        // exception is then recorded in Crashlytics. If the file write fails, that
                        // error gets one more write attempt and its own Crashlytics record.
                        // Anything thrown while reporting is swallowed, so binding always
                        // continues.
                        val message = e.message ?: "No Message In Exception"
                        if (Logger.isEnabled) {
                            try {
                                Logger.fileWriter?.write(
                                    "${System.currentTimeMillis()} ExceptionLog :: $message\n"
                                )
                            } catch (writeError: Exception) {
                                try {
                                    val writeMessage = writeError.message ?: "No Message In Exception"
                                    if (Logger.isEnabled) {
                                        try {
                                            Logger.fileWriter?.write(
                                                "${System.currentTimeMillis()} ExceptionLog :: $writeMessage\n"
                                            )
                                        } catch (nestedError: Exception) {
                                            Logger.logException(nestedError)
                                        }
                                    }
                                    FirebaseCrashlytics.getInstance().recordException(writeError)
                                } catch (ignored: Exception) {
                                }
                            }
                        }
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
        // Visibility is set on both paths, so a recycled card that showed an animation hides it
        // when the new config has none.
        lottie.visibility = if (hasLottie) View.VISIBLE else View.GONE
    }

    private fun bindButton(button: Button, config: ExplainerConfig) {
        // A ctaText of 0 means no button text, so the button is hidden; the click listener is
        // still replaced below so it never keeps a previous config.
        if (config.ctaText == 0) {
            button.visibility = View.GONE
        } else {
            button.setText(config.ctaText)
            button.visibility = View.VISIBLE
        }
        button.setOnClickListener(ExplainerButtonListener(config, this))
    }

    private class ExplainerButtonListener(
        private val config: ExplainerConfig,
        private val adapter: FeatureExplainerAdapter
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val handler = config.onClick
            // Without a handler the button opens the configured destination.
            if (handler == null || handler.invoke() == null) {
                FeatureRouter.navigate(config.destination, adapter.activity)
            }
        }
    }

    /** The card click listener, under the name the explainer dialog builds it by. */
    class ItemClickListener(adapter: FeatureExplainerAdapter) : View.OnClickListener by ExplainerItemClickListener(adapter)

    private class ExplainerItemClickListener(
        private val adapter: FeatureExplainerAdapter
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Views without an ExplainerConfig tag are ignored.
            val config = v.tag as? ExplainerConfig ?: return
            // A custom onClick owns this card; the global navigation fallback does not apply.
            if (config.onClick != null) return
            // A destination of 0 means nothing to open, so the click does nothing.
            if (config.destination != 0) {
                FeatureRouter.navigate(config.destination, adapter.activity)
            }
        }
    }
}
