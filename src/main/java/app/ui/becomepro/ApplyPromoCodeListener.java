/*
 * Callback that takes a coupon string and starts ApplyCouponDialogCoroutine for it in the dialog
 * fragment's lifecycle scope.
 */
package app.ui.becomepro;

import app.base.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyPromoCodeListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ BecomeProDialogFragment fragment;

    public ApplyPromoCodeListener(BecomeProDialogFragment becomeProDialogFragment) {
        super(1);
        fragment = becomeProDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "cpn");
        int initialIndex = BecomeProDialogFragment.initialIndex;
        kotlinx.coroutines.CoroutineScope lifecycleScope = fragment.getLifecycleScope();
        // launch only schedules the coroutine, so invoke returns true at once, before the coupon
        // result is known; the work runs in the fragment's lifecycle scope.
        CoroutineUtils.launch(lifecycleScope, null, null, new ApplyCouponDialogCoroutine(fragment, str, null), 3, null);
        return true;
    }
}
