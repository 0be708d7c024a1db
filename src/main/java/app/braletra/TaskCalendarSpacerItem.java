/*
 * Shows chart rows in a RecyclerView. getViewType gives each ChartContentModel a view type and
 * records it in chartIds, matchViewType maps any recorded type back to the chart layout, and
 * bindViewHolder inflates a bar, pie or line chart into the holder's frame. The recorded ids are
 * the state shared between typing and view creation, so a model must pass through getViewType
 * before its type can be matched. Binding keeps the model in the frame's tag so that a row that
 * has not changed is not rebuilt.
 */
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

public final class TaskCalendarSpacerItem extends ItemViewDelegate {
    /**
     * Holds the view types handed out by getViewType. The set keeps insertion order, has no
     * duplicates and only grows.
     */
    public final Set<Integer> chartIds;

    public TaskCalendarSpacerItem() {
        super(R.layout.phone_usage_chart_item);
        chartIds = new LinkedHashSet<>();
    }

    @Override
    public Integer matchViewType(int i) {
        // A recorded heading hash maps back to layoutRes, so every chart row inflates the same
        // layout whatever its heading. Types that were never recorded give null.
        return this.chartIds.contains(Integer.valueOf(i)) ? Integer.valueOf(this.layoutRes) : null;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ChartViewHolder(view);
    }

    @Override
    public Integer getViewType(Object obj) {
        // Charts with a heading get their own view type derived from it.
        Integer valueOf = null;
        // Objects that are not chart models get null. For a chart model the heading must be
        // non-null, because its length is read.
        if (obj instanceof ChartContentModel) {
            String heading = ((ChartContentModel) obj).heading;
            // An empty heading uses layoutRes itself. Any other heading uses its hashCode, so
            // equal headings share one type, and different headings get different types unless
            // their hashes collide.
            valueOf = Integer.valueOf(heading.length() == 0 ? this.layoutRes : heading.hashCode());
        }
        if (valueOf != null) {
            // Records the type so that matchViewType recognises it when the row view is created.
            this.chartIds.add(valueOf);
        }
        return valueOf;
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        View lineChart;
        // Any other holder or item type returns false, and this delegate leaves the row unbound.
        if (viewHolder instanceof ChartViewHolder && obj instanceof ChartContentModel) {
            ChartViewHolder chartViewHolder = (ChartViewHolder) viewHolder;
            ChartContentModel chartModel = (ChartContentModel) obj;
            // Rebuild the chart only when it is empty or bound to another model.
            if ((!Objects.equals(chartViewHolder.chartContent.getTag(), chartModel)) || chartViewHolder.chartContent.getChildCount() == 0) {
                // The tag stores the model, so a later bind of a model that
                // ChartContentModel.equals finds equal skips the rebuild.
                chartViewHolder.chartContent.setTag(chartModel);
                // Clears the chart left by an earlier bind before the new one is added.
                chartViewHolder.chartContent.removeAllViews();
                ChartDataWrapper wrapper = chartModel.chartData;
                ViewGroup parent = chartViewHolder.chartContent;
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                TextView textView = chartViewHolder.headingView;
                // The heading text is set only on a rebuild. A skipped bind keeps the text set for
                // the equal model.
                textView.setText(chartModel.heading);
                // The chart kind is chosen by the runtime class of the data set. A data set of
                // none of the three classes leaves the frame empty.
                if (wrapper.dataSet instanceof com.github.mikephil.charting.data.BarDataSet) {
                    View inflate = from.inflate(R.layout.charts_barchart, parent, false);
                    BarChart barChart = (BarChart) inflate.findViewById(R.id.barchart);
                    com.github.mikephil.charting.components.ComponentBase description = barChart.getDescription();
                    description.setEnabled(false);
                    barChart.setDrawValueAboveBar(true);
                    com.github.mikephil.charting.data.BarDataSet bVar = (com.github.mikephil.charting.data.BarDataSet) wrapper.dataSet;
                    bVar.setDrawValues(true);
                    // Gets one color per entry from ChartColors.
                    bVar.setColors(ChartColors.INSTANCE.getColors(bVar.getEntryCount()));
                    // With no entries, or a first entry that is not a StackedEntry, the legend
                    // follows showValues. With stacked entries it also needs non-null labels. Only
                    // the first entry is checked.
                    if (((com.github.mikephil.charting.data.BarDataSet) wrapper.dataSet).getEntryCount() <= 0 || !(((com.github.mikephil.charting.data.BarDataSet) wrapper.dataSet).getEntryForIndex(0) instanceof StackedEntry)) {
                        com.github.mikephil.charting.components.ComponentBase legend = barChart.getLegend();
                        legend.setEnabled(wrapper.showValues);
                    } else {
                        com.github.mikephil.charting.components.ComponentBase legend2 = barChart.getLegend();
                        legend2.setEnabled(wrapper.showValues && wrapper.labels != null);
                    }
                    // Bar icons are offset by 0 in x and 20 in y.
                    com.github.mikephil.charting.utils.MPPointF dVar = new com.github.mikephil.charting.utils.MPPointF(0.0f, 20.0f);
                    bVar.setIconsOffset(dVar);
                    // The axis formatters and magenta axis text apply only when the wrapper
                    // supplies a formatter. Otherwise the axis keeps the chart's own labels and
                    // color.
                    if (wrapper.xFormatter != null) {
                        com.github.mikephil.charting.components.AxisBase xAxis = barChart.getXAxis();
                        xAxis.setValueFormatter(wrapper.xFormatter);
                        com.github.mikephil.charting.components.ComponentBase xAxis2 = barChart.getXAxis();
                        xAxis2.setTextColor(Color.MAGENTA);
                    }
                    if (wrapper.yFormatter != null) {
                        com.github.mikephil.charting.components.AxisBase axisLeft = barChart.getAxisLeft();
                        axisLeft.setValueFormatter(wrapper.yFormatter);
                        com.github.mikephil.charting.components.ComponentBase axisLeft2 = barChart.getAxisLeft();
                        axisLeft2.setTextColor(Color.MAGENTA);
                    }
                    com.github.mikephil.charting.components.ComponentBase axisRight = barChart.getAxisRight();
                    // The right axis is hidden, so only the left axis shows y values.
                    axisRight.setEnabled(false);
                    com.github.mikephil.charting.data.BarData aVar = new com.github.mikephil.charting.data.BarData(new com.github.mikephil.charting.interfaces.datasets.IBarDataSet[]{bVar});
                    aVar.setValueTextSize(12.0f);
                    aVar.setValueTextColor(Color.MAGENTA);
                    // Without a labelFormatter, the bar data keeps the chart's default value
                    // formatter.
                    com.github.mikephil.charting.formatter.ValueFormatter eVar2 = wrapper.labelFormatter;
                    if (eVar2 != null) {
                        aVar.setValueFormatter(eVar2);
                    }
                    barChart.setData(aVar);
                    // The inflated root, not the chart view inside it, is what is later added to
                    // the frame.
                    lineChart = inflate;
                } else if (wrapper.dataSet instanceof com.github.mikephil.charting.data.PieDataSet) {
                    View inflate2 = from.inflate(R.layout.charts_piechart, parent, false);
                    PieChart pieChart = (PieChart) inflate2.findViewById(R.id.piechart);
                    // Pie values are shown as percentages of the total.
                    pieChart.setUsePercentValues(true);
                    com.github.mikephil.charting.components.ComponentBase description2 = pieChart.getDescription();
                    description2.setEnabled(false);
                    pieChart.setEntryLabelColor(Color.MAGENTA);
                    pieChart.setHoleColor(Color.GRAY);
                    com.github.mikephil.charting.data.PieDataSet oVar = (com.github.mikephil.charting.data.PieDataSet) wrapper.dataSet;
                    // Pie slice values are drawn only when showLines is set.
                    oVar.setDrawValues(wrapper.showLines);
                    oVar.setColors(ChartColors.INSTANCE.getColors(oVar.getEntryCount()));
                    com.github.mikephil.charting.utils.MPPointF dVar2 = new com.github.mikephil.charting.utils.MPPointF(0.0f, 0.0f);
                    oVar.setIconsOffset(dVar2);
                    oVar.setSliceSpace(5.0f);
                    oVar.setXValuePosition(com.github.mikephil.charting.data.PieDataSet.ValuePosition.OUTSIDE_SLICE);
                    com.github.mikephil.charting.data.PieData nVar = new com.github.mikephil.charting.data.PieData(oVar);
                    // With showIcons set, a PieLabelFormatter given the chart twice formats the
                    // slice values. Otherwise EmptyValueFormatter is used.
                    nVar.setValueFormatter(wrapper.showIcons ? new PieLabelFormatter(pieChart, pieChart) : EmptyValueFormatter.INSTANCE);
                    nVar.setValueTextSize(12.0f);
                    nVar.setValueTextColor(Color.DKGRAY);
                    com.github.mikephil.charting.components.ComponentBase legend3 = pieChart.getLegend();
                    // The pie legend follows showValues, as the line legend does.
                    legend3.setEnabled(wrapper.showValues);
                    pieChart.setData(nVar);
                    lineChart = inflate2;
                } else if (wrapper.dataSet instanceof com.github.mikephil.charting.data.LineDataSet) {
                    View inflate3 = from.inflate(R.layout.charts_linechart, parent, false);
                    LineChart lineChart2 = (LineChart) inflate3.findViewById(R.id.linechart);
                    com.github.mikephil.charting.data.LineDataSet lVar = (com.github.mikephil.charting.data.LineDataSet) wrapper.dataSet;
                    lVar.setDrawCircles(false);
                    lVar.setDrawFilled(false);
                    lVar.setValueTextSize(10.0f);
                    lVar.setDrawValues(wrapper.showLines);
                    // One color each for values, line and circles, set again on every bind.
                    lVar.setValueTextColor(Color.MAGENTA);
                    lVar.setColor(Color.MAGENTA);
                    lVar.setFillColor(Color.MAGENTA);
                    int circleColor = lVar.getColor();
                    lVar.setCircleColor(circleColor);
                    // Line icons are offset by -12 in y.
                    com.github.mikephil.charting.utils.MPPointF dVar3 = new com.github.mikephil.charting.utils.MPPointF(0.0f, -12.0f);
                    lVar.setIconsOffset(dVar3);
                    com.github.mikephil.charting.data.LineData kVar = new com.github.mikephil.charting.data.LineData(new com.github.mikephil.charting.interfaces.datasets.ILineDataSet[]{lVar});
                    com.github.mikephil.charting.formatter.ValueFormatter eVar3 = wrapper.xFormatter;
                    // Without an xFormatter, the data values use a SpecialValueFormatter built
                    // from a map of 0 to an empty string and an empty default.
                    if (eVar3 == null) {
                        Map map = CoroutineUtils.mapOf(new kotlin.Pair<>(Integer.valueOf(0), ""));
                        eVar3 = new SpecialValueFormatter(map, "");
                    }
                    kVar.setValueFormatter(eVar3);
                    com.github.mikephil.charting.components.XAxis xAxis3 = lineChart2.getXAxis();
                    xAxis3.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
                    com.github.mikephil.charting.components.ComponentBase axisLeft3 = lineChart2.getAxisLeft();
                    // The left axis is hidden here. The right axis is not disabled and also
                    // receives the y formatter below.
                    axisLeft3.setEnabled(false);
                    com.github.mikephil.charting.components.AxisBase xAxis4 = lineChart2.getXAxis();
                    // The x axis receives xFormatter as it is, null included, while the data
                    // values above got the fallback formatter.
                    xAxis4.setValueFormatter(wrapper.xFormatter);
                    com.github.mikephil.charting.components.ComponentBase xAxis5 = lineChart2.getXAxis();
                    xAxis5.setTextColor(Color.MAGENTA);
                    com.github.mikephil.charting.components.ComponentBase axisLeft4 = lineChart2.getAxisLeft();
                    axisLeft4.setTextColor(Color.MAGENTA);
                    com.github.mikephil.charting.components.ComponentBase axisRight2 = lineChart2.getAxisRight();
                    axisRight2.setTextColor(Color.MAGENTA);
                    com.github.mikephil.charting.components.AxisBase axisLeft5 = lineChart2.getAxisLeft();
                    axisLeft5.setValueFormatter(wrapper.yFormatter);
                    com.github.mikephil.charting.components.AxisBase axisRight3 = lineChart2.getAxisRight();
                    axisRight3.setValueFormatter(wrapper.yFormatter);
                    com.github.mikephil.charting.components.ComponentBase legend4 = lineChart2.getLegend();
                    legend4.setEnabled(wrapper.showValues);
                    lineChart2.setData(kVar);
                    // An empty Description replaces the default one so that no description text is
                    // drawn.
                    com.github.mikephil.charting.components.Description description3 = new com.github.mikephil.charting.components.Description();
                    description3.setText("");
                    lineChart2.setDescription(description3);
                    lineChart = inflate3;
                } else {
                    lineChart = null;
                }
                // This holds the inflated root of whichever branch ran, or null for an unsupported
                // data set.
                if (lineChart != null) {
                    chartViewHolder.chartContent.addView(lineChart);
                }
            }
            // Returns true for every chart model, whether or not the chart was rebuilt.
            return true;
        }
        return false;
    }
}
