/*
 * Immutable phone event pairing an installed app with an integer count, stamped with the event
 * time.
 */
package app.notification;

import app.model.InstalledApp;

public final class AppCountEvent extends PhoneEvent {
    public final InstalledApp app;
    public final int count;

    public AppCountEvent(long timestamp, InstalledApp installedApp, int count) {
        super(timestamp, null);
        this.app = installedApp;
        this.count = count;
    }
}
