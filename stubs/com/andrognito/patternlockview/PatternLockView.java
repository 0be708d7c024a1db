// Stand-in for patternlockview's PatternLockView (not served here): a plain View with a grid of
// dotCount x dotCount cells. It keeps its listeners and the pattern being drawn: a touch going
// down starts a pattern, each new cell touched is added to it, and lifting the touch completes it.
// It draws nothing.
package com.andrognito.patternlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {
  /**
   * Always 3 here, whatever the attributes; the library's view reads its dot count from its layout
   * attributes.
   */
  private final int dotCount = 3;
  private final List<PatternLockViewListener> listeners = new ArrayList<>();
  private final List<Dot> pattern = new ArrayList<>();

  public PatternLockView(Context context) {
    super(context);
  }

  public PatternLockView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void addPatternLockListener(PatternLockViewListener listener) {
    listeners.add(listener);
  }

  public int getDotCount() {
    return dotCount;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled() || getWidth() == 0 || getHeight() == 0) {
      return false;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        if (!pattern.isEmpty()) {
          pattern.clear();
          for (PatternLockViewListener listener : listeners) {
            listener.onCleared();
          }
        }
        for (PatternLockViewListener listener : listeners) {
          listener.onStarted();
        }
        addDotAt(event.getX(), event.getY());
        return true;
      case MotionEvent.ACTION_MOVE:
        addDotAt(event.getX(), event.getY());
        return true;
      case MotionEvent.ACTION_UP:
        addDotAt(event.getX(), event.getY());
        List<Dot> complete = new ArrayList<>(pattern);
        for (PatternLockViewListener listener : listeners) {
          listener.onComplete(complete);
        }
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }

  // Adds the cell under (x, y) unless it is already in the pattern.
  private void addDotAt(float x, float y) {
    // Any point in a cell hits it, and skipped-over dots are not filled in; the library's view
    // needs a touch near the dot and adds gap dots.
    int column = Math.max(0, Math.min(dotCount - 1, (int) (x * dotCount / getWidth())));
    int row = Math.max(0, Math.min(dotCount - 1, (int) (y * dotCount / getHeight())));
    for (Dot dot : pattern) {
      if (dot.getRow() == row && dot.getColumn() == column) {
        return;
      }
    }
    pattern.add(new Dot(row, column));
    List<Dot> progress = new ArrayList<>(pattern);
    for (PatternLockViewListener listener : listeners) {
      listener.onProgress(progress);
    }
  }

  /** One cell of the grid. */
  public static class Dot {
    private final int row;
    private final int column;

    Dot(int row, int column) {
      this.row = row;
      this.column = column;
    }

    public int getRow() {
      return row;
    }

    public int getColumn() {
      return column;
    }
  }
}
