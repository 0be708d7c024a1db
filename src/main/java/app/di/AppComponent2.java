/*
 * Declares one void method per receiving type, each taking an already-built instance of a screen,
 * dialog, controller, helper or repository from many features. The interface holds no state and no
 * default bodies, so any implementing class must give every method a body, and adding a method
 * here stops each implementer compiling until it does. No method returns anything, so whatever a
 * call achieves must happen through the object passed in or through state the implementer holds.
 * Every method has its own name, so no call is picked by overloading and each receiver is reached
 * only through its named method.
 */
package app.di;

import androidx.annotation.NonNull;

import app.backup.BackupRestoreDataFragment;
import app.breathing.deep.DeepBreathingFragment;
import app.checklist.viewmodel.ChecklistDialogFragment;
import app.checklist.viewmodel.ChecklistListingFragment;
import app.checklist.viewmodel.ChecklistTodoFragment;
import app.concentration.sound.ConcentrationSoundDialogFragment;
import app.concentration.sound.ToolbarController;
import app.lanvalia.game.LanvaLiaGameFragment;
import app.devconsole.CreateDynamicLinkFragment;
import app.devconsole.PermissionController;
import app.facts.explainer.FactDialogFragment;
import app.facts.explainer.QuoteDialogFragment;
import app.facts.ui.GeneralKnowledgeConfigFragment;
import app.facts.ui.GeneralKnowledgeQuestionsFragment;
import app.facts.ui.GeneralKnowledgeReportFragment;
import app.home.RestrictionListingFragment;
import app.home.SmartDialogFragment;
import app.intervaltimer.viewmodel.IntervalTimerController;
import app.intervaltimer.viewmodel.IntervalTimerPlayingFragment;
import app.intervaltimer.viewmodel.PomodoroDialogFragment;
import app.lock.AppWelleVexFragment;
import app.soldefen.dialog.SoldeFenDialog;
import app.ixromex.CounterController;
import app.ixromex.IxroMexListFragment;
import app.dorvatra.ui.DorvaTraDiaryDialogFragment;
import app.motivation.fitness.wallpaper.MotivationFitnessWallpaperDialogFragment;
import app.notes.editor.NoteEditorFragment;
import app.notes.editor.NotesListingFragment;
import app.notification.assistant.InstantNotificationSettingsDialog;
import app.notification.assistant.NotificationAssistantFragment;
import app.notification.assistant.ZenModeDialogFragment;
import app.notification.inbox.NotificationFullMessageDialogFragment;
import app.notification.inbox.NotificationInboxFragment;
import app.braletra.UsageEventsHelper;
import app.recipe.ContentRepository;
import app.reminder.create.CreateReminderDialog;
import app.reminder.customtask.CreateCustomReminderTaskDialog;
import app.reminder.customtask.ReminderPickerDialog;
import app.reset.AppBlockStrictModeDialog;
import app.reset.ResetParentalLockFragment;
import app.reset.RestrictionEditorDialog;
import app.routine.RoutineDetailController;
import app.routine.RoutineDetailsDialogFragment;
import app.selfimprovement.SelfImprovementProgramFragment;
import app.tags.ThemePickerDialog;
import app.alnenix.StatsFragment;
import app.alnenix.AlneNixFragment;
import app.alnenix.AlneNixReminderDialog;
import app.alnenix.TaskGroupListingFragment;
import app.alnenix.TaskStreakBoardDialog;
import app.tictactoe.ui.TicTacToeFragment;
import app.todo.dialog.TodayTodoDialogFragment;
import app.ui.base.PermissionRequestFragment;
import app.ui.becomepro.BecomeProDialogFragment;
import app.ui.becomepro.BecomeProSuccessDialog;
import app.ui.dialog.FeatureDialogFragment;
import app.ui.explainer.HighMomentDialogFragment;
import app.ui.gratitudejournal.TaskListController;
import app.ui.goodtask.TaskOfTheDayDialogFragment;
import app.ui.goodtimepass.GoodTimepassReminderDialog;
import app.ui.goodtimepass.TimepassMixContentDialog;
import app.ui.habitbuilder.reminders.HabitBreakerConfigFragment;
import app.ui.habitbuilder.reminders.HabitBreakerDetailsFragment;
import app.ui.habitbuilder.reminders.HabitBuilderRemindersFragment;
import app.ui.habitbuilder.reminders.HabitDetailsFragment;
import app.ui.reminder.RaldaNorDialogFragment;
import app.ui.relaxmusic.RelaxMusicDialogFragment;
import app.ui.restriction.AppRestrictionConfigFragment;
import app.ui.swipe.TwoZeroFourEightFragment;
import app.ui.todayknowledge.TodayEventDialog;
import app.ui.todayknowledge.TodayKnowledgeDialog;
import app.ui.wordtap.WordTapGameConfigDialog;
import app.ui.wordtap.WordTapGameDialogFragment;
import app.mironex.MiroNexGameSummaryDialogFragment;
import app.mironex.MiroNexSwipeGameFragment;
import app.vocab.questions.VocabBuilderConfigFragment;
import app.vocab.questions.VocabBuilderQuestionsFragment;
import app.affirmation.dialog.AffirmationDialogFragment;
import app.ui.content.TextInputDialog;
import reminder.config.MorningBoosterContentDialog;
import reminder.config.MorningBoosterReminderConfigDialog;
import reminder.config.SleepReminderConfigDialog;
import in.velmevia.besuccessful.ui.home.HomeFragment;
import in.velmevia.besuccessful.ui.home.ProductivitySuiteFragment;

public interface AppComponent2 {
    /**
     * The order of these declarations has no effect on when or whether the methods are called;
     * grouping or reordering them changes nothing for callers.
     */
    void injectSmartDialogFragment(@NonNull SmartDialogFragment smartDialogFragment);

    void injectRestrictionListingFragment(@NonNull RestrictionListingFragment restrictionListingFragment);

    void injectNotesListingFragment(@NonNull NotesListingFragment notesListingFragment);

    void injectMorningBoosterReminderConfigDialog(
            @NonNull MorningBoosterReminderConfigDialog morningBoosterReminderConfigDialog);

    void injectMorningBoosterContentDialog(@NonNull MorningBoosterContentDialog morningBoosterContentDialog);

    void injectSleepReminderConfigDialog(@NonNull SleepReminderConfigDialog sleepReminderConfigDialog);

    void injectNoteEditorFragment(@NonNull NoteEditorFragment noteEditorFragment);

    void injectTaskOfTheDayDialogFragment(@NonNull TaskOfTheDayDialogFragment taskOfTheDayDialogFragment);

    void injectTodayKnowledgeDialog(@NonNull TodayKnowledgeDialog todayKnowledgeDialog);

    void injectTwoZeroFourEightFragment(@NonNull TwoZeroFourEightFragment twoZeroFourEightFragment);

    void injectWordTapGameDialogFragment(@NonNull WordTapGameDialogFragment wordTapGameDialogFragment);

    void injectWordTapGameConfigDialog(@NonNull WordTapGameConfigDialog wordTapGameConfigDialog);

    void injectNotificationInboxFragment(@NonNull NotificationInboxFragment notificationInboxFragment);

    void injectNotificationFullMessageDialogFragment(@NonNull NotificationFullMessageDialogFragment notificationFullMessageDialogFragment);

    void injectRaldaNorDialogFragment(@NonNull RaldaNorDialogFragment raldaNorDialogFragment);

    void injectPomodoroDialogFragment(@NonNull PomodoroDialogFragment pomodoroDialogFragment);

    void injectHabitBreakerConfigFragment(@NonNull HabitBreakerConfigFragment habitBreakerConfigFragment);

    void injectRelaxMusicDialogFragment(@NonNull RelaxMusicDialogFragment relaxMusicDialogFragment);

    void injectDeepBreathingFragment(@NonNull DeepBreathingFragment deepBreathingFragment);

    void injectInstantNotificationSettingsDialog(@NonNull InstantNotificationSettingsDialog instantNotificationSettingsDialog);

    /**
     * Not every parameter type here is a fragment or dialog; this one and the controller, helper
     * and repository types further down go through the same kind of method, so an implementation
     * must accept those types too.
     */
    void injectUsageEventsHelper(@NonNull UsageEventsHelper usageEventsHelper);

    void injectDorvaTraDiaryDialogFragment(@NonNull DorvaTraDiaryDialogFragment dorvaTraDiaryDialogFragment);

    void injectAlneNixFragment(@NonNull AlneNixFragment alneNixFragment);

    void injectStatsFragment(@NonNull StatsFragment statsFragment);

    void injectCreateReminderDialog(@NonNull CreateReminderDialog createReminderDialog);

    void injectHomeFragment(@NonNull HomeFragment homeFragment);

    void injectBackupRestoreDataFragment(@NonNull BackupRestoreDataFragment backupRestoreDataFragment);

    void injectGeneralKnowledgeConfigFragment(@NonNull GeneralKnowledgeConfigFragment generalKnowledgeConfigFragment);

    void injectChecklistDialogFragment(@NonNull ChecklistDialogFragment checklistDialogFragment);

    void injectTextInputDialog(@NonNull TextInputDialog textInputDialog);

    void injectFeatureDialogFragment(@NonNull FeatureDialogFragment featureDialogFragment);

    void injectAffirmationDialogFragment(@NonNull AffirmationDialogFragment affirmationDialogFragment);

    void injectPermissionRequestFragment(@NonNull PermissionRequestFragment permissionRequestFragment);

    void injectRestrictionEditorDialog(@NonNull RestrictionEditorDialog restrictionEditorDialog);

    /**
     * The method name and parameter name say MiroNexSummary while the parameter type is
     * MiroNexGameSummaryDialogFragment; callers must use the method name exactly as written.
     */
    void injectMiroNexSummaryDialogFragment(@NonNull MiroNexGameSummaryDialogFragment miroNexSummaryDialogFragment);

    void injectZenModeDialogFragment(@NonNull ZenModeDialogFragment zenModeDialogFragment);

    /**
     * CounterController, ToolbarController, IntervalTimerController, PermissionController,
     * TaskListController and RoutineDetailController each have their own method, so each
     * controller is handled separately even where it belongs to the same feature as a fragment
     * listed nearby.
     */
    void injectCounterController(@NonNull CounterController counterController);

    void injectIxroMexListFragment(@NonNull IxroMexListFragment ixroMexListFragment);

    void injectNotificationAssistantFragment(@NonNull NotificationAssistantFragment notificationAssistantFragment);

    void injectTaskGroupListingFragment(@NonNull TaskGroupListingFragment taskGroupListingFragment);

    void injectRoutineDetailsDialogFragment(@NonNull RoutineDetailsDialogFragment routineDetailsDialogFragment);

    void injectTicTacToeFragment(@NonNull TicTacToeFragment ticTacToeFragment);

    void injectMotivationFitnessWallpaperDialogFragment(@NonNull MotivationFitnessWallpaperDialogFragment motivationFitnessWallpaperDialogFragment);

    void injectCreateDynamicLinkFragment(@NonNull CreateDynamicLinkFragment createDynamicLinkFragment);

    void injectChecklistListingFragment(@NonNull ChecklistListingFragment checklistListingFragment);

    void injectTaskStreakBoardDialog(@NonNull TaskStreakBoardDialog taskStreakBoardDialog);

    void injectGoodTimepassReminderDialog(@NonNull GoodTimepassReminderDialog goodTimepassReminderDialog);

    void injectTimepassMixContentDialog(@NonNull TimepassMixContentDialog timepassMixContentDialog);

    void injectLanvaLiaGameFragment(@NonNull LanvaLiaGameFragment lanvaLiaGameFragment);

    void injectToolbarController(@NonNull ToolbarController toolbarController);

    void injectReminderPickerDialog(@NonNull ReminderPickerDialog reminderPickerDialog);

    void injectIntervalTimerController(@NonNull IntervalTimerController intervalTimerController);

    void injectCreateCustomReminderTaskDialog(@NonNull CreateCustomReminderTaskDialog createCustomReminderTaskDialog);

    void injectHabitDetailsFragment(@NonNull HabitDetailsFragment habitDetailsFragment);

    void injectSoldeFenDialog(@NonNull SoldeFenDialog soldeFenDialog);

    void injectPermissionController(@NonNull PermissionController permissionController);

    void injectResetParentalLockFragment(@NonNull ResetParentalLockFragment resetParentalLockFragment);

    void injectHabitBuilderRemindersFragment(@NonNull HabitBuilderRemindersFragment habitBuilderRemindersFragment);

    void injectIntervalTimerPlayingFragment(@NonNull IntervalTimerPlayingFragment intervalTimerPlayingFragment);

    void injectProductivitySuiteFragment(@NonNull ProductivitySuiteFragment productivitySuiteFragment);

    void injectTaskListController(@NonNull TaskListController taskListController);

    void injectAppBlockStrictModeDialog(@NonNull AppBlockStrictModeDialog appBlockStrictModeDialog);

    void injectTodayTodoDialogFragment(@NonNull TodayTodoDialogFragment todayTodoDialogFragment);

    void injectGeneralKnowledgeReportFragment(@NonNull GeneralKnowledgeReportFragment generalKnowledgeReportFragment);

    void injectBecomeProDialogFragment(@NonNull BecomeProDialogFragment becomeProDialogFragment);

    void injectRoutineDetailController(@NonNull RoutineDetailController routineDetailController);

    void injectChecklistTodoFragment(@NonNull ChecklistTodoFragment checklistTodoFragment);

    void injectVocabBuilderConfigFragment(@NonNull VocabBuilderConfigFragment vocabBuilderConfigFragment);

    void injectFactDialogFragment(@NonNull FactDialogFragment factDialogFragment);

    void injectAppRestrictionConfigFragment(@NonNull AppRestrictionConfigFragment appRestrictionConfigFragment);

    void injectMiroNexSwipeGameFragment(@NonNull MiroNexSwipeGameFragment miroNexSwipeGameFragment);

    void injectGeneralKnowledgeQuestionsFragment(@NonNull GeneralKnowledgeQuestionsFragment generalKnowledgeQuestionsFragment);

    void injectAlneNixReminderDialog(@NonNull AlneNixReminderDialog alneNixReminderDialog);

    void injectHabitBreakerDetailsFragment(@NonNull HabitBreakerDetailsFragment habitBreakerDetailsFragment);

    void injectSelfImprovementProgramFragment(@NonNull SelfImprovementProgramFragment selfImprovementProgramFragment);

    void injectHighMomentDialogFragment(@NonNull HighMomentDialogFragment highMomentDialogFragment);

    void injectQuoteDialogFragment(@NonNull QuoteDialogFragment quoteDialogFragment);

    void injectThemePickerDialog(@NonNull ThemePickerDialog themePickerDialog);

    /**
     * The parameter is named appLockFragment, but the type is AppWelleVexFragment.
     */
    void injectAppWelleVexFragment(@NonNull AppWelleVexFragment appLockFragment);

    void injectVocabBuilderQuestionsFragment(@NonNull VocabBuilderQuestionsFragment vocabBuilderQuestionsFragment);

    /**
     * The caller must already hold a ContentRepository instance to pass in; nothing in this
     * interface creates one, so construction happens before this call.
     */
    void injectContentRepository(@NonNull ContentRepository contentRepository);

    void injectBecomeProSuccessDialog(@NonNull BecomeProSuccessDialog becomeProSuccessDialog);

    void injectConcentrationSoundDialogFragment(@NonNull ConcentrationSoundDialogFragment concentrationSoundDialogFragment);

    void injectTodayEventDialog(@NonNull TodayEventDialog todayEventDialog);
}
