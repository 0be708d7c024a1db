/*
 * Binds one list-item model onto an icon card holder and handles taps on that card. bindComponent
 * sets the click state, the background from the model's presentation, the optional small icon, the
 * main icon and the heading. It stores the model as the item view's tag so that handleClick can
 * read it back when the card is tapped.
 */
package app.ui.adapter

import android.content.res.Resources
import android.view.View
import androidx.annotation.LayoutRes
import app.base.applyText
import app.model.ListItem as BaseComponentContentModel
import app.model.ContentPosition as GradientType
import app.navigation2.FeatureRouter
import app.ui.base.ItemViewDelegate
import `in`.velmevia.besuccessful.activity.BaseActivity

abstract class ComponentController<T : IconCardViewHolder, M : BaseComponentContentModel>(val activity: BaseActivity,
@LayoutRes layoutRes: Int): ItemViewDelegate(layoutRes)
{

    fun bindComponent(holder: T, model: BaseComponentContentModel): T {
        val isGradient = model.presentation == GradientType.ATTENTION_GRADIENT
        // handleClick has only the view, so it reads the model back from this tag; without it the
        // cast in handleClick fails.
        holder.itemView.tag = model
        // The card is tappable when it has either a click callback or a route id; the listener is
        // set only in that case.
        holder.itemView.isClickable = model.onClick != null || model.position != Resources.ID_NULL
        if (holder.itemView.isClickable)
            holder.itemView.setOnClickListener(::handleClick)
        holder.contentParent.setBackgroundResource(model.presentation.drawableRes)
        holder.smallIcon?.run {
            val isVisible = model.weight != Resources.ID_NULL
            if (isVisible)
                setImageResource(model.weight)
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        holder.icon.run {
            if (model.viewType != Resources.ID_NULL) {
                setImageResource(model.viewType)
                isActivated = isGradient
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        // The heading shows for a string resource or a non-empty string; when both are present,
        // the string is applied after the resource.
        val isVisible = model.spacing != Resources.ID_NULL || model.headingStr.isNotEmpty()
        holder.heading.run {
            if (isVisible) {
                isActivated = isGradient
                if (model.spacing != Resources.ID_NULL)
                    setText(model.spacing)
                if (model.headingStr.isNotBlank())
                    applyText(model.headingStr)
            }
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        return holder
    }

    fun handleClick2(it: View) = handleClick(it)

    fun handleClick(it: View) {
        val model = (it.tag as BaseComponentContentModel)

        // The callback runs first; only a null result, or no callback, falls back to routing by
        // position, so a non-null return suppresses navigation.
        if (model.onClick?.invoke(activity) == null) {
            if (model.position != Resources.ID_NULL) {
                FeatureRouter.navigate(model.position, activity)
            }
        }
    }

}
