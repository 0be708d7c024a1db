/*
 * Shows a dialog listing features that can be bought on their own and passes the chosen product to
 * a listener supplied by the caller. The opener must set viewModel and listener before the view is
 * created; without a viewModel the dialog reports an error and dismisses itself. onViewCreated
 * binds the recycler layout, gives the heading a close icon, launches a coroutine on the lifecycle
 * scope to fill the list, and wires the continue button. That button acts only once selectedSku is
 * non-null, and nothing in this class sets it.
 */
package app.ui.becomepro;

import android.os.Bundle;
import android.view.View;

import app.ui.binding.DialogFragmentWithRecyclerViewBinding;
import app.ui.dialog.FeatureDialogFragment;
import app.model.SubscriptionProductInfo;
import app.ui.adapter.SelectionAdapter;
import app.base.CoroutineUtils;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BecomeProSelectedFeaturesDialog extends FeatureDialogFragment {
   public static final int defaultCode = 0;
   public DialogFragmentWithRecyclerViewBinding views;
   /**
    * Receives the chosen product when the user continues. It must be set before that click, or the
    * click throws.
    */
   public Function1<? super SubscriptionProductInfo, Unit> listener;
   public SubscriptionProductInfo selectedSku;
   public SelectionAdapter<SubscriptionProductInfo> skuListState;
   public BecomeProViewModel viewModel;

   public BecomeProSelectedFeaturesDialog() {
      super(R.layout.dialog_fragment_with_recyclerview, 2, false, "BecomeProSelectedFeatures", null, 16);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Without a viewModel nothing below is bound; the dialog shows the error and closes.
      if(this.viewModel == null) {
         this.showErrorAndDismiss("not_initialised");
      } else {
         // The binding wraps the content_dialog_cl child, not the root view passed in.
         DialogFragmentWithRecyclerViewBinding binding = DialogFragmentWithRecyclerViewBinding.bind(view.findViewById(R.id.content_dialog_cl));
         Intrinsics.checkNotNullExpressionValue(binding, "DialogFragmentWithRecycl\u2026(R.id.content_dialog_cl))");
         this.views = binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
         }

         binding.heading.setText(R.string.buy_selected_features);
         binding = this.views;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
         }

         binding.heading.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_24dp, 0);
         binding = this.views;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
         }

         // Tapping the heading, which carries the close icon, dismisses the dialog.
         binding.heading.setOnClickListener(new DismissClickListener(this));
         binding = this.views;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
         }

         // The list is filled asynchronously in a coroutine tied to the fragment's lifecycle
         // scope, so the work stops when that scope ends.
         CoroutineUtils.launch$default(this.getLifecycleScope(), null, null, new BindFeaturesCoroutine(this, binding, null), 3, null);
         binding = this.views;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
         }

         binding.cta.setText(R.string.payment_continue);
         binding = this.views;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
         }

         binding.cta.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
               BecomeProSelectedFeaturesDialog dialog = BecomeProSelectedFeaturesDialog.this;
               SubscriptionProductInfo selected = dialog.selectedSku;
               // With no product chosen, the click only shows a toast and keeps the dialog open.
               if(selected != null) {
                  Function1 callback = dialog.listener;
                  if(callback == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("listener");
                  }

                  // The listener runs first with the chosen product, and only then does the dialog
                  // close through its activity.
                  callback.invoke(selected);
                  BecomeProSelectedFeaturesDialog.this.dismissFromActivity();
               } else {
                  dialog.showToast(R.string.select_category);
               }
            }
         });
      }

   }

   @Override
   public void releaseBindings() {
   }
}
