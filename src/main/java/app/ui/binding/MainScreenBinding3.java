/*
 * Holds a main screen's views and is built only through its constructor, since there is no bind
 * method. The constructor stores thirteen of its seventeen arguments in fields of the same name.
 * The two CoordinatorLayout arguments, the AppBarLayout and the LinearLayout bottomViews are
 * accepted but not kept.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MainScreenBinding3 {
  public final AppCompatImageView leadingIcon;

  public final AppCompatImageView trailingIcon;

  public final TextView title;

  public final MaterialButtonToggleGroup topToggleGroup;

  public final FloatingActionButton fab;

  public final GenericLoaderBinding loader;

  public final TextView subtitle;

  public final RecyclerView recyclerView;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final MaterialButtonToggleGroup bottomToggleGroup;

  public final MaterialButton tertiaryButton;

  public final MaterialButton quaternaryButton;

  /**
   * The four MaterialButton parameters and the two MaterialButtonToggleGroup parameters share
   * types with their neighbours, as do title and subtitle. Passing any of them in the wrong order
   * compiles silently.
   */
  public MainScreenBinding3(CoordinatorLayout rootView, AppCompatImageView leadingIcon,
      AppCompatImageView trailingIcon, AppBarLayout appBar, CoordinatorLayout coordinator,
      TextView title, MaterialButtonToggleGroup topToggleGroup, FloatingActionButton fab,
      GenericLoaderBinding loader, LinearLayout bottomViews, TextView subtitle,
      RecyclerView recyclerView, MaterialButton primaryButton, MaterialButton secondaryButton,
      MaterialButtonToggleGroup bottomToggleGroup, MaterialButton tertiaryButton,
      MaterialButton quaternaryButton) {
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.title = title;
    this.topToggleGroup = topToggleGroup;
    this.fab = fab;
    this.loader = loader;
    this.subtitle = subtitle;
    this.recyclerView = recyclerView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.bottomToggleGroup = bottomToggleGroup;
    this.tertiaryButton = tertiaryButton;
    this.quaternaryButton = quaternaryButton;
  }
}
