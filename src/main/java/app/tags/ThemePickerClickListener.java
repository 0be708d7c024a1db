/*
 * Click handler shared by the three theme cards; its index decides which mode is stored.
 */
package app.tags;

import android.view.View;

public final class ThemePickerClickListener implements View.OnClickListener {
  public final int index;

  public final Object owner;

  public ThemePickerClickListener(int index, Object owner) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    int index = this.index;
    Object owner = this.owner;
    // Each case dismisses the sheet first, then stores a theme mode through the dialog's prefs.
    // Index 0 stores 1, index 1 stores 2 and index 2 stores -1; any other index throws. The owner
    // is always cast to ThemePickerDialog.
    switch (index) {
      case 0: {
        ((ThemePickerDialog) owner).dismiss();
          ((ThemePickerDialog) owner).getPref().setThemeMode(1);
          return;
      }
      case 1: {
        ((ThemePickerDialog) owner).dismiss();
          ((ThemePickerDialog) owner).getPref().setThemeMode(2);
          return;
      }
      case 2: {
        ((ThemePickerDialog) owner).dismiss();
          ((ThemePickerDialog) owner).getPref().setThemeMode(-1);
          return;
      }
      default: {
        throw null;
      }
    }
  }
}
