/*
 * Turns an integer task id into Android resource ids for display: a small drawable icon, a larger
 * drawable illustration, the FEATURES constant behind some negative ids, and a string title. Each
 * lookup is a stateless switch on the id, and the icon and illustration lookups fall back to a
 * default drawable for ids they do not list. Negative ids mostly defer to a FEATURES constant's
 * own icon, illustration or heading. Positive ids map straight to R.drawable entries, and many of
 * them share one drawable. The title lookup is built on the feature lookup, so the two must agree
 * on which ids have a feature.
 */
package app.alarm.data;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

/**
 * Maps a predefined task id to its icon or illustration drawable resource.
 */
public final class TaskIconMapper {

    /**
     * Shared instance for callers. The class has no fields, so this object carries no state and
     * each call depends only on its argument. The implicit public constructor still allows other
     * instances, and they behave the same.
     */
    public static final TaskIconMapper INSTANCE = new TaskIconMapper();

    /**
     * Returns the small drawable for a task id. Every case returns at once, so the order of cases
     * has no effect. Adding a label that already appears in this switch fails to compile, because
     * Java forbids duplicate case labels. An id with no case falls through to the check-mark
     * drawable after the switch: 0 and 999 both give ic_task_check_filled_black_24dp, and so do
     * the ids 575 to 601, which only getTaskIllustration lists.
     */
    public final int getTaskIcon(int taskId) {
        switch (taskId) {
            // For these negative ids the drawable comes from the matching FEATURES constant's
            // getIcon, so the icon is defined with the feature rather than here. getTaskFeature
            // pairs the same eighteen ids with the same constants, so an id added here with a
            // feature icon should be added there too.
            case -14: return FEATURES.MOTIVATION_QUOTES_FEATURE.getIcon();
            case -15: return FEATURES.TWOZERO_FOUREIGHT.getIcon();
            case -16: return FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE.getIcon();
            case -17: return FEATURES.WORD_TAP_GAME_FEATURE.getIcon();
            case -18: return FEATURES.VOCAB_BUILDER_FEATURE.getIcon();
            case -19: return FEATURES.GENERAL_KNOWLEDGE_FEATURE.getIcon();
            case -20: return FEATURES.POSITIVE_AFFIRMATIONS_FEATURE.getIcon();
            case -21: return FEATURES.INTERESTING_FACTS_KNOWLEDGE_FEATURE.getIcon();
            case -22: return FEATURES.SOLDEFEN_FEATURE.getIcon();
            case -23: return FEATURES.TICTACTOE_GAME_FEATURE.getIcon();
            case -24: return FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE.getIcon();
            case -4: return FEATURES.ZEN_MODE_FEATURE.getIcon();
            case -5: return FEATURES.MORNING_BOOSTER_FEATURE.getIcon();
            case -6: return FEATURES.POMODORO_FEATURE.getIcon();
            // -25 and -26 have no FEATURES constant here, so their icons are fixed drawables.
            // getTaskFeature returns null for them, which is why getTaskTitle handles their titles
            // in its own switch.
            case -25: return  R.drawable.ic_night_primary_24_dp;
            case -26:  return  R.drawable.ic_plant_with_pot_on_primary_24dp;
            case -2:  return  FEATURES.NOTIFICATION_ASSISTANT_FEATURE.getIcon();
            case -3:  return FEATURES.GOOD_TIME_FEATURE.getIcon();
            case -11:  return FEATURES.TODAY_TODO_FEATURE.getIcon();
            case -1:  return FEATURES.GRATITUDE_FEATURE.getIcon();

            // Positive ids map directly to drawables, and several drawables serve more than one
            // id. For example, ic_towel_filled_black_24dp is returned for 7 and again for 234, 459
            // and 556. Replacing a drawable resource therefore changes every id that returns it;
            // to change a single id, edit its own case instead.
            case 1:   return R.drawable.ic_task_wash_hands;
            case 3:   return R.drawable.ic_task_wash_hairs;
            case 6:   return R.drawable.ic_task_tooth;
            case 8:   return R.drawable.ic_pillow_filled_black_24dp;
            case 9:   return R.drawable.ic_bed_filled_black_24dp;
            case 4:   return R.drawable.ic_task_groom;
            case 2:   return R.drawable.ic_task_wash_face;
            case 5:   return R.drawable.ic_task_nails;
            case 7:   return R.drawable.ic_towel_filled_black_24dp;

            case 27:  return R.drawable.ic_task_fruit_veggies;
            case 23:  return R.drawable.ic_task_stretching;
            case 20:  return R.drawable.ic_task_walking;
            case 21:  return R.drawable.ic_task_running;
            case 31:  return R.drawable.ic_bike_filled_black_24dp;
            case 24:  return R.drawable.ic_task_yoga;
            case 22:  return R.drawable.ic_physical_exercise_filled_black_24dp;
            case 28:  return R.drawable.ic_task_water;
            case 25:  return R.drawable.ic_task_fasting;
            case 32:  return R.drawable.ic_task_healthy_meal;
            // 29 and 32 share ic_task_healthy_meal, yet getTaskIllustration gives them different
            // pictures. A shared icon says nothing about the illustration.
            case 29:  return R.drawable.ic_task_healthy_meal;
            case 30:  return R.drawable.ic_task_swimming;

            case 83:  return R.drawable.ic_car_filled_black_24dp;
            case 79:  return R.drawable.ic_dust_filled_black_24dp;
            case 82:  return R.drawable.ic_garden_filled_black_24dp;
            case 81:  return R.drawable.ic_water_plants_filled_black_24dp;
            case 78:  return R.drawable.ic_trash_filled_black_24dp;
            case 80:  return R.drawable.ic_wardrobe_filled_black_24dp;
            case 77:  return R.drawable.ic_task_laundry;

            // Stacked labels share one return, so each id in this run, such as 75, 222 or 527,
            // gets ic_vaccum_filled_black_24dp. The same runs reappear in getTaskIllustration but
            // are grouped differently there. For example, the dust run and the sweep run get
            // separate icons here, yet both give illus_broom_man there.
            case 75: case 222: case 262: case 282: case 312: case 342: case 367: case 447: case 503: case 527:
                return R.drawable.ic_vaccum_filled_black_24dp;
            case 220: case 241: case 260: case 280: case 310: case 340: case 365: case 418: case 426: case 445: case 500: case 525: case 552:
                return R.drawable.ic_dust_filled_black_24dp;
            case 221: case 261: case 281: case 311: case 341: case 366: case 419: case 446: case 501: case 526: case 562:
                return R.drawable.ic_sweep_filled_black_24dp;
            // 288 joins this group for its icon. getTaskIllustration instead pairs 288 with 317
            // under illus_woman_with_wardrobe, so copying label lists from one switch to the other
            // would change results.
            case 223: case 288: case 393: case 515:
                return R.drawable.ic_sort_orcer_filled_black_24dp;
            case 224: case 266: return R.drawable.ic_fungus_filled_black_24dp;
            case 225: return R.drawable.ic_roof_filled_black_24dp;
            case 226: return R.drawable.ic_mouse_trap_filled_black_24dp;
            case 230: case 245: case 246: case 551: case 560:
                return R.drawable.ic_tile_filled_black_24dp;
            case 231: case 553: case 561: case 563:
                return R.drawable.ic_toilet_filled_black_24dp;
            case 232: case 450: return R.drawable.ic_sink_filled_black_24dp;
            case 233: case 292: case 555: return R.drawable.ic_mirror_filled_black_24dp;
            case 234: case 459: case 556: return R.drawable.ic_towel_filled_black_24dp;
            case 235: return R.drawable.ic_mat_filled_black_24dp;
            case 236: return R.drawable.ic_shower_filled_black_24dp;
            case 237: case 295: case 296: case 325: case 326: case 349: case 350: case 511: case 512: case 535: case 536:
                return R.drawable.ic_curtains_filled_black_24dp;
            case 238: case 420: case 435: return R.drawable.ic_home_window_filled_black_24dp;
            case 239: return R.drawable.ic_bathtub_filled_black_24dp;
            case 240: case 263: case 283: case 313: case 343: case 368: case 381: case 448: case 502: case 528: case 550:
                return R.drawable.ic_mop_filled_black_24dp;
            case 242: case 265: case 289: case 320: case 347: case 370: case 392: case 461: case 507: case 530: case 557:
                return R.drawable.ic_wall_filled_black_24dp;
            case 243: case 423: case 458: case 558: return R.drawable.ic_trash_filled_black_24dp;
            case 244: case 559: return R.drawable.ic_toothbrush_filled_black_24dp;
            case 247: return R.drawable.ic_drainage_filled_black_24dp;
            case 264: return R.drawable.ic_storage_filled_black_24dp;
            case 284: case 285: case 314: case 315: return R.drawable.ic_bedsheet_filled_black_24dp;
            case 286: case 316: case 509: return R.drawable.ic_pillow_filled_black_24dp;
            case 287: return R.drawable.ic_bedside_table_filled_black_24dp;
            case 290: case 321: case 348: case 389: case 508: case 531:
                return R.drawable.ic_tidy_filled_black_24dp;
            case 291: case 322: return R.drawable.ic_bed_filled_black_24dp;
            case 293: case 323: case 391: case 428: return R.drawable.ic_door_filled_black_24dp;
            case 294: case 324: return R.drawable.ic_matteress_filled_black_24dp;
            case 297: case 327: case 351: case 513: return R.drawable.ic_fan_filled_black_24dp;
            case 317: case 451: return R.drawable.ic_closet_filled_black_24dp;
            case 318: return R.drawable.ic_kids_cloth_filled_black_24dp;
            case 319: return R.drawable.ic_toys_filled_black_24dp;
            case 344: return R.drawable.ic_chair_filled_black_24dp;
            // 345 and 504 share the cabinet icon but differ in getTaskIllustration: 345 gets
            // illus_man_with_boxes and 504 gets illus_kitchen_shelf_with_appliances.
            case 345: case 504: return R.drawable.ic_cabinet_filled_black_24dp;
            case 346: case 505: return R.drawable.ic_book_shelf_filled_black_24dp;
            case 352: case 514: return R.drawable.ic_fireplace_filled_black_24dp;
            case 369: return R.drawable.ic_shoe_rack_filled_black_24dp;
            case 371: return R.drawable.ic_stairs_filled_black_24dp;
            case 372: return R.drawable.ic_shoes_filled_black_24dp;
            case 382: case 529: return R.drawable.ic_hardware_filled_black_24dp;
            // 383 and 422 reuse the car icon already returned for 83.
            case 383: case 422: return R.drawable.ic_car_filled_black_24dp;
            case 384: return R.drawable.ic_car_interior_clean_filled_black_24dp;
            case 385: return R.drawable.ic_tyre_filled_black_24dp;
            case 386: return R.drawable.ic_wheel_filled_black_24dp;
            case 387: return R.drawable.ic_bike_chain_filled_black_24dp;
            case 388: return R.drawable.ic_bike_filled_black_24dp;
            case 390: return R.drawable.ic_caravan_filled_black_24dp;
            case 400: return R.drawable.ic_plants_filled_black_24dp;
            case 401: case 402: return R.drawable.ic_water_plants_filled_black_24dp;
            case 403: return R.drawable.ic_bush_filled_black_24dp;
            case 404: return R.drawable.ic_hedge_filled_black_24dp;
            case 405: return R.drawable.ic_rake_leave_filled_black_24dp;
            case 406: return R.drawable.ic_lawn_mow_filled_black_24dp;
            case 407: return R.drawable.ic_harvest_filled_black_24dp;
            case 408: return R.drawable.ic_plant_trim_filled_black_24dp;
            case 409: return R.drawable.ic_compost_bin_filled_black_24dp;
            case 421: return R.drawable.ic_doormat_filled_black_24dp;
            case 424: return R.drawable.ic_air_condition_filled_black_24dp;
            case 425: return R.drawable.ic_cctv_filled_black_24dp;
            case 427: case 470: return R.drawable.ic_filter_filled_black_24dp;
            case 429: return R.drawable.ic_doorknob_filled_black_24dp;
            case 430: return R.drawable.ic_spider_web_filled_black_24dp;
            case 431: return R.drawable.ic_switch_filled_black_24dp;
            case 432: return R.drawable.ic_idea_bulb_2_black_24dp;
            case 433: return R.drawable.ic_smoke_detector_filled_black_24dp;
            case 434: return R.drawable.ic_humidifier_filled_black_24dp;
            case 436: return R.drawable.ic_coat_filled_black_24dp;
            case 437: return R.drawable.ic_cloth_dryer_filled_black_24dp;
            case 438: return R.drawable.ic_concnetration_washing_machine_black_24dp;
            case 449: return R.drawable.ic_kitchen_counter_filled_black_24dp;
            case 452: return R.drawable.ic_drawer_filled_black_24dp;
            case 453: return R.drawable.ic_fridge_filled_black_24dp;
            case 454: return R.drawable.ic_freezer_filled_black_24dp;
            case 455: return R.drawable.ic_stove_filled_black_24dp;
            case 456: return R.drawable.ic_gas_chimney_filled_black_24dp;
            case 457: case 465: return R.drawable.ic_microwave_filled_black_24dp;
            case 460: return R.drawable.ic_knives_filled_black_24dp;
            case 462: case 463: return R.drawable.ic_dishwasher_filled_black_24dp;
            case 464: return R.drawable.ic_toaster_filled_black_24dp;
            case 466: return R.drawable.ic_coffee_machine_filled_black_24dp;
            case 467: return R.drawable.ic_kettle_filled_black_24dp;
            case 468: return R.drawable.ic_cut_board_filled_black_24dp;
            case 469: return R.drawable.ic_id_table_filled_black_24dp;
            case 506: return R.drawable.ic_electronic_filled_black_24dp;
            case 510: return R.drawable.ic_furniture_filled_black_24dp;
            case 532: return R.drawable.ic_shredder_filled_black_24dp;
            case 533: return R.drawable.ic_mail_filled_primary_24dp;
            // 534 returns the same ic_task_pay_bills drawable as 135 further down.
            case 534: return R.drawable.ic_task_pay_bills;
            case 554: return R.drawable.ic_basin_filled_black_24dp;

            case 56:   return R.drawable.ic_task_art;
            case 58:   return R.drawable.ic_task_hobby;
            case 57:   return R.drawable.ic_task_meditate;
            case 59:   return R.drawable.ic_task_sunrise;
            case 60:   return R.drawable.ic_task_sunset;
            case 50:   return R.drawable.ic_task_breathing;
            case 53:   return R.drawable.ic_task_visualisation;
            case 52:   return R.drawable.ic_task_affirmation;
            case 51:  return R.drawable.ic_task_nature;

            case 103: return R.drawable.ic_task_friends_family;
            case 100: return R.drawable.ic_task_present;
            case 107: return R.drawable.ic_task_surprise_someone;
            case 102: return R.drawable.ic_task_call_friend;
            case 108: return R.drawable.ic_task_children;
            case 105: return R.drawable.ic_dinner_table_filled_black_24dp;
            case 104: return R.drawable.ic_task_movie;
            case 106: return R.drawable.ic_task_go_on_date;
            case 101: return R.drawable.ic_task_call_parents;

            case 173: return R.drawable.ic_task_present;
            // 172 takes its icon from GRATITUDE_FEATURE, the same value -1 gets. getTaskFeature
            // has no case for 172 and returns null, so getTaskTitle(172) gives 0.
            case 172: return FEATURES.GRATITUDE_FEATURE.getIcon();
            case 175: return R.drawable.ic_task_goals;
            case 174: return R.drawable.ic_task_hobby;
            case 170: return R.drawable.ic_task_reflect;
            case 176: return R.drawable.ic_task_self_time;

            case 151: return R.drawable.ic_task_podcast;
            case 152: return R.drawable.ic_task_learn_language;
            case 155: return R.drawable.ic_music_filled_black_24dp;
            case 156: return R.drawable.ic_task_art;
            case 154: return R.drawable.ic_task_online_course;
            case 153: return R.drawable.ic_task_cooking;
            case 150: return R.drawable.ic_book_filled_black_24dp;
            case 171: return R.drawable.ic_task_sit_think;

            case 133: return R.drawable.ic_task_reflect_expenses;
            case 135: return R.drawable.ic_task_pay_bills;
            case 130: return R.drawable.ic_task_save_money;
            case 131: return R.drawable.ic_task_invest_money;
            case 136: return R.drawable.ic_task_shopping_list;
            case 134: return R.drawable.ic_task_plan_spending;
            case 132: return R.drawable.ic_task_donate;
        }
        // Reached for any id that no case matched, negative or positive, so an unknown id yields
        // the check-mark drawable instead of an error.
        return R.drawable.ic_task_check_filled_black_24dp;
    }

    /**
     * Returns the larger illustration drawable for a task id. It follows the same
     * switch-with-default pattern as getTaskIcon but keeps its own case list and its own
     * groupings. Besides ids that getTaskIcon also handles, it lists 575 to 601. Those ids have no
     * icon case, so they show the check-mark icon next to their own illustration.
     */
    public final int getTaskIllustration(int taskId) {
        switch (taskId) {
            // -1 to -6 use fixed drawables here, even though getTaskIcon reads their icons from
            // FEATURES. -2 and -4 both give illus_woman_with_bell_icon.
            case -1: return R.drawable.illus_woman_with_pen_paper;
            case -2: return R.drawable.illus_woman_with_bell_icon;
            case -3: return R.drawable.illus_hi_man;
            case -4: return R.drawable.illus_woman_with_bell_icon;
            case -5: return R.drawable.illus_morning_booster;
            case -6: return R.drawable.illus_interval_timer;
            // -25 and 591 share one picture, as do 171 and 596 further down.
            case -25: case 591: return R.drawable.illus_man_sleeping_on_chair;
            case -26: return R.drawable.illus_man_watering_plant_colorful;
            // For -11 and for -14 to -24, the picture comes from the feature's getIllus, just as
            // getTaskIcon uses getIcon for these ids.
            case -11: return FEATURES.TODAY_TODO_FEATURE.getIllus();
            case -14: return FEATURES.MOTIVATION_QUOTES_FEATURE.getIllus();
            case -15: return FEATURES.TWOZERO_FOUREIGHT.getIllus();
            case -16: return FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE.getIllus();
            case -17: return FEATURES.WORD_TAP_GAME_FEATURE.getIllus();
            case -18: return FEATURES.VOCAB_BUILDER_FEATURE.getIllus();
            case -19: return FEATURES.GENERAL_KNOWLEDGE_FEATURE.getIllus();
            case -20: return FEATURES.POSITIVE_AFFIRMATIONS_FEATURE.getIllus();
            case -21: return FEATURES.INTERESTING_FACTS_KNOWLEDGE_FEATURE.getIllus();
            case -22: return FEATURES.SOLDEFEN_FEATURE.getIllus();
            case -23: return FEATURES.TICTACTOE_GAME_FEATURE.getIllus();
            case -24: return FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE.getIllus();
            // The ids from 575 to 601 appear only in this switch. For example,
            // getTaskIllustration(593) gives illus_sleepy_dog, while getTaskIcon(593) falls to the
            // check-mark default.
            case 593: return R.drawable.illus_sleepy_dog;
            case 575: return R.drawable.illus_hi_man;
            case 581: return R.drawable.illus_colorful_man_with_pencil;
            case 582: return R.drawable.illus_color_man_with_umbrella;
            case 583: return R.drawable.illus_color_figure_hand_up;
            case 584: return R.drawable.illus_colorful_man_announcement;
            case 585: return R.drawable.illus_color_man_announcement_2;
            case 586: return R.drawable.illus_couple_dancing;
            case 587: return R.drawable.illus_colorful_woman_right_hand_up;
            case 588: return R.drawable.illus_colorful_rocket;
            case 589: return R.drawable.illus_birthday_cake_woman;
            case 590: return R.drawable.illus_house_with_chimney;
            case 592: return R.drawable.illus_woman_juggling_balls;
            case 594: return R.drawable.illus_people_with_charts;
            case 595: return R.drawable.illus_color_man_with_piggies;
            case 597: return R.drawable.illus_hug_couple;
            case 598: return R.drawable.illus_man_thumbs_up;
            case 576: return R.drawable.illus_man_hands_up_happy;
            case 580: return R.drawable.illus_color_man_with_dog;
            case 577: return R.drawable.illus_heart_color;
            case 578: return R.drawable.illus_woman_walking_with_gift;
            case 599: return R.drawable.illus_self_care_heart;
            case 600: return R.drawable.illus_man_sleepy_colorful_on_chair;
            case 601: return R.drawable.illus_pizza_woman;
            // 1 and 7 share illus_washroom_basin_tub_mirror with the bathroom run further down,
            // although their icons differ.
            case 1:   return R.drawable.illus_washroom_basin_tub_mirror;
            case 3:   return R.drawable.illus_woman_in_bath_tub;
            case 6:   return R.drawable.illus_face_hand;
            case 8:   return R.drawable.illus_bed_lamp;
            case 9:   return R.drawable.illus_bed_lamp;
            case 4:   return R.drawable.illus_woman_desk_mirror;
            case 2:   return R.drawable.illus_man_bent_left;
            case 5:   return R.drawable.illus_woman_paining;
            case 7:   return R.drawable.illus_washroom_basin_tub_mirror;

            case 27:  return R.drawable.illus_boy_eating_fruit;
            case 23:  return R.drawable.illus_woman_legs_stretching;
            case 20:  return R.drawable.illus_color_man_with_dog;
            case 21:  return R.drawable.illus_woman_run_with_cat;
            case 31:  return R.drawable.illus_biking_colorful_man;
            case 24:  return R.drawable.illus_yoga_with_cat;
            case 28:  return R.drawable.illus_glass_water;
            case 25:  return R.drawable.illus_man_pointint_left;
            // 29 and 32 part ways here although their icons match. 32 shares illus_cooking_woman
            // with 153.
            case 29:  return R.drawable.illus_woman_dining_healthy;
            case 32:  return R.drawable.illus_cooking_woman;
            case 30:  return R.drawable.illus_swim_man_water_blue;
            case 22:  return R.drawable.illus_man_gym;

            case 50:  return R.drawable.illus_woman_relax_standing;
            case 51:  return R.drawable.illus_woman_nature;
            case 52:  return R.drawable.illus_man_hands_up_happy;
            case 53:  return R.drawable.illus_woman_mirror_living_room;
            case 56:  return R.drawable.illus_woman_paining;
            case 57:  return R.drawable.illus_yoga_with_decoration;
            case 58:  return R.drawable.illus_girl_dancing_with_rope;
            case 59:  return R.drawable.illus_sun_with_clouds;
            case 60:  return R.drawable.illus_sunset;

            case 83:  return R.drawable.illus_car_clean;
            case 79:  return R.drawable.illus_broom_man;
            case 82:  return R.drawable.illus_garden_two_people;
            case 81:  return R.drawable.illus_woman_plant_water;
            case 78:  return R.drawable.illus_trash;
            case 80:  return R.drawable.illus_woman_with_wardrobe;
            case 77:  return R.drawable.illus_man_with_laundry;

            case 100: return R.drawable.illus_woman_with_gift;
            case 101: return R.drawable.illus_family_watching_tv;
            case 102: return R.drawable.illus_friend_with_mobile;
            case 103: return R.drawable.illus_friends_chatting;
            case 104: return R.drawable.illus_friends_watching_movie;
            case 105: return R.drawable.illus_dining_table_with_two_friends;
            case 106: return R.drawable.illus_couple_and_heart;
            case 107: return R.drawable.illus_friends_surprise_cake;
            case 108: return R.drawable.illus_father_kid_walking;

            case 130: return R.drawable.illus_piggy_bank_man_on_top;
            case 131: return R.drawable.illus_woman_with_chart;
            case 132: return R.drawable.illus_woman_walking_with_gift;
            case 133: return R.drawable.illus_woman_sitting_with_money;
            case 134: return R.drawable.illus_man_thinking_with_bulb;
            case 135: return R.drawable.illus_man_with_wallet_bills;
            case 136: return R.drawable.illus_color_woman_with_checklist;

            case 150: return R.drawable.illus_woman_sitting_reading;
            case 151: return R.drawable.illus_girl_with_audio;
            case 152: return R.drawable.illus_man_walking_with_phone_chat_bubble;
            case 153: return R.drawable.illus_cooking_woman;
            case 154: return R.drawable.illus_man_working_laptop;
            case 155: return R.drawable.illus_man_playing_guitar;
            case 156: return R.drawable.illus_woman_standing_with_abstract_painting;
            case 170: return R.drawable.illus_man_thinking_with_bulb;
            case 171: case 596: return R.drawable.illus_woman_sitting_thinking;
            case 172: return R.drawable.illus_woman_with_pen_paper;
            case 173: return R.drawable.illus_woman_carrying_cone;
            case 174: return R.drawable.illus_kid_skate_board;
            case 175: return R.drawable.illus_man_with_goal_flag;
            case 176: return R.drawable.illus_woman_sitting_spread_hands;

            case 75: case 222: case 262: case 282: case 312: case 342: case 367: case 447: case 503: case 527:
                return R.drawable.illus_woman_with_vaccum;
            // This run is exactly the union of the dust run and the sweep run that getTaskIcon
            // keeps apart, all under illus_broom_man. 79 also gives illus_broom_man through its
            // own case.
            case 220: case 221: case 241: case 260: case 261: case 280: case 281: case 310: case 311: case 340: case 341: case 365: case 366: case 418: case 419: case 426: case 445: case 446: case 500: case 501: case 525: case 526: case 552: case 562:
                return R.drawable.illus_broom_man;
            case 223: case 393: case 515:
                return R.drawable.illus_abstract_tools;
            case 224: case 266:
                return R.drawable.illus_woman_with_lens;
            // 225 and 433 share a picture here, though getTaskIcon gives them different icons.
            case 225: case 433:
                return R.drawable.illus_man_climbing_on_stair;
            case 226:
                return R.drawable.illus_mouse_snow_man;
            case 230:
                return R.drawable.illus_gray_abstract_chars;
            case 231: case 234: case 235: case 239: case 553: case 554: case 556: case 563:
                return R.drawable.illus_washroom_basin_tub_mirror;
            // This run returns the same drawable as the default after the switch, so the result
            // for these ids cannot be told apart from the result for an unlisted id. For example,
            // 232 and 999 both give illus_abstract_multi_color_2.
            case 232: case 247: case 427: case 430: case 432: case 450: case 470: case 551: case 561:
                return R.drawable.illus_abstract_multi_color_2;
            case 233: case 292: case 555:
                return R.drawable.illus_man_mirror;
            case 236:
                return R.drawable.illus_man_taking_shower;
            case 237: case 295: case 296: case 325: case 326: case 349: case 350: case 435: case 511: case 512: case 535: case 536:
                return R.drawable.illus_curtains;
            case 238: case 420:
                return R.drawable.illus_man_with_window_clean;
            case 240: case 263: case 283: case 313: case 343: case 368: case 381: case 448: case 502: case 528: case 550:
                return R.drawable.illus_color_woman_mop;
            case 242: case 265: case 289: case 320: case 347: case 370: case 392: case 461: case 507: case 530: case 557:
                return R.drawable.illus_man_cleaning_wall;
            case 243: case 423: case 458: case 558:
                return R.drawable.illus_trash;
            case 244: case 559:
                return R.drawable.illus_toothbrush;
            case 245: case 246: case 560:
                return R.drawable.illus_man_cleaning_tile;
            case 264:
                return R.drawable.illus_storage_man;
            case 284: case 287: case 314:
                return R.drawable.illus_bed_lamp;
            case 285: case 315:
                return R.drawable.illus_rope_big_cloth;
            case 286: case 291: case 294: case 316: case 322: case 324: case 509:
                return R.drawable.illus_color_ful_bed_pillow_mat;
            case 288: case 317:
                return R.drawable.illus_woman_with_wardrobe;
            case 290: case 321: case 345: case 348: case 389: case 508: case 531:
                return R.drawable.illus_man_with_boxes;
            case 293: case 323: case 391: case 428: case 429:
                return R.drawable.illus_woman_with_door;
            case 297: case 327: case 351: case 513:
                return R.drawable.illus_abstract_memphys_lines;
            case 318: return R.drawable.illus_man_kid_speaking;
            case 319: return R.drawable.illus_woman_legs_puzzle;
            case 344: return R.drawable.illus_chair_table_wall;
            case 346: case 505:
                return R.drawable.illus_book_shelf;
            case 352: case 514:
                return R.drawable.illus_fireplace;
            case 369: return R.drawable.illus_man_with_rack;
            case 371: return R.drawable.illus_man_on_stairs;
            case 372: return R.drawable.illus_color_man_with_shoes;
            case 382: case 424: case 434: case 506: case 529:
                return R.drawable.illus_abstract_toolkit;
            case 383: return R.drawable.illus_car_clean;
            case 384: case 422:
                return R.drawable.illus_red_car;
            case 385: return R.drawable.illus_woman_with_vehicle_rear;
            case 386: return R.drawable.illus_woman_on_bike;
            case 387: case 388:
                return R.drawable.illus_bike_rotated;
            case 390: return R.drawable.illus_vehicle_trailer;
            case 400: case 579:
                return R.drawable.illus_woman_with_plant;
            case 401: case 402:
                return R.drawable.illus_garden_two_people;
            case 403: return R.drawable.illus_man_with_bushes;
            case 404: return R.drawable.illus_happy_woman_in_garden;
            case 405: case 408: case 409:
                return R.drawable.illus_leaves;
            case 406: return R.drawable.illus_man_with_garden_tool;
            case 407: return R.drawable.illus_pluck_fruit;
            case 421: return R.drawable.illus_abstract_multi_color_1;
            case 425: return R.drawable.illus_woman_with_cctv;
            case 431: return R.drawable.illus_abstract_topographic_1;
            case 436: return R.drawable.illus_man_coat;
            case 437: case 438:
                return R.drawable.illus_washing_machine;
            case 449: return R.drawable.illus_counter;
            case 451: case 452: case 456: case 459: case 460: case 468: case 469:
                return R.drawable.illus_kitchen;
            case 453: case 454:
                return R.drawable.illus_fridge;
            case 455: case 457: case 462: case 463: case 465:
                return R.drawable.illus_stove_oven;
            case 464: return R.drawable.illus_toaster;
            case 466: return R.drawable.illus_kitchen_with_coffee_maker;
            case 467: case 504:
                return R.drawable.illus_kitchen_shelf_with_appliances;
            case 510: return R.drawable.illus_tv_lamp_bookshelve;
            case 532: return R.drawable.illus_man_with_note_shred;
            case 533: return R.drawable.illus_color_woman_with_message;
            case 534: return R.drawable.illus_man_with_notes_bills;
        }
        // Fallback for ids with no case, including 0. It is the same drawable as the multi-colour
        // abstract run above.
        return R.drawable.illus_abstract_multi_color_2;
    }
    /**
     * The feature a predefined (negative) task id stands for, as getTaskIcon maps it; null for the
     * ids that have no feature.
     */
    public final FEATURES getTaskFeature(int taskId) {
        // The id-to-constant pairs copy the FEATURES-based cases of getTaskIcon. An id that gets a
        // feature icon there but has no case here, as 172 does, makes this method return null.
        switch (taskId) {
            case -14: return FEATURES.MOTIVATION_QUOTES_FEATURE;
            case -15: return FEATURES.TWOZERO_FOUREIGHT;
            case -16: return FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE;
            case -17: return FEATURES.WORD_TAP_GAME_FEATURE;
            case -18: return FEATURES.VOCAB_BUILDER_FEATURE;
            case -19: return FEATURES.GENERAL_KNOWLEDGE_FEATURE;
            case -20: return FEATURES.POSITIVE_AFFIRMATIONS_FEATURE;
            case -21: return FEATURES.INTERESTING_FACTS_KNOWLEDGE_FEATURE;
            case -22: return FEATURES.SOLDEFEN_FEATURE;
            case -23: return FEATURES.TICTACTOE_GAME_FEATURE;
            case -24: return FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE;
            case -4: return FEATURES.ZEN_MODE_FEATURE;
            case -5: return FEATURES.MORNING_BOOSTER_FEATURE;
            case -6: return FEATURES.POMODORO_FEATURE;
            case -2: return FEATURES.NOTIFICATION_ASSISTANT_FEATURE;
            case -3: return FEATURES.GOOD_TIME_FEATURE;
            case -11: return FEATURES.TODAY_TODO_FEATURE;
            case -1: return FEATURES.GRATITUDE_FEATURE;
            // Every other id returns null, including -25, -26, 0 and all positive ids. Callers
            // must test the result before calling any method on it.
            default: return null;
        }
    }

    /**
     * The title string of a predefined task id: its feature's heading, or for -25 (sleep) and -26
     * (self improvement program) their reminder titles; 0 when the id has none.
     */
    public final int getTaskTitle(int taskId) {
        // The feature lookup runs first, so any id with a FEATURES constant takes that constant's
        // heading and never reaches the switch below. For example, -5 gives
        // MORNING_BOOSTER_FEATURE.getHeading().
        FEATURES feature = getTaskFeature(taskId);
        if (feature != null) {
            return feature.getHeading();
        }
        // Only ids without a feature get here. -25 and -26 have their own string entries, and
        // every other id, such as 42 or 172, returns 0.
        switch (taskId) {
            case -25: return R.string.sleep_recipe_reminder;
            case -26: return R.string.self_imp_program_reminder;
            // 0 is Android's null resource id, so passing it to getString would throw
            // Resources.NotFoundException. Callers should test for 0 before looking the string up.
            default: return 0;
        }
    }
}
