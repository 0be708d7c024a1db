/*
 * Wraps an inflated dashboard layout whose root is a ConstraintLayout. bind walks the tree and
 * looks up each required view by id, then hands them to the constructor, which copies a subset
 * into public final fields. A missing id breaks out of the labeled block and ends in a
 * NullPointerException naming that id, so a layout edit that removes or renames any looked-up view
 * fails at bind time. The loader field is a nested GenericLoaderBinding, built from the
 * generic_loader_parent view only after that view is found.
 */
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

import in.goodapp.productivity.R;

/**
 * Holds the task dashboard views. loader is a nested binding, and gridRecyclerViewGroup is a Group that sets
 * visibility on its referenced views together.
 */
public final class AlneNixLayoutBinding {
  /**
   * The constructor receives this through its avatar parameter; bind fills it with the view found
   * under R.id.action_menu.
   */
  public final ImageView actionMenu;

  public final AppCompatImageView actionNext;

  public final AppCompatImageView actionPrevious;

  public final GenericLoaderBinding loader;

  public final RecyclerView gridRecyclerView;

  public final Group gridRecyclerViewGroup;

  /**
   * This holds the view bind finds under R.id.heading, which reaches the constructor through its
   * contentText parameter; heading2 arrives through contentTitle.
   */
  public final TextView contentText;

  public final TextView heading2;

  public final ImageView contentTxtListingBottom;

  public final RecyclerView listRecyclerView;

  public final TextView title;

  public final TextView taskHelperTv;

  /**
   * The three toggle buttons are separate fields. viewModeToggleGroup tracks which of its buttons is
   * checked by view id.
   */
  public final MaterialButton viewCalendar;

  public final MaterialButton viewChart;

  public final MaterialButton viewList;

  public final MaterialButtonToggleGroup viewModeToggleGroup;

  /**
   * gridRecyclerView and listRecyclerView are both RecyclerView, and title, taskHelperTv, contentText and
   * heading2 are all TextView. Swapped arguments compile silently.
   */
  public AlneNixLayoutBinding(ConstraintLayout rootView, ImageView avatar,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, ConstraintLayout content,
      LinearLayout header, GenericLoaderBinding loader, RecyclerView recyclerList,
      Group listGroup, LinearLayout listHeader, TextView contentText, TextView contentTitle,
      ImageView contentTxtListingBottom, RecyclerView listRecycler, TextView title,
      TextView subtitle, MaterialButton firstToggle, MaterialButton secondToggle,
      MaterialButton thirdToggle, MaterialButtonToggleGroup toggleGroup) {
    // Fields are set by argument position, not by name, and parameter names differ from field
    // names. For example, the fifth argument is named content and the eighth recyclerList, and
    // recyclerList becomes gridRecyclerView.
    this.actionMenu = avatar;
    this.actionNext = iconOne;
    this.actionPrevious = iconTwo;
    this.loader = loader;
    this.gridRecyclerView = recyclerList;
    this.gridRecyclerViewGroup = listGroup;
    this.contentText = contentText;
    this.heading2 = contentTitle;
    this.contentTxtListingBottom = contentTxtListingBottom;
    this.listRecyclerView = listRecycler;
    this.title = title;
    this.taskHelperTv = subtitle;
    this.viewCalendar = firstToggle;
    this.viewChart = secondToggle;
    this.viewList = thirdToggle;
    this.viewModeToggleGroup = toggleGroup;
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static AlneNixLayoutBinding bind(android.view.View rootView) {
    // Holds the resource id of the lookup in progress. After a break it still names the view that
    // was absent, and that is the id the message reports.
    int id;
    // Each failed null check breaks out of this labeled block and skips the return, so control
    // falls through to the throw below. A pass with every view present always returns from inside
    // the block.
    missingId:
    {
      id = R.id.action_menu;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type on assignment, so a view with the right id but the wrong class throws
      // ClassCastException here rather than reaching the null check.
      ImageView actionMenu = rootView.findViewById(id);
      if (actionMenu == null) {
        break missingId;
      }
      id = R.id.action_next;
      AppCompatImageView actionNext = rootView.findViewById(id);
      if (actionNext == null) {
        break missingId;
      }
      id = R.id.action_previous;
      AppCompatImageView actionPrevious = rootView.findViewById(id);
      if (actionPrevious == null) {
        break missingId;
      }
      // header, and later listHeader, must be present for bind to succeed, but the constructor
      // does not store either of them.
      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      id = R.id.generic_loader_parent;
      android.view.View genericLoaderParentView = rootView.findViewById(id);
      if (genericLoaderParentView == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so it never receives null from
      // here. Any exception thrown inside it propagates out of this bind, ahead of checks on later
      // ids.
      GenericLoaderBinding genericLoaderParent = GenericLoaderBinding.bind(genericLoaderParentView);
      id = R.id.grid_recycler_view;
      RecyclerView gridRecyclerView = rootView.findViewById(id);
      if (gridRecyclerView == null) {
        break missingId;
      }
      id = R.id.grid_recycler_view_group;
      Group gridRecyclerViewGroup = rootView.findViewById(id);
      if (gridRecyclerViewGroup == null) {
        break missingId;
      }
      id = R.id.list_header;
      LinearLayout listHeader = rootView.findViewById(id);
      if (listHeader == null) {
        break missingId;
      }
      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }
      id = R.id.heading2;
      TextView heading2 = rootView.findViewById(id);
      if (heading2 == null) {
        break missingId;
      }
      id = R.id.content_txt_listing_bottom;
      ImageView contentTxtListingBottom = rootView.findViewById(id);
      if (contentTxtListingBottom == null) {
        break missingId;
      }
      id = R.id.list_recycler_view;
      RecyclerView listRecyclerView = rootView.findViewById(id);
      if (listRecyclerView == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.task_helper_tv;
      TextView taskHelperTv = rootView.findViewById(id);
      if (taskHelperTv == null) {
        break missingId;
      }
      id = R.id.view_calendar;
      MaterialButton viewCalendar = rootView.findViewById(id);
      if (viewCalendar == null) {
        break missingId;
      }
      id = R.id.view_chart;
      MaterialButton viewChart = rootView.findViewById(id);
      if (viewChart == null) {
        break missingId;
      }
      id = R.id.view_list;
      MaterialButton viewList = rootView.findViewById(id);
      if (viewList == null) {
        break missingId;
      }
      id = R.id.view_mode_toggle_group;
      MaterialButtonToggleGroup viewModeToggleGroup = rootView.findViewById(id);
      if (viewModeToggleGroup == null) {
        break missingId;
      }
      // rootView is cast to ConstraintLayout twice, for the rootView and content parameters. A
      // root of another class throws ClassCastException here, and only after every lookup has
      // succeeded.
      return new AlneNixLayoutBinding((ConstraintLayout) rootView, actionMenu, actionNext,
        actionPrevious, (ConstraintLayout) rootView, header, genericLoaderParent, gridRecyclerView,
        gridRecyclerViewGroup, listHeader, heading, heading2, contentTxtListingBottom,
        listRecyclerView, title, taskHelperTv, viewCalendar, viewChart, viewList,
        viewModeToggleGroup);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, if
    // view_list is missing, the id still holds R.id.view_list and the message ends in
    // "id/view_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
