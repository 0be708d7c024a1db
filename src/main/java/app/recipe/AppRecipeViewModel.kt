/*
 * Builds the display-model list for a recipe screen, where each Recipe value maps to a fixed
 * sequence of header cards, feature cards, horizontal scroll rows and illustrations. doOperation
 * runs addRecipeContent for currentRecipe, appends LayoutDefaults and posts the result to
 * recipeItems. The home screen can call addRecipes to append the same content to its own list.
 * Shared state affects what gets built: reminderSettings is loaded asynchronously in init,
 * quoteOfTheDay is cached after its first successful load, and showProUpsell plus the user's
 * status decide whether upsell cards follow a non-null recipe. featureCard and toFeatureItem turn
 * FEATURES entries into items.
 */
package app.recipe

import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.UserManager
import app.db.LocalDataRepository
import app.alarm.data.AlarmEntity
import app.alarm.data.Quote
import app.repository.goodtask.GoodTaskRepo
import app.quote.repository.MotivationQuoteRepository
import app.routine.TodoManager
import app.image.NotificationIds.randomIllustration
import app.model.CompactMargin
import app.model.ContentMargin
import app.model.FeatureGridItem1ContentModel
import app.model.GridContentModel
import app.model.HorizontalScrollSelectionViewContentModel
import app.model.IllustrationItem
import app.model.LayoutDefaults
import app.model.LayoutDefaults.INSTANCE as LayoutDefaults
import app.model.LayoutType
import app.model.Presentation
import app.model.FeatureCardContentModel
import app.tags.ContentModelFactory
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppRecipeViewModel(
    private val todoManager: TodoManager,
    val localDataRepository: LocalDataRepository,
    private val goodTaskOfTheDayRepo: GoodTaskRepo,
    private val user: UserManager,
    private val contentModelFactory: ContentModelFactory,
    private val quoteRepo: MotivationQuoteRepository
) : BaseViewModel("AppRecipeViewModel") {
    /**
     * Backing LiveData for the built list; items below refers to this same object, so a value
     * posted here is what observers of items receive.
     */
    private val recipeItems = MutableLiveData<List<Any>>()
    /** The recipe's items, as the screen (ContentRepository) observes them. */
    @JvmField val items: MutableLiveData<List<Any>> = recipeItems
    /**
     * Same UserManager instance as the private user property, exposed under a public name.
     */
    @JvmField val userManager: UserManager = user
    /**
     * Recipe to build in doOperation; null makes addRecipeContent emit the "select a recipe"
     * prompt instead of recipe content.
     */
    @JvmField var currentRecipe: Recipe? = null
    /**
     * Every Recipe value in declaration order, handed to the header row as its selectable items.
     */
    private val recipes = Recipe.values()
    /**
     * Stays null until the init coroutine finishes; until then the SLEEP branch skips the reminder
     * card, because it reads this through ?.let.
     */
    var reminderSettings: AlarmEntity? = null
    /**
     * When set to false, the pro and refer-a-friend cards that normally follow any non-null recipe
     * are never added.
     */
    @JvmField var showProUpsell = true
    /** Whether a recipe list is being shown; the home screen clears it when it starts. */
    var active = false

    /**
     * Cached after the first non-null result from quoteRepo; while it is null, every productivity
     * build asks the repository again.
     */
    private var quoteOfTheDay: Quote? = null

    /**
     * Builds a fresh list on each run, so earlier results are never mutated after they are posted.
     */
    @Suppress("ConstantConditionIf")
    override suspend fun doOperation() {
        val items = mutableListOf<Any>()
        addRecipeContent(currentRecipe, items)
        // Always the last element, after the recipe content and any upsell cards.
        items.add(LayoutDefaults)
        // postValue can be called off the main thread; if several posts happen before the main
        // thread delivers them, only the last list reaches observers.
        recipeItems.postValue(items)
    }

    /**
     * Loads the sleep reminder on the IO dispatcher without blocking construction; a build that
     * runs before this finishes sees reminderSettings as null.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            reminderSettings = localDataRepository.getSleepReminder()
        }
    }

    /**
     * Lazy, so the initial selection (currentRecipe's id, or 0 when it is null) is read once on
     * first access of value; changing currentRecipe later does not change the cached model.
     */
    @JvmField val header = lazy {
        HorizontalScrollSelectionViewContentModel(
            currentRecipe?.id ?: 0,
            items = recipes,
            id = R.id.goodap_recipe_header,
            presentation = Presentation.NONE,
            hideDividers = false,
            selectable = true,
            highlightSelection = true
        )
    }


    /**
     * Returns a new item on every call, with open code 90; it is appended at the end of the
     * DIGITAL_WELLNESS, TIMEPASS and productivity content.
     */
    fun selfImprovementCard() = IllustrationItem(
        0,
        R.drawable.illus_man_watering_plant_colorful,
        R.string.self_improvement_program,
        R.string.self_improvement_program_subtitle,
        openCode = 90
    )


    /** The home screen's form of [addRecipeContent]. */
    suspend fun addRecipes(recipe: Recipe?, items: MutableList<Any>) = addRecipeContent(recipe, items)

    /**
     * Appends to the caller's list and never clears it; items added earlier stay in front. Exactly
     * one when branch runs, and a recipe matched by no branch adds nothing from the when. The
     * upsell block after it then runs for any non-null recipe, so its cards always come last.
     */
    suspend fun addRecipeContent(
        recipe: Recipe?, items: MutableList<Any>
    ) {
        when {
            // With no recipe chosen, the list is a prompt grid pointing up at the header, an
            // introduction illustration and, for plain free users, a pro trial card.
            recipe == null -> {
                items += GridContentModel(
                    headingRes = R.string.select_recipe,
                    columnCount = 80,
                    iconRes = R.drawable.ic_right_angle_up_arrow
                )
                items += IllustrationItem(
                    0,
                    R.drawable.illus_color_figure_hand_up,
                    R.string.good_app_recipes,
                    R.string.good_app_recipes_subheading,
                    action = R.string.good_app_recipes_action
                )
                // The factory's card is changed after it is returned (attention presentation,
                // default margin) before it is added.
                if (user.isPlainFreeUser()) {
                    val card = contentModelFactory.proTrialCard(user)
                    card.presentation = Presentation.ATTENTION
                    card.margin = ContentMargin.DEFAULT
                    items.add(card)
                }
            }

            // Morning content: a header card, six feature cards, then the good task of the day
            // when one exists. Sleep diary and morning booster pass their own open codes (78 and
            // 36) instead of the feature's intentCode; the affirmations card passes its intentCode
            // explicitly, which matches the default.
            recipe == Recipe.MORNING -> {
                items += RichCardItem(
                    R.drawable.ic_morning_primary_24dp,
                    R.string.morning_recipe,
                    R.string.morning_recipe_subheading,
                    presentation = Presentation.NONE
                )
                items += featureCard(FEATURES.MORNING_BOOSTER_FEATURE, R.string.morning_booster_action, 36)
                items += featureCard(FEATURES.MOOD_SLEEP_DIARY_FEATURE, R.string.how_was_your_sleep, 78, headingRes = R.string.sleep_diary)
                items += featureCard(FEATURES.DEEP_BREATHING_FEATURE, R.string.lets_start)
                items += featureCard(FEATURES.POSITIVE_AFFIRMATIONS_FEATURE, R.string.read_affirmation_action, FEATURES.POSITIVE_AFFIRMATIONS_FEATURE.intentCode)
                items += featureCard(FEATURES.ROUTINE_FEATURE, R.string.routine_morning_action)
                items += featureCard(FEATURES.GRATITUDE_FEATURE, R.string.journal_morning_action)
                // When getTask returns null, no card is added; otherwise the title and
                // encouragement are joined with a blank line between them.
                goodTaskOfTheDayRepo.getTask()?.let {
                    items += IllustrationItem(
                        0,
                        illustration = R.drawable.illus_heart_color,
                        heading = R.string.good_task_of_the_day,
                        text = it.title + "\n\n" + it.encouragement,
                        itemId = "good_task"
                    )
                }
            }

            // Sleep content: header, a stress-buster game row, an optional reminder prompt, four
            // feature cards, a distraction-free row, then illustrations and a sleep-sound card.
            recipe == Recipe.SLEEP -> {
                items += RichCardItem(
                    R.drawable.ic_night_primary_24_dp,
                    R.string.sleep_recipe,
                    R.string.sleep_recipe_subheading,
                    presentation = Presentation.NONE
                )
                val tools = arrayOf(
                    toFeatureItem(FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE),
                    toFeatureItem(FEATURES.TICTACTOE_GAME_FEATURE),
                )
                items += HorizontalScrollSelectionViewContentModel(
                    headingRes = R.string.stress_buster,
                    subheadingRes = R.string.stress_buster_action_subheading,
                    items = tools,
                    margin = CompactMargin.instance,
                    hideDividers = true,
                    layoutType = LayoutType.LAYOUT_2,
                    presentation = Presentation.NONE,
                    selectable = false,
                    id = R.id.stress_buster
                )
                // The reminder prompt appears only when the reminder has loaded and is switched
                // off (open code 75); an unloaded or active reminder adds nothing.
                reminderSettings?.let { reminder ->
                    if (!reminder.isOn) {
                        items += RichCardItem(
                            R.drawable.ic_notification_filled_white_24dp,
                            R.string.sleep_recipe_reminder,
                            R.string.tap_to_configure,
                            open = 75,
                            presentation = Presentation.ATTENTION,
                            margin = ContentMargin.DEFAULT
                        )
                    }
                }
                // Uses open code 77 and the mood_diary heading, whereas the morning branch opens
                // the same feature with 78 and the sleep_diary heading.
                items += featureCard(FEATURES.MOOD_SLEEP_DIARY_FEATURE, R.string.sleep_diary_night_action, 77, headingRes = R.string.mood_diary)
                items += featureCard(FEATURES.GRATITUDE_FEATURE, R.string.journal_night_action)
                items += featureCard(FEATURES.ROUTINE_FEATURE, R.string.routine_night_action)
                items += featureCard(FEATURES.DEEP_BREATHING_FEATURE, R.string.lets_start)

                // This local array shadows the recipes property only inside this branch.
                val recipes = arrayOf(
                    toFeatureItem(FEATURES.NOTIFICATION_ASSISTANT_FEATURE),
                    toFeatureItem(FEATURES.ZEN_MODE_FEATURE)
                )
                items += HorizontalScrollSelectionViewContentModel(
                    headingRes = R.string.sleep_distraction_free,
                    subheadingRes = R.string.sleep_distraction_free_subheading,
                    margin = CompactMargin.instance,
                    hideDividers = true,
                    layoutType = LayoutType.LAYOUT_2,
                    presentation = Presentation.NONE,
                    selectable = false,
                    items = recipes,
                    id = R.id.sleep_distraction_free
                )
                items += IllustrationItem(
                    0,
                    R.drawable.illus_friends_chatting,
                    R.string.wish_good_night,
                    R.string.wish_good_night_subheading
                )
                items += featureCard(FEATURES.CONCENTRATION_SOUND_FEATURE, R.string.sleep_sound_action)
                items += IllustrationItem(
                    0,
                    R.drawable.illus_woman_with_gadgets,
                    R.string.keep_gadgets_away,
                    R.string.keep_gadgets_away_subheading
                )

            }

            recipe == Recipe.PRODUCTIVITY -> {
                addProductivityRecipe(items)
            }

            // Self-reflection content has two header cards, each followed by a group of feature
            // cards: habits and routines first, then diaries and the task dashboard.
            recipe == Recipe.SELF_REFLECTION -> {
                items += RichCardItem(
                    R.drawable.ic_mental_workout_filled_black_24dp,
                    R.string.self_reflection,
                    R.string.self_reflection_subheading,
                    presentation = Presentation.NONE
                )
                items += featureCard(FEATURES.HABIT_BUILDER_FEATURE, R.string.habit_builder_action)
                items += featureCard(FEATURES.HABIT_BREAKER_FEATURE, R.string.habit_breaker_action)
                items += featureCard(FEATURES.ROUTINE_FEATURE, R.string.routine_weekly_action)
                items += featureCard(FEATURES.HOME_TASKER_FEATURE, R.string.home_tasker_recipe_action)
                items += RichCardItem(
                    R.drawable.ic_mental_workout_filled_black_24dp,
                    R.string.self_improvement,
                    R.string.self_improvement_recipe_subheading,
                    presentation = Presentation.NONE
                )
                items += featureCard(FEATURES.MOOD_SLEEP_DIARY_FEATURE, R.string.mood_sleep_weekly_action)
                items += featureCard(FEATURES.MONEY_DIARY_FEATURE, R.string.money_diary_weekly_action)
                items += featureCard(FEATURES.TASK_DASHBOARD, R.string.task_dashboard_action)

            }

            // Tools content is a header and three feature cards.
            recipe == Recipe.TOOLS -> {
                items += RichCardItem(
                    R.drawable.ic_settings_filled_black_24dp,
                    R.string.toolkit,
                    R.string.toolkit_recipe_subheading,
                    presentation = Presentation.NONE
                )
                items += featureCard(FEATURES.CHECKLIST_FEATURE, R.string.checklist_recipe_action)
                items += featureCard(FEATURES.INTERVAL_TIMER_FEATURE, R.string.interval_timer_recipe_action)
                items += featureCard(FEATURES.NOTES_FEATURE, R.string.notes_action)

            }

            // Digital-wellness content ends with the self-improvement card; zen mode passes
            // openRes = 0, so its other2 is 0 rather than the "open" string.
            recipe == Recipe.DIGITAL_WELLNESS -> {
                items += RichCardItem(
                    R.drawable.ic_digital_wellness_black_24dp,
                    R.string.digital_wellness,
                    R.string.digital_wellness_recipe_subheading,
                    presentation = Presentation.NONE
                )
                items += featureCard(FEATURES.PHONE_USAGE_FEATURE, R.string.app_blocker_recipe_action)
                items += featureCard(FEATURES.APP_BLOCKER, R.string.app_blocker_recipe_action)
                items += featureCard(FEATURES.NOTIFICATION_ASSISTANT_FEATURE, R.string.notification_assistant_recipe_action)
                items += featureCard(FEATURES.SCREEN_REMINDER_FEATURE, R.string.what_is_screen_recipe_reminder)
                items += featureCard(FEATURES.APP_PRIVACY_LOCK_FEATURE, R.string.what_is_app_privacy_lock)
                items += featureCard(FEATURES.ZEN_MODE_FEATURE, R.string.what_is_zen_mode, openRes = 0)
                items += selfImprovementCard()

            }
            // Timepass content has four scroll rows and then fixed illustrations. The
            // stress-buster row reuses R.id.stress_buster from the SLEEP branch, but only one
            // branch runs per call, so one list never holds both rows.
            recipe == Recipe.TIMEPASS -> {
                items += RichCardItem(
                    R.drawable.ic_mental_wellenss_filled_white_24dp,
                    R.string.timepass_recipe,
                    R.string.good_timepass_recipe_subheading,
                    presentation = Presentation.NONE
                )
                val ids = arrayOf(
                    toFeatureItem(FEATURES.MOTIVATION_QUOTES_FEATURE),
                    toFeatureItem(FEATURES.POSITIVE_AFFIRMATIONS_FEATURE),
                    toFeatureItem(FEATURES.INTERESTING_FACTS_KNOWLEDGE_FEATURE),
                    toFeatureItem(FEATURES.SOLDEFEN_FEATURE),
                    toFeatureItem(FEATURES.TODAY_KNOWLEDGE_FEATURE)
                )
                items += HorizontalScrollSelectionViewContentModel(
                    headingRes = R.string.good_timepass,
                    subheadingRes = R.string.good_timepass_action_subheading,
                    items = ids,
                    margin = CompactMargin.instance,
                    hideDividers = true,
                    layoutType = LayoutType.LAYOUT_2,
                    presentation = Presentation.NONE,
                    selectable = false,
                    id = R.id.good_timepass
                )
                val games = arrayOf(
                    toFeatureItem(FEATURES.GENERAL_KNOWLEDGE_FEATURE),
                    toFeatureItem(FEATURES.VOCAB_BUILDER_FEATURE),
                    toFeatureItem(FEATURES.TICTACTOE_GAME_FEATURE),
                )
                items += HorizontalScrollSelectionViewContentModel(
                    headingRes = R.string.mental_warmup_of_day,
                    subheadingRes = R.string.do_any,
                    items = games,
                    margin = CompactMargin.instance,
                    hideDividers = true,
                    layoutType = LayoutType.LAYOUT_2,
                    presentation = Presentation.NONE,
                    selectable = false,
                    id = R.id.mental_warmup
                )
                val puzzles = arrayOf(
                    toFeatureItem(FEATURES.TWOZERO_FOUREIGHT),
                    toFeatureItem(FEATURES.WORD_TAP_GAME_FEATURE),
                    toFeatureItem(FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE),
                    toFeatureItem(FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE),
                )
                items += HorizontalScrollSelectionViewContentModel(
                    headingRes = R.string.brain_exercise_for_the_day,
                    subheadingRes = R.string.do_any,
                    items = puzzles,
                    margin = CompactMargin.instance,
                    hideDividers = true,
                    layoutType = LayoutType.LAYOUT_2,
                    presentation = Presentation.NONE,
                    selectable = false,
                    id = R.id.brain_exercise
                )
                val stressBuster = arrayOf(
                    toFeatureItem(FEATURES.DEEP_BREATHING_FEATURE),
                    toFeatureItem(FEATURES.GOOD_MUSIC_FEATURE)
                )
                items += HorizontalScrollSelectionViewContentModel(
                    headingRes = R.string.stress_buster,
                    subheadingRes = R.string.do_any,
                    items = stressBuster,
                    margin = CompactMargin.instance,
                    hideDividers = true,
                    layoutType = LayoutType.LAYOUT_2,
                    presentation = Presentation.NONE,
                    selectable = false,
                    id = R.id.stress_buster
                )
                // Each illustration carries its own fixed open code (65, 33, 81, 82 here), which
                // is all that separates what tapping them opens.
                items += IllustrationItem(
                    0,
                    R.drawable.illus_man_pink_blue_with_hair_band,
                    R.string.quick_digest,
                    R.string.timepass_with_knowledge_fun_and_learning,
                    action = R.string.ten_minutes_of_break,
                    other2 = R.string.open,
                    openCode = 65
                )
                items += IllustrationItem(
                    0,
                    R.drawable.illus_woman_friends_tea_gossip,
                    R.string.call_chat_friend,
                    R.string.call_chat_friend_subheading,
                    action = R.string.call_chat_friend_action,
                    other2 = R.string.open,
                    openCode = 33
                )
                items += IllustrationItem(
                    0,
                    R.drawable.illus_colorful_rocket,
                    R.string.productive_day,
                    R.string.productivity_recipe_in_other_recipes,
                    openCode = 81
                )
                items += IllustrationItem(
                    0,
                    R.drawable.illus_man_walking_with_phone_chat_bubble,
                    R.string.digital_wellness,
                    R.string.digital_wellness_recipe_in_other_recipes,
                    openCode = 82
                )
                items += selfImprovementCard()
            }

            // Habits content has no header card; each entry is an IllustrationItem built straight
            // from a FEATURES value with icon 0 and that feature's intentCode.
            recipe == Recipe.HABITS -> {
                val habitBuilder = FEATURES.HABIT_BUILDER_FEATURE
                items += IllustrationItem(
                    0,
                    habitBuilder.illus,
                    habitBuilder.heading,
                    habitBuilder.subHeading,
                    action = R.string.habit_builder_action,
                    other2 = R.string.open,
                    openCode = habitBuilder.intentCode
                )
                val homeTasker = FEATURES.HOME_TASKER_FEATURE
                // Unlike the other two, this card puts home_tasker_action in the text slot and the
                // feature's subHeading in the action slot.
                items += IllustrationItem(
                    0,
                    homeTasker.illus,
                    homeTasker.heading,
                    R.string.home_tasker_action,
                    action = homeTasker.subHeading,
                    other2 = R.string.open,
                    openCode = homeTasker.intentCode
                )
                val alneNix = FEATURES.TASK_DASHBOARD
                items += IllustrationItem(
                    0,
                    alneNix.illus,
                    alneNix.heading,
                    alneNix.subHeading,
                    action = R.string.task_dashboard_action,
                    other2 = R.string.open,
                    openCode = alneNix.intentCode
                )
            }
        }
        // Upsell needs all four conditions. For example, a plain free user whose daysFromCreation
        // is 0 gets no upsell; the same user with a value of 1 or more gets the pro card, plus the
        // refer card if they have no points.
        if (recipe != null && showProUpsell && user.isPlainFreeUser() && user.daysFromCreation >= 1) {
            items += IllustrationItem(
                0,
                R.drawable.illus_woman_cloud,
                R.string.become_pro_user,
                R.string.enjoy_app_ad_free,
                action = R.string.pro_access_upsell,
                other2 = R.string.open,
                openCode = 34
            )
            // The refer-a-friend card is shown only when the user has exactly zero referral
            // points.
            if (user.userInfo.referPoints == 0) {
                items += IllustrationItem(
                    0,
                    R.drawable.illus_woman_plant_water,
                    R.string.refer_3_friends_earn,
                    R.string.refer_earn,
                    action = R.string.tap_here_for_details,
                    other2 = R.string.open,
                    openCode = 52
                )
            }
        }
    }

    /**
     * Reduces a feature to the illustration, heading and open code used as a tile in horizontal
     * scroll rows.
     */
    fun toFeatureItem(features: FEATURES) =
        FeatureGridItem1ContentModel(features.illus, features.heading, features.intentCode)

    private suspend fun addProductivityRecipe(items: MutableList<Any>) {
        items += RichCardItem(
            R.drawable.ic_productivity_filled_black_24dp,
            0,
            R.string.productivity_recipe_subheading,
            presentation = Presentation.NONE
        )
        // getTodayToDo returns a single-element list, so this adds exactly one card.
        items.addAll(getTodayToDo())
        val productivityTools = arrayOf(
            toFeatureItem(FEATURES.CONCENTRATION_SOUND_FEATURE),
            toFeatureItem(FEATURES.POMODORO_FEATURE),
        )
        items += (HorizontalScrollSelectionViewContentModel(
            headingRes = R.string.get_things_done,
            margin = CompactMargin.instance,
            hideDividers = true,
            layoutType = LayoutType.LAYOUT_2,
            presentation = Presentation.NONE,
            selectable = false,
            items = productivityTools,
            id = R.id.concentration_sound
        ))

        items += (HorizontalScrollSelectionViewContentModel(
            headingRes = R.string.stay_organised,
            margin = CompactMargin.instance,
            hideDividers = true,
            layoutType = LayoutType.LAYOUT_2,
            presentation = Presentation.NONE,
            selectable = false,
            items = arrayOf(
                toFeatureItem(FEATURES.NOTES_FEATURE),
                toFeatureItem(FEATURES.CHECKLIST_FEATURE),
                toFeatureItem(FEATURES.ROUTINE_FEATURE)
            ),
            id = R.id.action_checklist
        ))

        // Loads lazily on the first productivity build; if the repository returns null, nothing is
        // cached and the next build tries again.
        if (quoteOfTheDay == null) {
            loadQuote()
        }
        // With no quote, the card is left out. randomIllustration is called on each build, so the
        // picture can change between rebuilds while the quote stays the same.
        quoteOfTheDay?.let {
            items += IllustrationItem(
                0,
                illustration = randomIllustration(),
                heading = R.string.quote_of_the_day,
                text = it.textUs,
                itemId = "productivity_recipe"
            )
        }
        items += HorizontalScrollSelectionViewContentModel(
            headingRes = R.string.toolkit,
            margin = CompactMargin.instance,
            hideDividers = true,
            layoutType = LayoutType.LAYOUT_2,
            presentation = Presentation.NONE,
            selectable = false,
            items = arrayOf(
                toFeatureItem(FEATURES.INTERVAL_TIMER_FEATURE),
                toFeatureItem(FEATURES.TASK_DASHBOARD)
            ),
            id = R.id.action_toolkit
        )
        // Another randomIllustration call, independent of the quote card's, so the two pictures
        // can differ; the open code is 80.
        items += IllustrationItem(
            0,
            randomIllustration(),
            R.string.take_break,
            R.string.take_break_action,
            openCode = 80
        )
        // Same card as the one in the TIMEPASS branch (open code 82).
        items += IllustrationItem(
            0,
            R.drawable.illus_man_walking_with_phone_chat_bubble,
            R.string.digital_wellness,
            R.string.digital_wellness_recipe_in_other_recipes,
            openCode = 82
        )
        items += selfImprovementCard()

    }

    /**
     * Overwrites the cache with whatever getCurrent returns, including null, which clears a quote
     * loaded earlier.
     */
    suspend fun loadQuote() {
        quoteOfTheDay = quoteRepo.getCurrent()
    }

    suspend fun getTodayToDo(): List<Any> {
        val todo = todoManager.getTodayTodo()
        return listOf(
            RichCardItem(
                heading = R.string.today_todo,
                subheading = R.string.today_todo_action,
                headingText = "",
                action = todo,
                open = FEATURES.TODAY_TODO_FEATURE.intentCode,
                layoutType = LayoutType.LAYOUT_2,
                presentation = Presentation.CONTENT_PLAIN,
                margin = ContentMargin.DEFAULT
            )
        )
    }


    /**
     * Builds a feature card from a FEATURES entry. By default it opens with the feature's
     * intentCode, labels the second button with the "open" string and uses the feature's heading;
     * callers override any of the three, e.g. code = 78 for the morning sleep diary.
     */
    private fun featureCard(features: FEATURES, actionRes: Int, code: Int = features.intentCode, openRes: Int = R.string.open, headingRes: Int = features.heading) = IllustrationItem(
        features.icon,
        features.illus,
        headingRes,
        features.subHeading,
        action = actionRes,
        other2 = openRes,
        openCode = code
    )
}
