// Stand-in for MPAndroidChart's YAxis (not served here): a y axis of a bar or line chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
