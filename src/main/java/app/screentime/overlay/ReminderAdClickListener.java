/*
 * Click handler on the reminder overlay's card. A click passes the card's content frame and
 * ShowAdAction to CoroutineUtils.fadeOutIn$default, and ShowAdAction launches
 * ReminderDisplayCoroutine on the main dispatcher.
 */
package app.screentime.overlay;

import android.view.View;
import android.widget.FrameLayout;

import app.base.CoroutineUtils;
import app.ui.binding.CardLottieBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ReminderAdClickListener implements View.OnClickListener {
    public final ReminderOverlay overlay;
    public final CardLottieBinding views;
    public final View view;

    public ReminderAdClickListener(ReminderOverlay reminderOverlay, CardLottieBinding cardLottieBinding,
                            View view) {
        this.overlay = reminderOverlay;
        this.views = cardLottieBinding;
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        FrameLayout frameLayout = this.views.contentFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "views.contentFrame");
        CoroutineUtils.fadeOutIn$default(frameLayout, null, new ShowAdAction(), 1);
    }

    final class ShowAdAction extends Lambda implements Function0<Unit> {
        public ShowAdAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // GlobalScope ties the coroutine to no lifecycle, so it is not cancelled when the
            // overlay goes away. This ShowAdAction instance is passed into the coroutine.
            CoroutineUtils.launch$default(GlobalScope.INSTANCE, Dispatchers.getMain(), null, new ReminderDisplayCoroutine(this, null), 2,
                    null);
            return Unit.INSTANCE;
        }
    }
}
