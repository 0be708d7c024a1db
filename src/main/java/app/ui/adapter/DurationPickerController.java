/*
 * Drives a RecyclerView row that shows one month with controls on each side and reports the chosen
 * month as a millisecond range. createViewHolder attaches DurationClickListener to the label and
 * both icons. bindViewHolder writes the month text and tags each of those three views with the
 * model and the holder. The listeners read those tags back to call shiftMonth or to open a date
 * picker. shiftMonth changes the model's Calendar, notifies onRangeSelected and then refreshes the
 * label directly.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.CoroutineUtils;
import app.image.DateFormatter;
import app.ui.base.ItemViewDelegate;
import app.ui.binding.IconTextBinding;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DurationPickerController extends ItemViewDelegate {

    public final BaseActivity activity;

    /**
     * Called with two epoch-millisecond values: the start of the selected month and the same
     * moment one month later.
     */
    public final Function2<Long, Long, Unit> onRangeSelected;

    /**
     * The duration argument is accepted but not stored.
     */
    public DurationPickerController(BaseActivity activity, int duration, Function2<? super Long, ? super Long, Unit> listener) {
        super(R.layout.duration_prev_next_layout);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.activity = activity;
        this.onRangeSelected = (Function2<Long, Long, Unit>) listener;
    }

    /**
     * Example: date is 31 January at 10:30 and factor is 1. add clamps the day and gives 28 or 29
     * February, setting day 1 gives 1 February, and setTimeOfDay(…, 0, 0, 0) resets the time. The
     * copy plus one month is then 1 March at that same time, so the listener receives (1 Feb, 1
     * Mar). The date is changed in place, so a caller that passes a model's calendar moves that
     * model too.
     */
    public final void shiftMonth(DurationPrevNextHolder holder, Calendar date, int factor) {
        Intrinsics.checkNotNullParameter(date, "date");
        date.add(Calendar.MONTH, factor);
        date.set(Calendar.DAY_OF_MONTH, 1);
        CoroutineUtils.setTimeOfDay(date, 0, 0, 0);
        // The end of the range is computed on a separate Calendar so that date still holds the
        // start of the month for the callback and the label.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(date.getTimeInMillis());
        instance.add(Calendar.MONTH, 1);
        Function2<Long, Long, Unit> pVar = this.onRangeSelected;
        Long startMillis = date.getTimeInMillis();
        Intrinsics.checkNotNullExpressionValue(instance, "copy");
        pVar.invoke(startMillis, instance.getTimeInMillis());
        // holder is null when the clicked view had no usable holder tag. The range is still
        // reported above; only the label is not refreshed.
        if (holder != null) {
            IconTextBinding binding = holder.binding;
            if (binding != null) {
                TextView textView = binding.label;
                if (textView != null) {
                    DateFormatter dateFormatter = DateFormatter.instance;
                    textView.setText(DateFormatter.formatMonthYear(date.getTimeInMillis()));
                }
            }
        }
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder h, Object model) {
        Intrinsics.checkNotNullParameter(h, "holder");
        Intrinsics.checkNotNullParameter(model, "model");
        // Tags go on all three clickable views because each DurationClickListener only receives
        // the clicked view and must recover the model and holder from it.
        if (h instanceof DurationPrevNextHolder && model instanceof DurationPrevNextModel) {
            DurationPrevNextModel prevNextModel = (DurationPrevNextModel) model;
            DurationPrevNextHolder holder = (DurationPrevNextHolder) h;
            TextView textView = holder.binding.label;
            Intrinsics.checkNotNullExpressionValue(textView, "views.durationHeading");
            DateFormatter dateFormatter = DateFormatter.instance;
            Long timeInMillis = prevNextModel.date.getTimeInMillis();
            textView.setText(DateFormatter.formatMonthYear(timeInMillis.longValue()));
            holder.binding.label.setTag(R.id.model, prevNextModel);
            holder.binding.label.setTag(R.id.holder, h);
            holder.binding.startIcon.setTag(R.id.model, prevNextModel);
            holder.binding.startIcon.setTag(R.id.holder, h);
            holder.binding.endIcon.setTag(R.id.model, prevNextModel);
            holder.binding.endIcon.setTag(R.id.holder, h);
            return true;
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DurationPrevNextHolder holder = new DurationPrevNextHolder(view);
        // Listeners are created once per holder and read the model from tags at click time, so
        // they stay correct after the holder is rebound to another model.
        holder.binding.startIcon.setOnClickListener(new DurationClickListener(0, this));
        holder.binding.endIcon.setOnClickListener(new DurationClickListener(1, this));
        holder.binding.label.setOnClickListener(new DurationClickListener(2, this));
        return holder;
    }

    @Override
    public Integer getViewType(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        if (model instanceof DurationPrevNextModel) {
            return Integer.valueOf(layoutRes);
        }
        return null;
    }

}
