/*
 * Builds explicit Intents that open app screens, each named by an integer fragment id and a theme,
 * carried as the theme_id, fragment_id and fragment_bundle extras. Feature helpers pack their
 * arguments into a Bundle under fixed keys and pass through createFeatureIntent, whose mask can
 * clear the bundle or force the target class, before buildIntent assembles the Intent.
 * buildFamilyIntentWithDefaults does the same for fragment 28 with its own mask over theme, family
 * and opened_from. The remaining static methods are extra entry points that forward to these paths
 * unchanged. The class holds no mutable state, and INSTANCE and Companion are one object.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.braletra.EventType;
import app.util.BundleHelper;

import in.velmevia.besuccessful.activity.FragmentHolderActivity;
import in.velmevia.besuccessful.activity.TodayTodoSingleTopActivity;
import in.velmevia.besuccessful.other.FEATURES;

public final class IntentFactory {
  public static final IntentFactory INSTANCE = new IntentFactory();
  /** The same instance, under the name some callers use. */
  public static final IntentFactory Companion = INSTANCE;


  /**
   * The caller's bundle goes through unchanged, and mask 16 makes FragmentHolderActivity the
   * target.
   */
  public final Intent createAlneNixIntent(Context context,
                                                Bundle bundle) {
    return createFeatureIntent(this,
      52,
      FEATURES.TASK_DASHBOARD.getTheme(),
      context,
      bundle, null, 16);
  }

  /**
   * A null id still yields an empty bundle rather than a null one, so the target always receives a
   * fragment_bundle extra.
   */
  public final Intent createTaskGroupIntent(Context context, String taskGroupId) {
    Bundle bundle = new Bundle();
    if (taskGroupId != null) {
      bundle.putString("task_group_id", taskGroupId);
    }
    return createAlneNixIntent(context, bundle);
  }

  /**
   * Unlike the feature helpers, the theme comes from the caller; each array or string is added
   * only when non-null, while isCaldav and viewType are always written.
   */
  public final Intent createTaskIntent(Context context, int theme, int[] caldavTaskId,
                                       long[] taskId, String task, boolean isCaldav, int viewType) {
    Bundle bundle = new Bundle();
    if (caldavTaskId != null) {
      bundle.putIntArray("system_task", caldavTaskId);
    }
    if (taskId != null) {
      bundle.putLongArray("task", taskId);
    }
    if (task != null) {
      bundle.putString("system_task", task);
    }
    bundle.putBoolean("formt_postive", isCaldav);
    bundle.putInt("view_type", viewType);
    return createFeatureIntent(this,
      45,
      theme, context, bundle, null, 16);
  }



  public final Intent createIntervalTimerIntent(Context context, Bundle bundle) {
    return createFeatureIntent(this,
      64,
      FEATURES.INTERVAL_TIMER_FEATURE.getTheme(), context,
            bundle, null, 16);
  }

  public final Intent createSelfImprovementIntent(Context context) {
    return createFeatureIntent(this,
      44,
      FEATURES.SELF_IMPROVEMENT_PROGRAM_FEATURE.getTheme(), context, null, null, 16);
  }

  public final Intent createRoutineIntent(Context context, Bundle bundle) {
    return createFeatureIntent(this,
      57,
      FEATURES.ROUTINE_FEATURE.getTheme(), context,
            bundle, null, 16);
  }

  public final Intent createRoutineListIntent(Context context) {
    // Mask 24 sets both bits: 24 & 8 clears the bundle, which is already null here, and 24 & 16
    // selects FragmentHolderActivity, so the result matches mask 16.
    return createFeatureIntent(this,
      56,
      FEATURES.ROUTINE_FEATURE.getTheme(), context, null, null, 24);
  }

  public final Intent createConcentrationSoundIntent(Context context) {
    return createFeatureIntent(this,
      21,
      FEATURES.CONCENTRATION_SOUND_FEATURE.getTheme(), context, null, null, 24);
  }

  public final Intent createNotificationAssistantIntent(Context context, String packageIds) {
    int theme = FEATURES.NOTIFICATION_ASSISTANT_FEATURE.getTheme();
    Bundle bundle = new Bundle();
    // packageIds is stored as given, null included, and the receiving screen reads it under
    // packages_id.
    bundle.putString("packages_id", packageIds);
    return createFeatureIntent(this, 4, theme, context, bundle, null, 16);
  }

  public final Intent createBraleTraIntent(Context context, String packageIds, EventType defaultEventType) {
    int theme = FEATURES.PHONE_USAGE_FEATURE.getTheme();
    Bundle bundle = new Bundle();
    bundle.putString("packages_id", packageIds);
    // The enum travels as its ordinal, so the reader must map it back using the same constant
    // order; a null defaultEventType throws NullPointerException here.
    bundle.putInt("phone_usage_event_type", defaultEventType.ordinal());
    return createFeatureIntent(this,
      1,
      theme, context, bundle, null, 16);
  }

  public final Intent createDeepBreathingIntent(Context context) {
    return createFeatureIntent(this,
      20,
      FEATURES.DEEP_BREATHING_FEATURE.getTheme(), context, null, null, 24);
  }

  public final Intent createGoodMusicIntent(Context context) {
    return createFeatureIntent(this,
      19,
      FEATURES.GOOD_MUSIC_FEATURE.getTheme(), context, null, null, 24);
  }

  public final Intent createGratitudeIntent(Context context, boolean showCreator) {
    // The show_creator flag travels in a single-entry bundle that BundleHelper builds.
    return createFeatureIntent(this,
      2,
      FEATURES.GRATITUDE_FEATURE.getTheme(), context,
            BundleHelper.createBooleanBundle("show_creator", showCreator), null, 16);
  }

  public final Intent createTodayTodoIntent(Context context) {
    // Mask 8 without 16: 8 & 8 drops the bundle, and 8 & 16 is 0, so the explicit
    // TodayTodoSingleTopActivity class stays the target.
    return createFeatureIntent(this,
      35,
      FEATURES.TODAY_TODO_FEATURE.getTheme(), context, null, TodayTodoSingleTopActivity.class, 8);
  }

  /**
   * Every path in this class ends here; the theme and fragment ids go in as int extras, and the
   * bundle goes under fragment_bundle even when it is null.
   */
  public final Intent buildIntent(int fragment, int theme, Context context,
                                  Bundle bundle, Class<?> cls) {
    Intent intent = new Intent(context, cls);
    intent.putExtra("theme_id", theme);
    intent.putExtra("fragment_id", fragment);
    intent.putExtra("fragment_bundle", bundle);
    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
    // context such as a service or the application, so the flag is added only in that case.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    return intent;
  }

  // Bit 8 drops the bundle, bit 16 uses FragmentHolderActivity as the target.
  public static Intent createFeatureIntent(IntentFactory intentFactory,
                                               int fragment, int theme,
                                               Context context,
                                               Bundle bundle, Class cls,
                                               int defaults) {
    // The two bits are tested independently and any other bits are ignored; with neither bit set,
    // bundle and cls are used exactly as passed.
    if ((defaults & 8) != 0) {
      bundle = null;
    }
    if ((defaults & 16) != 0) {
      cls = FragmentHolderActivity.class;
    }
    return intentFactory.buildIntent(fragment, theme, context, bundle, cls);
  }

  public final Intent buildFamilyIntent(Context context, int theme, String family,
                                        String openedFrom) {
    Bundle bundle = new Bundle();
    // Empty strings mean absent, so only non-empty values become extras and passing "" leaves a
    // key out; a null argument throws NullPointerException at length().
    if (family.length() > 0) {
      bundle.putString("family", family);
    }
    if (openedFrom.length() > 0) {
      bundle.putString("opened_from", openedFrom);
    }
    return createFeatureIntent(
      this, 28,
      theme, context,
      bundle, null, 16);
  }

  /**
   * Applies a mask before delegating: bit 2 swaps in the Become Pro theme, bit 4 clears family and
   * bit 8 clears openedFrom. For example, defaults 14 (2 + 4 + 8) sets all three, giving the pro
   * theme and an empty bundle for fragment 28.
   */
  public static Intent buildFamilyIntentWithDefaults(IntentFactory intentFactory,
                                                     Context context, int theme,
                                                     String family, String openedFrom, int defaults) {
    if ((defaults & 2) != 0) {
      theme = FEATURES.BECOME_PRO_FEATURE.getTheme();
    }
    if ((defaults & 4) != 0) {
      family = "";
    }
    if ((defaults & 8) != 0) {
      openedFrom = "";
    }
    return intentFactory.buildFamilyIntent(context, theme, family, openedFrom);
  }

  // The forms other screens call. The seven-argument ones take the mask of createFeatureIntent
  // (8 drops the bundle, 16 targets FragmentHolderActivity); the six-argument ones take the
  // mask of buildFamilyIntentWithDefaults.
  public static Intent buildIntent(IntentFactory intentFactory, int fragment, int theme, Context context,
                                   Bundle bundle, Class cls, int defaults) {
    // All five seven-argument forms forward their arguments unchanged, so they behave identically.
    return createFeatureIntent(intentFactory, fragment, theme, context, bundle, cls, defaults);
  }

  public static Intent buildIntent$default(IntentFactory intentFactory, int fragment, int theme, Context context,
                                           Bundle bundle, Class cls, int defaults) {
    return createFeatureIntent(intentFactory, fragment, theme, context, bundle, cls, defaults);
  }

  public static Intent buildIntentWithDefaults$default(IntentFactory intentFactory, int fragment, int theme,
                                                       Context context, Bundle bundle, Class cls, int defaults) {
    return createFeatureIntent(intentFactory, fragment, theme, context, bundle, cls, defaults);
  }

  public static Intent createIntent(IntentFactory intentFactory, int fragment, int theme, Context context,
                                    Bundle bundle, Class cls, int defaults) {
    return createFeatureIntent(intentFactory, fragment, theme, context, bundle, cls, defaults);
  }

  public static Intent createIntent$default(IntentFactory intentFactory, int fragment, int theme, Context context,
                                            Bundle bundle, Class cls, int defaults) {
    return createFeatureIntent(intentFactory, fragment, theme, context, bundle, cls, defaults);
  }

  /** The Become Pro screen (fragment 28), as buildFamilyIntentWithDefaults. */
  public static Intent createIntent(IntentFactory intentFactory, Context context, int theme, String family,
                                    String openedFrom, int defaults) {
    // This form shares its name with the seven-argument createIntent and is told apart only by
    // parameter types.
    return buildFamilyIntentWithDefaults(intentFactory, context, theme, family, openedFrom, defaults);
  }

  public static Intent createDefaultIntent$default(IntentFactory intentFactory, Context context, int theme,
                                                   String family, String openedFrom, int defaults) {
    return buildFamilyIntentWithDefaults(intentFactory, context, theme, family, openedFrom, defaults);
  }

  /** A screen in FragmentHolderActivity. */
  public static Intent buildIntent(int fragment, int theme, Context context, Bundle bundle) {
    // Skips the mask path entirely and always targets FragmentHolderActivity through the shared
    // INSTANCE.
    return INSTANCE.buildIntent(fragment, theme, context, bundle, FragmentHolderActivity.class);
  }

  public static Intent createIntent(int fragment, int theme, Context context, Bundle bundle) {
    return buildIntent(fragment, theme, context, bundle);
  }

  public static Intent createIntent(int fragment, int theme, Context context) {
    // Passes a null bundle, so the fragment_bundle extra carries null.
    return buildIntent(fragment, theme, context, null);
  }

  /** A dialog screen shown full screen, embedded in FragmentHolderActivity. */
  public static Intent fullScreenDialogIntent(int fragment, int theme, Context context, Bundle bundle) {
    // Builds the same Intent as buildIntent; nothing here marks the screen as a dialog.
    return buildIntent(fragment, theme, context, bundle);
  }

  /** The phone usage screen, as createBraleTraIntent. */
  public static Intent createUsageIntent(Context context, String packageIds, EventType defaultEventType) {
    // Delegates to the singleton, so defaultEventType is encoded as its ordinal here too.
    return INSTANCE.createBraleTraIntent(context, packageIds, defaultEventType);
  }

  /** The task dashboard, as createTaskIntent. */
  public final Intent createTaskListIntent(Context context, int theme, int[] caldavTaskId,
                                           long[] taskId, String task, boolean isCaldav, int viewType) {
    // Both task forms forward unchanged to createTaskIntent, which opens fragment 45 in
    // FragmentHolderActivity.
    return createTaskIntent(context, theme, caldavTaskId, taskId, task, isCaldav, viewType);
  }

  public final Intent createDashboardIntent(Context context, int theme, int[] caldavTaskId,
                                            long[] taskId, String task, boolean isCaldav, int viewType) {
    return createTaskIntent(context, theme, caldavTaskId, taskId, task, isCaldav, viewType);
  }
}
