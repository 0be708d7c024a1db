/*
 * Renders IllustrationItem2 models as image rows in a RecyclerView list built from
 * ItemViewDelegate parts. getViewType claims only those models, createViewHolder wraps the
 * inflated row in an ImageRowViewHolder, and bindViewHolder copies the model's selection state and
 * icon onto that holder.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.model.IllustrationItem2;
import app.ui.base.ItemViewDelegate;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultIconProvider extends ItemViewDelegate {

    public DefaultIconProvider() {
        super(R.layout.component_image_row);
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder h, Object model) {
        Intrinsics.checkNotNullParameter(h, "holder");
        Intrinsics.checkNotNullParameter(model, "model");
        if (h instanceof ImageRowViewHolder && model instanceof IllustrationItem2) {
            IllustrationItem2 item = (IllustrationItem2)model;
            ImageRowViewHolder holder = (ImageRowViewHolder) h;
            LinearLayout tuple = holder.binding.tuple;
            Intrinsics.checkNotNullExpressionValue(tuple, "views.appPickerTuple");
            tuple.setActivated(item.selected);
            holder.binding.icon.setImageResource(item.iconRes);
            // A non-zero padding value is used as a background drawable resource. Clipping to the
            // outline keeps the icon within the shape of that background.
            if (item.padding != 0) {
                ImageView imageView = holder.binding.icon;
                Intrinsics.checkNotNullExpressionValue(imageView, "views.icon");
                imageView.setClipToOutline(true);
                holder.binding.icon.setBackgroundResource(item.padding);
            }
            return true;
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new ImageRowViewHolder(view);
    }

    @Override
    public Integer getViewType(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        if (model instanceof IllustrationItem2) {
            return Integer.valueOf(layoutRes);
        }
        return null;
    }

}
