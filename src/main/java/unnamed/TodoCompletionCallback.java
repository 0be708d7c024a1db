/*
 * Reacts to actions on a routine's to-do items in a details dialog. Kind 0 republishes the
 * dialog's items, and kind 1 starts task picking for the item. Kind 2 records completion in
 * per-weekday maps from item id to completion time. On completion it saves an entry and shows a
 * snackbar with an edit-time action; on un-completion it drops the time and saves on the IO
 * dispatcher. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.alarm.data.MoneyEntry;
import app.ui.binding.DialogFragmentWithRecyclerViewBinding;
import app.routine.RoutineDetailsDialogFragment;
import app.routine.RoutineSaveCoroutine;
import app.routine.RoutineTimeEditListener;
import app.base.CoroutineUtils;

import com.google.android.material.snackbar.Snackbar;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.model.TodoContentModel;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class TodoCompletionCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<TodoContentModel, kotlin.Unit> {
    public final int kind;
    public final Object target;

    public TodoCompletionCallback(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final kotlin.Unit invoke(TodoContentModel o) {
        int i = this.kind;
        if (i == 0) {
            // The item is only checked for null and then ignored; the whole item list is published
            // again.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TodoContentModel) o, "it");
            RoutineDetailsDialogFragment.publishItems((RoutineDetailsDialogFragment) this.target);
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            TodoContentModel todoContentModel = (TodoContentModel) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(todoContentModel, "it");
            RoutineDetailsDialogFragment routineDetailsDialogFragment = (RoutineDetailsDialogFragment) this.target;
            RoutineDetailsDialogFragment.ArgsFactory argsFactory = RoutineDetailsDialogFragment.argsFactory;
            routineDetailsDialogFragment.pickTasks(todoContentModel);
            return kotlin.Unit.INSTANCE;
        } else if (i == 2) {
            TodoContentModel todoContentModel2 = (TodoContentModel) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(todoContentModel2, "it");
            RoutineDetailsDialogFragment routineDetailsDialogFragment2 = (RoutineDetailsDialogFragment) this.target;
            RoutineDetailsDialogFragment.ArgsFactory argsFactory2 = RoutineDetailsDialogFragment.argsFactory;
            Objects.requireNonNull(routineDetailsDialogFragment2);
            // Field 7 is Calendar.DAY_OF_WEEK, so keys run from 1 for Sunday to 7 for Saturday; an
            // item done on a Tuesday is stored under key 3.
            int i2 = Calendar.getInstance().get(7);
            Map<Long, Long> map = routineDetailsDialogFragment2.timestamps.get(i2);
            if (map == null) {
                // A new LinkedHashMap keeps ids in insertion order. The put below stores it so
                // later calls on the same weekday reuse it; putting back an existing map changes
                // nothing.
                map = new LinkedHashMap<>();
            }
            routineDetailsDialogFragment2.timestamps.put(i2, map);
            boolean isDone = todoContentModel2.isDone();
            long id = todoContentModel2.getId();
            if (isDone) {
                // Wall-clock milliseconds; completing the same id again on this weekday overwrites
                // the earlier time.
                map.put(Long.valueOf(id), Long.valueOf(System.currentTimeMillis()));
                // A fresh entry replaces any earlier one on the fragment before saving, so the
                // entry field refers to the latest completion.
                MoneyEntry moneyEntry = new MoneyEntry();
                routineDetailsDialogFragment2.entry = moneyEntry;
                kotlin.jvm.internal.Intrinsics.checkNotNull(moneyEntry);
                routineDetailsDialogFragment2.saveAlneNixEntry(todoContentModel2, moneyEntry);
                DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding = routineDetailsDialogFragment2.views;
                if (dialogFragmentWithRecyclerViewBinding != null) {
                    View view = dialogFragmentWithRecyclerViewBinding.root;
                    RoutineTimeEditListener routineTimeEditListener = new RoutineTimeEditListener(routineDetailsDialogFragment2, map, todoContentModel2);
                    // The edit-time action receives this weekday's map and the item, so it works
                    // on the same time recorded above.
                    Snackbar.make(view, R.string.saved, Snackbar.LENGTH_LONG).setAction(R.string.tap_here_edit_time, routineTimeEditListener).show();
                } else {
                    // If views is unset, the time and entry have already been saved when this
                    // exception is thrown.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
            } else {
                // Removing an id that is absent changes nothing, yet the save below is still
                // launched.
                map.remove(Long.valueOf(id));
                // Unlike the completion path, which saves through the fragment directly,
                // un-completion saves on the IO dispatcher in the scope returned by
                // getViewLifecycleScope.
                CoroutineUtils.launchCoroutine(routineDetailsDialogFragment2.getViewLifecycleScope(), kotlinx.coroutines.Dispatchers.getIO(), null, new RoutineSaveCoroutine(routineDetailsDialogFragment2, todoContentModel2, null), 2, null);
            }
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
