/*
 * Lets the uninstall-protection switch reach the app lock fragment through one fixed reference.
 */
package app.lock;

/**
 * The app lock screen as the "stop others from uninstalling" switch reaches it.
 */
public final class AppLockFragmentRef {
    public final AppWelleVexFragment fragment;

    public AppLockFragmentRef(AppWelleVexFragment fragment) {
        this.fragment = fragment;
    }
}
