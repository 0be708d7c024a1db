/*
 * Immutable phone event pairing an installed app with a long time value, plus the event timestamp.
 */
package app.notification;

import app.model.InstalledApp;

public final class AppUsageEvent extends PhoneEvent {
    public final InstalledApp app;
    public final long time;

    public AppUsageEvent(long timestamp, InstalledApp installedApp, long time) {
        super(timestamp, null);
        this.app = installedApp;
        this.time = time;
    }
}
