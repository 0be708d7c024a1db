/*
 * Holds the two views that a chart row binds: the frame the chart layout is inflated into and the
 * heading text. Both are looked up once from the row view.
 */
package app.braletra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;

public final class ChartViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout chartContent;
    public final TextView headingView;

    public ChartViewHolder(View view) {
        super(view);
        chartContent = (FrameLayout) view.findViewById(R.id.chart_content);
        headingView = (TextView) view.findViewById(R.id.heading);
    }
}
