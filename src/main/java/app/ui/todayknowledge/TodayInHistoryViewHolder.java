/*
 * View holder for one history row. Its constructor finds the subtitle, title and year views and
 * keeps them in a TextStackBinding, failing at once if the layout lacks any of them.
 */
package app.ui.todayknowledge;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextStackBinding;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class TodayInHistoryViewHolder extends RecyclerView.ViewHolder {
    public TextStackBinding views;

    public TodayInHistoryViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Lookups run in the order subtitle, title, year, and i names the one that failed; a row
        // missing only the year reports year.
        int i = R.id.subtitle;
        TextView subtitle = (TextView) view.findViewById(R.id.subtitle);
        if (subtitle != null) {
            i = R.id.title;
            TextView title = (TextView) view.findViewById(R.id.title);
            if (title != null) {
                i = R.id.year;
                TextView year = (TextView) view.findViewById(R.id.year);
                if (year != null) {
                    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                    TextStackBinding bind = new TextStackBinding((ConstraintLayout) view, subtitle, title, year);
                    Intrinsics.checkNotNullExpressionValue(bind, "TodayInHistoryLayoutBinding.bind(view)");
                    this.views = bind;
                    return;
                }
            }
        }
        // Construction fails here, so a holder never exists with views unset.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
