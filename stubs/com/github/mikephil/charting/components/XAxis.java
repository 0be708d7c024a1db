// Stand-in for MPAndroidChart's XAxis (not served here): the x axis and where it is placed.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
  private XAxisPosition mPosition = XAxisPosition.TOP;

  public void setPosition(XAxisPosition position) {
    this.mPosition = position;
  }

  public XAxisPosition getPosition() {
    return mPosition;
  }

  public enum XAxisPosition {
    /**
     * The library also has BOTH_SIDED and inside positions.
     */
    TOP, BOTTOM
  }
}
