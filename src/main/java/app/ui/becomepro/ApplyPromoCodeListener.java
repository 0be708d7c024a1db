package app.ui.becomepro;

import app.base.CoroutineUtils;

import r1.p.b.j;
import r1.p.b.k;

/**
 * Starts applying the entered promo code in the fragment's lifecycle scope.
 */
public final class ApplyPromoCodeListener extends k implements r1.p.a.l<String, Boolean> {
    public final /* synthetic */ BecomeProDialogFragment fragment;

    public ApplyPromoCodeListener(BecomeProDialogFragment becomeProDialogFragment) {
        super(1);
        fragment = becomeProDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        j.e(str, "cpn");
        int initialIndex = BecomeProDialogFragment.initialIndex;
        d1.a.z lifecycleScope = fragment.getLifecycleScope();
        CoroutineUtils.launch(lifecycleScope, null, null, new ApplyCouponDialogCoroutine(fragment, str, null), 3, null);
        // Returns true for any code, even an empty one. The outcome comes only from the launched
        // coroutine.
        return true;
    }
}
