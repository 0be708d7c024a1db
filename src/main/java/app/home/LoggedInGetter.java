/*
 * Property reference that reads isLoggedIn from the captured UserManager each time get is called
 * and returns it as an Object.
 */
package app.home;

import app.ads.UserManager;

public final class LoggedInGetter extends kotlin.jvm.internal.PropertyReference0Impl {
    public LoggedInGetter(UserManager userManager) {
        super(userManager, UserManager.class, "isLoggedIn", "isLoggedIn()Z", 0);
    }

    @Override
    public Object get() {
        return ((UserManager)this.receiver).isLoggedIn();
    }
}
