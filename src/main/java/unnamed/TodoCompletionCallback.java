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
import app.core.main.databinding.DialogFragmentWithRecyclerViewBinding;
import app.routine.RoutineDetailsDialogFragment;
import app.core.main.dialogs.routine.RoutineSaveCoroutine;
import app.core.main.dialogs.routine.RoutineTimeEditListener;
import app.base.CoroutineUtils;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.Snackbar$1;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.model.TodoContentModel;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * One callback type serving several call sites; kind picks the branch and target is cast to the
 * type that branch expects. Any kind other than 0, 1 or 2 throws.
 */
public final class TodoCompletionCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<TodoContentModel, kotlin.Unit> {
    public final int kind;
    public final Object target;

    public TodoCompletionCallback(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object o) {
        int i = this.kind;
        if (i == 0) {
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
            // Field 7 of Calendar is DAY_OF_WEEK, so completion times are grouped by weekday (1
            // for Sunday through 7 for Saturday).
            int i2 = Calendar.getInstance().get(7);
            Map<Long, Long> map = routineDetailsDialogFragment2.timestamps.get(i2);
            if (map == null) {
                map = new LinkedHashMap<>();
            }
            // The map is put back even when it already existed, so a freshly created map is always
            // stored before it is mutated below.
            routineDetailsDialogFragment2.timestamps.put(i2, map);
            boolean isDone = todoContentModel2.isDone();
            long id = todoContentModel2.getId();
            if (isDone) {
                // Marking done records the current time under the task id; a second completion
                // overwrites the earlier time for that weekday.
                map.put(Long.valueOf(id), Long.valueOf(System.currentTimeMillis()));
                MoneyEntry moneyEntry = new MoneyEntry();
                // A new entry object replaces any previous one on the fragment before the save
                // uses it.
                routineDetailsDialogFragment2.entry = moneyEntry;
                kotlin.jvm.internal.Intrinsics.checkNotNull(moneyEntry);
                routineDetailsDialogFragment2.saveAlneNixEntry(todoContentModel2, moneyEntry);
                DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding = routineDetailsDialogFragment2.views;
                if (dialogFragmentWithRecyclerViewBinding != null) {
                    View view = dialogFragmentWithRecyclerViewBinding.root;
                    int[] iArr = Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS;
                    CharSequence text = view.getResources().getText(R.string.saved);
                    // Walk up to a CoordinatorLayout or the content frame to host the snackbar
                    ViewGroup findSuitableParent = null;
                    // Stops at the first CoordinatorLayout or at the android content frame; any
                    // other FrameLayout is remembered but the walk continues, so the outermost
                    // plain FrameLayout wins if neither is found.
                    while (true) {
                        if (view instanceof CoordinatorLayout) {
                            findSuitableParent = (ViewGroup) view;
                            break;
                        }
                        if (view instanceof FrameLayout) {
                            if (view.getId() == android.R.id.content) {
                                findSuitableParent = (ViewGroup) view;
                                break;
                            }
                            findSuitableParent = (ViewGroup) view;
                        }
                        ViewParent parent = view.getParent();
                        view = parent instanceof View ? (View) parent : null;
                        if (view == null) {
                            break;
                        }
                    }
                    if (findSuitableParent != null) {
                        LayoutInflater inflater = LayoutInflater.from(findSuitableParent.getContext());
                        TypedArray typedArray = findSuitableParent.getContext().obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
                        int resourceId = typedArray.getResourceId(0, -1);
                        int resourceId2 = typedArray.getResourceId(1, -1);
                        typedArray.recycle();
                        // The material layout is used only when both style attributes resolve; if
                        // either is missing (-1), the older design layout is inflated.
                        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate(resourceId != -1 && resourceId2 != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, findSuitableParent, false);
                        Snackbar snackbar = new Snackbar(findSuitableParent, snackbarContentLayout, snackbarContentLayout);
                        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(text);
                        // Duration 0 here is the same value as Snackbar.LENGTH_LONG.
                        snackbar.duration = 0;
                        // The action lets the user edit the time just stored in this weekday map
                        // for this task.
                        RoutineTimeEditListener routineTimeEditListener = new RoutineTimeEditListener(routineDetailsDialogFragment2, map, todoContentModel2);
                        CharSequence text2 = snackbar.context.getText(R.string.tap_here_edit_time);
                        TextView actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
                        // An empty action label hides the action view and clears its listener, so
                        // no click handler lingers.
                        if (TextUtils.isEmpty(text2)) {
                            actionView.setVisibility(8);
                            actionView.setOnClickListener((View.OnClickListener) null);
                            snackbar.hasAction = false;
                        } else {
                            snackbar.hasAction = true;
                            actionView.setVisibility(0);
                            actionView.setText(text2);
                            actionView.setOnClickListener(new Snackbar$1(snackbar, routineTimeEditListener));
                        }
                        SnackbarManager instance = SnackbarManager.getInstance();
                        int duration = snackbar.getDuration();
                        SnackbarManager.Callback callback = snackbar.managerCallback;
                        synchronized (instance.lock) {
                            // If this snackbar is already showing, only its duration is updated
                            // and its timeout restarted.
                            if (instance.isCurrentSnackbarLocked(callback)) {
                                SnackbarManager.SnackbarRecord snackbarRecord = instance.currentSnackbar;
                                snackbarRecord.duration = duration;
                                instance.handler.removeCallbacksAndMessages(snackbarRecord);
                                instance.scheduleTimeoutLocked(instance.currentSnackbar);
                            } else {
                                if (instance.isNextSnackbarLocked(callback)) {
                                    instance.nextSnackbar.duration = duration;
                                } else {
                                    instance.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, callback);
                                }
                                SnackbarManager.SnackbarRecord snackbarRecord2 = instance.currentSnackbar;
                                // When no snackbar is current, or the current one cannot be
                                // cancelled, the next one is shown at once; otherwise it shows
                                // after the cancelled one leaves.
                                if (snackbarRecord2 == null || !instance.cancelSnackbarLocked(snackbarRecord2, 4)) {
                                    instance.currentSnackbar = null;
                                    instance.showNextSnackbarLocked();
                                }
                            }
                        }
                    } else {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
            } else {
                // Unchecking a task drops its time for today's weekday and saves in the
                // background.
                map.remove(Long.valueOf(id));
                CoroutineUtils.launchCoroutine(routineDetailsDialogFragment2.getViewLifecycleScope(), kotlinx.coroutines.Dispatchers.getIO(), null, new RoutineSaveCoroutine(routineDetailsDialogFragment2, todoContentModel2, null), 2, null);
            }
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
