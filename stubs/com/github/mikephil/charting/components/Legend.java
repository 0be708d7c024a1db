// Stand-in for MPAndroidChart's Legend (not served here): the legend of a chart, shown or not.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
