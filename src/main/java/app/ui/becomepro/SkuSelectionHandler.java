/*
 * Receives the product chosen in the selected-features dialog and starts payment for it on the
 * become-pro fragment; OptionsMenuHandler installs it as that dialog's listener.
 */
package app.ui.becomepro;

import app.model.SubscriptionProductInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SkuSelectionHandler extends Lambda<Unit> implements Function1<SubscriptionProductInfo, Unit>
{
   public final BecomeProDialogFragment host;

   public SkuSelectionHandler(BecomeProDialogFragment host) {
      super(1);
      this.host = host;
   }

   public Unit invoke(SubscriptionProductInfo sku) {
      BecomeProDialogFragment fragment = this.host;
      int code = BecomeProDialogFragment.defaultCode;
      fragment.startPayment(sku);
      return Unit.INSTANCE;
   }
}
