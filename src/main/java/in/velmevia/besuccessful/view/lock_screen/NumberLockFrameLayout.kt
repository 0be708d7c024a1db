/*
 * Builds all its views in code and keeps the typed digits in one buffer that the keys, showMarks
 * and setup share. Digit keys append and backspace removes, and both redraw the marks; the fourth
 * digit calls onComplete at once and posts the clearing 200 ms later. setup can be called again at
 * any time: it swaps the callbacks, shows or hides the reset key and empties the buffer.
 */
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
import app.model.LockPromptModel
import `in`.goodapp.productivity.R

/**
 * The PIN lock screen: the prompt's icon and heading, one mark per digit typed, and a keypad.
 * The fourth digit completes the PIN, which goes to the callback given to [setup]; the marks
 * then clear for the next try. With a reset action the keypad's free key offers it.
 */
class NumberLockFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val icon = AppCompatImageView(context)
    private val heading = TextView(context)
    private val marks = TextView(context)
    private val resetKey: TextView
    private val pin = StringBuilder()
    private var onComplete: ((String) -> Unit)? = null
    private var onReset: (() -> Unit)? = null

    init {
        // Sizes below are in dp, multiplied by the screen density to get pixels.
        val dp = resources.displayMetrics.density
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding((16 * dp).toInt(), (24 * dp).toInt(), (16 * dp).toInt(), (24 * dp).toInt())
        }
        heading.gravity = Gravity.CENTER
        heading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        marks.gravity = Gravity.CENTER
        marks.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        marks.letterSpacing = 0.5f
        container.addView(icon, LinearLayout.LayoutParams((48 * dp).toInt(), (48 * dp).toInt()))
        container.addView(heading, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        container.addView(marks, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (56 * dp).toInt()))
        var reset: TextView? = null
        // Keypad rows in order; R is the reset key and < the backspace key.
        for (keys in listOf("123", "456", "789", "R0<")) {
            val row = LinearLayout(context)
            for (key in keys) {
                val button = TextView(context).apply {
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                    isClickable = true
                    // The reset key stays INVISIBLE rather than GONE, so its row keeps three equal
                    // slots and 0 stays in the middle.
                    when (key) {
                        'R' -> { setText(R.string.reset); visibility = View.INVISIBLE; reset = this }
                        '<' -> { text = "\u232B"; setOnClickListener { removeDigit() } }
                        else -> { text = key.toString(); setOnClickListener { addDigit(key) } }
                    }
                }
                // Width 0 with weight 1 gives each key a third of the row.
                row.addView(button, LinearLayout.LayoutParams(0, (64 * dp).toInt(), 1f))
            }
            container.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        // The R key in the last row always sets reset, so this is non-null.
        resetKey = reset!!
        // onReset is read at click time, so a later setup changes what the key does.
        resetKey.setOnClickListener { onReset?.invoke() }
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        showMarks()
    }

    /** Shows [model] and clears what was typed; each complete PIN goes to [onComplete]. */
    fun setup(model: LockPromptModel, onComplete: (String) -> Unit, onReset: (() -> Unit)?) {
        icon.setImageResource(model.icon)
        heading.setText(model.heading)
        this.onComplete = onComplete
        this.onReset = onReset
        resetKey.visibility = if (onReset == null) View.INVISIBLE else View.VISIBLE
        pin.setLength(0)
        showMarks()
    }

    private fun addDigit(digit: Char) {
        // Further digits are ignored while four are held, that is during the 200 ms before the
        // clear.
        if (pin.length >= PIN_LENGTH) return
        pin.append(digit)
        showMarks()
        if (pin.length == PIN_LENGTH) {
            val entered = pin.toString()
            // The clear is delayed so the fourth mark shows briefly; onComplete still gets the PIN
            // right away.
            postDelayed({
                pin.setLength(0)
                showMarks()
            }, 200L)
            onComplete?.invoke(entered)
        }
    }

    private fun removeDigit() {
        // Backspace does nothing on an empty buffer or a complete PIN, so a PIN waiting to clear
        // cannot be edited.
        if (pin.isNotEmpty() && pin.length < PIN_LENGTH) {
            pin.setLength(pin.length - 1)
            showMarks()
        }
    }

    private fun showMarks() {
        // Always four marks: two digits typed give two of the first mark and two of the second.
        marks.text = "\u25CF".repeat(pin.length) + "\u25CB".repeat(PIN_LENGTH - pin.length)
    }

    private companion object {
        const val PIN_LENGTH = 4
    }
}
