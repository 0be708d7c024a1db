/*
 * Callback handed to booleanHelper.observe in onViewCreated; each call rebinds the zen mode row
 * with the Boolean it receives. true places the row at ATTENTION and false at CONTENT_PLAIN. The
 * row's action opens the zen mode dialog through ZenModeSettingsAction.
 */
package app.notification.assistant;

import android.view.View;

import app.model.ActionSlide;
import app.model.ContentPosition;
import app.ui.adapter.PlainCardDelegate;
import app.ui.adapter.PlainIconViewHolder;

public final class ZenModeRowBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    public final NotificationAssistantFragment fragment;

    public ZenModeRowBinder(NotificationAssistantFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(Boolean booleanValue) {
        boolean hasZenModePermission = booleanValue;
        // viewController is created in onViewCreated before observe is called; if it is unset, the
        // Kotlin helper throws under the name component0ViewController.
        PlainCardDelegate plainCardDelegate = this.fragment.viewController;
        if (plainCardDelegate == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("component0ViewController");
            throw null;
        }
        NotificationAssistantFragment notificationAssistantFragment = this.fragment;
        View findView = notificationAssistantFragment.findView(in.goodapp.productivity.R.id.zen_mode_info_0_tuple);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findView, "zen_mode_info_0_tuple");
        // A new ActionSlide and view holder are built on every call, so the row shows the latest
        // value it was handed.
        plainCardDelegate.bindViewHolder(new PlainIconViewHolder(findView), new ActionSlide(in.goodapp.productivity.R.drawable.ic_yoga_person_filled_white_24dp, in.goodapp.productivity.R.string.zen_notification_mode, null, 0, hasZenModePermission ? ContentPosition.ATTENTION : ContentPosition.CONTENT_PLAIN, new ZenModeSettingsAction(this), null, 0, null, null, 972));
        return kotlin.Unit.INSTANCE;
    }
}
