package app.braletra;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.CoroutineUtils;
import app.chart.pie.ChartColors;
import app.chart.pie.ChartDataWrapper;
import app.chart.pie.PieLabelFormatter;
import app.chart.pie.entry.StackedEntry;
import app.chart.pie.format.EmptyValueFormatter;
import app.chart.pie.format.SpecialValueFormatter;
import app.ui.base.ItemViewDelegate;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import in.goodapp.productivity.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Renders ChartContentModel items as one chart inside the shared chart item layout.
 */
public final class TaskCalendarSpacerItem extends ItemViewDelegate {
    /**
     * View types handed out by getViewType. matchViewType accepts only these. Duplicates are
     * ignored.
     */
    public final Set<Integer> chartIds;

    public TaskCalendarSpacerItem() {
        super(R.layout.phone_usage_chart_item);
        chartIds = new LinkedHashSet<>();
    }

    @Override
    public Integer matchViewType(int i) {
        // Every recorded type maps back to the one shared layout. Unknown types return null,
        // meaning this delegate does not take them.
        return this.chartIds.contains(Integer.valueOf(i)) ? Integer.valueOf(this.layoutRes) : null;
    }

    @Override
    public RecyclerView.b0 createViewHolder(View view) {
        return new ChartViewHolder(view);
    }

    @Override
    public Integer getViewType(Object obj) {
        // Charts with a heading get their own view type derived from it.
        Integer valueOf = null;
        if (obj instanceof ChartContentModel) {
            String heading = ((ChartContentModel) obj).heading;
            // An empty heading falls back to the layout id, and a null heading throws here.
            // Headings with equal hash codes share one view type.
            valueOf = Integer.valueOf(heading.length() == 0 ? this.layoutRes : heading.hashCode());
        }
        if (valueOf != null) {
            // Recorded so that matchViewType recognises this type later. It must run before the
            // type is matched.
            this.chartIds.add(valueOf);
        }
        return valueOf;
    }

    @Override
    public boolean bindViewHolder(RecyclerView.b0 viewHolder, Object obj) {
        View lineChart;
        // Other holders or items return false and are left unbound by this delegate.
        if (viewHolder instanceof ChartViewHolder && obj instanceof ChartContentModel) {
            ChartViewHolder chartViewHolder = (ChartViewHolder) viewHolder;
            ChartContentModel chartModel = (ChartContentModel) obj;
            // Rebuild the chart only when it is empty or bound to another model.
            if ((!Objects.equals(chartViewHolder.chartContent.getTag(), chartModel)) || chartViewHolder.chartContent.getChildCount() == 0) {
                // Tag first: a later bind with an equal model skips the rebuild, even when the
                // model is a different instance.
                chartViewHolder.chartContent.setTag(chartModel);
                // Old chart views go first, so the frame holds at most one chart.
                chartViewHolder.chartContent.removeAllViews();
                ChartDataWrapper wrapper = chartModel.chartData;
                ViewGroup parent = chartViewHolder.chartContent;
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                TextView textView = chartViewHolder.headingView;
                // The heading is set even when the data set type below matches no chart.
                textView.setText(chartModel.heading);
                // The data set's runtime type picks which chart layout is inflated. Any other type
                // leaves the frame empty.
                if (wrapper.dataSet instanceof m1.e.a.a.e.b) {
                    View inflate = from.inflate(R.layout.charts_barchart, parent, false);
                    BarChart barChart = (BarChart) inflate.findViewById(R.id.barchart);
                    m1.e.a.a.d.b description = barChart.getDescription();
                    description.a_4 = false;
                    barChart.setDrawValueAboveBar(true);
                    m1.e.a.a.e.b bVar = (m1.e.a.a.e.b) wrapper.dataSet;
                    bVar.k = true;
                    bVar.a_4 = ChartColors.INSTANCE.getColors(bVar.w0());
                    // If the first entry is stacked, the legend needs both showValues and labels;
                    // otherwise showValues alone decides. An empty data set takes the first
                    // branch, so K(0) is never called on it.
                    if (((m1.e.a.a.e.b) wrapper.dataSet).w0() <= 0 || !(((m1.e.a.a.e.b) wrapper.dataSet).K(0) instanceof StackedEntry)) {
                        m1.e.a.a.d.b legend = barChart.getLegend();
                        legend.a_4 = wrapper.showValues;
                    } else {
                        m1.e.a.a.d.b legend2 = barChart.getLegend();
                        legend2.a_4 = wrapper.showValues && wrapper.labels != null;
                    }
                    // The two values are copied into the data set's existing object instead of
                    // replacing it.
                    m1.e.a.a.l.d dVar = new m1.e.a.a.l.d(0.0f, 20.0f);
                    bVar.l_2.b = dVar.b;
                    bVar.l_2.c = dVar.c;
                    // Axis formatters and their color are applied only when supplied; a null
                    // formatter leaves that axis as inflated.
                    if (wrapper.xFormatter != null) {
                        m1.e.a.a.d.a xAxis = barChart.getXAxis();
                        xAxis.f = wrapper.xFormatter;
                        m1.e.a.a.d.b xAxis2 = barChart.getXAxis();
                        xAxis2.e_3 = Color.MAGENTA;
                    }
                    if (wrapper.yFormatter != null) {
                        m1.e.a.a.d.a axisLeft = barChart.getAxisLeft();
                        axisLeft.f = wrapper.yFormatter;
                        m1.e.a.a.d.b axisLeft2 = barChart.getAxisLeft();
                        axisLeft2.e_3 = Color.MAGENTA;
                    }
                    m1.e.a.a.d.b axisRight = barChart.getAxisRight();
                    axisRight.a_4 = false;
                    m1.e.a.a.e.a aVar = new m1.e.a.a.e.a(new m1.e.a.a.h.b.a[]{bVar});
                    aVar.k(12.0f);
                    aVar.j(Color.MAGENTA);
                    m1.e.a.a.f.e eVar2 = wrapper.labelFormatter;
                    // With no label formatter, the data keeps whatever value formatter it already
                    // has.
                    if (eVar2 != null) {
                        aVar.i(eVar2);
                    }
                    barChart.setData(aVar);
                    lineChart = inflate;
                } else if (wrapper.dataSet instanceof m1.e.a.a.e.o) {
                    View inflate2 = from.inflate(R.layout.charts_piechart, parent, false);
                    PieChart pieChart = (PieChart) inflate2.findViewById(R.id.piechart);
                    // Slice values are shown as percentages of the pie's total.
                    pieChart.setUsePercentValues(true);
                    m1.e.a.a.d.b description2 = pieChart.getDescription();
                    description2.a_4 = false;
                    pieChart.setEntryLabelColor(Color.MAGENTA);
                    pieChart.setHoleColor(Color.GRAY);
                    m1.e.a.a.e.o oVar = (m1.e.a.a.e.o) wrapper.dataSet;
                    oVar.k = wrapper.showLines;
                    oVar.a_4 = ChartColors.INSTANCE.getColors(oVar.w0());
                    m1.e.a.a.l.d dVar2 = new m1.e.a.a.l.d(0.0f, 0.0f);
                    oVar.l_2.b = dVar2.b;
                    oVar.l_2.c = dVar2.c;
                    oVar.t = m1.e.a.a.l.g.d(5.0f);
                    oVar.u = m1.e.a.a.e.o.a.OUTSIDE_SLICE;
                    m1.e.a.a.e.n nVar = new m1.e.a.a.e.n(oVar);
                    // showIcons picks PieLabelFormatter for slice values; otherwise
                    // EmptyValueFormatter is used.
                    nVar.i(wrapper.showIcons ? new PieLabelFormatter(pieChart, pieChart) : EmptyValueFormatter.INSTANCE);
                    nVar.k(12.0f);
                    nVar.j(Color.DKGRAY);
                    m1.e.a.a.d.b legend3 = pieChart.getLegend();
                    legend3.a_4 = wrapper.showValues;
                    pieChart.setData(nVar);
                    lineChart = inflate2;
                } else if (wrapper.dataSet instanceof m1.e.a.a.e.l) {
                    View inflate3 = from.inflate(R.layout.charts_linechart, parent, false);
                    LineChart lineChart2 = (LineChart) inflate3.findViewById(R.id.linechart);
                    m1.e.a.a.e.l lVar = (m1.e.a.a.e.l) wrapper.dataSet;
                    lVar.J = false;
                    lVar.A = false;
                    lVar.m = m1.e.a.a.l.g.d(10.0f);
                    lVar.k = wrapper.showLines;
                    // Lists are cleared before one color is added, so a data set bound again ends
                    // with one color instead of growing each time.
                    lVar.b_3.clear();
                    lVar.b_3.add(Integer.valueOf(Color.MAGENTA));
                    // a_4 may be null here, so it is created before it is cleared.
                    if (lVar.a_4 == null) {
                        lVar.a_4 = new ArrayList<>();
                    }
                    lVar.a_4.clear();
                    lVar.a_4.add(Integer.valueOf(Color.MAGENTA));
                    lVar.x = Color.MAGENTA;
                    int circleColor = lVar.y0();
                    if (lVar.C == null) {
                        lVar.C = new ArrayList<>();
                    }
                    lVar.C.clear();
                    lVar.C.add(Integer.valueOf(circleColor));
                    m1.e.a.a.l.d dVar3 = new m1.e.a.a.l.d(0.0f, -12.0f);
                    lVar.l_2.b = dVar3.b;
                    lVar.l_2.c = dVar3.c;
                    m1.e.a.a.e.k kVar = new m1.e.a.a.e.k(new m1.e.a.a.h.b.e[]{lVar});
                    m1.e.a.a.f.e eVar3 = wrapper.xFormatter;
                    // Without an x formatter, the data gets a SpecialValueFormatter built from a
                    // one-entry map keyed by 0.
                    if (eVar3 == null) {
                        Map map = CoroutineUtils.mapOf(new r1.f<>(Integer.valueOf(0), ""));
                        eVar3 = new SpecialValueFormatter(map, "");
                    }
                    kVar.i(eVar3);
                    m1.e.a.a.d.h xAxis3 = lineChart2.getXAxis();
                    xAxis3.C = m1.e.a.a.d.h.a.BOTTOM;
                    m1.e.a.a.d.b axisLeft3 = lineChart2.getAxisLeft();
                    axisLeft3.a_4 = false;
                    m1.e.a.a.d.a xAxis4 = lineChart2.getXAxis();
                    // The axis gets wrapper.xFormatter itself, which may be null, not the
                    // substitute built above.
                    xAxis4.e(wrapper.xFormatter);
                    m1.e.a.a.d.b xAxis5 = lineChart2.getXAxis();
                    xAxis5.e_3 = Color.MAGENTA;
                    m1.e.a.a.d.b axisLeft4 = lineChart2.getAxisLeft();
                    axisLeft4.e_3 = Color.MAGENTA;
                    m1.e.a.a.d.b axisRight2 = lineChart2.getAxisRight();
                    axisRight2.e_3 = Color.MAGENTA;
                    m1.e.a.a.d.a axisLeft5 = lineChart2.getAxisLeft();
                    axisLeft5.e(wrapper.yFormatter);
                    m1.e.a.a.d.a axisRight3 = lineChart2.getAxisRight();
                    axisRight3.e(wrapper.yFormatter);
                    m1.e.a.a.d.b legend4 = lineChart2.getLegend();
                    legend4.a_4 = wrapper.showValues;
                    lineChart2.setData(kVar);
                    // A new description object replaces the chart's own, with its text set to the
                    // empty string.
                    m1.e.a.a.d.c_2 description3 = new m1.e.a.a.d.c_2();
                    description3.f = "";
                    lineChart2.setDescription(description3);
                    lineChart = inflate3;
                } else {
                    lineChart = null;
                }
                // With no chart added, the child count stays 0, so every later bind of this model
                // repeats the build.
                if (lineChart != null) {
                    chartViewHolder.chartContent.addView(lineChart);
                }
            }
            // Returns true whenever holder and item types match, whether or not a rebuild
            // happened.
            return true;
        }
        return false;
    }
}
