/*
 * A click listener that dismisses the given selected-features dialog through its activity; that
 * dialog attaches it to its close-icon heading.
 */
package app.ui.becomepro;

import android.view.View;

import app.ui.dialog.FeatureDialogFragment;

public final class DismissClickListener implements View.OnClickListener {
   public final BecomeProSelectedFeaturesDialog fragment;

   public DismissClickListener(BecomeProSelectedFeaturesDialog fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FeatureDialogFragment dialog = this.fragment;
      int code = BecomeProSelectedFeaturesDialog.defaultCode;
      dialog.dismissFromActivity();
   }
}
