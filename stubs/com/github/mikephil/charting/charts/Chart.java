// Stand-in for MPAndroidChart's Chart (not served here): a plain View that keeps the data,
// description, legend and x axis it is given; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
  private T data;
  private Description description = new Description();
  private final Legend legend = new Legend();
  private final XAxis xAxis = new XAxis();

  public Chart(Context context) {
    super(context);
  }

  public Chart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public T getData() {
    return data;
  }

  public void setData(T data) {
    // Only stored and redrawn; the library also sets default value formatters and recomputes
    // ranges and offsets here.
    this.data = data;
    invalidate();
  }

  public Description getDescription() {
    return description;
  }

  public void setDescription(Description description) {
    this.description = description;
  }

  public Legend getLegend() {
    return legend;
  }

  public XAxis getXAxis() {
    return xAxis;
  }
}
