/*
 * Immutable pair of an installed app and an integer count, with no timestamp.
 */
package app.notification;

import app.model.InstalledApp;

public final class AppUsageRecord {
    public final InstalledApp app;
    public final int count;

    public AppUsageRecord(InstalledApp installedApp, int count) {
        this.app = installedApp;
        this.count = count;
    }
}
