/*
 * Time-range view for the assistant dialog. It reuses DateTimeRangeView with no app picker (the
 * base always receives null, whatever picker argument is given) and replaces the range summary
 * with one fixed prompt string. Its null checks on activity, view and model run after the base
 * constructor has already run.
 */
package app.notification.assistant;

import android.view.View;

import app.alarm.data.RestrictionModel;
import app.restriction.ui.AppPickerView;
import app.restriction.ui.DateTimeRangeView;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TimingViewController extends DateTimeRangeView {
    public TimingViewController(BaseActivity baseActivity, View view, AppPickerView appPickerView, RestrictionModel restrictionModel) {
        super(baseActivity, view, (AppPickerView) null, restrictionModel);
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(restrictionModel, "restrictionModel");
    }

    @Override
    public String getTimeRangeText() {
        String string = this.activity.getString(R.string.select_time_duration);
        Intrinsics.checkNotNullExpressionValue(string, "baseActivity.getString(R…ing.select_time_duration)");
        return string;
    }
}
