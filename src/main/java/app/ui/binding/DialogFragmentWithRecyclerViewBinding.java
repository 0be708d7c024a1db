/*
 * Binds a dialog layout rooted in a ConstraintLayout with a heading, a RecyclerView, a
 * MaterialButton, a floating action button, a top Lottie view and a nested loader. bind casts the
 * root first, then looks up six views by id, wrapping generic_loader_parent in a
 * GenericLoaderBinding once it is found. It exits at the first absent id with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.goodapp.productivity.R;

/**
 * Holds a dialog with a list. genericLoaderParent is a nested binding created from the generic_loader_parent
 * view.
 */
public final class DialogFragmentWithRecyclerViewBinding {
  public final ConstraintLayout root;

  public final MaterialButton cta;

  public final FloatingActionButton fab;

  public final GenericLoaderBinding genericLoaderParent;

  public final TextView heading;

  public final RecyclerView recyclerView;

  public final LottieAnimationView topLottie;

  public DialogFragmentWithRecyclerViewBinding(ConstraintLayout rootView, ConstraintLayout root,
      MaterialButton cta, FloatingActionButton fab, GenericLoaderBinding loader, TextView heading,
      RecyclerView recyclerView, LottieAnimationView topLottie) {
    // The root field comes from the second constructor argument; bind passes the same root object
    // for both the first and the second.
    this.root = root;
    this.cta = cta;
    this.fab = fab;
    this.genericLoaderParent = loader;
    this.heading = heading;
    this.recyclerView = recyclerView;
    this.topLottie = topLottie;
  }

  public static DialogFragmentWithRecyclerViewBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong class fails with
      // ClassCastException ahead of every missing-id check.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.cta;
      MaterialButton cta = rootView.findViewById(id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.generic_loader_parent;
      View genericLoaderParent = rootView.findViewById(id);
      // loader is declared before the null check and assigned only after it, so
      // GenericLoaderBinding.bind is never handed null from here.
      GenericLoaderBinding loader;
      if (genericLoaderParent == null) {
        break missingId;
      }
      loader = GenericLoaderBinding.bind(genericLoaderParent);

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      // The id here is R.id.recyclerView in camel case, so it must match the layout's id exactly
      // as spelled.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_lottie;
      LottieAnimationView topLottie = rootView.findViewById(id);
      if (topLottie == null) {
        break missingId;
      }

      return new DialogFragmentWithRecyclerViewBinding((ConstraintLayout) rootView, root, cta, fab, loader, heading, recyclerView, topLottie);
    }
    // The message carries the resource name of the failed id. For example, a missing fab ends in
    // "id/fab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
