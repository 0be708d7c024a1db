/*
 * Bottom sheet that lets the user pick a theme from three cards. onViewCreated first passes the
 * dialog to the presenter's injectThemePickerDialog. It then locates every required child view,
 * bundles them into a CardGridBinding and gives each card a ThemePickerClickListener with its own
 * index. Those listeners reach SharedPrefs through getPref. If any child view is absent, the
 * method throws instead of building a partial binding.
 */
package app.tags;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.prefs.SharedPrefs;
import app.ui.binding.CardGridBinding;
import app.ui.dialog.BaseBottomSheetDialogFragment;

import in.goodapp.productivity.R;

public final class ThemePickerDialog extends BaseBottomSheetDialogFragment {
  public CardGridBinding views;

  public SharedPrefs pref;

  public ThemePickerDialog() {
    super(R.layout.bottomsheet_theme_picker);
  }

  @Override
  public void releaseBindings() {
  }

  /**
   * ThemePickerClickListener reads this when a card is tapped, so pref needs to be set before any
   * card is clicked.
   */
  public final SharedPrefs getPref() {
    return pref;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    getPresenter().injectThemePickerDialog(this);
    // Each required child view is looked up in turn; the first missing one is reported by its resource name
    int missingId = R.id.dark_content;
    View darkContent = view.findViewById(R.id.dark_content);
    if (darkContent != null) {
      missingId = R.id.dark_theme_card;
      CardView darkThemeCard = (CardView) view.findViewById(R.id.dark_theme_card);
      if (darkThemeCard != null) {
        missingId = R.id.dark_window;
        View darkWindow = view.findViewById(R.id.dark_window);
        if (darkWindow != null) {
          missingId = R.id.heading;
          AppCompatTextView heading = (AppCompatTextView) view.findViewById(R.id.heading);
          if (heading != null) {
            missingId = R.id.light_content;
            View lightContent = view.findViewById(R.id.light_content);
            if (lightContent != null) {
              missingId = R.id.light_theme_card;
              CardView lightThemeCard = (CardView) view.findViewById(R.id.light_theme_card);
              if (lightThemeCard != null) {
                missingId = R.id.light_window;
                View lightWindow = view.findViewById(R.id.light_window);
                if (lightWindow != null) {
                  missingId = R.id.system_theme_card;
                  CardView systemThemeCard = (CardView) view.findViewById(R.id.system_theme_card);
                  if (systemThemeCard != null) {
                    CardGridBinding views = new CardGridBinding((ConstraintLayout) view, darkContent, darkThemeCard,
                        darkWindow, heading, lightContent, lightThemeCard, lightWindow, systemThemeCard);
                    this.views = views;
                    // Index 0 goes to secondCard and index 1 to firstCard, so the mapping from
                    // index to mode in ThemePickerClickListener follows this wiring and not the
                    // card order.
                    views.secondCard.setOnClickListener(new ThemePickerClickListener(0, this));
                    CardGridBinding views2 = this.views;
                    views2.firstCard.setOnClickListener(new ThemePickerClickListener(1, this));
                    CardGridBinding views3 = this.views;
                    views3.thirdCard.setOnClickListener(new ThemePickerClickListener(2, this));
                    return;
                  }
                }
              }
            }
          }
        }
      }
    }
    // missingId holds the id of the last lookup attempted, which is the one that returned null;
    // for example, if heading is absent, the message names the heading id.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
