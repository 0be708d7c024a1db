/*
 * Maps an integer navigation target to one action on a BaseActivity. That action can start an
 * activity built by IntentFactory or ActivityNavigator, show a themed dialog fragment, open a
 * system settings or browser screen, or start an in-app review request. Every public entry point
 * is static and funnels into the six-argument navigate. That method first applies the mask to
 * discard the optional feature and bundle, then switches on the target. Most branches return right
 * after their launch call, and many then call activity.markFeatureOpened. The two content-category
 * targets instead set a category and fall through to one shared content-screen launch after the
 * switch, while unknown targets reopen MainActivity.
 */
package app.navigation2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.analytics.AnalyticsManager;
import app.base.CoroutineUtils;
import app.dialog.ActionItem;
import app.dialog.ConfirmationDialogFragment;
import app.recipe.ContentRepository;
import app.recipe.Recipe;
import app.ui.content.BaseContentFragment;
import app.ui.dialog.FeatureDialogFragment;
import app.util.BundleHelper;
import app.home.SmartDialogFragment;
import app.image.DeviceAdminClickListener;
import app.image.FailureListenerAdapter;
import app.image.LogMenuActionHandler;
import app.image.Logger2;
import app.image.NoOpClickListener;
import app.image.PermissionManager;
import app.image.ReviewTaskListener;
import app.model.PermissionDialogConfig;
import app.braletra.EventType;
import reminder.config.MorningBoosterReminderConfigDialog;
import reminder.config.SleepReminderConfigDialog;
import app.reminder.create.CreateReminderDialog;
import app.ui.reminder.RaldaNorDialogFragment;
import app.ui.goodtask.TaskOfTheDayDialogFragment;
import app.ui.explainer.ExplainerDialogFragment;
import app.ui.explainer.ReferEarnCoroutine;
import app.ui.explainer.ReferShareListener;
import app.ui.habitbuilder.reminders.HandlerType;
import app.ui.todayknowledge.TodayKnowledgeDialog;
import app.notification.assistant.ZenModeDialogFragment;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlinx.coroutines.CoroutineScope;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.activity.LoginActivity;
import in.velmevia.besuccessful.activity.PomodoroSingleTopActivity;
import in.velmevia.besuccessful.broadcast.DeviceAdminBroadcastReceiver;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.concurrent.Executor;

import kotlin.random.Random;

/**
 * Opens the screen, dialog or system setting that belongs to a navigation target.
 */
public final class FeatureRouter {
    /**
     * Shared instance, handed to navigate by the two-argument overload; the class holds no other
     * state.
     */
    public static final FeatureRouter INSTANCE = new FeatureRouter();

    /**
     * Opens a navigation target with no feature and no extras (the form Kotlin callers use).
     */
    public static void navigate(int target, BaseActivity activity) {
        // Mask 12 is 4 | 8, so both optional arguments are dropped even though they are already
        // null. For example, navigate(28, activity) reaches the TIMEPASS content branch with no
        // feature and no extras.
        navigate(INSTANCE, target, activity, null, null, 12);
    }

    // Bit 4 of mask drops the feature argument, bit 8 drops the bundle argument.
    public static void navigate(FeatureRouter router, int target, BaseActivity activity, FEATURES feature,
                                Bundle bundle, int mask) {
        // Kept as the activity so the review branch can fall back to it when getApplicationContext
        // returns null.
        BaseActivity fallbackContext = activity;
        // Worked example: mask 12 gives 12 & 4 = 4, which is non-zero, so the feature becomes
        // null. Mask 8 gives 8 & 4 = 0, so the passed feature is kept.
        FEATURES requestedFeature = (mask & 4) != 0 ? null : feature;
        // Same rule with bit 8: mask 12 drops the bundle, and mask 4 keeps it. Some branches later
        // replace a null extras with an empty Bundle, while others pass a null straight on.
        Bundle extras = (mask & 8) != 0 ? null : bundle;
        ActivityNavigator navigator = ActivityNavigator.INSTANCE;
        IntentFactory intentFactory = IntentFactory.INSTANCE;
        // Read only by the two sleep-diary branches. Target 78 sets it to true before use and
        // returns, so on the path through target 91 it is still false.
        boolean autoOpen = false;
        int diaryTheme;
        // Declared before the switch so that cases can assign them without their own block. Only
        // targets 28 and 85 assign contentCompanion and category, and they are the only branches
        // that break to the code after the switch.
        ContentRepository.Companion contentCompanion;
        Recipe category;
        Bundle diaryBundle;
        int goodAppTheme;
        Intent mainIntent;
        // Every target either returns from its case or breaks to the shared content launch after
        // the switch. Unlisted values fall to default and open MainActivity.
        switch (target) {
            // Target -1 and the default branch do exactly the same thing: they reopen
            // MainActivity.
            case -1:
                {
                    mainIntent = new Intent(activity, MainActivity.class);
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing MainActivity in
                    // the task is brought forward with the activities above it cleared, rather
                    // than a new copy being stacked.
                    mainIntent.addFlags(67108864);
                    activity.startActivity(mainIntent);
                    return;
                }
            case 0:
                // Target 0 opens nothing and only shows a toast.
                CoroutineUtils.showToast(activity, "No Intent");
                return;
            case 1:
                {
                    Integer featureTheme;
                    // The caller's feature, if one survived the mask, supplies the dialog theme.
                    // Otherwise the null value makes the show call below use the
                    // permission-request feature's theme.
                    if (requestedFeature != null) {
                        featureTheme = requestedFeature.getTheme();
                    } else {
                        featureTheme = null;
                    }
                    // Built from string resources, an animation asset name and numeric settings
                    // that PermissionDialogConfig interprets itself. The explainer fragment
                    // receives this config at construction.
                    PermissionDialogConfig config = new PermissionDialogConfig(R.string.permission_required,
                            R.string.app_usage_permission_description, R.string.open,
                            "phone_usage_permission_lottie.json", 0, 0.0F, 0, 0, R.string.cancel, 7, true, null, null,
                            null, 14576);
                    ExplainerDialogFragment dialog = new ExplainerDialogFragment(config, null);
                    // withThemeId applies the chosen theme and the result is shown at once. For
                    // example, target 1 with a null feature is styled with
                    // FEATURES.PERMISSION_REQUEST_FEATURE.getTheme().
                    FeatureDialogFragment.Companion.withThemeId(dialog, featureTheme != null ? featureTheme.intValue()
                                    : FEATURES.PERMISSION_REQUEST_FEATURE.getTheme()).show(activity.getSupportFragmentManager(), "permission_app_usage");
                    return;
                }
            case 2:
                {
                    Integer featureTheme;
                    if (requestedFeature != null) {
                        featureTheme = requestedFeature.getTheme();
                    } else {
                        featureTheme = null;
                    }
                    // Same flow as target 1, with the notification-listener description and a
                    // different animation offset. The fragment is shown under the same tag that
                    // target 1 uses.
                    PermissionDialogConfig config = new PermissionDialogConfig(R.string.permission_required,
                            R.string.notification_permission_description, R.string.open,
                            "notification_permission_lottie.json", 0, 0.5F, 0, 0, R.string.cancel, 8, true, null, null,
                            null, 14544);
                    ExplainerDialogFragment dialog = new ExplainerDialogFragment(config, null);
                    FeatureDialogFragment.Companion.withThemeId(dialog, featureTheme != null ? featureTheme.intValue()
                                    : FEATURES.PERMISSION_REQUEST_FEATURE.getTheme()).show(activity.getSupportFragmentManager(), "permission_app_usage");
                    return;
                }
            case 3:
                // Opens the BraleTra screen filtered to EventType.TIMELINE. Target 10 calls the
                // same factory with TIME_SPENT.
                activity.startActivity(intentFactory.createBraleTraIntent(activity, "**", EventType.TIMELINE));
                return;
            case 4:
                {
                    FEATURES openedFeature = FEATURES.NOTIFICATION_ASSISTANT_FEATURE;
                    // Goes through ActivityNavigator.openScreen rather than startActivity. The
                    // feature is recorded as opened only after the launch call returns.
                    ActivityNavigator.openScreen(navigator, 3, openedFeature.getTheme(), activity, null, null, 16);
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 5:
                // Opens the notification assistant screen directly, and unlike target 4 no feature
                // is marked opened.
                activity.startActivity(intentFactory.createNotificationAssistantIntent(activity, "*"));
                return;
            case 6:
            case 9:
                // Targets 6 and 9 share one branch and open the app blocker settings.
                ActivityNavigator.openAppBlockerSettings$default(navigator, activity, null, 2);
                return;
            case 7:
                {
                    CoroutineScope scope = activity.scope;
                    // With a coroutine scope, a looping check is started before the settings
                    // screen opens. With no scope, only the system screen opens.
                    if (scope != null) {
                        activity.checkConditionInLoopAndStartActivity(scope, UsagePermissionCheck.INSTANCE, 0);
                    }
                    // Standard Android action for the system usage-access settings list.
                    activity.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                    return;
                }
            case 8:
                {
                    CoroutineScope scope = activity.scope;
                    if (scope != null) {
                        // Same pattern as target 7, this time polling with
                        // NotificationListenerCheck.
                        activity.checkConditionInLoopAndStartActivity(scope, NotificationListenerCheck.INSTANCE, 0);
                    }
                    // Standard action that opens the system notification-listener access list.
                    activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                    return;
                }
            case 10:
                {
                    EventType eventType = EventType.TIME_SPENT;
                    // Same factory as target 3, but with TIME_SPENT, and it records
                    // PHONE_USAGE_FEATURE as opened.
                    activity.startActivity(intentFactory.createBraleTraIntent(activity, "**", eventType));
                    activity.markFeatureOpened(FEATURES.PHONE_USAGE_FEATURE);
                    return;
                }
            case 11:
                CoroutineUtils.showToast(activity, "Todo Zen Mode");
                activity.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                return;
            case 12:
                CoroutineUtils.showToast(activity, "Todo Strict Mode");
                activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                return;
            case 13:
                // The false flag here, against true in target 83, is the only difference between
                // the two gratitude entries.
                activity.startActivity(intentFactory.createGratitudeIntent(activity, false));
                activity.markFeatureOpened(FEATURES.GRATITUDE_FEATURE);
                return;
            case 14:
                {
                    FEATURES openedFeature = FEATURES.HABIT_BUILDER_FEATURE;
                    // Screen 8 under the habit builder theme, with the feature marked as opened
                    // afterwards.
                    ActivityNavigator.openScreen(navigator, 8, openedFeature.getTheme(), activity, null, null, 24);
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 15:
                {
                    FEATURES openedFeature = FEATURES.ZEN_MODE_FEATURE;
                    ZenModeDialogFragment zenModeDialog = new ZenModeDialogFragment();
                    // The feature is attached with withFeature before show, unlike the permission
                    // dialogs that take a bare theme id.
                    FeatureDialogFragment.Companion.withFeature(zenModeDialog, openedFeature);
                    zenModeDialog.show(activity.getSupportFragmentManager(), "zen");
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 16:
                {
                    // Shown under tag "screen", and the screen-reminder feature is marked opened
                    // after show is called.
                    RaldaNorDialogFragment raldaNorDialog = new RaldaNorDialogFragment();
                    FEATURES openedFeature = FEATURES.SCREEN_REMINDER_FEATURE;
                    FeatureDialogFragment.Companion.withFeature(raldaNorDialog, openedFeature);
                    raldaNorDialog.show(activity.getSupportFragmentManager(), "screen");
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 17:
                {
                    CoroutineScope scope = activity.scope;
                    if (scope != null) {
                        // Same looping-check pattern, polling with OverlayPermissionCheck before
                        // the overlay permission screen opens.
                        activity.checkConditionInLoopAndStartActivity(scope, OverlayPermissionCheck.INSTANCE, 0);
                    }
                    activity.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"));
                    return;
                }
            case 18:
                {
                    Integer featureTheme;
                    if (requestedFeature != null) {
                        featureTheme = requestedFeature.getTheme();
                    } else {
                        featureTheme = null;
                    }
                    // Overlay variant of the permission explainer. It is shown under tag
                    // PermissionOverlay, which target 53 also uses.
                    PermissionDialogConfig config = new PermissionDialogConfig(R.string.permission_required,
                            R.string.overlay_permission_description, R.string.open, "image_permission_lottie.json", 0,
                            0.0F, 0, 0, R.string.cancel, 17, true, null, null, null, 14576);
                    ExplainerDialogFragment dialog = new ExplainerDialogFragment(config, null);
                    FeatureDialogFragment.Companion.withThemeId(dialog, featureTheme != null ? featureTheme.intValue()
                                    : FEATURES.PERMISSION_REQUEST_FEATURE.getTheme()).show(activity.getSupportFragmentManager(), "PermissionOverlay");
                    return;
                }
            case 19:
                // The theme comes from a random FEATURES entry chosen with Random.Default, so
                // repeated calls may style screen 6 differently.
                ActivityNavigator.openScreen(navigator, 6,
                        CoroutineUtils.randomElement(FEATURES.values(), Random.Default).getTheme(), activity, null,
                        null, 24);
                return;
            case 20:
                {
                    FEATURES openedFeature = FEATURES.TODAY_KNOWLEDGE_FEATURE;
                    int featureTheme = openedFeature.getTheme();
                    TodayKnowledgeDialog.Companion companion = TodayKnowledgeDialog.Companion;
                    // Opens feature screen 11 under the today-knowledge theme, with a boolean
                    // extra events set to true.
                    activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 11, featureTheme, activity,
                            BundleHelper.createBooleanBundle("events", true), null, 16));
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 21:
                // Styled with the GOODAPP theme while recording
                // INTERESTING_FACTS_KNOWLEDGE_FEATURE as opened. The favourite arguments are built
                // with false.
                activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 10,
                        FEATURES.GOODAPP_FEATURE.getTheme(), activity, BaseContentFragment.createFavouriteArguments(false), null, 16));
                activity.markFeatureOpened(FEATURES.INTERESTING_FACTS_KNOWLEDGE_FEATURE);
                return;
            case 22:
                {
                    HandlerType reminderFeature = HandlerType.GOOD_TIMEPASS;
                    CreateReminderDialog reminderDialog = new CreateReminderDialog();
                    // The caller's feature, after masking, is forwarded into the reminder
                    // arguments. Target 89 builds the same dialog but passes null there.
                    reminderDialog.setArguments(CreateReminderDialog.Companion.createArgs$default(CreateReminderDialog.Companion,
                                    reminderFeature, null, null, requestedFeature, 2));
                    reminderDialog.show(activity.getSupportFragmentManager(), "CreateReminderDialog");
                    return;
                }
            case 23:
                // Same shape as target 21, but for screen 13, and it records
                // MOTIVATION_QUOTES_FEATURE as opened.
                activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 13,
                        FEATURES.GOODAPP_FEATURE.getTheme(), activity, BaseContentFragment.createFavouriteArguments(false), null, 16));
                activity.markFeatureOpened(FEATURES.MOTIVATION_QUOTES_FEATURE);
                return;
            case 24:
                {
                    app.motivation.fitness.wallpaper.MotivationFitnessWallpaperDialogFragment wallpaperDialog =
                            new app.motivation.fitness.wallpaper.MotivationFitnessWallpaperDialogFragment();
                    // The dialog is themed through the fitness motivator feature, which is then
                    // marked opened after show is called.
                    FeatureDialogFragment.Companion.withFeature(wallpaperDialog, FEATURES.FITNESS_MOTIVATOR_FEATURE);
                    wallpaperDialog.show(activity.getSupportFragmentManager(), "MotivationFitnessWallpaperDialogFragment");
                    activity.markFeatureOpened(FEATURES.FITNESS_MOTIVATOR_FEATURE);
                    return;
                }
            case 25:
                // Each of the three media entries uses its own IntentFactory method and marks its
                // own feature.
                activity.startActivity(intentFactory.createGoodMusicIntent(activity));
                activity.markFeatureOpened(FEATURES.GOOD_MUSIC_FEATURE);
                return;
            case 26:
                activity.startActivity(intentFactory.createDeepBreathingIntent(activity));
                activity.markFeatureOpened(FEATURES.DEEP_BREATHING_FEATURE);
                return;
            case 27:
                activity.startActivity(intentFactory.createConcentrationSoundIntent(activity));
                activity.markFeatureOpened(FEATURES.CONCENTRATION_SOUND_FEATURE);
                return;
            case 28:
                contentCompanion = ContentRepository.Companion;
                // Only stores the category here; the content screen is launched after the switch.
                category = Recipe.TIMEPASS;
                break;
            case 29:
                {
                    FEATURES openedFeature = FEATURES.APP_PRIVACY_LOCK_FEATURE;
                    // Screen 22 under the app privacy lock theme, with no extras.
                    activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 22,
                            openedFeature.getTheme(), activity, null, null, 24));
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 30:
                {
                    FEATURES openedFeature = FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE;
                    activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 24,
                            openedFeature.getTheme(), activity, null, null, 24));
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 31:
                activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 26,
                        FEATURES.APP_BLOCKER.getTheme(), activity, null, null, 24));
                return;
            case 32:
                activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 27,
                        FEATURES.GOODAPP_FEATURE.getTheme(), activity, null, null, 24));
                activity.markFeatureOpened(FEATURES.POSITIVE_AFFIRMATIONS_FEATURE);
                return;
            case 33:
                {
                    // DIAL with no data opens the phone dialer with an empty number.
                    Intent dialIntent = new Intent("android.intent.action.DIAL");
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the dialer is started in its
                    // own task.
                    dialIntent.addFlags(268435456);
                    activity.startActivity(dialIntent);
                    return;
                }
            case 34:
                {
                    FEATURES openedFeature = FEATURES.BECOME_PRO_FEATURE;
                    // The feature's enum name is passed as the origin argument of the family
                    // intent, and the theme is taken from the same feature.
                    String openedFrom = openedFeature.name();
                    activity.startActivity(intentFactory.buildFamilyIntent(activity, openedFeature.getTheme(), "",
                            openedFrom));
                    return;
                }
            case 35:
                {
                    MorningBoosterReminderConfigDialog morningBoosterDialog = new MorningBoosterReminderConfigDialog();
                    // Themed through the morning booster feature. No feature is marked opened for
                    // this dialog.
                    FeatureDialogFragment.Companion.withFeature(morningBoosterDialog, FEATURES.MORNING_BOOSTER_FEATURE);
                    morningBoosterDialog.show(activity.getSupportFragmentManager(), "morning");
                    return;
                }
            case 36:
                // Screen 31 is opened with dev_view set to false, under the morning booster theme.
                activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 31,
                        FEATURES.MORNING_BOOSTER_FEATURE.getTheme(), activity, BundleHelper.createBooleanBundle("dev_view", false),
                        null, 16));
                return;
            case 37:
                {
                    FEATURES openedFeature = FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE;
                    activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 33,
                            openedFeature.getTheme(), activity, null, null, 24));
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 38:
                {
                    FEATURES openedFeature = FEATURES.POMODORO_FEATURE;
                    // The explicit PomodoroSingleTopActivity class is handed to the factory,
                    // whereas the other feature intents pass null in that slot.
                    activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 34,
                            openedFeature.getTheme(), activity, null, PomodoroSingleTopActivity.class, 8));
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 39:
                activity.startActivity(intentFactory.createTodayTodoIntent(activity));
                activity.markFeatureOpened(FEATURES.TODAY_TODO_FEATURE);
                return;
            case 40:
                {
                    TaskOfTheDayDialogFragment taskOfTheDayDialog = new TaskOfTheDayDialogFragment();
                    // Themed through GOOD_TASK_OF_THE_DAY and shown under a tag that names the
                    // fragment class.
                    FeatureDialogFragment.Companion.withFeature(taskOfTheDayDialog, FEATURES.GOOD_TASK_OF_THE_DAY);
                    taskOfTheDayDialog.show(activity.getSupportFragmentManager(), "GoodTaskOfTheDayDialogFragment");
                    return;
                }
            case 41:
                {
                    FEATURES openedFeature = FEATURES.GENERAL_KNOWLEDGE_FEATURE;
                    activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 36,
                            openedFeature.getTheme(), activity, null, null, 24));
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 42:
                {
                    FEATURES openedFeature = FEATURES.VOCAB_BUILDER_FEATURE;
                    activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 39,
                            openedFeature.getTheme(), activity, null, null, 24));
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 43:
                activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 41,
                        FEATURES.WORD_TAP_GAME_FEATURE.getTheme(), activity, null, null, 24));
                return;
            case 44:
                // Plain explicit intent with no extras or flags.
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
            case 45:
                activity.startActivity(intentFactory.createSelfImprovementIntent(activity));
                return;
            case 46:
                // A null bundle is replaced with an empty one, so createAlneNixIntent always
                // receives a non-null Bundle.
                if (extras == null) {
                    extras = new Bundle();
                }
                activity.startActivity(intentFactory.createAlneNixIntent(activity, extras));
                return;
            case 47:
                {
                    FEATURES openedFeature = FEATURES.TICTACTOE_GAME_FEATURE;
                    activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 46,
                            openedFeature.getTheme(), activity, null, null, 16));
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 48:
                {
                    FEATURES openedFeature = FEATURES.HOME_TASKER_FEATURE;
                    ActivityNavigator.openScreen(navigator, 47, openedFeature.getTheme(), activity, null, null, 24);
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 49:
                {
                    FEATURES openedFeature = FEATURES.SOLDEFEN_FEATURE;
                    activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 48,
                            openedFeature.getTheme(), activity, null, null, 24));
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 50:
                {
                    FEATURES openedFeature = FEATURES.MOOD_SLEEP_DIARY_FEATURE;
                    activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 49,
                            openedFeature.getTheme(), activity, null, null, 24));
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 51:
                {
                    FEATURES openedFeature = FEATURES.MONEY_DIARY_FEATURE;
                    activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 50,
                            openedFeature.getTheme(), activity, null, null, 24));
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 52:
                {
                    // The share listener is embedded in the config and gets the activity to work
                    // with.
                    ReferShareListener shareListener = new ReferShareListener(activity);
                    PermissionDialogConfig config = new PermissionDialogConfig(R.string.refer_3_friends_earn,
                            R.string.refer_earn_description, R.string.refer, null, 0, 0.0F, 0,
                            R.drawable.illus_share_refer_idea, R.string.cancel, 0, true, shareListener, null, null,
                            12920);
                    // The coroutine action holds both the config and the activity. It is later set
                    // as the dialog's confirm action.
                    ReferEarnCoroutine referAction = new ReferEarnCoroutine(config, activity, null);
                    // Built with the no-argument constructor and filled through setters, unlike
                    // the permission explainers, so that the confirm action can be attached.
                    ExplainerDialogFragment dialog = new ExplainerDialogFragment();
                    dialog.setModel(config);
                    dialog.setOnConfirm(referAction);
                    // Always uses GoodAppTheme, whatever feature the caller requested.
                    FeatureDialogFragment.Companion.withThemeId(dialog, R.style.GoodAppTheme).show(activity.getSupportFragmentManager(), "refer");
                    // The refer_shown event is logged only after show is called.
                    activity.analytics.logEvent("refer_shown");
                    return;
                }
            case 53:
                {
                    // Labelled as an optional permission. The requested feature is ignored, and
                    // the theme reaches the fragment through createArguments instead of
                    // withThemeId.
                    PermissionDialogConfig config = new PermissionDialogConfig(R.string.optional_permission,
                            R.string.device_admin_description, R.string.open, "phone_usage_permission_lottie.json", 0,
                            0.0F, 0, 0, R.string.cancel, 54, true, null, null, null, 14576);
                    ExplainerDialogFragment dialog = new ExplainerDialogFragment(config, null);
                    dialog.setArguments(
                            ExplainerDialogFragment.Companion.createArguments(FEATURES.PERMISSION_REQUEST_FEATURE.getTheme()));
                    dialog.show(activity.getSupportFragmentManager(), "PermissionOverlay");
                    return;
                }
            case 54:
                {
                    CoroutineScope scope = activity.scope;
                    // The check loop is started before the enabled test. It therefore runs whether
                    // the removal dialog or the system request follows.
                    if (scope != null) {
                        activity.checkConditionInLoopAndStartActivity(scope, DeviceAdminCheck.INSTANCE, 0);
                    }
                    // An active device admin is offered for removal instead of being requested again
                    if (PermissionManager.INSTANCE.isDeviceAdminEnabled()) {
                        ConfirmationDialogFragment.DialogBuilder.showWithDefaults$default(ConfirmationDialogFragment.Companion, activity,
                                R.string.remove_device_admin_explanation, false, R.string.cancel,
                                NoOpClickListener.instance, R.string.yes, new DeviceAdminClickListener(activity), 4);
                        return;
                    }
                    // Standard Android request to activate DeviceAdminBroadcastReceiver as a
                    // device admin. The same description string the explainer shows is passed as
                    // the explanation.
                    Intent adminIntent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
                    adminIntent.putExtra("android.app.extra.DEVICE_ADMIN",
                            new ComponentName(activity, DeviceAdminBroadcastReceiver.class));
                    adminIntent.putExtra("android.app.extra.ADD_EXPLANATION",
                            activity.getString(R.string.device_admin_description));
                    activity.startActivity(adminIntent);
                    return;
                }
            case 55:
                // Settings are opened through ActivityNavigator rather than an intent built here.
                navigator.openSettings(activity);
                return;
            case 56:
                {
                    FEATURES openedFeature = FEATURES.HABIT_BREAKER_FEATURE;
                    // Screen 63 under the habit breaker theme, with the feature marked opened
                    // afterwards.
                    ActivityNavigator.openScreen(navigator, 63, openedFeature.getTheme(), activity, null, null, 24);
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 57:
                // Same theme as target 56 but for screen 54, and nothing is marked opened.
                ActivityNavigator.openScreen(navigator, 54, FEATURES.HABIT_BREAKER_FEATURE.getTheme(), activity, null,
                        null, 24);
                return;
            case 58:
                // The caller's extras are forwarded as they are, possibly null, under the fixed
                // BlueGreyTheme.
                ActivityNavigator.openScreen(navigator, 55, R.style.BlueGreyTheme, activity, extras, null, 16);
                return;
            case 59:
                activity.startActivity(intentFactory.createRoutineListIntent(activity));
                activity.markFeatureOpened(FEATURES.ROUTINE_FEATURE);
                return;
            case 60:
                // The routine screen needs the caller's extras. Without them, only an error toast
                // is shown and nothing opens.
                if (extras != null) {
                    activity.startActivity(intentFactory.createRoutineIntent(activity, extras));
                    return;
                }
                CoroutineUtils.showToastRes(activity, R.string.some_error_occured);
                return;
            case 61:
                // The user's profile age is appended as the last query value, so an age of 25 ends
                // the address with age=25. The page opens with the activity's current theme id.
                navigator.openUrl(new StringBuilder("https://public.habits.example/success-steps/index.html?age=")
                        .append(activity.getSharedPref().getProfile().age).toString(), activity, true, activity.getThemeId());
                return;
            case 62:
                {
                    FEATURES openedFeature = FEATURES.TWOZERO_FOUREIGHT;
                    activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 58,
                            openedFeature.getTheme(), activity, null, null, 24));
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 63:
                {
                    SmartDialogFragment smartDialogFragment = new SmartDialogFragment();
                    // Themed with the GOODAPP theme and shown under tag "smart". No feature is
                    // marked opened.
                    FeatureDialogFragment.Companion.withThemeId(smartDialogFragment, FEATURES.GOODAPP_FEATURE.getTheme());
                    smartDialogFragment.show(activity.getSupportFragmentManager(), "smart");
                    return;
                }
            case 64:
                {
                    FEATURES openedFeature = FEATURES.NOTES_FEATURE;
                    // show_creator false here and true in target 84 is what distinguishes the two
                    // notes entries.
                    activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 59,
                            openedFeature.getTheme(), activity, BundleHelper.createBooleanBundle("show_creator", false), null, 16));
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 65:
                // Screen 60 with the fixed GoodAppTheme and no extras.
                activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 60, R.style.GoodAppTheme,
                        activity, null, null, 24));
                return;
            case 66:
                {
                    // Two sheet entries, handled by one LogMenuActionHandler keyed on the action
                    // ids.
                    ActionItem[] items = new ActionItem[2];
                    // The title reflects the logging state at the moment the sheet is built: when
                    // file logging is on, the disable label is shown.
                    int toggleTitle = Logger2.fileLogEnabled ? R.string.disable_log : R.string.enable_log;
                    items[0] = new ActionItem(toggleTitle, R.drawable.ic_info_filled_black_24dp,
                            R.id.action_toggle_file_log, null, null, 24);
                    items[1] = new ActionItem(R.string.share_log, R.drawable.ic_exclamation_error_24dp,
                            R.id.action_share_log, null, null, 24);
                    CoroutineUtils.showActionSheet(activity, kotlin.collections.CollectionsKt.listOf(items), new LogMenuActionHandler(activity));
                    return;
                }
            case 67:
                // A null bundle becomes empty before screen 61 opens, styled with the activity's
                // own theme id.
                if (extras == null) {
                    extras = new Bundle();
                }
                activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 61, activity.getThemeId(),
                        activity, extras, null, 16));
                return;
            case 68:
                activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 62,
                        FEATURES.TASK_DASHBOARD.getTheme(), activity, null, null, 24));
                return;
            case 69:
                // The interval timer factory also gets a non-null bundle, and the feature is
                // marked opened afterwards.
                if (extras == null) {
                    extras = new Bundle();
                }
                activity.startActivity(intentFactory.createIntervalTimerIntent(activity, extras));
                activity.markFeatureOpened(FEATURES.INTERVAL_TIMER_FEATURE);
                return;
            case 70:
                // Screen 65 shares the interval timer theme, but is not recorded as opened.
                activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 65,
                        FEATURES.INTERVAL_TIMER_FEATURE.getTheme(), activity, null, null, 24));
                return;
            case 71:
                {
                    FEATURES openedFeature = FEATURES.CHECKLIST_FEATURE;
                    // auto_open_create false here and true in target 86 distinguish the two
                    // checklist entries.
                    activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 66,
                            openedFeature.getTheme(), activity, BundleHelper.createBooleanBundle("auto_open_create", false), null,
                            16));
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 72:
                // Screen 67 receives the caller's extras, or an empty Bundle when none were given.
                if (extras == null) {
                    extras = new Bundle();
                }
                activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 67,
                        FEATURES.CHECKLIST_FEATURE.getTheme(), activity, extras, null, 16));
                return;
            case 73:
                // Unlike target 72, a null extras is passed straight through to screen 68.
                goodAppTheme = FEATURES.GOODAPP_FEATURE.getTheme();
                activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 68, goodAppTheme, activity,
                        extras, null, 16));
                return;
            case 74:
                // Screen 68 is the same content screen launched after the switch. Here its
                // arguments are built from MORNING with the Integer 36.
                activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 68,
                        FEATURES.GOODAPP_FEATURE.getTheme(), activity,
                        ContentRepository.Companion.createArguments(Recipe.MORNING, Integer.valueOf(36)), null,
                        16));
                return;
            case 75:
                {
                    SleepReminderConfigDialog sleepReminderDialog = new SleepReminderConfigDialog();
                    // Themed with the GOODAPP theme and shown under tag "sleep".
                    FeatureDialogFragment.Companion.withThemeId(sleepReminderDialog, FEATURES.GOODAPP_FEATURE.getTheme());
                    sleepReminderDialog.show(activity.getSupportFragmentManager(), "sleep");
                    return;
                }
            case 76:
                // Same content screen with SLEEP and a null second argument, which matches the
                // shape of the shared launch after the switch.
                activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 68,
                        FEATURES.GOODAPP_FEATURE.getTheme(), activity,
                        ContentRepository.Companion.createArguments(Recipe.SLEEP, null), null, 16));
                return;
            case 77:
                {
                    int featureTheme = FEATURES.MOOD_SLEEP_DIARY_FEATURE.getTheme();
                    // Opens diary screen 49, the same screen as target 50, with mood preselected
                    // and auto_open set to true.
                    Bundle moodBundle = new Bundle();
                    moodBundle.putString("pre_select", "mood");
                    moodBundle.putBoolean("auto_open", true);
                    activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 49, featureTheme, activity,
                            moodBundle, null, 16));
                    return;
                }
            case 78:
                diaryTheme = FEATURES.MOOD_SLEEP_DIARY_FEATURE.getTheme();
                // Same as target 77, but with sleep preselected. autoOpen is set to true just
                // before it is stored.
                diaryBundle = new Bundle();
                diaryBundle.putString("pre_select", "sleep");
                autoOpen = true;
                diaryBundle.putBoolean("auto_open", autoOpen);
                activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 49, diaryTheme, activity,
                        diaryBundle, null, 16));
                return;
            case 79:
                {
                    int featureTheme = FEATURES.GRATITUDE_FEATURE.getTheme();
                    // Uses the gratitude theme and a one-element int array holding -1, but records
                    // TASK_DASHBOARD as opened.
                    activity.startActivity(intentFactory.createTaskIntent(activity, featureTheme,
                            new int[]{-1}, null, null, true, 2));
                    activity.markFeatureOpened(FEATURES.TASK_DASHBOARD);
                    return;
                }
            case 80:
                {
                    Uri uri = Uri.parse("https://sharetp.habits.example/fromapps");
                    Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                    // The OR keeps any existing flags and adds 0x10000000, which is
                    // Intent.FLAG_ACTIVITY_NEW_TASK, so the browser starts in its own task.
                    viewIntent.setFlags(viewIntent.getFlags() | 0x10000000);
                    activity.startActivity(viewIntent);
                    return;
                }
            case 81:
                {
                    Uri uri = Uri.parse("https://shareps.habits.example/fromapps");
                    // Same as target 80, pointing at a different page.
                    Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                    viewIntent.setFlags(viewIntent.getFlags() | 0x10000000);
                    activity.startActivity(viewIntent);
                    return;
                }
            case 82:
                {
                    Uri uri = Uri.parse("https://sharedb.habits.example/fromapps");
                    // Same as target 80, pointing at a different page.
                    Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                    viewIntent.setFlags(viewIntent.getFlags() | 0x10000000);
                    activity.startActivity(viewIntent);
                    return;
                }
            case 83:
                // Gratitude screen with the flag set to true, and the same feature is marked
                // opened as in target 13.
                activity.startActivity(intentFactory.createGratitudeIntent(activity, true));
                activity.markFeatureOpened(FEATURES.GRATITUDE_FEATURE);
                return;
            case 84:
                {
                    FEATURES openedFeature = FEATURES.NOTES_FEATURE;
                    activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 59,
                            openedFeature.getTheme(), activity, BundleHelper.createBooleanBundle("show_creator", true), null, 16));
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 85:
                contentCompanion = ContentRepository.Companion;
                // Stores SELF_REFLECTION; the launch happens after the switch, with the same
                // shared code as target 28.
                category = Recipe.SELF_REFLECTION;
                break;
            case 86:
                {
                    FEATURES openedFeature = FEATURES.CHECKLIST_FEATURE;
                    // Same as target 71, except auto_open_create is true.
                    activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 66,
                            openedFeature.getTheme(), activity, BundleHelper.createBooleanBundle("auto_open_create", true), null,
                            16));
                    activity.markFeatureOpened(openedFeature);
                    return;
                }
            case 87:
                // A rewarded video, which unlocks content for a while.
                activity.adManager.showNewRewardedVideo(activity);
                return;
            case 88:
                {
                    AnalyticsManager analytics = activity.analytics;
                    // The same RateAppAction is handed to both the success and failure paths.
                    RateAppAction rateListener = new RateAppAction(activity);
                    Context applicationContext = activity.getApplicationContext();
                    // The application context is preferred for the ReviewManager. The activity is
                    // used only when it is null.
                    Context context = applicationContext == null ? fallbackContext : applicationContext;
                    ReviewManager reviewManager = ReviewManagerFactory.create(context);
                    // The review request is asynchronous: nothing is shown here, and the listeners
                    // below react when the task completes.
                    Task<ReviewInfo> task = reviewManager.requestReviewFlow();
                    ReviewTaskListener reviewListener =
                            new ReviewTaskListener<>(reviewManager, activity, analytics, rateListener);
                    // The success and failure listeners both run on the main thread. Failures are
                    // reported to analytics and also passed to the same RateAppAction.
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    task.addOnSuccessListener(executor, reviewListener);
                    task.addOnFailureListener(executor, new FailureListenerAdapter(analytics, rateListener));
                    return;
                }
            case 89:
                {
                    HandlerType reminderFeature = HandlerType.SELF_IMP_PROGRAM_REMINDER;
                    CreateReminderDialog reminderDialog = new CreateReminderDialog();
                    // Reminder dialog for SELF_IMP_PROGRAM_REMINDER, with no feature forwarded,
                    // unlike target 22.
                    reminderDialog.setArguments(CreateReminderDialog.Companion.createArgs$default(CreateReminderDialog.Companion,
                                    reminderFeature, null, null, null, 2));
                    reminderDialog.show(activity.getSupportFragmentManager(), "CreateReminderDialog");
                    return;
                }
            case 90:
                {
                    Uri uri = Uri.parse("https://shareimp.habits.example/fromapps");
                    // Same as target 80, pointing at a different page.
                    Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                    viewIntent.setFlags(viewIntent.getFlags() | 0x10000000);
                    activity.startActivity(viewIntent);
                    return;
                }
            case 91:
                // Identical to target 78 apart from autoOpen, which is still false on this path.
                // The sleep diary therefore opens with auto_open set to false.
                diaryTheme = FEATURES.MOOD_SLEEP_DIARY_FEATURE.getTheme();
                diaryBundle = new Bundle();
                diaryBundle.putString("pre_select", "sleep");
                diaryBundle.putBoolean("auto_open", autoOpen);
                activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 49, diaryTheme, activity,
                        diaryBundle, null, 16));
                return;
            default:
                {
                    // Any target not listed above, including negative values below -1, ends here
                    // and reopens MainActivity with CLEAR_TOP.
                    mainIntent = new Intent(activity, MainActivity.class);
                    mainIntent.addFlags(67108864);
                    activity.startActivity(mainIntent);
                    return;
                }
        }
        // Content categories open the shared content screen
        extras = contentCompanion.createArguments(category, null);
        goodAppTheme = FEATURES.GOODAPP_FEATURE.getTheme();
        activity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 68, goodAppTheme, activity, extras,
                null, 16));
    }

    /** navigate under the names other screens call it by (the same arguments and mask). */
    public static void navigate$default(FeatureRouter router, int target, BaseActivity activity, FEATURES feature,
                                        Bundle bundle, int mask) {
        // Forwards every argument unchanged, so the mask rules of navigate apply to this alias as
        // well.
        navigate(router, target, activity, feature, bundle, mask);
    }

    /**
     * Another alias that forwards all arguments, mask included, straight to navigate.
     */
    public static void open$default(FeatureRouter router, int target, BaseActivity activity, FEATURES feature,
                                    Bundle bundle, int mask) {
        navigate(router, target, activity, feature, bundle, mask);
    }

    /**
     * Third alias, identical in behaviour to navigate$default and open$default.
     */
    public static void invoke$default(FeatureRouter router, int target, BaseActivity activity, FEATURES feature,
                                      Bundle bundle, int mask) {
        navigate(router, target, activity, feature, bundle, mask);
    }
}
