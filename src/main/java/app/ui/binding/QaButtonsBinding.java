/*
 * Binds a LinearLayout that holds four QAButton options. bind() finds option_1 to option_4 in that
 * order and throws naming the first missing id. Otherwise it builds a binding whose two layout
 * fields both point at the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.view.QAButton;

public final class QaButtonsBinding {
  public final QAButton option1;

  public final QAButton option2;

  public final QAButton option3;

  public final QAButton option4;

  /**
   * Set from the constructor's last argument.
   */
  public final LinearLayout qaButtonsLl;

  /**
   * Set from the constructor's first argument; bind() passes the same layout for both, so root and
   * qaButtonsLl are one object.
   */
  public final LinearLayout root;

  public QaButtonsBinding(LinearLayout layout, QAButton option1, QAButton option2,
      QAButton option3, QAButton option4, LinearLayout rootView) {
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.qaButtonsLl = rootView;
    this.root = layout;
  }

  public static QaButtonsBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in option order, so with option_2 and option_3 both absent the error names
      // option_2.
      id = R.id.option_1;
      QAButton option1 = (QAButton) rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_2;
      QAButton option2 = (QAButton) rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option_3;
      QAButton option3 = (QAButton) rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option_4;
      QAButton option4 = (QAButton) rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }

      // The root layout is passed both as the layout and as the stored root.
      LinearLayout layout = (LinearLayout) rootView;
      return new QaButtonsBinding(layout, option1, option2, option3, option4, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
