/*
 * Holds shared constants: negative integer ids for notifications and their request codes, a list
 * of milestone numbers, the names of the Lottie animation files, the reminder type keys, and a
 * random pick among illustration drawables. The lists are built once in the static initializer.
 */
package app.image;

import in.goodapp.productivity.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class NotificationIds {
    public static final List<Integer> milestones;
    public static final List<String> lottieFiles;
    public static final List<String> reminderTypes;
    /**
     * Every id in this class is negative, and no two share a value.
     */
    public static final int codeMinus1 = -1;
    public static final int codeMinus10 = -10;
    public static final int codeMinus100 = -100;
    public static final int codeMinus11 = -11;
    public static final int codeMinus12 = -12;
    public static final int codeMinus2 = -2;
    public static final int codeMinus3 = -3;

    public static final int codeMinus4 = -4;
    public static final int codeMinus5 = -5;
    public static final int codeMinus6 = -6;
    public static final int codeMinus7 = -7;
    public static final int codeMinus8 = -8;
    public static final int codeMinus9 = -9;
    public static final int codeMinus97 = -97;
    public static final int codeMinus98 = -98;
    public static final int codeMinus99 = -99;

    // Notification ids named by their users. Each one also serves as its PendingIntent's request
    // code where the user passes it as one (payment failed: -6, task tracker: -14).
    public static final int JOURNAL_REMINDER_ID = codeMinus3;
    public static final int paymentFailed = codeMinus6;
    public static final int taskTracker = -14;
    // No request code tells these apart; they only need to differ from every other id.
    public static final int ASSISTANT = codeMinus97;
    public static final int timepassId = codeMinus98;
    public static final int appWelleVexId = codeMinus99;
    public static final int PERMISSION_REQUIRED_ID = codeMinus100;

    static {
        // Six values from 6 to 21 in steps of 3, in ascending order.
        milestones = CollectionsKt.listOf(6, 9, 12, 15, 18, 21);
        // 26 plain file names with no folder part, each ending in .json.
        lottieFiles = CollectionsKt.listOf("many_apps_lottie.json", "habit_lottie.json", "person_using_phone_lottie.json", "floating_ninja_lottie.json", "colored_loader_lottie.json", "gratitude_journal_lottie.json", "notification_assistant_lottie.json", "loader_lottie.json", "charts_phone_usage_lottie.json", "person_scrolling_through_notification_lottie.json", "swiss_army_knife_lottie.json", "working_room_lottie.json", "shrug_lottie.json", "watch_slow_progress_lottie.json", "what_today_lottie.json", "teacher_lottie.json", "fitness_lottie.json", "no_notificaitons_lottie.json", "mobile_screen_reminder.json", "girl_on_skate_sound_lottie.json", "piano_sound_relax_lottie.json", "privacy_lock_shield_lottie.json", "happy_chat_lottie.json", "premium_activated_lottie.json", "check_completed_lottie.json", "routine_lottie.json");
        reminderTypes = CollectionsKt.listOf("calendar", "phone", "clock", "message");
    }

    /**
     * Builds the list of 21 drawable ids on each call and picks one with Random.Default, so each
     * drawable is equally likely and repeats between calls can happen.
     */
    public static final int randomIllustration() {
        return ((Number) CollectionsKt.random(CollectionsKt.listOf(R.drawable.illus_hi_man, R.drawable.illus_man_hands_up_happy, R.drawable.illus_heart_color, R.drawable.illus_woman_walking_with_gift, R.drawable.illus_woman_with_plant, R.drawable.illus_man_bent_left, R.drawable.illus_color_man_with_ball, R.drawable.illus_color_man_with_dog, R.drawable.illus_friends_chatting, R.drawable.illus_girl_dancing_with_rope, R.drawable.illus_colorful_man_with_pencil, R.drawable.illus_happy_woman_in_garden, R.drawable.illus_color_man_with_umbrella, R.drawable.illus_color_figure_hand_up, R.drawable.illus_couple_and_heart, R.drawable.illus_woman_on_bike, R.drawable.illus_colorful_man_announcement, R.drawable.illus_color_man_announcement_2, R.drawable.illus_couple_dancing, R.drawable.illus_colorful_woman_right_hand_up, R.drawable.illus_colorful_rocket), Random.Default)).intValue();
    }

    /** A random illustration, under the name the pro screen calls. */
    public static int randomDrawable() { return randomIllustration(); }
}
