/*
 * Bar entry built from two floats whose icon is dropped when bit 0x4 of elementValue is set; data
 * is never stored.
 */
package app.chart.pie.entry;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.BarEntry;

public final class PieEntryWithIcon extends BarEntry {
    public PieEntryWithIcon(float value, float extra, Drawable icon, Object data, int elementValue) {
        super(value, extra, (elementValue & 4) != 0 ? null : icon, (Object) null);
    }
 }
