/*
 * Reloads the notification list fragment each time the observed Boolean changes; kinds 0 and 1
 * behave alike and ignore the emitted value, and any other kind throws a NullPointerException.
 */
package unnamed;

import app.core.main.ui.notifications.NotificationListFragment;

public final class BooleanValueObserver<T> implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public BooleanValueObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object o) {
        int i = this.kind;
        if (i == 0) {
            // A non-Boolean value fails this cast with a ClassCastException before the reload.
            Boolean bool = (Boolean) o;
            NotificationListFragment.reload((NotificationListFragment) this.target);
        } else if (i == 1) {
            Boolean bool = (Boolean) o;
            NotificationListFragment.reload((NotificationListFragment) this.target);
        } else {
            throw null;
        }
    }
}
