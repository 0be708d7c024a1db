/*
 * Edits the restriction's daysOfWeek bit mask through seven day views that toggle on tap. Each day
 * is a bit index, with Sunday 1 and Monday 2 through Saturday 7, and a view's activated state
 * mirrors its bit. bindAllDays attaches a click handler and the initial activated state to each
 * view; a click flips the state, and updateDays then sets or clears the matching bit.
 * setRestriction swaps in a model and shows the day row only for certain blockConfigType ordinals.
 * validateDays rejects an empty mask, and formatDays renders a mask as short day names.
 */
package app.restriction.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.alarm.data.RestrictionModel;
import app.base.CoroutineUtils;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DaySelectorView {

    @NonNull
    public final BaseActivity activity;
    @NonNull
    public RestrictionModel restriction;
    /**
     * daysContainer and daysParent are both found with the same id, select_days_parent. Day views
     * are searched in daysContainer, while visibility is set on daysParent.
     */
    @NonNull
    public final ViewGroup daysContainer;
    @NonNull
    public final ViewGroup daysParent;

    public DaySelectorView(@NonNull BaseActivity baseActivity, @NonNull View view, @NonNull RestrictionModel restrictionModel) {
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(restrictionModel, "restrictionModel");
        this.activity = baseActivity;
        this.restriction = restrictionModel;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        ViewGroup selectDaysParent = (ViewGroup) view.findViewById(R.id.select_days_parent);
        Intrinsics.checkNotNullExpressionValue(selectDaysParent, "view.findViewById(R.id.select_days_parent)");
        this.daysContainer = selectDaysParent;
        ViewGroup daysParentView = (ViewGroup) view.findViewById(R.id.select_days_parent);
        this.daysParent = daysParentView;
        // The constructor binds once, and setRestriction may bind again for visible ordinals.
        // Rebinding replaces each click listener, so handlers do not stack.
        bindAllDays();
        setRestriction(this.restriction);
    }

    /**
     * Lists the set days Monday first and Sunday last, joined with ", " and with no length limit
     * (limit -1). For example, a mask with bits 1 and 2 set gives "Mon, Sun", and a zero mask
     * gives "".
     */
    public static final String formatDays(int daysOfWeek) {
        final List days = new ArrayList();
        if (CoroutineUtils.isBitSet(daysOfWeek, 2)) {
            days.add("Mon");
        }
        if (CoroutineUtils.isBitSet(daysOfWeek, 3)) {
            days.add("Tue");
        }
        if (CoroutineUtils.isBitSet(daysOfWeek, 4)) {
            days.add("Wed");
        }
        if (CoroutineUtils.isBitSet(daysOfWeek, 5)) {
            days.add("Thu");
        }
        if (CoroutineUtils.isBitSet(daysOfWeek, 6)) {
            days.add("Fri");
        }
        if (CoroutineUtils.isBitSet(daysOfWeek, 7)) {
            days.add("Sat");
        }
        if (CoroutineUtils.isBitSet(daysOfWeek, 1)) {
            days.add("Sun");
        }
        String text = kotlin.collections.CollectionsKt.joinToString(days, ", ", "", "", -1, "...", null);
        return text;
    }

    /**
     * dayIndex is read only to set the initial activated state. On click, the bit is chosen from
     * the view's id in the handler's switch, so the id and index passed here must agree with that
     * table.
     */
    public final void bindDayView(@IdRes int id, final int dayIndex) {
        View dayView = this.daysContainer.findViewById(id);
        // This is a function reference to onDayClick bound to this selector. When the reference is
        // invoked, the selector comes back through the inherited receiver field.
        final class DayClickHandler extends FunctionReferenceImpl implements Function1 {
            public DayClickHandler(DaySelectorView daySelectorView) {
                super(1, daySelectorView, DaySelectorView.class, "onDayClick", "onDayClick(Landroid/view/View;)V", 0);
            }

            @Override
            public Unit invoke(Object view) {
                View p1 = (View) view;
                Intrinsics.checkNotNullParameter(p1, "p1");
                DaySelectorView receiver = (DaySelectorView) this.receiver;
                Objects.requireNonNull(receiver);
                Intrinsics.checkNotNullParameter(p1, "v");
                // The view is toggled first so that isActivated below already holds the new state
                // that updateDays writes.
                p1.setActivated(!p1.isActivated());
                switch (p1.getId()) {
                    case R.id.fri:
                        receiver.updateDays(p1.isActivated(), 6);
                        break;
                    case R.id.mon:
                        receiver.updateDays(p1.isActivated(), 2);
                        break;
                    case R.id.sat:
                        receiver.updateDays(p1.isActivated(), 7);
                        break;
                    case R.id.sun:
                        receiver.updateDays(p1.isActivated(), 1);
                        break;
                    case R.id.thu:
                        receiver.updateDays(p1.isActivated(), 5);
                        break;
                    case R.id.tue:
                        receiver.updateDays(p1.isActivated(), 3);
                        break;
                    case R.id.wed:
                        receiver.updateDays(p1.isActivated(), 4);
                        break;
                    // An id outside the seven days still toggles the view but changes no bit.
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
        }

        Function1 dayClickHandler = new DayClickHandler(this);
        // FunctionClickListener passes the clicked view to this handler's invoke on every tap.
        dayView.setOnClickListener(new FunctionClickListener(dayClickHandler));
        Intrinsics.checkNotNullExpressionValue(dayView, "dayView");
        dayView.setActivated(CoroutineUtils.isBitSet(this.restriction.daysOfWeek, dayIndex));
    }

    public final void bindAllDays() {
        bindDayView(R.id.mon, 2);
        bindDayView(R.id.tue, 3);
        bindDayView(R.id.wed, 4);
        bindDayView(R.id.thu, 5);
        bindDayView(R.id.fri, 6);
        bindDayView(R.id.sat, 7);
        bindDayView(R.id.sun, 1);
    }

    public final void updateDays(boolean isActivated, int day) {
        // Setting a bit goes through CoroutineUtils.setBit, while clearing masks out bit day
        // directly. For example, mask 6 (bits 1 and 2) with day 2 becomes 6 & ~4 = 2, which leaves
        // only Sunday.
        this.restriction.daysOfWeek = isActivated ? CoroutineUtils.setBit(this.restriction.daysOfWeek, day) : (~(1 << day)) & this.restriction.daysOfWeek;
    }

    /**
     * Replacing the model reloads the mask into the views only when the row is shown. For hidden
     * ordinals, the views keep their previous activated states.
     */
    public final void setRestriction(@NonNull RestrictionModel restrictionModel) {
        Intrinsics.checkNotNullParameter(restrictionModel, "restrictionModel");
        this.restriction = restrictionModel;
        // Ordinals 1, 2, 3, 5 and 6 show the row, while 0, 4 and any higher ordinal hide it.
        switch (this.restriction.blockConfigType.ordinal()) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6: {
                bindAllDays();
                ViewGroup daysParentView = this.daysParent;
                Intrinsics.checkNotNullExpressionValue(daysParentView, "daysParent");
                daysParentView.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                ViewGroup daysParentView = this.daysParent;
                Intrinsics.checkNotNullExpressionValue(daysParentView, "daysParent");
                daysParentView.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Checks only that some bit is set, whether or not the row is visible. An empty mask shows
     * please_select_days and returns false.
     */
    public final boolean validateDays() {
        if (this.restriction.daysOfWeek == 0) {
            CoroutineUtils.showMessage(this.activity, R.string.please_select_days);
            return false;
        } else {
            return true;
        }
    }
}
