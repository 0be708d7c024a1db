package `in`.velmevia.besuccessful.view.lock_screen

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.LockPromptModel
import app.ui.binding.PatternLockBinding
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.andrognito.patternlockview.utils.PatternLockUtils
import `in`.goodapp.productivity.R

/**
 * The pattern lock screen: the prompt's icon and heading above a pattern grid. A finished pattern
 * goes, as text, to [onPatternComplete]; with a reset action the subheading offers it.
 */
class PatternLockFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    val binding: PatternLockBinding

    @JvmField
    var onPatternComplete: ((String) -> Unit)? = null

    /** Getter forms for the Java callers that do not read the fields. */
    fun getBinding(): PatternLockBinding = binding
    fun getOnPatternComplete(): ((String) -> Unit)? = onPatternComplete

    init {
        val dp = resources.displayMetrics.density
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding((16 * dp).toInt(), (24 * dp).toInt(), (16 * dp).toInt(), (24 * dp).toInt())
        }
        val iconLayout = ConstraintLayout(context)
        val icon = AppCompatImageView(context)
        iconLayout.addView(icon, ConstraintLayout.LayoutParams((48 * dp).toInt(), (48 * dp).toInt()))
        val heading = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
        val subheading = TextView(context).apply {
            gravity = Gravity.CENTER
            visibility = View.GONE
            setText(R.string.reset)
        }
        val patternLock = PatternLockView(context)
        container.addView(iconLayout, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        container.addView(heading, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        container.addView(patternLock, LinearLayout.LayoutParams((280 * dp).toInt(), (280 * dp).toInt()))
        container.addView(subheading, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (48 * dp).toInt()))
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding = PatternLockBinding(container, container, heading, icon, iconLayout, patternLock, subheading)
        patternLock.addPatternLockListener(object : PatternLockViewListener {
            override fun onStarted() {}

            override fun onProgress(progressPattern: MutableList<PatternLockView.Dot>?) {}

            override fun onComplete(pattern: MutableList<PatternLockView.Dot>?) {
                onPatternComplete?.invoke(PatternLockUtils.patternToString(patternLock, pattern))
            }

            override fun onCleared() {}
        })
    }

    /** Shows [model]; each finished pattern goes to [onComplete]. */
    fun setup(model: LockPromptModel, onComplete: (String) -> Unit, onReset: (() -> Unit)?) {
        binding.icon.setImageResource(model.icon)
        binding.heading.setText(model.heading)
        onPatternComplete = onComplete
        binding.subheading.visibility = if (onReset == null) View.GONE else View.VISIBLE
        binding.subheading.setOnClickListener(if (onReset == null) null else OnClickListener { onReset() })
    }
}
