package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the list screen views. loader is a nested binding for the loader layout included in the
 * screen.
 */
public final class ListScreenBinding2 {
  public final TextView title;

  public final AppCompatSpinner spinner;

  public final FloatingActionButton fab;

  public final GenericLoaderBinding loader;

  public final TextView subtitle;

  public final RecyclerView recyclerView;

  /**
   * toggleGroup is stored apart from primaryButton and secondaryButton, which are kept as their
   * own fields.
   */
  public final MaterialButtonToggleGroup toggleGroup;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  /**
   * rootView and coordinator are both CoordinatorLayout, and title and subtitle are both TextView.
   * Swapped arguments compile silently.
   */
  public ListScreenBinding2(CoordinatorLayout rootView, AppBarLayout appBar,
      CoordinatorLayout coordinator, TextView title, AppCompatSpinner spinner,
      FloatingActionButton fab, GenericLoaderBinding loader, TextView subtitle,
      RecyclerView recyclerView, MaterialButtonToggleGroup toggleGroup,
      MaterialButton primaryButton, MaterialButton secondaryButton) {
    this.title = title;
    this.spinner = spinner;
    this.fab = fab;
    this.loader = loader;
    this.subtitle = subtitle;
    this.recyclerView = recyclerView;
    this.toggleGroup = toggleGroup;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
}
