/*
 * Turns requests from screens into Android activity launches: fragment-hosting screens, permission
 * requests, web pages, system settings, the home screen and the app's root screen. Several paths
 * share startFragmentActivity, which packs the theme, a fragment id and an optional bundle into
 * one intent. Other paths hand their arguments to IntentFactory, which builds the intent. The
 * static helpers take a bitmask in which each set bit swaps one argument for a fixed value before
 * forwarding to an instance method. The only state involved is the shared INSTANCE and Logger2's
 * static file-logging flag and writer, which the failure handlers read.
 */
package app.navigation2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.alarm.data.ReminderTask;
import app.base.CoroutineUtils;
import app.model.PermissionDialogConfig;
import app.image.Logger2;
import app.image.PermissionManager;
import app.ui.dialog.FeatureDialogFragment;
import app.ui.explainer.ExplainerDialogFragment;
import app.webview.WebLinkConfig;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.activity.DevConsoleActivity;
import in.velmevia.besuccessful.activity.FragmentHolderActivity;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.create_app_restriction.AppRestrictionConfigActivity;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields of its own, so every call depends only on its arguments and on the activity
 * passed in.
 */
public final class ActivityNavigator {
    /**
     * The single shared instance that callers pass as the navigator argument of the static
     * helpers.
     */
    public static final ActivityNavigator INSTANCE = new ActivityNavigator();

    /**
     * Opens the habit-breaker alarm screen, themed from HABIT_BREAKER_FEATURE, with the alarm id
     * stored under "extra_alarm_id" in the fragment bundle.
     */
    public final void openHabitBreakerAlarm(BaseActivity activity, long alarmId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FEATURES habitBreakerFeature = FEATURES.HABIT_BREAKER_FEATURE;
        int theme = habitBreakerFeature.getTheme();
        Bundle bundle = new Bundle();
        bundle.putLong("extra_alarm_id", alarmId);
        // Mask 16 makes openScreen replace the null class with FragmentHolderActivity; bit 8 is
        // clear, so the bundle holding the alarm id is kept.
        openScreen(this, 53, theme, activity, bundle, null, 16);
    }

    // Returns true when every requested permission is already granted; otherwise starts the request UI.
    public final boolean requestMissingPermissions(final BaseActivity context, int themeId,
            PermissionManager permissionHelper, Integer[] permissions, Integer optionalPermission) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(permissionHelper, "permissionHelper");
        Intrinsics.checkNotNullParameter(permissions, "permissions");

        // Collects, in input order, each requested code whose check fails; the count of this list
        // then chooses between returning true, one dialog, or the combined request screen.
        ArrayList<Integer> missingPermissions = new ArrayList<>();
        int length = permissions.length;
        for (int index = 0; index < length; index++) {
            Integer permission = permissions[index];
            int permissionType = permission.intValue();
            // Code 1 checks usage access, 2 notification-listener access and 3 overlay permission;
            // any other code, such as 4, falls through to false and so always counts as missing.
            boolean hasAccess = permissionType == 1 ? permissionHelper.hasUsagePermission()
                    : permissionType == 2 ? permissionHelper.hasNotificationListenerAccess()
                    : permissionType == 3 ? permissionHelper.hasOverlayPermission() : false;
            if (!hasAccess) {
                missingPermissions.add(permission);
            }
        }
        int itemCount = missingPermissions.size();
        // An empty permissions array also ends here, returning true without showing anything.
        if (itemCount == 0) {
            return true;
        }

        // Two or more missing: a single request screen is started, and it receives the full
        // requested array rather than only the missing codes. For example, a request for [1, 2, 3]
        // with 2 and 3 missing puts [1, 2, 3] under "permissions".
        if (itemCount != 1) {
            IntentFactory intentFactory = IntentFactory.INSTANCE;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            Bundle bundle = new Bundle();
            bundle.putInt("theme_id", themeId);

            // Bundle stores primitive arrays, so each Integer is unboxed into an int[] of the same
            // length and order.
            Intrinsics.checkNotNullParameter(permissions, "$this$toIntArray");
            int length2 = permissions.length;
            int[] destination = new int[length2];
            for (int index = 0; index < length2; index++) {
                destination[index] = permissions[index].intValue();
            }
            bundle.putIntArray("permissions", destination);

            // The "optional_permission" key is written only when a value is given, so the
            // receiving screen sees the key as absent rather than as a sentinel value.
            if (optionalPermission != null) {
                bundle.putInt("optional_permission", optionalPermission.intValue());
            }
            context.startActivity(
                IntentFactory.createFeatureIntent(intentFactory, 23, themeId, context, bundle, null, 16)
            );
            // False tells the caller that access is not yet granted; any grant happens later in
            // the started screen and is not reported through this return value.
            return false;
        }

        // The size checks above leave exactly one missing code here, so first() always has an
        // element to return.
        int intValue = ((Number) kotlin.collections.CollectionsKt.first(missingPermissions)).intValue();
        Intrinsics.checkNotNullParameter(context, "baseActivity");
        // Each branch builds a PermissionDialogConfig holding a title, a description, an open
        // button, an animation asset and a cancel button, then shows it in an
        // ExplainerDialogFragment themed with themeId.
        if (intValue == 1) {
            Integer dialogTheme = themeId;
            Intrinsics.checkNotNullParameter(context, "activity");
            PermissionDialogConfig permissionDialogConfig = new PermissionDialogConfig(
                    Integer.valueOf(R.string.permission_required), R.string.app_usage_permission_description, R.string.open
                    , "phone_usage_permission_lottie.json", 0, 0.0f, 0, 0, Integer.valueOf(R.string.cancel), 7, true, null, null, null, 14576
            );
            ExplainerDialogFragment dialog = new ExplainerDialogFragment(permissionDialogConfig, null);
            FeatureDialogFragment.Companion.withThemeId(dialog,
                    dialogTheme != null ? dialogTheme.intValue() : FEATURES.PERMISSION_REQUEST_FEATURE.getTheme()
            ).show(context.getSupportFragmentManager(), "permission_app_usage");
        } else if (intValue == 2) {
            Integer dialogTheme = themeId;
            Intrinsics.checkNotNullParameter(context, "activity");
            PermissionDialogConfig permissionDialogConfig = new PermissionDialogConfig(
                    Integer.valueOf(R.string.permission_required), R.string.notification_permission_description,
                    R.string.open, "notification_permission_lottie.json", 0, 0.5f, 0, 0,
                    Integer.valueOf(R.string.cancel), 8, true, null, null, null, 14544
            );
            ExplainerDialogFragment dialog = new ExplainerDialogFragment(permissionDialogConfig, null);
            FeatureDialogFragment.Companion.withThemeId(dialog,
                    dialogTheme != null ? dialogTheme.intValue() : FEATURES.PERMISSION_REQUEST_FEATURE.getTheme()
            ).show(context.getSupportFragmentManager(), "permission_app_usage");
        } else if (intValue == 3) {
            Integer dialogTheme = themeId;
            Intrinsics.checkNotNullParameter(context, "activity");
            PermissionDialogConfig permissionDialogConfig = new PermissionDialogConfig(
                    Integer.valueOf(R.string.permission_required), R.string.overlay_permission_description,
                    R.string.open, "image_permission_lottie.json", 0, 0.0f, 0, 0, Integer.valueOf(R.string.cancel),
                    17, true, null, null, null, 14576
            );
            ExplainerDialogFragment dialog = new ExplainerDialogFragment(permissionDialogConfig, null);
            FeatureDialogFragment.Companion.withThemeId(dialog,
                    dialogTheme != null ? dialogTheme.intValue() : FEATURES.PERMISSION_REQUEST_FEATURE.getTheme()
            ).show(context.getSupportFragmentManager(), "PermissionOverlay");
        } else if (intValue == 4) {
            Integer dialogTheme = themeId;
            Intrinsics.checkNotNullParameter(context, "activity");
            PermissionDialogConfig permissionDialogConfig = new PermissionDialogConfig(
                    Integer.valueOf(R.string.optional_permission),
                    R.string.device_admin_description, R.string.open, "phone_usage_permission_lottie.json",
                    0,
                    0.0f,
                    0,
                    0,
                    Integer.valueOf(R.string.cancel),
                    54,
                    true,
                    null,
                    null,
                    null,
                    14576
            );
            ExplainerDialogFragment dialog = new ExplainerDialogFragment(permissionDialogConfig, null);
            FeatureDialogFragment.Companion.withThemeId(dialog,
                    dialogTheme != null ? dialogTheme.intValue() : FEATURES.PERMISSION_REQUEST_FEATURE.getTheme()
            ).show(context.getSupportFragmentManager(), "PermissionOverlay");
        }
        // Reached after a dialog is shown, and also when the one missing code is outside 1 to 4,
        // in which case nothing is shown at all.
        return false;
    }

    /**
     * Tries to open the URL as a Custom Tab; when that launch throws, it logs the failure and
     * retries with a plain VIEW intent.
     */
    public final void openInCustomTab(BaseActivity baseActivity, String url, Integer toolbarColor) {
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        Intrinsics.checkNotNullParameter(url, "url");

        boolean isCustomTabOpened;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            Bundle extras = new Bundle();

            // Under the Custom Tabs protocol, placing the session key with a null binder marks the
            // intent as a custom-tab request even though no session is bound.
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
            // The toolbar color is the caller's value when given; otherwise it is the activity
            // theme's colorPrimary attribute, resolved through CoroutineUtils.
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                    toolbarColor != null ? toolbarColor.intValue() : CoroutineUtils.resolveColorAttr$default(baseActivity, R.attr.colorPrimary, 0, 2)
            );

            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.setData(Uri.parse(url));
            // startActivity throws ActivityNotFoundException when no installed app handles VIEW
            // for this URI; the catch below handles that case.
            baseActivity.startActivity(intent, null);
            isCustomTabOpened = true;
        } catch (Exception exception) {
            // The message falls back to "No Message In Exception". With file logging on and a
            // writer present, a line of the form "<millis> GoodAppException :: <message>" is
            // appended, and the exception is then sent to Crashlytics.
            Intrinsics.checkNotNullParameter((Object) exception, "e");
            String tag = "GoodAppException";
            Intrinsics.checkNotNullParameter((Object) tag, "tag");

            try {
                String throwableMessage = exception.getMessage();
                if (throwableMessage == null) {
                    throwableMessage = "No Message In Exception";
                }
                if (Logger2.fileLoggingEnabled) {
                    try {
                        FileWriter fileWriterLazy = Logger2.writer;
                        if (fileWriterLazy != null) {
                            fileWriterLazy.write(System.currentTimeMillis() + " " + tag + " :: " + throwableMessage + "\n");
                        }
                    } catch (Exception e4) {
                        // A failed write is logged one level deeper in the same way, and any
                        // exception from that logging is swallowed. As a result, logging problems
                        // never stop the fallback launch below.
                        Intrinsics.checkNotNullParameter((Object) e4, "e");
                        String tag2 = "GoodAppException";
                        Intrinsics.checkNotNullParameter((Object) tag2, "tag");

                        try {
                            String THROWABLE_MESSAGE = e4.getMessage();
                            if (THROWABLE_MESSAGE == null) {
                                THROWABLE_MESSAGE = "No Message In Exception";
                            }
                            if (Logger2.fileLoggingEnabled) {
                                try {
                                    FileWriter fileWriterLazy2 = Logger2.writer;
                                    if (fileWriterLazy2 != null) {
                                        fileWriterLazy2.write(System.currentTimeMillis() + " " + tag2 + " :: " + THROWABLE_MESSAGE + "\n");
                                    }
                                } catch (Exception e6) {
                                    Logger2.logException$default(Logger2.INSTANCE, e6, null, false, 6);
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(e4);
                        } catch (Exception e5) {
                        }
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(exception);
            } catch (Exception e8) {
            }
            // Marks the failure so that the plain browser launch below runs.
            isCustomTabOpened = false;
        }
        if (!isCustomTabOpened) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(baseActivity, "activity");
            // The fallback sits outside any try, so if no app can handle this URL either, the
            // exception reaches the caller. NEW_TASK is added to the intent's existing flags.
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent2.setFlags(intent2.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK);
            baseActivity.startActivity(intent2);
        }
    }

    /**
     * Opens this app's page in the system settings (permissions, notifications, storage).
     */
    public final void openSettings(BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Builds a "package:<this app's package name>" URI, which is the data form the
        // APPLICATION_DETAILS_SETTINGS action reads to pick the app.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public final void openDevConsole(BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // The theme is that of the FEATURES value that CoroutineUtils.findFeature returns when
        // given all values and Random.Default. Mask 8 drops the bundle, and bit 16 is clear, so
        // DevConsoleActivity is started instead of the fragment holder.
        openScreen(this, 18, CoroutineUtils.findFeature(FEATURES.values(), kotlin.random.Random.Default).getTheme(), activity, null, DevConsoleActivity.class, 8);
    }

    /**
     * Shared launch path: the target activity class receives theme_id, fragment_id and
     * fragment_bundle as extras. A null bundle is stored as a null extra under fragment_bundle.
     */
    public final void startFragmentActivity(int fragmentId, int themeId, BaseActivity context, Bundle bundle, Class<?> cls) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intent intent = new Intent(context, cls);
        intent.putExtra("theme_id", themeId);
        intent.putExtra("fragment_id", fragmentId);
        intent.putExtra("fragment_bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * Starts the launcher (MAIN plus HOME category) and reports whether the launch went through
     * without throwing.
     */
    public final boolean goHome(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean isGoHomeSuccessful;
        try {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            // NEW_TASK allows the launch from a non-Activity Context such as a service or the
            // application, where Android rejects activity starts that lack it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            isGoHomeSuccessful = true;
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter((Object) e, "e");
            String tag = "GoodAppException";
            Intrinsics.checkNotNullParameter((Object) tag, "tag");

            try {
                String throwableMessage = e.getMessage();
                if (throwableMessage == null) {
                    throwableMessage = "No Message In Exception";
                }
                if (Logger2.fileLoggingEnabled) {
                    try {
                        FileWriter fileWriterLazy = Logger2.writer;
                        if (fileWriterLazy != null) {
                            fileWriterLazy.write(System.currentTimeMillis() + " " + tag + " :: " + throwableMessage + "\n");
                        }
                    } catch (Exception e2) {
                        // Here a failed log write goes to Logger2.logException$default rather than
                        // being logged again inline.
                        Logger2.logException$default(Logger2.INSTANCE, e2, null, false, 6);
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception e3) {
            }
            isGoHomeSuccessful = false;
        }
        return isGoHomeSuccessful;
    }

    /**
     * Opens one task: an unsaved task (id 0) is sent by its type id, and a saved one by its id.
     * For example, id 0 with type 5 gives typeIds [5] and taskIds null, while id 42 gives typeIds
     * null and taskIds [42].
     */
    public final void openEntity(final BaseActivity activity, int themeId, final ReminderTask reminderTask,
        boolean flag, final int mode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(reminderTask, "entity");
        int[] typeIds;
        long emptyId = 0;
        if (reminderTask.id == emptyId) {
            typeIds = new int[]{reminderTask.getTypeId()};
        } else {
            typeIds = null;
        }
        // Exactly one of the two arrays is non-null. Mask 16 only clears the label, so flag and
        // mode pass through unchanged.
        openTask$default(this, activity, themeId, typeIds, typeIds == null ? new long[]{reminderTask.id} : null, null, flag, mode, 16);
    }

    /** {@link #openEntities} under the name the task-group screens use. */
    public final void openAlneNix(BaseActivity baseActivity, int themeId, List<ReminderTask> entities, String label) { openEntities(baseActivity, themeId, entities, label); }

    /**
     * Splits the list into ids of saved tasks and type ids of unsaved ones, then opens them
     * together on the task screen.
     */
    public final void openEntities(BaseActivity baseActivity, int themeId, List<ReminderTask> entities, String label) {
        int[] destination;
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        Intrinsics.checkNotNullParameter(entities, "entities");

        Collection<Long> taskIdCollection = new ArrayList<>();
        Iterator<ReminderTask> taskIterator = entities.iterator();
        while (taskIterator.hasNext()) {
            ReminderTask task = taskIterator.next();
            // Only non-zero ids are collected, so unsaved tasks add nothing to taskIds.
            Long taskId = (task.id != 0 ? 1 : 0) != 0 ? Long.valueOf(task.id) : null;
            if (taskId != null) {
                taskIdCollection.add(taskId);
            }
        }
        long[] taskIds = kotlin.collections.CollectionsKt.toLongArray(taskIdCollection);
        Collection<Integer> typeIdCollection = new ArrayList<>();

        for (ReminderTask task : entities) {
            // A type id is taken only from an unsaved task with a non-zero type. For example,
            // tasks (id 7, type 2), (id 0, type 3) and (id 0, type 0) give taskIds [7] and typeIds
            // [3].
            Integer typeId = (task.id != 0 || task.getTypeId() == 0 ? 0 : 1) != 0 ? Integer.valueOf(task.getTypeId()) : null;
            if (typeId != null) {
                typeIdCollection.add(typeId);
            }
        }

        Intrinsics.checkNotNullParameter(typeIdCollection, "$this$toIntArray");
        // The array is sized from the collection, and index advances in step with the iterator, so
        // each slot is filled exactly once.
        destination = new int[typeIdCollection.size()];
        int index = 0;
        for (Iterator<Integer> typeIdIterator = typeIdCollection.iterator(); typeIdIterator.hasNext(); index++) {
            destination[index] = ((Number) typeIdIterator.next()).intValue();
        }
        // Mask 96 sets bits 32 and 64, so flag becomes true and mode 2 no matter the false and 0
        // passed here. The label is kept, and an empty list produces two empty arrays rather than
        // nulls.
        openTask$default(this, baseActivity, themeId, destination, taskIds, label, false, 0, 96);
    }

    /**
     * Opens the alarm-task screen through IntentFactory, with alarm_id, task_id, days and
     * form_positive in the bundle the factory receives.
     */
    public final void openAlarmTask(BaseActivity context, int themeId, long alarmId, long taskId, int days, boolean formPositive) {
        Intrinsics.checkNotNullParameter(context, "activity");
        IntentFactory intentFactory = IntentFactory.INSTANCE;
        Intrinsics.checkNotNullParameter(context, "activity");
        Bundle bundle = new Bundle();
        bundle.putLong("alarm_id", alarmId);
        bundle.putLong("task_id", taskId);
        bundle.putInt("days", days);
        bundle.putBoolean("form_positive", formPositive);
        context.startActivity(
            IntentFactory.createFeatureIntent(intentFactory, 61, themeId, context, bundle, null, 16)
        );
    }

    /**
     * With inApp set, the URL opens in the app's own web screen through IntentFactory; otherwise
     * it takes the custom-tab path with the theme's primary color.
     */
    public final void openUrl(String url, BaseActivity baseActivity, boolean inApp, int themeId) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        if (inApp) {
            IntentFactory companion = IntentFactory.INSTANCE;
            Intrinsics.checkNotNullParameter(baseActivity, "context");
            Intrinsics.checkNotNullParameter(url, "url");
            // A themeId of 0 means "use the calling activity's theme"; any other value is used as
            // given.
            int theme = themeId != 0 ? themeId : baseActivity != null ? baseActivity.getThemeId() : FEATURES.GOODAPP_FEATURE.getTheme();
            WebLinkConfig.Companion config = WebLinkConfig.companion;
            Intrinsics.checkNotNullParameter(url, "url");
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            baseActivity.startActivity(
                IntentFactory.createFeatureIntent(companion, 15, theme, baseActivity, bundle, null, 16)
            );
        } else {
            openInCustomTab(baseActivity, url, null);
        }
    }

    /**
     * Bit 8 of mask discards the bundle and bit 16 swaps the class for FragmentHolderActivity. For
     * example, mask 16 keeps the bundle and hosts the fragment in the holder, while mask 8 keeps
     * an explicit class such as DevConsoleActivity.
     */
    public static void openScreen(ActivityNavigator navigator, int fragmentId, int themeId, BaseActivity baseActivity, Bundle bundle, Class cls, int mask) {
        if ((mask & 8) != 0) {
            bundle = null;
        }

        if ((mask & 16) != 0) {
            cls = FragmentHolderActivity.class;
        }

        navigator.startFragmentActivity(fragmentId, themeId, baseActivity, bundle, cls);
    }

    /**
     * Builds a Google search URL from the query and hands it to openUrl. Bit 4 forces the in-app
     * web screen, and bit 8 sets themeId to 0, which openUrl turns into the activity's own theme.
     */
    public static void openGoogleSearch$default(ActivityNavigator navigator, String query, BaseActivity baseActivity, boolean inApp, int themeId, int mask) {

        if ((mask & 4) != 0) {
            inApp = true;
        }

        if ((mask & 8) != 0) {
            themeId = 0;
        }

        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        navigator.openUrl("https://www.google.com/search?q=" + query, baseActivity, inApp, themeId);
    }

    /**
     * Bit 16 sets days to 7 and bit 32 sets formPositive to true; other bits are not read, so
     * themeId and both ids are always used as passed.
     */
    public static void openAlarmTask$default(ActivityNavigator navigator, BaseActivity activity, int themeId, long alarmId,
        long taskId, int days, boolean formPositive, int mask) {

        if ((mask & 16) != 0) {
            days = 7;
        }

        boolean formPositiveOrDefault = (mask & 32) != 0 ? true : formPositive;
        navigator.openAlarmTask(activity, themeId, alarmId, taskId, days, formPositiveOrDefault);
    }

    /**
     * Bit 8 sets flag to true and bit 16 sets mode to 2; the task and theme always pass through
     * unchanged.
     */
    public static void openEntity$default(ActivityNavigator navigator, BaseActivity baseActivity, int themeId, ReminderTask reminderTask, boolean flag, int mode, int mask) {

        if ((mask & 8) != 0) {
            flag = true;
        }

        if ((mask & 16) != 0) {
            mode = 2;
        }

        navigator.openEntity(baseActivity, themeId, reminderTask, flag, mode);
    }

    /**
     * Bits 4, 8 and 16 null out typeIds, taskIds and the label; bit 32 forces flag to true and bit
     * 64 forces mode to 2. IntentFactory.createTaskIntent then builds the intent from the
     * resulting values.
     */
    public static void openTask$default(ActivityNavigator navigator, BaseActivity baseActivity, int themeId, int[] typeIds, long[] taskIds, String label, boolean flag, int mode, int mask) {
        int[] typeIdsOrDefault;
        long[] taskIdsOrDefault;

        if ((mask & 4) != 0) {
            typeIdsOrDefault = null;
        } else {
            typeIdsOrDefault = typeIds;
        }

        if ((mask & 8) != 0) {
            taskIdsOrDefault = null;
        } else {
            taskIdsOrDefault = taskIds;
        }

        if ((mask & 16) != 0) {
            label = null;
        }

        boolean flagOrDefault = (mask & 32) != 0 ? true : flag;
        int modeOrDefault = (mask & 64) != 0 ? 2 : mode;
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        baseActivity.startActivity(IntentFactory.INSTANCE.createTaskIntent(baseActivity, themeId, typeIdsOrDefault,
                taskIdsOrDefault, label, flagOrDefault, modeOrDefault));
    }

    /**
     * Opens AppRestrictionConfigActivity with the APP_BLOCKER theme. Bits 2, 4 and 8 reset
     * packageId to 0, appPackage to null and the restriction model id to 0, and the bundle carries
     * all three under their keys.
     */
    public static void openAppRestriction$default(ActivityNavigator navigator, BaseActivity activity, long packageId,
        String appPackage, long appRestrictionModelId, int mask) {
        long packageIdReal;
        String packageReal;
        long j_model;

        int theme;

        if ((mask & 2) != 0) {
            packageIdReal = 0;
        } else {
            packageIdReal = packageId;
        }

        if ((mask & 4) != 0) {
            packageReal = null;
        } else {
            packageReal = appPackage;
        }

        if ((mask & 8) != 0) {
            j_model = 0;
        } else {
            j_model = appRestrictionModelId;
        }

        Intrinsics.checkNotNullParameter(activity, "activity");
        theme = FEATURES.APP_BLOCKER.getTheme();
        Bundle data = new Bundle();
        data.putLong("packages_id", packageIdReal);
        data.putString("app_package", packageReal);
        data.putLong("restriction_model_id", j_model);
        navigator.startFragmentActivity(7, theme, activity, data, AppRestrictionConfigActivity.class);
    }

    public static void openAppBlockerSettings$default(ActivityNavigator navigator, BaseActivity baseActivity, Bundle bundle, int mask) {
        int bundleDefaultBit = mask & 2;
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        int theme = FEATURES.APP_BLOCKER.getTheme();
        // Opens the app-blocker settings fragment inside FragmentHolderActivity (mask 16), themed
        // from APP_BLOCKER and with no bundle.
        openScreen(navigator, 5, theme, baseActivity, null, null, 16);
        // Runs right after startActivity queues the launch, recording APP_BLOCKER as opened on the
        // activity that made the call.
        baseActivity.markFeatureOpened(FEATURES.APP_BLOCKER);
    }

    /**
     * Forwards to requestMissingPermissions and returns its result unchanged, so true still means
     * nothing is missing.
     */
    public static boolean requestMissingPermissionsWithDefaults(
            ActivityNavigator navigator,
            BaseActivity activity,
            int themeId,
            PermissionManager permissionHelper,
            Integer[] permissions,
            Integer optionalPermission,
            int defaultsMask
    ) {
        int optionalPermissionDefaultBit = defaultsMask & 16;

        return navigator.requestMissingPermissions(
                activity,
                themeId,
                permissionHelper,
                permissions,
                null
        );
    }

    // The forms other screens call, each with the arguments and mask of the member it names.

    /** As requestMissingPermissionsWithDefaults. */
    public static boolean checkPermissions$default(ActivityNavigator navigator, BaseActivity activity, int themeId,
            PermissionManager permissionHelper, Integer[] permissions, Integer optionalPermission, int defaultsMask) {
        return requestMissingPermissionsWithDefaults(navigator, activity, themeId, permissionHelper, permissions,
                optionalPermission, defaultsMask);
    }

    /**
     * Same forwarding as the form above, under another name that callers use.
     */
    public static boolean requestMissingPermissions$default(ActivityNavigator navigator, BaseActivity activity, int themeId,
            PermissionManager permissionHelper, Integer[] permissions, Integer optionalPermission, int defaultsMask) {
        return requestMissingPermissionsWithDefaults(navigator, activity, themeId, permissionHelper, permissions,
                optionalPermission, defaultsMask);
    }

    /**
     * Also forwards unchanged, so all three names behave the same for the same arguments.
     */
    public static boolean requestPermissions(ActivityNavigator navigator, BaseActivity activity, int themeId,
            PermissionManager permissionHelper, Integer[] permissions, Integer optionalPermission, int defaultsMask) {
        return requestMissingPermissionsWithDefaults(navigator, activity, themeId, permissionHelper, permissions,
                optionalPermission, defaultsMask);
    }

    /** As openEntity$default. */
    public static void openEntity(ActivityNavigator navigator, BaseActivity baseActivity, int themeId, ReminderTask reminderTask,
            boolean flag, int mode, int mask) {
        openEntity$default(navigator, baseActivity, themeId, reminderTask, flag, mode, mask);
    }

    /** A web search for the text, as openGoogleSearch$default. */
    public static void openEntity$default(ActivityNavigator navigator, String query, BaseActivity baseActivity, boolean inApp, int themeId, int mask) {
        openGoogleSearch$default(navigator, query, baseActivity, inApp, themeId, mask);
    }

    /**
     * Like every search form here, this passes its arguments straight to openGoogleSearch$default,
     * so bit 4 of mask means in-app and bit 8 means the activity's theme.
     */
    public static void openFactCheck$default(ActivityNavigator navigator, String query, BaseActivity baseActivity, boolean inApp, int themeId, int mask) {
        openGoogleSearch$default(navigator, query, baseActivity, inApp, themeId, mask);
    }

    /**
     * Runs the same web search, with mask bits read by openGoogleSearch$default.
     */
    public static void openQuestion$default(ActivityNavigator navigator, String query, BaseActivity baseActivity, boolean inApp, int themeId, int mask) {
        openGoogleSearch$default(navigator, query, baseActivity, inApp, themeId, mask);
    }

    /**
     * Runs the same web search as the forms above.
     */
    public static void openWebSearch$default(ActivityNavigator navigator, String query, BaseActivity baseActivity, boolean inApp, int themeId, int mask) {
        openGoogleSearch$default(navigator, query, baseActivity, inApp, themeId, mask);
    }

    /**
     * Also only runs the same web search for the query text.
     */
    public static void shareHistory$default(ActivityNavigator navigator, String query, BaseActivity baseActivity, boolean inApp, int themeId, int mask) {
        openGoogleSearch$default(navigator, query, baseActivity, inApp, themeId, mask);
    }

    /** A new restriction for an app, as openAppRestriction$default. */
    public static void openNewRestriction(ActivityNavigator navigator, BaseActivity activity, long packageId,
            String appPackage, long appRestrictionModelId, int mask) {
        // Mask bits 2, 4 and 8 are read by openAppRestriction$default as described there.
        openAppRestriction$default(navigator, activity, packageId, appPackage, appRestrictionModelId, mask);
    }

    /** As openAlarmTask$default. */
    public static void openTask$default(ActivityNavigator navigator, BaseActivity activity, int themeId, long alarmId,
            long taskId, int days, boolean formPositive, int mask) {
        // Bits 16 and 32 of mask set days to 7 and formPositive to true, as in
        // openAlarmTask$default.
        openAlarmTask$default(navigator, activity, themeId, alarmId, taskId, days, formPositive, mask);
    }

    /**
     * Back to the app's root screen, MainActivity: the screens above it close. Bit 2 drops the
     * extras bundle.
     */
    public static void openRoot$default(ActivityNavigator navigator, BaseActivity activity, Bundle extras, int mask) {
        if ((mask & 2) != 0) {
            extras = null;
        }
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP finishes the activities above an existing MainActivity. SINGLE_TOP makes that
        // existing instance receive this intent through onNewIntent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Extras are added only when present, so a cleared or absent bundle leaves the intent with
        // no extras.
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }
}
