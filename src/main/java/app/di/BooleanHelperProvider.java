/*
 * Raw Provider that builds a new BooleanHelper on every get call, wrapped around whatever
 * SharedPrefs the injected provider returns at that moment.
 */
package app.di;

import javax.inject.Provider;

import app.prefs.BooleanHelper;
import app.prefs.SharedPrefs;

public final class BooleanHelperProvider implements Provider {
    public final AppModule module;

    public final Provider<SharedPrefs> sharedPref;

    public BooleanHelperProvider(AppModule module, Provider<SharedPrefs> sharedPref) {
        this.module = module;
        this.sharedPref = sharedPref;
    }

    @Override
    public Object get() {
        return new BooleanHelper(sharedPref.get());
    }
}
