/*
 * A strict-mode settings bean holding an on flag, a lock code, a flag for the app detail screen
 * and a terms flag, each read and written directly.
 */
package in.velmevia.besuccessful.features.blocker;

import in.velmevia.besuccessful.interfaces.ProguardSafe;

public final class AppBlockStrictModeConfig implements ProguardSafe {
    private boolean isOn;
    private String lockCode;
    private boolean lockAppDetailedScreen;
    private boolean terms;

    /**
     * isOn and terms keep the Java default false, lockCode starts empty, and lockAppDetailedScreen
     * starts true.
     */
    public AppBlockStrictModeConfig() {
        lockCode = "";
        lockAppDetailedScreen = true;
    }

    public final boolean isOn() {
        return isOn;
    }

    public final void setOn(final boolean isOn) {
        this.isOn = isOn;
    }

    /**
     * There is no null fallback here, so after setLockCode(null) this returns null.
     */
    public final String getLockCode() {
        return lockCode;
    }

    public final void setLockCode(String lockCode) {
        this.lockCode = lockCode;
    }

    public final boolean getLockAppDetailedScreen() {
        return lockAppDetailedScreen;
    }

    public final void setLockAppDetailedScreen(final boolean lockAppDetailedScreen) {
        this.lockAppDetailedScreen = lockAppDetailedScreen;
    }

    public final boolean getTerms() {
        return terms;
    }

    public final void setTerms(final boolean terms) {
        this.terms = terms;
    }
}
