/*
 * Kotlin property reference bound to one NotificationAssistantModel; get reads its isOn value on
 * each call, so callers see the current state rather than a copy.
 */
package app.home;

import in.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class NotificationAssistantStateGetter extends PropertyReference0Impl {
    public NotificationAssistantStateGetter(NotificationAssistantModel notificationAssistantModel) {
        super(notificationAssistantModel, NotificationAssistantModel.class, "isOn", "isOn()Z", 0);
    }

    @Override
    public Object get() {
        return ((NotificationAssistantModel) this.receiver).isOn();
    }
}
