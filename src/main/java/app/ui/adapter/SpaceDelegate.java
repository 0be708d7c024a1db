/*
 * Renders fixed-height spacer rows in a recycler list. Five marker singletons each map to one
 * spacing layout in getViewType, and matchViewType accepts those same five layout ids back.
 * createViewHolder wraps each inflated spacer in an empty SpaceHolder. Binding only confirms the
 * model is one of the markers, and one shared INSTANCE serves them all.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ButtonDefaults;
import app.model.LayoutDefaults;
import app.model.PageDecoration;
import app.model.SpacerItem;
import app.model.SpacingDefaults;
import app.ui.base.ItemViewDelegate;
import in.goodapp.productivity.R;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceDelegate extends ItemViewDelegate
{
    public static final SpaceDelegate INSTANCE;

    public SpaceDelegate() {
        super(R.layout.space_24_dp);
    }

    static {
        INSTANCE = new SpaceDelegate();
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(model, "model");
        // Nothing is drawn from the model, so bind only reports whether it is one of the five
        // markers.
        return Intrinsics.areEqual(model, SpacerItem.INSTANCE)
                || Intrinsics.areEqual(model, PageDecoration.INSTANCE)
                || Intrinsics.areEqual(model, LayoutDefaults.INSTANCE)
                || Intrinsics.areEqual(model, SpacingDefaults.INSTANCE)
                || Intrinsics.areEqual(model, ButtonDefaults.INSTANCE);
    }

    @Override
    public @Nullable
    Integer matchViewType(int viewType) {
        // Returns any of the five spacer layout ids unchanged and null for every other id. One
        // delegate therefore answers for several view types, although its constructor names only
        // space_24_dp.
        switch (viewType) {
            case R.layout.space_16_dp:
            case R.layout.space_24_dp:
            case R.layout.space_32_dp:
            case R.layout.space_48_dp:
            case R.layout.space_8_dp:
                return viewType;
            default:
                return null;
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new SpaceHolder(view);
    }

    @Override
    public Integer getViewType(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        int layout;
        // Maps each marker to its spacer size. For example, SpacingDefaults.INSTANCE gives
        // R.layout.space_32_dp, which matchViewType then accepts; any other model yields null.
        if (Intrinsics.areEqual(model, SpacerItem.INSTANCE))
            layout = R.layout.space_8_dp;
        else if (Intrinsics.areEqual(model, PageDecoration.INSTANCE))
            layout = R.layout.space_16_dp;
        else if (Intrinsics.areEqual(model, LayoutDefaults.INSTANCE))
            layout = R.layout.space_24_dp;
        else if (Intrinsics.areEqual(model, SpacingDefaults.INSTANCE))
            layout = R.layout.space_32_dp;
        else if (Intrinsics.areEqual(model, ButtonDefaults.INSTANCE))
            layout = R.layout.space_48_dp;
        else
            return null;
        return layout;
    }
}
