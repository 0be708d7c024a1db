// Stand-in for patternlockview's PatternLockUtils (not served here): writes a pattern as text, one
// digit a cell, numbered row by row from 0.
package com.andrognito.patternlockview.utils;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public final class PatternLockUtils {
  private PatternLockUtils() {
  }

  public static String patternToString(PatternLockView patternLockView, List<PatternLockView.Dot> pattern) {
    if (pattern == null) {
      return "";
    }
    StringBuilder text = new StringBuilder();
    for (PatternLockView.Dot dot : pattern) {
      text.append(dot.getRow() * patternLockView.getDotCount() + dot.getColumn());
    }
    return text.toString();
  }
}
