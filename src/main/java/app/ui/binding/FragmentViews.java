package app.ui.binding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the buttons, images and loader. The root, the empty layout, message,
 * playlistFullFragContainer and progressText are accepted but not stored.
 */
public final class FragmentViews {
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  public final CheckBox checkbox;
  public final ImageView image;
  public final GenericLoaderBinding loader;
  public final ImageView badge;
  public final ConstraintLayout container;

  public FragmentViews(
      ConstraintLayout rootView,
      MaterialButton planetCta,
      MaterialButton buttonCreation,
      CheckBox checkmark,
      ImageView image,
      ConstraintLayout empty,
      GenericLoaderBinding loaderBinding,
      TextView message,
      ImageView badge,
      ConstraintLayout planetFullFragCont,
      ConstraintLayout playlistFullFragContainer,
      TextView progressText) {
    this.primaryButton = planetCta;
    this.secondaryButton = buttonCreation;
    this.checkbox = checkmark;
    this.image = image;
    this.loader = loaderBinding;
    this.badge = badge;
    // container is the view passed as planetFullFragCont, not playlistFullFragContainer.
    this.container = planetFullFragCont;
  }
}
