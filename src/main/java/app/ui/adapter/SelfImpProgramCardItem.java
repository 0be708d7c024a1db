/*
 * Binds a SelfImpProgram to a card showing its texts, images, a five-column grid of day tiles and
 * an action-menu icon. The grid holds one ProgramIndexItem per day from 1 to durationDays, and a
 * tile tap goes through TaskClickHandler. Depending on the program state, that handler opens the
 * action menu, shows a message dialog, or calls showTaskListener. The action icon's tag carries
 * the bound program for ActionMenuClickListener, whose remove and restart entries ask for
 * confirmation first. The program's flagged field forces one grid rebuild and is cleared after
 * each bind.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CoroutineUtils;
import app.dialog.ActionItem;
import app.dialog.ConfirmationDialogFragment;
import app.image.DateFormatter;
import app.model.ConfirmationDialogModel;
import app.selfimprovement.SelfImpProgram;
import app.ui.base.ItemViewDelegate;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

import unnamed.BoundCallbackInvoker;

public final class SelfImpProgramCardItem extends ItemViewDelegate {
    public final BaseActivity activity;
    /**
     * Called for tiles the user may open; its Boolean result is not read here.
     */
    public final Function1<ProgramIndexItem, Boolean> showTaskListener;
    public final Function1<SelfImpProgram, Unit> stopListener;
    public final Function1<SelfImpProgram, Unit> restartListener;

    @SuppressWarnings("unchecked")
    public SelfImpProgramCardItem(BaseActivity activity, Function1<? super SelfImpProgram, Unit> stopListener,
            Function1<? super SelfImpProgram, Unit> restartListener,
            Function1<? super ProgramIndexItem, Boolean> showTaskListener) {
        super(R.layout.component_self_imp_program_card);
        this.activity = activity;
        this.stopListener = (Function1<SelfImpProgram, Unit>) stopListener;
        this.restartListener = (Function1<SelfImpProgram, Unit>) restartListener;
        this.showTaskListener = (Function1<ProgramIndexItem, Boolean>) showTaskListener;
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        if (!(holder instanceof ProgramCardHolder) || !(model instanceof SelfImpProgram)) {
            return false;
        }
        SelfImpProgram selfImpProgram = (SelfImpProgram) model;
        ProgramCardHolder programCardHolder = (ProgramCardHolder) holder;
        RecyclerView grid = programCardHolder.views.grid;
        // The task grid is rebuilt unless it already shows this unflagged program.
        if (grid.getAdapter() == null || selfImpProgram.flagged || !Intrinsics.areEqual(grid.getTag(), selfImpProgram)) {
            // Each rebuild creates a new FeatureAdapter and item list. When the rebuild is
            // skipped, the grid keeps the adapter and tiles from the earlier bind of this program.
            FeatureAdapter featureAdapter = new FeatureAdapter(this.activity, "ComponentSelfImpCardViewController");

            final class TaskClickHandler extends FunctionReferenceImpl implements Function1 {
                TaskClickHandler(SelfImpProgramCardItem item) {
                    super(1, item, SelfImpProgramCardItem.class, "onTaskClicked",
                            "onTaskClicked(Lin/velmevia/besuccessful/ui/common/recycler/ComponentSelfImpTaskContentModel;)V",
                            0);
                }

                public Object invoke(Object task) { return invoke((ProgramIndexItem) task); }

                public Unit invoke(ProgramIndexItem task) {
                    SelfImpProgramCardItem receiver = (SelfImpProgramCardItem) this.receiver;
                    // A finished program opens the action menu for any tile. Otherwise, with
                    // current task index t, tiles below t open through showTaskListener, tiles
                    // above t show the not-reached message naming t, and tile t opens unless a
                    // task was finished on the current day of year. For example, with t = 3, tile
                    // 2 opens, tile 5 shows the message for 3, and tile 3 shows the done-for-day
                    // message if the last finish falls today.
                    if (task.program.state.getFinished()) {
                        receiver.showActionMenu(task.program);
                    } else if (task.index >= task.program.state.getTaskIndex()) {
                        if (task.index > task.program.state.getTaskIndex()) {
                            String string = receiver.activity.getString(R.string.you_have_not_reached_task_x,
                                    Integer.valueOf(task.program.state.getTaskIndex()));
                            receiver.showTaskMessage(task, string);
                        } else if (task.program.state.getLastTaskFinishedAt() > 0L) {
                            Calendar finishedAt = Calendar.getInstance();
                            finishedAt.setTimeInMillis(task.program.state.getLastTaskFinishedAt());
                            CoroutineUtils.setTimeOfDay(finishedAt, 0, 0, 0);
                            // The current task was already reached today.
                            if (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) == finishedAt.get(Calendar.DAY_OF_YEAR)) {
                                String string = receiver.activity.getString(R.string.program_task_done_for_day,
                                        DateFormatter.formatDate(task.program.state.getLastTaskFinishedAt() > 0L
                                                ? task.program.state.getLastTaskFinishedAt() : System.currentTimeMillis()));
                                receiver.showTaskMessage(task, string);
                            } else {
                                receiver.showTaskListener.invoke(task);
                            }
                        } else {
                            receiver.showTaskListener.invoke(task);
                        }
                    } else {
                        receiver.showTaskListener.invoke(task);
                    }
                    return Unit.INSTANCE;
                }
            }

            featureAdapter.addControllers(new TaskIndexAdapter(new TaskClickHandler(this)));
            // Days are 1-based, and a durationDays below 1 gives an empty range and an empty grid.
            IntRange range = new IntRange(1, selfImpProgram.durationDays);
            ArrayList<ProgramIndexItem> arrayList = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(range, 10));
            IntIterator it = range.iterator();
            while (it.hasNext()) {
                arrayList.add(new ProgramIndexItem(it.nextInt(), selfImpProgram));
            }
            featureAdapter.submitList(arrayList);
            // The grid shows five tiles per row.
            grid.setLayoutManager(new GridLayoutManager(this.activity, 5));
            grid.setAdapter(featureAdapter);
            // Storing the program in the grid's tag lets the next bind compare by equality and
            // skip the rebuild.
            grid.setTag(selfImpProgram);
        }
        ImageView imageView = programCardHolder.views.actionMenu;
        // ActionMenuClickListener reads this tag at click time.
        imageView.setTag(selfImpProgram);
        // iconRes and colorRes are passed as string resource ids, and titleRes and descriptionRes
        // as drawable ids, as the fields stand.
        programCardHolder.views.primaryText.setText(selfImpProgram.iconRes);
        programCardHolder.views.secondaryText.setText(selfImpProgram.colorRes);
        programCardHolder.views.primaryImage.setImageResource(selfImpProgram.titleRes);
        programCardHolder.views.secondaryImage.setImageResource(selfImpProgram.descriptionRes);
        // Cleared after binding, so a later rebind of the same program reuses the grid until
        // flagged is set again.
        selfImpProgram.flagged = false;
        return true;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        ProgramCardHolder programCardHolder = new ProgramCardHolder(view);
        // One listener per holder is enough, since it reads the program from the tag that each
        // bind sets.
        programCardHolder.views.actionMenu.setOnClickListener(new ActionMenuClickListener(programCardHolder, this));
        return programCardHolder;
    }

    @Override
    public Integer getViewType(Object model) {
        SelfImpProgram selfImpProgram = model instanceof SelfImpProgram ? (SelfImpProgram) model : null;
        if (selfImpProgram == null) {
            return null;
        }
        // Every SelfImpProgram uses the single card layout given to the constructor.
        return Integer.valueOf(this.layoutRes);
    }

    public final void showTaskMessage(ProgramIndexItem programIndexItem, String message) {
        // The dialog uses the program's iconRes and titleRes, an OK label and the message text;
        // the other arguments are fixed values.
        ConfirmationDialogFragment.Companion.show(this.activity, new ConfirmationDialogModel(programIndexItem.program.iconRes, R.string.ok, 0, false, 0, message, programIndexItem.program.titleRes, null, null, 384));
    }

    public final void showActionMenu(SelfImpProgram selfImpProgram) {
        final class ActionMenuHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
            ActionMenuHandler() {
                super(1);
            }

            @Override
            public Unit invoke(Integer actionId) {
                int intValue = actionId.intValue();
                SelfImpProgramCardItem item;
                BoundCallbackInvoker callback;
                // Remove and restart both open an are-you-sure confirmation whose callback binds
                // this item and the program; they differ only in the first BoundCallbackInvoker
                // argument, 0 or 1. Any other id, such as the cancel entry's, does nothing.
                if (intValue != R.id.action_delete) {
                    if (intValue == R.id.action_restart) {
                        item = SelfImpProgramCardItem.this;
                        callback = new BoundCallbackInvoker(1, new unnamed.CallbackBinding(SelfImpProgramCardItem.this, selfImpProgram));
                        ConfirmationDialogFragment.Companion.showConfirmation(item.activity, R.string.are_you_sure, false, callback);
                    }
                } else {
                    item = SelfImpProgramCardItem.this;
                    callback = new BoundCallbackInvoker(0, new unnamed.CallbackBinding(SelfImpProgramCardItem.this, selfImpProgram));
                    ConfirmationDialogFragment.Companion.showConfirmation(item.activity, R.string.are_you_sure, false, callback);
                }
                return Unit.INSTANCE;
            }
        }
        // The three entries are remove, restart and cancel, and the chosen entry's id is passed to
        // ActionMenuHandler.
        CoroutineUtils.showActionSheet(this.activity, kotlin.collections.CollectionsKt.listOf(new ActionItem[]{
                new ActionItem(R.string.remove, R.drawable.ic_close_black_24dp, R.id.action_delete, null, null, 24),
                new ActionItem(R.string.restart, R.drawable.ic_refresh_themed_24dp, R.id.action_restart, null, null, 24),
                new ActionItem(R.string.cancel, R.drawable.ic_remove_circle_outline_black_24dp, R.id.action_program, null, null, 24)}),
                new ActionMenuHandler());
    }
}
