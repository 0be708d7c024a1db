/*
 * Phone event that keeps only the time it occurred.
 */
package app.notification;

import app.model.InstalledApp;

public final class AppStartEvent extends PhoneEvent {
    public AppStartEvent(long timestamp, InstalledApp installedApp) {
        super(timestamp, null);
    }
}
