/*
 * Renders EmptyItem models as a generic no-data row, showing the item's text resource in the row's
 * TextView.
 */
package app.tags;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.EmptyItem;
import app.ui.base.ItemViewDelegate;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class NoDataAdapter extends ItemViewDelegate {

    public NoDataAdapter() {
        super(R.layout.no_data_generic_layout_tuple);
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder b0Var, Object obj) {
        Intrinsics.checkNotNullParameter(b0Var, "holder");
        Intrinsics.checkNotNullParameter(obj, "model");
        // If the holder or the model is of another kind, returns false and leaves the holder
        // untouched.
        if (!(b0Var instanceof NoDataViewHolder) || !(obj instanceof EmptyItem)) {
            return false;
        }
        EmptyItem emptyItem = (EmptyItem) obj;
        ((NoDataViewHolder) b0Var).textView.setText(emptyItem.textRes);
        return true;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new NoDataViewHolder(view);
    }

    @Override
    public Integer getViewType(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        if (obj instanceof EmptyItem) {
            // The delegate's layoutRes serves as the view type for every EmptyItem. Any other
            // model gets null, so this delegate assigns it no type.
            return Integer.valueOf(layoutRes);
        }
        return null;
    }
}
