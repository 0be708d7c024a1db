/*
 * One observer class serves both LiveData sources of the assistant screen and tells them apart
 * only by index.
 */
package app.notification.assistant;

import androidx.lifecycle.Observer;

/**
 * Observer of the assistant screen: index 0 watches the notification-access permission, index 1
 * the assistant model. Either change refreshes the switch and the status card
 * ({@link NotificationAssistantFragment#refreshState}).
 */
public final class FragmentStateObserver<T> implements Observer<T> {
    public final int index;
    public final NotificationAssistantFragment fragment;

    public FragmentStateObserver(int index, NotificationAssistantFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T value) {
        // The emitted value is ignored, and both indexes take the same path into the static
        // refreshState.
        NotificationAssistantFragment.refreshState(fragment);
    }
}
