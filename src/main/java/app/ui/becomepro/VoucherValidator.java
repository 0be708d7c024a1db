/*
 * Callback that checks an entered voucher code and returns whether it passed the length test. When
 * the user is logged in, a code longer than six characters is applied through
 * ApplyVoucherCoroutine. When the user is logged out, such a code sends the user to LoginActivity
 * instead. Shorter codes show an invalid-voucher toast.
 */
package app.ui.becomepro;

import android.content.Intent;

import app.base.CoroutineUtils;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.activity.LoginActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoucherValidator extends Lambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ BecomeProDialogFragment fragment;

    public VoucherValidator(BecomeProDialogFragment becomeProDialogFragment) {
        super(1);
        fragment = becomeProDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // Only the length is checked; e.g. "ABCDEF" (6 characters) fails and "ABCDEFG" (7) passes.
        boolean z = str.length() > 6;
        if (z) {
            if (this.fragment.getUser()
                    .isLoggedIn()) {
                this.fragment.getAdHolder()
                        .logEvent("goodapp_voucher_apply_clicked");
                kotlinx.coroutines.CoroutineScope lifecycleScope = this.fragment.getLifecycleScope();
                CoroutineUtils.launch(lifecycleScope, null, null, new ApplyVoucherCoroutine(this.fragment, str, null), 3, null);
            } else {
                BaseActivity baseActivity = this.fragment.getBaseActivity();
                Intrinsics.checkNotNullParameter(baseActivity, "activity");
                baseActivity.startActivity(new Intent(baseActivity, LoginActivity.class));
            }
        }
        // The toast appears only for codes of six characters or fewer.
        if (!z) {
            this.fragment.showToast(R.string.not_valid_voucher);
        }
        return z;
    }
}
