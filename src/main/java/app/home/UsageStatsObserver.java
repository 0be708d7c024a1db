/*
 * Fills the restriction screen's app bar with today's usage figures whenever a TodayBraleTra value
 * arrives. A blank usage string hides the second heading and clears the third. Otherwise the
 * second is shown and the third gets a time spent line followed by launch and unlock counts, each
 * on its own line.
 */
package app.home;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.model.TodayBraleTra;
import in.goodapp.productivity.R;
import kotlin.jvm.internal.Intrinsics;

public final class UsageStatsObserver<T> implements Observer {
    public final RestrictionListingFragment fragment;

    public UsageStatsObserver(RestrictionListingFragment restrictionListingFragment) {
        this.fragment = restrictionListingFragment;
    }

    @Override
    public void onChanged(Object obj) {
        TodayBraleTra todayBraleTra = (TodayBraleTra) obj;
        // isBlank is true for an empty or whitespace-only string, so such a value takes the hide
        // path rather than showing an empty time.
        if (kotlin.text.StringsKt.isBlank(todayBraleTra.todayUsageString)) {
            TextView textView = (TextView) this.fragment.findCachedView(R.id.app_bar_heading_2);
            Intrinsics.checkNotNullExpressionValue(textView, "app_bar_heading_2");
            textView.setVisibility(8);
            TextView textView2 = (TextView) this.fragment.findCachedView(R.id.app_bar_heading_3);
            Intrinsics.checkNotNullExpressionValue(textView2, "app_bar_heading_3");
            // Clearing the text stops figures from an earlier emission staying on screen while the
            // heading is hidden.
            textView2.setText("");
            return;
        }
        TextView textView3 = (TextView) this.fragment.findCachedView(R.id.app_bar_heading_2);
        Intrinsics.checkNotNullExpressionValue(textView3, "app_bar_heading_2");
        textView3.setVisibility(0);
        TextView textView4 = (TextView) this.fragment.findCachedView(R.id.app_bar_heading_3);
        Intrinsics.checkNotNullExpressionValue(textView4, "app_bar_heading_3");
        Context context = this.fragment.getBaseActivity();
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.time_spent, todayBraleTra.todayUsageString);
        Intrinsics.checkNotNullParameter(context, "context");
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.app_launch_count, Integer.valueOf(todayBraleTra.totalAppLaunchesToday)));
        sb.append("\n");
        sb.append(context.getString(R.string.screen_unlock_count, Integer.valueOf(todayBraleTra.totalScreenUnlocks)));
        // The result is three lines: the time spent text, then the launch count, then the unlock
        // count, each formatted from its string resource.
        textView4.setText(string + "\n" + sb.toString());
    }
}
