/*
 * A config bean holding an on flag and a usage-minutes count, starting switched off with 30
 * minutes.
 */
package in.velmevia.besuccessful.features.screen_reminder;

import in.velmevia.besuccessful.interfaces.ProguardSafe;

public final class RaldaNorConfigModel implements ProguardSafe {
    private boolean isOn;
    private int usageMinutes;

    public RaldaNorConfigModel() {
        usageMinutes = 30;
    }

    public final boolean isOn() {
        return isOn;
    }

    public final void setOn(final boolean isOn) {
        this.isOn = isOn;
    }

    public final int getUsageMinutes() {
        return usageMinutes;
    }

    /**
     * There is no range check, so zero or negative values are stored as given.
     */
    public final void setUsageMinutes(final int usageMinutes) {
        this.usageMinutes = usageMinutes;
    }
}
