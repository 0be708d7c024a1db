/*
 * Builds a BecomeProViewModel on every create call, whatever class is requested, from the payment,
 * analytics, voucher, user, remote config and preference objects handed in at construction, so all
 * view models from one factory share those instances.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ads.GooglePaymentManager;
import app.ads.UserManager;
import app.analytics.AnalyticsManager;
import app.backup.remote.RemoteVoucherRepository;
import app.image.Logger2;
import app.prefs.SharedPrefs;
import app.remoteconfig.RemoteConfig;
import app.ui.becomepro.BecomeProViewModel;

public final class AccountViewModelFactory implements ViewModelProvider.Factory {
    public GooglePaymentManager paymentManager;
    public AnalyticsManager analytics;
    public RemoteVoucherRepository remoteVoucherRepository;
    public UserManager user;
    public Context context;
    public RemoteConfig remoteConfig;
    public SharedPrefs sharedPref;

    public AccountViewModelFactory(Context context, Logger2 logger, AnalyticsManager analytics, UserManager user, GooglePaymentManager paymentManager, RemoteConfig remoteConfig, RemoteVoucherRepository remoteVoucherRepository, SharedPrefs sharedPref) {
        this.context = context;
        this.analytics = analytics;
        this.user = user;
        this.paymentManager = paymentManager;
        this.remoteConfig = remoteConfig;
        this.remoteVoucherRepository = remoteVoucherRepository;
        this.sharedPref = sharedPref;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Because of erasure this cast checks nothing at runtime, and the caller receives a
        // BecomeProViewModel whatever class it asked for.
        T t = (T) new BecomeProViewModel(user, context, paymentManager, analytics, sharedPref, remoteConfig, remoteVoucherRepository);
        return t;
    }
}
