/*
 * Adapter delegate for text cards that binds a ContentCardModel's icon, heading, text and optional
 * support text into a ContentCardHolder. getViewType claims every ContentCardModel for the one
 * card layout. createViewHolder gives each holder a share button listener, which launches a
 * coroutine in the activity's scope that shows a wait progress and then shares the whole item
 * view.
 */
package app.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.base.CoroutineUtils
import app.ui.adapter.ContentCardModel as TextCardModel
import app.ui.base.ItemViewDelegate
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import kotlinx.coroutines.launch

class TextCardComponent(val baseActivity: BaseActivity) :
    ItemViewDelegate(R.layout.component_content_text_card_layout_1) {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, value: Any): Boolean {
        when (viewHolder) {
            is ContentCardHolder -> {
                if (value is TextCardModel) {
                    viewHolder.icon.setImageResource(value.drawableRes)
                    viewHolder.heading.setText(value.headingText)
                    viewHolder.textTv.text = value.text
                    // Empty support text hides its view; the text is only written when the view is
                    // visible, so a recycled holder keeps its old text hidden.
                    viewHolder.supportTextTv.isVisible = value.supportText.isNotEmpty()
                    if (viewHolder.supportTextTv.isVisible) {
                        (viewHolder.supportTextTv as TextView).text = value.supportText
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    override fun createViewHolder(itemView: View): RecyclerView.ViewHolder {
        return ContentCardHolder(itemView).apply {
            // The listener captures the holder's itemView rather than a model, so a share always
            // captures whatever that view shows at tap time.
            this.actionShare.setOnClickListener(TextCardClickListener(this@TextCardComponent, itemView))
        }
    }

    class TextCardClickListener(val outer: TextCardComponent, val itemView: View) : View.OnClickListener {
        override fun onClick(v: View) {
            // Inside the coroutine, showProgress is called before shareContent with a fixed tag
            // for every card.
            outer.baseActivity.scope.launch {
                CoroutineUtils.showProgress(
                    outer.baseActivity,
                    R.string.wait
                )
                CoroutineUtils.shareContent(
                    itemView = itemView,
                    tag = "component_content",
                    window = outer.baseActivity.window
                )
            }
        }
    }

    override fun getViewType(value: Any): Int? {
        if (value is TextCardModel) {
            return layoutRes
        }
        return null
    }
}
