/*
 * A settings bean for app locking: an on flag, a packages string, a lock type and a lock value,
 * and a flag for locking other app details, each with a plain getter and setter. It implements the
 * ProguardSafe marker, and its getters return fields exactly as stored, with no null fallback.
 */
package in.velmevia.besuccessful.features.app_privacy_lock;

import in.velmevia.besuccessful.interfaces.ProguardSafe;

public final class AppWelleVexConfigJson implements ProguardSafe {
    private boolean isOn;
    private String packages;
    private String lockType;
    private String lockValue;
    private boolean isOtherAppDetailsLocked;

    public AppWelleVexConfigJson() {
        packages = "";
        lockType = "";
        lockValue = "";
        // Starts true, while isOn keeps the Java default false, so a new config is off but already
        // has details locking set.
        isOtherAppDetailsLocked = true;
    }

    public final boolean isOn() {
        return isOn;
    }

    public final void setOn(final boolean isOn) {
        this.isOn = isOn;
    }

    public final String getPackages() {
        return packages;
    }

    public final void setPackages(String packages) {
        this.packages = packages;
    }

    public final String getLockType() {
        return lockType;
    }

    public final void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public final String getLockValue() {
        return lockValue;
    }

    public final void setLockValue(String lockValue) {
        this.lockValue = lockValue;
    }

    public final boolean isOtherAppDetailsLocked() {
        return isOtherAppDetailsLocked;
    }

    public final void setOtherAppDetailsLocked(final boolean isOtherAppDetailsLocked) {
        this.isOtherAppDetailsLocked = isOtherAppDetailsLocked;
    }
}
