/*
 * Receives a Boolean result and has a HomeViewModel refresh through requestUpdate, whatever the
 * Boolean says. Actions 0, 1 and 4 refresh directly. Actions 2 and 3 first append a line to the
 * Logger2 file for the notification or overlay permission event, action 2 being the notification
 * one. Any other action throws a NullPointerException, and failures while logging are reported and
 * swallowed, so the refresh always follows the log attempt.
 */
package unnamed;

import app.image.Logger2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.velmevia.besuccessful.ui.home.HomeViewModel;

import java.io.FileWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModelPermissionCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final int action;
    public final Object target;

    public HomeViewModelPermissionCallback(int i, Object obj) {
        super(1);
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        // Kept in a local so both logging branches share it for the innermost error fallback.
        Logger2 logger2 = Logger2.INSTANCE;
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        // Every branch unboxes the Boolean, so a null argument throws a NullPointerException
        // before the refresh; its value is not used otherwise.
        if (i == 0) {
            ((Boolean) obj).booleanValue();
            ((HomeViewModel) this.target).requestUpdate();
            return unit;
        } else if (i != 1) {
            // Fallback text shared by both logging branches, replaced by the exception's message
            // when that message is not null.
            String str = "No Message In Exception";
            if (i != 2) {
                if (i == 3) {
                    ((Boolean) obj).booleanValue();
                    HomeViewModel homeViewModel = (HomeViewModel) this.target;
                    String str2 = homeViewModel.tag;
                    if (Logger2.enabled) {
                        try {
                            FileWriter fileWriter = Logger2.writer;
                            if (fileWriter != null) {
                                // Each line holds the current time in milliseconds, the view
                                // model's tag and the message, e.g. "<millis> <tag> :: Overlay
                                // Permission Live data got called" plus a newline. Nothing is
                                // written when logging is off or no writer is open.
                                fileWriter.write(System.currentTimeMillis() + " " + str2 + " :: " + "Overlay Permission Live data got called" + '\n');
                            }
                        } catch (Exception e) {
                            // If that write fails, a second line with the exception's message goes
                            // to the same writer, a failure of that write is passed to logError,
                            // and the first exception is reported to Crashlytics. Anything thrown
                            // along the way is swallowed.
                            try {
                                String message = e.getMessage();
                                if (message != null) {
                                    str = message;
                                }
                                if (Logger2.enabled) {
                                    try {
                                        FileWriter fileWriter2 = Logger2.writer;
                                        if (fileWriter2 != null) {
                                            fileWriter2.write(System.currentTimeMillis() + " " + "ExampleException" + " :: " + str + '\n');
                                        }
                                    } catch (Exception e2) {
                                        logger2.logError(e2, "ExampleException");
                                    }
                                }
                                FirebaseCrashlytics.getInstance().recordException(e);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    // Runs after the logging attempt, whether that attempt succeeded or not.
                    homeViewModel.requestUpdate();
                    return unit;
                } else if (i == 4) {
                    ((Boolean) obj).booleanValue();
                    ((HomeViewModel) this.target).requestUpdate();
                    return unit;
                } else {
                    throw null;
                }
            } else {
                ((Boolean) obj).booleanValue();
                HomeViewModel homeViewModel2 = (HomeViewModel) this.target;
                String str3 = homeViewModel2.tag;
                // Same logging path as the overlay branch, with the notification message.
                if (Logger2.enabled) {
                    try {
                        FileWriter fileWriter3 = Logger2.writer;
                        if (fileWriter3 != null) {
                            fileWriter3.write(System.currentTimeMillis() + " " + str3 + " :: " + "Notif Permission Live data got called" + '\n');
                        }
                    } catch (Exception e3) {
                        try {
                            String message2 = e3.getMessage();
                            if (message2 != null) {
                                str = message2;
                            }
                            if (Logger2.enabled) {
                                try {
                                    FileWriter fileWriter4 = Logger2.writer;
                                    if (fileWriter4 != null) {
                                        fileWriter4.write(System.currentTimeMillis() + " " + "ExampleException" + " :: " + str + '\n');
                                    }
                                } catch (Exception e4) {
                                    logger2.logError(e4, "ExampleException");
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(e3);
                        } catch (Exception ignored2) {
                        }
                    }
                }
                homeViewModel2.requestUpdate();
                return unit;
            }
        } else {
            ((Boolean) obj).booleanValue();
            ((HomeViewModel) this.target).requestUpdate();
            return unit;
        }
    }
}
