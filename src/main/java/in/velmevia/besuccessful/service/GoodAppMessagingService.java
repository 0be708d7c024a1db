/*
 * Receives Firebase Cloud Messaging callbacks, turns notification messages into a local
 * notification that opens the splash screen, and passes the device's messaging token to the user
 * manager. onCreate must inject the analytics, notification and user fields from the application's
 * component before syncToken runs, because syncToken and handleNotification read them. The latest
 * token lives in a static field that onNewToken writes and syncToken reads. An Exception in
 * syncToken or onMessageReceived is caught, written to the Logger2 file when that is enabled, and
 * reported to Crashlytics, so it does not propagate out of the callback.
 */
package in.velmevia.besuccessful.service;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.analytics.AnalyticsManager;
import app.ads.UserManager;
import app.di.AppComponent;
import app.image.Logger2;
import app.image.NotificationIds;
import app.notify.NotificationUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.SplashActivity;
import in.velmevia.besuccessful.application.BeSuccessfullApplication;

import java.io.FileWriter;

public final class GoodAppMessagingService extends FirebaseMessagingService {
    /**
     * Static, so a token stored by onNewToken is still there for syncToken in any later instance
     * within the same process; an empty string means no token has been received yet.
     */
    public static String token = "";
    /**
     * These three fields are filled by injectGoodAppMessagingService in onCreate and stay null if
     * the application is not a BeSuccessfullApplication or has no component.
     */
    public AnalyticsManager analytics;
    public NotificationUtil notificationUtil;
    public UserManager user;

    /**
     * Static helper that takes the service explicitly. It reads optional feature and url entries
     * from the data payload and defaults each to an empty string, so the intent extras are never
     * null. Only messages with a notification part produce a notification; data-only messages show
     * nothing.
     */
    public static final void handleNotification(GoodAppMessagingService goodAppMessagingService, RemoteMessage remoteMessage) {
        String feature = (String) remoteMessage.getData().get("feature");
        if (feature == null) {
            feature = "";
        }
        String url = (String) remoteMessage.getData().get("url");
        if (url == null) {
            url = "";
        }
        // Without an injected NotificationUtil nothing is shown, and the caller still logs its
        // analytics event.
        if (goodAppMessagingService.notificationUtil != null) {
            // Fills the cached notification field from the raw bundle on first use, so a message
            // whose notification part has not been parsed yet still gets one.
            if (remoteMessage.notification == null && NotificationParams.isNotification(remoteMessage.bundle)) {
                remoteMessage.notification = new RemoteMessage.Notification(new NotificationParams(remoteMessage.bundle), null);
            }
            RemoteMessage.Notification notification = remoteMessage.notification;
            if (notification != null) {
                NotificationUtil notificationUtil = goodAppMessagingService.notificationUtil;
                // Every message uses this one fixed id, so showNotification receives the same id
                // each time.
                int notificationId = NotificationIds.codeMinus11;
                String title = notification.title;
                if (title == null) {
                    // A missing title falls back to the app name, and a missing body becomes an
                    // empty string.
                    title = goodAppMessagingService.getString(R.string.app_name);
                }
                String body = notification.body;
                if (body == null) {
                    body = "";
                }
                Context applicationContext = goodAppMessagingService.getApplicationContext();
                Context context = goodAppMessagingService.getApplicationContext();
                // Tapping the notification opens SplashActivity with feature and url as extras;
                // for example, both are empty strings when the payload has neither key.
                Intent intent = new Intent(context, SplashActivity.class);
                intent.addFlags(67108864);
                if (!(context instanceof Activity)) {
                    intent.addFlags(268435456);
                }
                intent.putExtra("feature", feature);
                intent.putExtra("url", url);
                // The request code is fixed at -8, and Android ignores extras when it matches
                // PendingIntents, so every notification from here shares one PendingIntent
                // identity. FLAG_IMMUTABLE stops receivers from changing the intent.
                PendingIntent activity = PendingIntent.getActivity(applicationContext, -8, intent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
                Notification builtNotification = notificationUtil.buildNotification("Default_Channel", title, body, activity, R.drawable.ic_notif_default_24dp, true, true);
                notificationUtil.showNotification(notificationId, builtNotification);
            }
        }
    }

    /**
     * Sends the stored token to the user manager only when one has been received; with an empty
     * token it does nothing.
     */
    public final void syncToken() {
        try {
            if (token.length() > 0) {
                UserManager userManager = this.user;
                userManager.saveMessagingToken(token);
            }
        } catch (Exception e) {
            // Error path: the message falls back to a placeholder text and, if logging is on, is
            // appended with a timestamp to the Logger2 file. The original exception is then sent
            // to Crashlytics.
            try {
                String message = e.getMessage();
                if (message == null) {
                    message = "No Message In Exception";
                }
                if (Logger2.enabled) {
                    try {
                        FileWriter fileWriter = Logger2.writer;
                        if (fileWriter != null) {
                            fileWriter.write(System.currentTimeMillis() + " GoodAppException :: " + message + "\n");
                        }
                    } catch (Exception writeError) {
                        // Report the failure to write the log as well
                        try {
                            // If the file write itself fails, that failure is logged and reported
                            // the same way, one level deep, before the original exception is
                            // reported.
                            String writeMessage = writeError.getMessage();
                            if (writeMessage == null) {
                                writeMessage = "No Message In Exception";
                            }
                            if (Logger2.enabled) {
                                try {
                                    FileWriter fileWriter = Logger2.writer;
                                    if (fileWriter != null) {
                                        fileWriter.write(System.currentTimeMillis() + " GoodAppException :: " + writeMessage + "\n");
                                    }
                                } catch (Exception logError) {
                                    // A failure at this depth goes to Logger2's own exception
                                    // logger instead of the file.
                                    Logger2.logExceptionWithDefaultTag(Logger2.instance, logError, null, false, 6);
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(writeError);
                        } catch (Exception ignored) {
                        }
                    }
                }
                // The outer catch ignores anything thrown while reporting, so logging never makes
                // syncToken throw.
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        // A different Application class leaves the context null, which skips injection and leaves
        // the injected fields null.
        if (!(applicationContext instanceof BeSuccessfullApplication)) {
            applicationContext = null;
        }
        BeSuccessfullApplication beSuccessfullApplication = (BeSuccessfullApplication) applicationContext;
        if (beSuccessfullApplication != null) {
            AppComponent appComponent = beSuccessfullApplication.getAppComponent();
            if (appComponent != null) {
                appComponent.injectGoodAppMessagingService(this);
            }
        }
        // Runs after injection because it uses the user manager; it pushes any token kept from an
        // earlier onNewToken in this process.
        syncToken();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            // The event is logged whenever handleNotification returns normally, even if it showed
            // no notification. If handleNotification throws, the event is skipped and the error
            // goes through the same logging and Crashlytics path as in syncToken.
            handleNotification(this, remoteMessage);
            AnalyticsManager analyticsManager = this.analytics;
            analyticsManager.logGoodAppEvent("notification_shown_fcm");
        } catch (Exception e) {
            try {
                String message = e.getMessage();
                if (message == null) {
                    message = "No Message In Exception";
                }
                if (Logger2.enabled) {
                    try {
                        FileWriter fileWriter = Logger2.writer;
                        if (fileWriter != null) {
                            fileWriter.write(System.currentTimeMillis() + " GoodAppException :: " + message + "\n");
                        }
                    } catch (Exception writeError) {
                        // Report the failure to write the log as well
                        try {
                            String writeMessage = writeError.getMessage();
                            if (writeMessage == null) {
                                writeMessage = "No Message In Exception";
                            }
                            if (Logger2.enabled) {
                                try {
                                    FileWriter fileWriter = Logger2.writer;
                                    if (fileWriter != null) {
                                        fileWriter.write(System.currentTimeMillis() + " GoodAppException :: " + writeMessage + "\n");
                                    }
                                } catch (Exception logError) {
                                    Logger2.logExceptionWithDefaultTag(Logger2.instance, logError, null, false, 6);
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(writeError);
                        } catch (Exception ignored) {
                        }
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        // The static field is set before syncToken runs, because syncToken reads it instead of
        // taking the token as an argument.
        GoodAppMessagingService.token = token;
        syncToken();
        // The log line is written after the sync attempt, and only when Logger2 logging is enabled
        // and its writer exists.
        String logMessage = "On new Token received";
        if (Logger2.enabled) {
            try {
                FileWriter fileWriter = Logger2.writer;
                if (fileWriter != null) {
                    fileWriter.write(System.currentTimeMillis() + " GoodAppMessagingService :: " + logMessage + "\n");
                }
            } catch (Exception e) {
                Logger2.logExceptionWithDefaultTag(Logger2.instance, e, null, false, 6);
            }
        }
    }
}
