/*
 * Collects the views of a fact dialog into final fields. bind looks up each required id under the
 * root in a fixed order, binds the actions row and the loader includes through their own bind
 * methods, and wraps the shared-from label in a TextPairBinding. The first absent id stops the
 * walk and throws. The root itself serves as both root and contentCl, so when built by bind the
 * two fields always refer to the same layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.goodapp.productivity.R;

/**
 * Views of the fact dialog: the actions row, the fact text in its content layout, the loader and
 * the shared-from label. The root is the content_cl layout itself.
 */
public final class FactDialogLayoutBinding {
  /**
   * Same object as contentCl when built through bind.
   */
  public final ConstraintLayout root;

  public final ActionsBinding actions;

  public final ConstraintLayout contentCl;

  public final AppCompatTextView counterTv;

  public final ConstraintLayout factContentCl;

  public final AppCompatTextView factTv;

  public final GenericLoaderBinding genericLoaderParent;

  public final AppCompatImageView quoteIcon;

  public final TextPairBinding sharedFromGoodAppTv;

  public FactDialogLayoutBinding(ConstraintLayout rootView, ActionsBinding actions,
      ConstraintLayout contentCl, AppCompatTextView counterTv, ConstraintLayout factContentCl,
      AppCompatTextView factTv, GenericLoaderBinding genericLoaderParent,
      AppCompatImageView quoteIcon, TextPairBinding sharedFromGoodAppTv) {
    this.root = rootView;
    this.actions = actions;
    this.contentCl = contentCl;
    this.counterTv = counterTv;
    this.factContentCl = factContentCl;
    this.factTv = factTv;
    this.genericLoaderParent = genericLoaderParent;
    this.quoteIcon = quoteIcon;
    this.sharedFromGoodAppTv = sharedFromGoodAppTv;
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static FactDialogLayoutBinding bind(View rootView) {
    // Holds the id being looked up; after a break it is the id whose view was missing.
    int id;
    missingId:
    {
      id = R.id.actions;
      View actionsView = rootView.findViewById(id);
      if (actionsView == null) {
        break missingId;
      }
      // The actions include is bound right away, so a failure inside ActionsBinding.bind surfaces
      // before counter_tv is checked.
      ActionsBinding actions = ActionsBinding.bind(actionsView);
      id = R.id.counter_tv;
      AppCompatTextView counterTv = rootView.findViewById(id);
      if (counterTv == null) {
        break missingId;
      }
      id = R.id.fact_content_cl;
      ConstraintLayout factContentCl = rootView.findViewById(id);
      if (factContentCl == null) {
        break missingId;
      }
      id = R.id.fact_tv;
      AppCompatTextView factTv = rootView.findViewById(id);
      if (factTv == null) {
        break missingId;
      }
      id = R.id.generic_loader_parent;
      View genericLoaderParentView = rootView.findViewById(id);
      if (genericLoaderParentView == null) {
        break missingId;
      }
      GenericLoaderBinding genericLoaderParent = GenericLoaderBinding.bind(genericLoaderParentView);
      id = R.id.quote_icon;
      AppCompatImageView quoteIcon = rootView.findViewById(id);
      if (quoteIcon == null) {
        break missingId;
      }
      id = R.id.shared_from_good_app_tv;
      // Fetched as a plain View and cast below, so a label that is not a TextView throws
      // ClassCastException rather than the missing-view exception.
      View sharedView = rootView.findViewById(id);
      if (sharedView == null) {
        break missingId;
      }
      // The label is the root of its own binding, so it fills both of that binding's arguments.
      TextPairBinding sharedFromGoodAppTv =
          new TextPairBinding((android.widget.TextView) sharedView, (android.widget.TextView) sharedView);
      // There is no lookup for content_cl: the root is cast to ConstraintLayout and used for both
      // root and contentCl, so a root of another class throws ClassCastException here, after every
      // lookup has passed.
      ConstraintLayout contentCl = (ConstraintLayout) rootView;
      return new FactDialogLayoutBinding(contentCl, actions, contentCl, counterTv, factContentCl,
          factTv, genericLoaderParent, quoteIcon, sharedFromGoodAppTv);
    }
    // getResourceName gives the missing id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
