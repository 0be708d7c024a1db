package `in`.velmevia.besuccessful.view.viewpager

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row of page titles above a pager; its children (the R.id.text title and the
 * R.id.select_strip marker) are looked up by the pager code.
 */
class PagerStripLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
