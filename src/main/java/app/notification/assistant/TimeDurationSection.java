/*
 * Reuses DateTimeRangeView over the given activity, view and RestrictionModel, changing only the
 * label text that getTimeRangeText returns.
 */
package app.notification.assistant;

import android.view.View;

import app.restriction.ui.AppPickerView;
import app.restriction.ui.DateTimeRangeView;
import app.alarm.data.RestrictionModel;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TimeDurationSection extends DateTimeRangeView {

    public TimeDurationSection(BaseActivity baseActivity, View view, AppPickerView appPickerView,
            RestrictionModel restrictionModel) {
        super(baseActivity, view, null, restrictionModel);
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(restrictionModel, "restrictionModel");
    }

    @Override
    public String getTimeRangeText() {
        // The text is a fixed localized string, so the label does not vary with the model's
        // current values.
        String string = activity.getString(R.string.select_time_duration);
        Intrinsics.checkNotNullExpressionValue(string, "baseActivity.getString(R\u2026ing.select_time_duration)");
        return string;
    }
}
