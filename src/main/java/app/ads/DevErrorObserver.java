/*
 * Handles premium-status values for integrity checking. Each value is logged to the app's log
 * file. A true value marks the verifier result as PAYMENT_DEV_ERROR; a false value starts full
 * option verification on the default dispatcher.
 */
package app.ads;

import app.base.CoroutineUtils;
import app.image.AppLogger;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.io.FileWriter;
import java.util.Objects;

public final class DevErrorObserver<T> implements androidx.lifecycle.Observer {
    public final IntegrityVerifier integrityVerifier;

    public DevErrorObserver(IntegrityVerifier integrityVerifier) {
        this.integrityVerifier = integrityVerifier;
    }

    @Override
    public void onChanged(Object value) {
        Boolean devError = (Boolean) value;
        String str = "Dev Error " + devError;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("IntegrityVerifier", "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        // Writes only when file logging is on and a writer exists; a failed write goes to
        // AppLogger instead of being thrown, so the branch below still runs.
        if (AppLogger.enabled) {
            try {
                FileWriter fileWriter = AppLogger.writer;
                if (fileWriter != null) {
                    fileWriter.write(System.currentTimeMillis() + " IntegrityVerifier :: " + str + "\n");
                }
            } catch (Exception e) {
                AppLogger.logExceptionWithDefaultTag(AppLogger.instance, e, null, false, 6);
            }
        }
        // A null value fails here, after it has already been logged as Dev Error null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(devError, "it");
        if (devError) {
            // setValue runs on the observer's thread, which for LiveData observers is the main
            // thread.
            this.integrityVerifier.result.setValue(IntegrityResult.PAYMENT_DEV_ERROR);
        } else {
            IntegrityVerifier verifier = this.integrityVerifier;
            Objects.requireNonNull(verifier);
            CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), null, new VerifyAllOptionsCoroutine(verifier, null), 2, null);
        }
    }
}
