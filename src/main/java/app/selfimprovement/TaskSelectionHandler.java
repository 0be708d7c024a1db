/*
 * Handles a tap on a task item by building and showing a dialog for that task. It asks the
 * program's task generator for a prompt, and shows a not-found toast if there is none. Otherwise
 * it builds two item lists: a task view with illustration, heading, prompt text, an action button
 * and a share card, and a locked view offering a video ad or a pro upgrade. The locked list is
 * used only when the activity reports its content as locked and the task counts as locked, and in
 * that case an interstitial ad load starts if the ad manager allows one.
 */
package app.selfimprovement;

import app.base.CoroutineUtils;
import app.dialog.PermissionDialogFragment;
import app.model.ContentMargin;
import app.model.ContentPosition;
import app.model.GridContentModel;
import app.model.IllustrationItem;
import app.model.IllustrationItem2;
import app.model.ItemStyle;
import app.model.LayoutType;
import app.model.RichCardItem;
import app.model.TextSlide;
import app.tags.PointerAdapter;
import app.ui.adapter.DefaultIconProvider;
import app.ui.adapter.ProgramIndexItem;
import app.ui.adapter.QAButtonDelegate;
import app.ui.adapter.QAButtonModel;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.view.QAButton;

import java.util.List;
import java.util.Objects;

import unnamed.ProgramActionLambda;

public final class TaskSelectionHandler extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<ProgramIndexItem, Boolean> {
    /**
     * The controller whose activity this handler uses; the dialog built here is stored back in its
     * permissionDialog field.
     */
    public final ProgramViewController captureHolder;

    public TaskSelectionHandler(ProgramViewController captureHolder) {
        super(1);
        this.captureHolder = captureHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public Boolean invoke(ProgramIndexItem programIndexItem) {
        int lockedTask;
        ProgramIndexItem programIndexItem2 = programIndexItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(programIndexItem2, "task");
        ProgramViewController programViewController = this.captureHolder;
        Objects.requireNonNull(programViewController);
        SelfImpProgram selfImpProgram = programIndexItem2.program;
        TaskLabel buildPrompt = selfImpProgram.taskGenerator.buildPrompt(programIndexItem2.taskIndex, selfImpProgram.state);
        if (buildPrompt != null) {
            // A task counts as locked only when the program is locked, its index is above 3 and it
            // equals the state's current task index. Example: in a locked program at current index
            // 5, tapping task 5 gives 1, while tapping task 3 or task 4 gives 0.
            if (!selfImpProgram.locked || programIndexItem2.taskIndex <= 3 || programIndexItem2.taskIndex != selfImpProgram.state.getTaskIndex()) {
                lockedTask = 0;
            } else {
                lockedTask = 1;
            }
            int descriptionRes = selfImpProgram.descriptionRes;
            int iconRes = selfImpProgram.iconRes;
            String string = programViewController.activity.getString(R.string.task_num_x, new Object[]{Integer.valueOf(programIndexItem2.taskIndex)});
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "baseActivity.getString(R…g.task_num_x, task.index)");
            IllustrationItem illustrationItem = new IllustrationItem(0, descriptionRes, 0, iconRes, string, null, 0, null, 0, 0, null, null, null, null, 16352);
            IllustrationItem2 illustrationItem2 = new IllustrationItem2("", R.drawable.illus_man_key_lock, 0, 4);
            ContentMargin contentMargin = ContentMargin.DEFAULT_MARGIN;
            GridContentModel gridContentModel = new GridContentModel(R.string.task, 48, 0, 0, 0, R.drawable.ic_down_sketched_arrow_47dp, contentMargin, 24);
            TextSlide textSlide = new TextSlide(0, buildPrompt.text, LayoutType.LAYOUT_2, contentMargin, null, 0, 48);
            TextSlide textSlide2 = new TextSlide(R.string.unlock_program_task_with_ad, "", LayoutType.LAYOUT_2, contentMargin, null, 0, 48);
            int buttonTextRes = R.string.mark_complete;
            // The button reads "completed" for tasks before the current index, "open" when the
            // prompt has a non-zero action, and "mark complete" otherwise. Example: at current
            // index 4, task 2 shows completed, and task 4 with action 0 shows mark complete.
            if (programIndexItem2.taskIndex < selfImpProgram.state.getTaskIndex()) {
                buttonTextRes = R.string.completed;
            } else if (buildPrompt.action != 0) {
                buttonTextRes = R.string.open;
            }
            // Tasks before the current index show as answered, and the current and later ones as
            // not answered.
            QAButtonModel qAButtonModel = new QAButtonModel(buttonTextRes, programIndexItem2.taskIndex < selfImpProgram.state.getTaskIndex() ? QAButton.stateAnswered : QAButton.stateNoAnswer, new ProgramActionLambda(0, buildPrompt, programViewController, programIndexItem2));
            ContentPosition contentPosition = ContentPosition.NONE;
            RichCardItem richCardItem = new RichCardItem(R.drawable.ic_share_curved_filled_black_24dp, 0, R.string.self_imp_program_share, null, null, 0, 0, contentPosition, new TrackProgramOpenAction(programViewController, programIndexItem2), null, null, 0.0f, 0, null, ItemStyle.DEFAULT, false, 48760);
            List taskItems = kotlin.collections.CollectionsKt.listOf(illustrationItem, gridContentModel, textSlide, qAButtonModel, richCardItem);
            // The locked list reuses the same illustration and share card; its video ad button is
            // given the task list, and the pro button runs LaunchProgramAction.
            List dialogItems = kotlin.collections.CollectionsKt.listOf(illustrationItem, illustrationItem2, textSlide2, new QAButtonModel(R.string.video_ad, QAButton.stateAnswered, new ProgramActionLambda(1, taskItems, programViewController, programIndexItem2)), new QAButtonModel(R.string.become_pro_user, QAButton.stateAnswered, new LaunchProgramAction(programViewController, programIndexItem2)), richCardItem);
            ProgramViewController programViewController2 = this.captureHolder;
            int iconRes2 = selfImpProgram.iconRes;
            // The task list is used unless both the activity's content and this task are locked,
            // so when content is not locked the ad gate is never shown.
            if (!programViewController2.activity.getAccessState().isContentLocked() || lockedTask == 0) {
                dialogItems = taskItems;
            }
            programViewController2.permissionDialog = new PermissionDialogFragment(iconRes2, dialogItems, false, kotlin.collections.CollectionsKt.listOf(new DefaultIconProvider(), new PointerAdapter(), new QAButtonDelegate()), null, 20);
            // The ad load starts only for locked tasks and only when the ad manager allows one,
            // and it runs in the activity's scope.
            if (lockedTask != 0 && programViewController2.activity.getAdManager().canShowAd(null)) {
                CoroutineUtils.launch(programViewController2.activity.scope, null, null, (scope, continuation) -> new InterstitialAdLoader(programViewController2, programIndexItem2).load(continuation), 3, null);
            }
            androidx.fragment.app.DialogFragment adapter = programViewController2.permissionDialog;
            if (adapter != null) {
                adapter.show(programViewController2.activity.getSupportFragmentManager(), "task");
            } else {
                CoroutineUtils.showToast(programViewController2.activity, R.string.task_not_found);
            }
        } else {
            CoroutineUtils.showToast(programViewController.activity, R.string.task_not_found);
        }
        // Returns true for every tap, including the case where no task was found.
        return Boolean.TRUE;
    }
}
