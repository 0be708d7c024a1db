package in.velmevia.besuccessful.activity;

/**
 * Hosts the developer console (fragment 18, opened by ActivityNavigator.openDevConsole) in its own
 * activity class.
 */
public final class DevConsoleActivity extends FragmentHolderActivity {}
