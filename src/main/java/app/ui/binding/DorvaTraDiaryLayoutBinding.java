/*
 * Gathers the views of a list screen into final fields so a screen can reach them without repeated
 * lookups. bind walks a fixed list of ids under the given root, binds the loader include through
 * GenericLoaderBinding.bind, and hands everything to the constructor. The first id not found ends
 * the walk and throws. The root and the app bar must exist, but neither is kept in any field.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.goodapp.productivity.R;

/**
 * Holds the list screen views. loader is a nested binding for the loader layout included in the
 * screen.
 */
public final class DorvaTraDiaryLayoutBinding {
  /**
   * Filled from the constructor's title parameter; bind passes the empty_text view there, so this
   * is the view whose id is empty_text.
   */
  public final TextView emptyText;

  public final AppCompatSpinner durationSpinner;

  public final FloatingActionButton fab;

  /**
   * Built by GenericLoaderBinding.bind from the generic_loader_parent view, before title,
   * recyclerView and the buttons are checked.
   */
  public final GenericLoaderBinding genericLoaderParent;

  /**
   * Filled from the constructor's subtitle parameter, which bind fills with the view whose id is
   * title.
   */
  public final TextView title;

  public final RecyclerView recyclerView;

  /**
   * filterGroup is stored apart from viewMood and viewSleep, which are kept as their
   * own fields.
   */
  public final MaterialButtonToggleGroup filterGroup;

  public final MaterialButton viewMood;

  public final MaterialButton viewSleep;

  /**
   * rootView and coordinator are both CoordinatorLayout, and emptyText and title are both TextView.
   * Swapped arguments compile silently.
   */
  public DorvaTraDiaryLayoutBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      CoordinatorLayout coordinator, TextView title, AppCompatSpinner spinner,
      FloatingActionButton fab, GenericLoaderBinding loader, TextView subtitle,
      RecyclerView recyclerView, MaterialButtonToggleGroup toggleGroup,
      MaterialButton primaryButton, MaterialButton secondaryButton) {
    this.emptyText = title;
    this.durationSpinner = spinner;
    this.fab = fab;
    this.genericLoaderParent = loader;
    this.title = subtitle;
    this.recyclerView = recyclerView;
    this.filterGroup = toggleGroup;
    this.viewMood = primaryButton;
    this.viewSleep = secondaryButton;
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static DorvaTraDiaryLayoutBinding bind(android.view.View rootView) {
    // Holds the id of the lookup in progress, so after a break it is the id of the view that was
    // missing.
    int id;
    // Each null lookup breaks out of this labeled block to the throw below; reaching the return
    // means every view was found.
    missingId:
    {
      id = R.id.app_bar;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id. Its generic return type means a view of the wrong class throws ClassCastException at
      // this assignment instead of breaking out.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }
      id = R.id.duration_spinner;
      AppCompatSpinner durationSpinner = rootView.findViewById(id);
      if (durationSpinner == null) {
        break missingId;
      }
      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }
      id = R.id.generic_loader_parent;
      android.view.View genericLoaderParentView = rootView.findViewById(id);
      if (genericLoaderParentView == null) {
        break missingId;
      }
      // The loader include becomes its own nested binding here, so any failure inside it is thrown
      // before title is looked up.
      GenericLoaderBinding genericLoaderParent = GenericLoaderBinding.bind(genericLoaderParentView);
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.filter_group;
      MaterialButtonToggleGroup filterGroup = rootView.findViewById(id);
      if (filterGroup == null) {
        break missingId;
      }
      id = R.id.view_mood;
      MaterialButton viewMood = rootView.findViewById(id);
      if (viewMood == null) {
        break missingId;
      }
      id = R.id.view_sleep;
      MaterialButton viewSleep = rootView.findViewById(id);
      if (viewSleep == null) {
        break missingId;
      }
      // rootView is cast to CoordinatorLayout for both the root and coordinator parameters, so a
      // root of another class throws ClassCastException even though neither is stored. emptyText
      // goes into the title slot and title into the subtitle slot, which is what maps each to its
      // own field.
      return new DorvaTraDiaryLayoutBinding((CoordinatorLayout) rootView, appBar,
        (CoordinatorLayout) rootView, emptyText, durationSpinner, fab, genericLoaderParent, title,
        recyclerView, filterGroup, viewMood, viewSleep);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
