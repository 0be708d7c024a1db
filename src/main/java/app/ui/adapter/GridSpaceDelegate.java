/*
 * Claims PlaceholderModel items and inflates an empty grid space for them; binding checks only the
 * holder and model types and sets no content.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PlaceholderModel;
import app.ui.base.ItemViewDelegate;

import in.goodapp.productivity.R;

/**
 * Delegate to show an empty space in the grid
 */
public final class GridSpaceDelegate extends ItemViewDelegate {

  public GridSpaceDelegate() {
    super(R.layout.component_grid_item_space);
  }

  @Override
  public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
    boolean valid;
    // Returns true only for a SpaceHolder paired with a PlaceholderModel; any other pair returns
    // false.
    if (holder instanceof SpaceHolder) {
      if (model instanceof PlaceholderModel) {
        valid = true;
        PlaceholderModel item = (PlaceholderModel) model;
        SpaceHolder views = (SpaceHolder) holder;
      } else {
        valid = false;
      }
    } else {
      valid = false;
    }
    return valid;
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(View view) {
    return new SpaceHolder(view);
  }

  @Override
  public Integer getViewType(Object model) {
    // The layout resource doubles as the view type for placeholders.
    return model instanceof PlaceholderModel? layoutRes : null;
  }
}
