/*
 * A no-argument Kotlin function that dismisses the dialog held by the given DialogHost. The dialog
 * field is read when the function runs, not when it is built.
 */
package app.ui.gratitudejournal;

import app.ui.dialog.FeatureDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseDialogAction extends Lambda<Unit> implements Function0<Unit> {
   public CloseDialogAction(JournalPagerFragment.DialogHost dialogHost){
      super(0);
      this.owner = dialogHost;
   }

   @Override
   public Unit invoke() {
      FeatureDialogFragment dialog = owner.dialog;
      dialog.dismissFromActivity();
      return Unit.INSTANCE;
   }
   public final JournalPagerFragment.DialogHost owner;
}
