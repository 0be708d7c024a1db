/*
 * setImages keeps its own copy of each icon and invalidates; onDraw lays them out left to right,
 * each one square and as tall as the content height.
 */
package `in`.velmevia.besuccessful.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.ui.callbacks.IconProvider

/**
 * Shows the icons of several items (apps, features) in one row, each one overlapping the one
 * before it by a third of its size. Icons that do not fit in the width are left out.
 */
class ManyDrawablesImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val drawables = ArrayList<Drawable>()

    fun setImages(items: List<IconProvider>) {
        drawables.clear()
        // A new mutated drawable per icon lets setBounds here leave the shared one alone; an icon
        // without constant state is used as is, and null icons are skipped.
        items.mapNotNullTo(drawables) { it.icon?.constantState?.newDrawable(resources)?.mutate() ?: it.icon }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (drawables.isEmpty()) {
            super.onDraw(canvas)
            return
        }
        val size = height - paddingTop - paddingBottom
        if (size <= 0) return
        // Example: content height 48 and width 120 give step 32; icons start at 0, 32 and 64, and
        // a fourth at 96 would end at 144, so it is left out.
        val step = size * 2 / 3
        var left = paddingLeft
        val right = width - paddingRight
        for (drawable in drawables) {
            if (left + size > right) break
            drawable.setBounds(left, paddingTop, left + size, paddingTop + size)
            drawable.draw(canvas)
            left += step
        }
    }
}
