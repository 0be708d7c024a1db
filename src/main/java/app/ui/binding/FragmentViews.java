/*
 * Binds a screen with share and wallpaper buttons over an image. bind checks ten ids in order,
 * wraps the loader child in a GenericLoaderBinding, casts the root to ConstraintLayout for two
 * parameters, and passes everything to the constructor, which keeps seven of them. Parameter names
 * differ from field names, so the position of each argument, not its name, decides which view a
 * field holds. A null lookup ends bind with a NullPointerException naming the id.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import in.goodapp.productivity.R;

public final class FragmentViews {
  public final MaterialButton actionShare;
  public final MaterialButton actionWallpaper;
  public final CheckBox autoChangeWallpaper;
  public final ImageView bluredImage;
  public final GenericLoaderBinding genericLoaderParent;
  public final ImageView image;
  public final ConstraintLayout imageContentCl;

  /**
   * Of twelve parameters, rootView, empty, message, playlistFullFragContainer and progressText are
   * not stored.
   */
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
    this.actionShare = planetCta;
    this.actionWallpaper = buttonCreation;
    this.autoChangeWallpaper = checkmark;
    // bluredImage takes the parameter named image, which bind fills from the blured_image id.
    this.bluredImage = image;
    this.genericLoaderParent = loaderBinding;
    // badge is the ninth argument, which bind fills with the view found under the image id.
    this.image = badge;
    // imageContentCl is the view passed as planetFullFragCont, not playlistFullFragContainer.
    this.imageContentCl = planetFullFragCont;
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static FragmentViews bind(android.view.View rootView) {
    int id;
    missingId:
    {
      id = R.id.action_share;
      MaterialButton actionShare = rootView.findViewById(id);
      if (actionShare == null) {
        break missingId;
      }
      id = R.id.action_wallpaper;
      MaterialButton actionWallpaper = rootView.findViewById(id);
      if (actionWallpaper == null) {
        break missingId;
      }
      id = R.id.auto_change_wallpaper;
      CheckBox autoChangeWallpaper = rootView.findViewById(id);
      if (autoChangeWallpaper == null) {
        break missingId;
      }
      id = R.id.blured_image;
      ImageView bluredImage = rootView.findViewById(id);
      if (bluredImage == null) {
        break missingId;
      }
      // The loader is wrapped only after its null check, so GenericLoaderBinding.bind never
      // receives null.
      id = R.id.generic_loader_parent;
      android.view.View genericLoaderParentView = rootView.findViewById(id);
      if (genericLoaderParentView == null) {
        break missingId;
      }
      GenericLoaderBinding genericLoaderParent = GenericLoaderBinding.bind(genericLoaderParentView);
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.image_content_cl;
      ConstraintLayout imageContentCl = rootView.findViewById(id);
      if (imageContentCl == null) {
        break missingId;
      }
      // playlist_full_frag_container and progress_text must exist, though the constructor keeps
      // neither.
      id = R.id.playlist_full_frag_container;
      ConstraintLayout playlistFullFragContainer = rootView.findViewById(id);
      if (playlistFullFragContainer == null) {
        break missingId;
      }
      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }
      // The root is cast twice, for rootView and for empty, and the constructor discards both; a
      // root that is not a ConstraintLayout still fails here with ClassCastException.
      return new FragmentViews((ConstraintLayout) rootView, actionShare, actionWallpaper,
        autoChangeWallpaper, bluredImage, (ConstraintLayout) rootView, genericLoaderParent, message,
        image, imageContentCl, playlistFullFragContainer, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
