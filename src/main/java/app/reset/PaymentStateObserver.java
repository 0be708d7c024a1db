/*
 * Reacts to each payment-state update for the reset dialog. While the state equals the GameEvent
 * singleton, both dialog buttons are disabled and a wait toast appears. When the state is an
 * ErrorResult, the failure is logged and a confirmation dialog carrying its message is shown,
 * offering an app restart. It reads the fragment's views binding, which the fragment assigns
 * before it registers this observer.
 */
package app.reset;

import android.widget.Button;

import app.image.GameEvent;
import app.image.ErrorResult;
import app.image.BackupResult;
import app.ui.binding.FeatureExplainerBinding;
import app.model.ConfirmationDialogModel;
import app.dialog.ConfirmationDialogFragment;

import in.goodapp.productivity.R;

import androidx.lifecycle.Observer;

public final class PaymentStateObserver<T> implements Observer<BackupResult> {
  public final ResetParentalLockFragment this$0;

  public PaymentStateObserver(ResetParentalLockFragment resetParentalLockFragment) {
    this.this$0 = resetParentalLockFragment;
  }

  @Override
  public void onChanged(BackupResult backupResult) {
    // A null binding means views was read before onViewCreated assigned it; the Kotlin runtime
    // call further down then throws UninitializedPropertyAccessException.
    FeatureExplainerBinding views = this.this$0.views;
    if (views != null) {
      Button button = views.cta;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "views.cta");
      // Any state other than GameEvent enables the button again, so a later update undoes the
      // disabling done by an earlier GameEvent.
      button.setEnabled(!kotlin.jvm.internal.Intrinsics.areEqual(backupResult, GameEvent.INSTANCE));
      views = this.this$0.views;
      if (views != null) {
        Button button2 = views.cancel;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button2, "views.cancel");
        button2.setEnabled(!kotlin.jvm.internal.Intrinsics.areEqual(backupResult, GameEvent.INSTANCE));
        if (kotlin.jvm.internal.Intrinsics.areEqual(backupResult, GameEvent.INSTANCE)) {
          this.this$0.showToast(R.string.wait);
        }
        // An ErrorResult is not GameEvent, so by this point both buttons are already enabled
        // again; the user can retry after closing the dialog.
        if (backupResult instanceof ErrorResult) {
          this.this$0.getAdHolder().logEvent("reset_payment_item_error");
          androidx.fragment.app.FragmentActivity activity = this.this$0.getBaseActivity();
          String message = ((ErrorResult) backupResult).message;
          RestartAppAction restartAppAction = new RestartAppAction(this.this$0);
          // The dialog shows the ErrorResult message and is given RestartAppAction, whose invoke
          // restarts the app; what the remaining arguments select is decided by
          // ConfirmationDialogModel.
          ConfirmationDialogModel confirmationDialogModel = new ConfirmationDialogModel(R.string.some_error_occured, R.string.ok, R.string.restart_app, false, 0, message, 0, null, restartAppAction, 192);
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmationDialogModel, "model");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmationDialogModel, "model");
          ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
          confirmationDialogFragment.model = confirmationDialogModel;
          // Shown through the activity's fragment manager under a fixed tag, not through this
          // fragment's child manager.
          confirmationDialogFragment.show(activity.getSupportFragmentManager(), "ConformationDialogFragment");
          return;
        }
        return;
      }
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
      throw null;
    }
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
    throw null;
  }
}
