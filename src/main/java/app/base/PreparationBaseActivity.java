/*
 * Runs the app's preparation and reacts to its state. observePreparation calls
 * PreparationUtil.prepare and observes its state LiveData with this activity as the lifecycle
 * owner. It calls onSuccess on PreparationReady and ignores GameEvent and PreparationIdle. On
 * errors it records an exception and shows a dialog whose action restarts the app from
 * MainActivity. startMainActivity launches MainActivity, runs an optional callback and then
 * finishes this activity, so subclasses call it either directly or from onSuccess.
 */
package app.base;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.image.BackupResult;
import app.image.ErrorResult;
import app.image.GameEvent;
import app.image.Logger2;
import app.image.PreparationIdle;
import app.image.PreparationReady;
import app.model.ConfirmationDialogModel;
import app.model.ConfirmationDialogModel;
import app.prep.PreparationUtil;
import app.dialog.ConfirmationDialogFragment;
import app.dialog.ConfirmationDialogFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.io.FileWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Base activity that observes the app preparation, shows the restart dialog
 * on failures and starts the main activity.
 */
public class PreparationBaseActivity extends BaseActivity {

    /**
     * Preparation is started before the observer is attached. LiveData delivers its latest value
     * when the observer becomes active, so a state reached in between is not missed. The observer
     * is never removed here, so each PreparationReady emission calls onSuccess again.
     */
    public final void observePreparation(PreparationUtil preparationUtil, Function0<Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(preparationUtil, "preprationUtil");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        preparationUtil.prepare();
        Observer observer = new Observer() {
            @Override
            public final void onChanged(Object it) {
                BackupResult it2 = (BackupResult) it;
                Logger2 logger = Logger2.INSTANCE;
                String tag = "PreparationActivity";
                Intrinsics.checkNotNullParameter(it2, "it");
                String message = "Prep Result " + it2;
                logger.debug(tag, message);
                // Events and the idle state are intermediate states: they are only written to the
                // log file, and the screen shown while preparing stays up.
                if (it2 instanceof GameEvent || Intrinsics.areEqual(it2, PreparationIdle.INSTANCE)) {
                    String tag2 = "PreparationActivity";
                    String message2 = "Preparation " + it2 + ".. doing nothing...";
                    if (Logger2.fileLoggingEnabled) {
                        try {
                            FileWriter writer = Logger2.fileWriter;
                            if (writer != null) {
                                writer.write(System.currentTimeMillis() + " " + tag2 + " :: " + message2 + "\n");
                            }
                        } catch (Exception e) {
                            Logger2.logError(logger, e, null, false, 6);
                        }
                    }
                } else if (it2 instanceof PreparationReady) {
                    onSuccess.invoke();
                } else if (it2 instanceof ErrorResult) {
                    ErrorResult it3 = (ErrorResult) it2;
                    String tag3 = "PreparationActivity";
                    String message3 = "On Prep Error.. " + it3.toString();
                    if (Logger2.fileLoggingEnabled) {
                        try {
                            FileWriter writer = Logger2.fileWriter;
                            if (writer != null) {
                                writer.write(System.currentTimeMillis() + " " + tag3 + " :: " + message3 + "\n");
                            }
                        } catch (Exception e) {
                            Logger2.logError(logger, e, null, false, 6);
                        }
                    }
                    // Code 1 gets a specific "no apps found" dialog. Code 2 and any other code are
                    // recorded under different messages but show the same generic restart dialog.
                    int errorCode = it3.code;
                    if (errorCode == 1) {
                        // The exception is created only so Crashlytics gets a readable message; it
                        // is never thrown.
                        Exception error = new Exception("Apps Not Loaded Error");
                        try {
                            String errorMessage = error.getMessage();
                            if (errorMessage == null) {
                                errorMessage = "No Message In Exception";
                            }
                            if (Logger2.fileLoggingEnabled) {
                                try {
                                    FileWriter writer = Logger2.fileWriter;
                                    if (writer != null) {
                                        writer.write(System.currentTimeMillis() + " PreparationActivity :: " + errorMessage + "\n");
                                    }
                                } catch (Exception e) {
                                    Logger2.logError(logger, e, null, false, 6);
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(error);
                        } catch (Exception ignored) {
                        }
                        // Error title, "no apps found" text, OK button and error icon, with
                        // RestartLauncherAction run when the dialog is confirmed.
                        ConfirmationDialogModel model = new ConfirmationDialogModel(
                            in.goodapp.productivity.R.string.some_error_occured,
                            in.goodapp.productivity.R.string.no_apps_found,
                            in.goodapp.productivity.R.string.ok,
                            null, 0, 0.0F,
                            in.goodapp.productivity.R.drawable.ic_error_24dp,
                            0, 0, 0, false,
                            new RestartLauncherAction(PreparationBaseActivity.this),
                            null, null, 14264);
                        // The "apps_not_found" tag names the fragment in this activity's fragment
                        // manager.
                        new ConfirmationDialogFragment(model, null, 2)
                                .show(PreparationBaseActivity.this.getSupportFragmentManager(), "apps_not_found");
                    } else if (errorCode == 2) {
                        Exception error = new Exception("DB Error");
                        try {
                            String errorMessage = error.getMessage();
                            if (errorMessage == null) {
                                errorMessage = "No Message In Exception";
                            }
                            if (Logger2.fileLoggingEnabled) {
                                try {
                                    FileWriter writer = Logger2.fileWriter;
                                    if (writer != null) {
                                        writer.write(System.currentTimeMillis() + " PreparationActivity :: " + errorMessage + "\n");
                                    }
                                } catch (Exception e) {
                                    Logger2.logError(logger, e, null, false, 6);
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(error);
                        } catch (Exception ignored) {
                        }
                        PreparationBaseActivity.this.showRestartDialog();
                    } else {
                        Exception error = new Exception("UnknownError");
                        try {
                            String errorMessage = error.getMessage();
                            if (errorMessage == null) {
                                errorMessage = "No Message In Exception";
                            }
                            if (Logger2.fileLoggingEnabled) {
                                try {
                                    FileWriter writer = Logger2.fileWriter;
                                    if (writer != null) {
                                        writer.write(System.currentTimeMillis() + " PreparationActivity :: " + errorMessage + "\n");
                                    }
                                } catch (Exception e) {
                                    Logger2.logError(logger, e, null, false, 6);
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(error);
                        } catch (Exception ignored) {
                        }
                        PreparationBaseActivity.this.showRestartDialog();
                    }
                } else {
                    // Any result that is not idle, an event, ready or an error is treated as a
                    // failure.
                    PreparationBaseActivity.this.showRestartDialog();
                }
            }
        };
        Intrinsics.checkNotNullParameter(this, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The observation is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        preparationUtil.state.observe(this, observer);
    }

    /**
     * Shows a generic "error occurred, restart the app" dialog whose confirm action relaunches
     * MainActivity and ends the process.
     */
    public final void showRestartDialog() {
        /**
         * Restarts the app from the main activity.
         */
        final class RestartAppAction extends Lambda<Unit> implements Function0<Unit> {

            RestartAppAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                BaseActivity context = PreparationBaseActivity.this;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(67108864);
                context.startActivity(intent);
                // The process ends right after MainActivity is started; the throw below runs only
                // if exit ever returns, and it lets invoke end without a return value.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
        }
        ConfirmationDialogFragment.Companion.show(this, new ConfirmationDialogModel(
            in.goodapp.productivity.R.string.some_error_occured_restart_app,
            in.goodapp.productivity.R.string.ok,
            0, false, 0, null, 0,
            new RestartAppAction(), null, 376));
    }

    /**
     * Order matters: MainActivity is started first, then onComplete runs while this activity is
     * still alive, so a callback like IntentRouter can still read its intent and use it as
     * context. Only after that is the activity finished. A null onComplete skips the middle step.
     */
    public final void startMainActivity(Function0<Unit> onComplete) {
        String log = "Starting Main..";
        if (Logger2.fileLoggingEnabled) {
            try {
                FileWriter writer = Logger2.fileWriter;
                if (writer != null) {
                    writer.write(System.currentTimeMillis() + " PreparationActivity :: " + log + "\n");
                }
            } catch (Exception e) {
                Logger2.logError(Logger2.INSTANCE, e, null, false, 6);
            }
        }

        BaseActivity activity = this;

        Intrinsics.checkNotNullParameter(activity, "activity");

        BaseActivity context = this;

        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(67108864);
        startActivity(intent);

        if (onComplete != null) {
            onComplete.invoke();
        }
        // Finishing removes the splash or preparation screen so that back navigation from
        // MainActivity does not return to it.
        activity.finish();
    }
}
