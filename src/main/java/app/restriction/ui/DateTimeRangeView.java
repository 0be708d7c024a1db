/*
 * Binds the from/to range section of a restriction editor to a RestrictionModel, whose
 * blockConfigType ordinal sets the mode: ordinal 3 shows times, ordinal 4 shows dates, and any
 * other ordinal hides the section. Taps on the from and to views open pickers through
 * StartPickerClickListener and EndPickerClickListener. The picker results return through the four
 * listeners built in the constructor, which update restriction.startDateTime or endDateTime and
 * re-render through updateDateTimeText. When an AppPickerView is given, a RefreshListener
 * registered on it re-runs refresh so the heading picks up the chosen label. isRangeValid is the
 * check that accepts or rejects the range.
 */
package app.restriction.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.alarm.data.RestrictionModel;
import app.base.CoroutineUtils;
import app.image.AnimationHelper;
import app.image.DateFormatter;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

public class DateTimeRangeView {

    @NonNull
    public final ViewGroup parentView;
    @NonNull
    public final BaseActivity activity;
    @NonNull
    public final TextView headingView;
    @NonNull
    public final TextView fromView;
    @NonNull
    public final TextView toView;
    @NonNull
    public final TextView dashView;
    @NonNull
    public final Context context;
    /**
     * This is optional. When it is null, the heading has no label prefix and no refresh hook is
     * registered.
     */
    @Nullable
    public final AppPickerView listener;
    /**
     * This field is not final. The click listeners and picker callbacks read restriction on each
     * event, so whichever model is assigned here is the one they edit.
     */
    @NonNull
    public RestrictionModel restriction;

    public DateTimeRangeView(@NonNull final BaseActivity baseActivity, @NonNull final View view, @Nullable final AppPickerView listener, @NonNull final RestrictionModel restrictionModel) {
        this.activity = baseActivity;
        this.listener = listener;
        this.restriction = restrictionModel;
        Context context = view.getContext();
        this.context = context;
        // All four text views are looked up inside this container, so the layout passed in must
        // contain date_time_range_parent with heading, from, to and dash children.
        ViewGroup dateTimeRangeParent = view.findViewById(R.id.date_time_range_parent);
        parentView = dateTimeRangeParent;
        headingView = dateTimeRangeParent.findViewById(R.id.heading);
        fromView = dateTimeRangeParent.findViewById(R.id.from);
        toView = dateTimeRangeParent.findViewById(R.id.to);
        dashView = dateTimeRangeParent.findViewById(R.id.dash);
        // This runs before the picker listener fields are assigned, which is fine because refresh
        // only touches text and visibility.
        refresh();
        if (listener != null) {
            listener.listeners.add(new RefreshListener(this));
        }
        fromView.setOnClickListener(new StartPickerClickListener(this));
        toView.setOnClickListener(new EndPickerClickListener(this));
        startTimeListener = new TimeRangeListener(0, this);
        endTimeListener = new TimeRangeListener(1, this);
        startDateListener = new DateRangeListener(0, this);
        endDateListener = new DateRangeListener(1, this);
    }

    /**
     * Builds the label prefix for the heading. It is empty when there is no listener or when
     * selectedLabel is null or empty; otherwise it is the label followed by " -- ", so a label
     * "Notes" gives "Notes -- ".
     */
    public final String getAppName() {
        String appName;
        final CharSequence charSequence = listener != null ? listener.selectedLabel : null;
        if (charSequence == null || charSequence.length() == 0) {
            appName = "";
        } else {
            final StringBuilder builder = new StringBuilder();
            builder.append(listener != null ? listener.selectedLabel : null);
            builder.append(" -- ");
            appName = builder.toString();
        }
        return appName;
    }

    @NonNull
    public String getTimeRangeText() {
        int str = R.string.time_range;
        // time_range is a format string whose argument receives the prefix from getAppName, which
        // may be empty.
        String text = this.context.getString(str, this.getAppName());

        return text;
    }

    public final void refresh() {
        // ordinal 3 is the time range block, ordinal 4 the date range block
        switch (this.restriction.blockConfigType.ordinal()) {
            case 3: {
                headingView.setText(this.getTimeRangeText());
                this.parentView.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                headingView.setText(context.getString(R.string.date_range, getAppName()));
                this.parentView.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                this.parentView.setVisibility(View.GONE);
                break;
            }
        }
        // This is called on every path, including the hidden one, where it leaves the texts
        // unchanged.
        this.updateDateTimeText();
    }

    /**
     * Ordinal 3 renders hours and minutes in AM/PM form and ordinal 4 renders day, month and year.
     * Any other ordinal leaves whatever text the views already hold.
     */
    public final void updateDateTimeText() {
        int i = restriction.blockConfigType.ordinal();
        if (i == 3) {
            this.fromView.setText(this.context.getString(R.string.from) + ' ' + DateFormatter.formatTimeAMPM(this.restriction.startDateTime.getTime()));
            this.toView.setText(this.context.getString(R.string.to) + ' ' + DateFormatter.formatTimeAMPM(this.restriction.endDateTime.getTime()));
        } else if (i == 4) {
            this.fromView.setText(this.context.getString(R.string.from) + ' ' + DateFormatter.formatDayMonthYear(this.restriction.startDateTime.getTime()));
            this.toView.setText(this.context.getString(R.string.to) + ' ' + DateFormatter.formatDayMonthYear(this.restriction.endDateTime.getTime()));
        }
    }

    public final TimePickerDialog.OnTimeSetListener startTimeListener;

    public final TimePickerDialog.OnTimeSetListener endTimeListener;

    public final DatePickerDialog.OnDateSetListener startDateListener;

    public final DatePickerDialog.OnDateSetListener endDateListener;

    /**
     * Returns false and shows a message when the range is not acceptable for the current mode. Any
     * ordinal other than 3 or 4 always fails with a generic error message.
     */
    public final boolean isRangeValid() {
        boolean result = true;
        switch (this.restriction.blockConfigType.ordinal()) {
            case 4: {
                // Date mode needs start strictly before end in full milliseconds. Equal or
                // reversed values fail, and the section also plays a beat animation.
                if (this.restriction.startDateTime.getTimeInMillis() >= this.restriction.endDateTime.getTimeInMillis()) {
                    AnimationHelper.startDefaultBeatAnimation$default(AnimationHelper.instance, this.parentView, 0L, 1);
                    CoroutineUtils.showMessage(activity, R.string.start_day_end_day_must_be_diff);
                    result = false;
                }
                break;
            }
            case 3: {
                // Time mode rejects only equal instants, so a start later than the end passes, for
                // example 22:00 to 06:00 on the same day. The comparison uses the whole Calendar
                // value, so two equal clock times with differing dates or seconds also pass.
                if (this.restriction.startDateTime.getTimeInMillis() == this.restriction.endDateTime.getTimeInMillis()) {
                    CoroutineUtils.showMessage(activity, R.string.start_time_end_time_cannot_same);
                    result = false;
                }
                break;
            }
            default: {
                CoroutineUtils.showMessage(activity, R.string.some_error_occured);
                result = false;
            }
        }
        return result;
    }


}
