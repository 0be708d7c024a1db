/*
 * Click listener for the streak board heading: any click on the heading, including its close icon,
 * ends the screen through closeScreen.
 */
package app.alnenix;

import android.view.View;

public final class StreakHeadingClickListener implements android.view.View.OnClickListener {
  public final TaskStreakBoardDialog fragment;

  public StreakHeadingClickListener(TaskStreakBoardDialog fragment) {
    this.fragment = fragment;
  }

  @Override()
  public final void onClick(View it) {
    fragment.closeScreen();
  }
}
