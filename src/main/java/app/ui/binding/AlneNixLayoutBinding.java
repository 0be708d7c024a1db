package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Holds the task dashboard views. loader is a nested binding, and listGroup is a Group that sets
 * visibility on its referenced views together.
 */
public final class AlneNixLayoutBinding {
  public final ImageView avatar;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final GenericLoaderBinding loader;

  public final RecyclerView recyclerList;

  public final Group listGroup;

  public final TextView contentText;

  public final TextView contentTitle;

  public final ImageView contentTxtListingBottom;

  public final RecyclerView listRecycler;

  public final TextView title;

  public final TextView subtitle;

  /**
   * The three toggle buttons are separate fields. toggleGroup tracks which of its buttons is
   * checked by view id.
   */
  public final MaterialButton firstToggle;

  public final MaterialButton secondToggle;

  public final MaterialButton thirdToggle;

  public final MaterialButtonToggleGroup toggleGroup;

  /**
   * recyclerList and listRecycler are both RecyclerView, and title, subtitle, contentText and
   * contentTitle are all TextView. Swapped arguments compile silently.
   */
  public AlneNixLayoutBinding(ConstraintLayout rootView, ImageView avatar,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, ConstraintLayout content,
      LinearLayout header, GenericLoaderBinding loader, RecyclerView recyclerList,
      Group listGroup, LinearLayout listHeader, TextView contentText, TextView contentTitle,
      ImageView contentTxtListingBottom, RecyclerView listRecycler, TextView title,
      TextView subtitle, MaterialButton firstToggle, MaterialButton secondToggle,
      MaterialButton thirdToggle, MaterialButtonToggleGroup toggleGroup) {
    this.avatar = avatar;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.loader = loader;
    this.recyclerList = recyclerList;
    this.listGroup = listGroup;
    this.contentText = contentText;
    this.contentTitle = contentTitle;
    this.contentTxtListingBottom = contentTxtListingBottom;
    this.listRecycler = listRecycler;
    this.title = title;
    this.subtitle = subtitle;
    this.firstToggle = firstToggle;
    this.secondToggle = secondToggle;
    this.thirdToggle = thirdToggle;
    this.toggleGroup = toggleGroup;
  }
}
