/*
 * Binds a question screen rooted at a ConstraintLayout. bind() checks eight ids in order, turns
 * the actions and qa_buttons_ll views into nested bindings through their own bind methods, and
 * throws naming the first missing id. The root itself fills the content slot, so
 * contentParentConsLay is the root layout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import in.goodapp.productivity.R;

/**
 * Nests two bindings rather than views: a QaButtonsBinding for the four options and an
 * ActionsBinding stored as actions.
 */
public final class VocabQuestionsBinding {
  public final MaterialButton ctaShowReport;

  public final ConstraintLayout contentParentConsLay;

  public final TextView headingTv;

  public final TextView questionTv;

  public final ImageView closeCta;

  public final TextView explanationTv;

  public final TextView countTv;

  public final QaButtonsBinding qaButtonsLl;
  public final ActionsBinding actions;

  /**
   * Every argument except rootView is stored. The three TextView arguments between button and
   * optionsBinding set explanationTv, then headingTv.
   */
  public VocabQuestionsBinding(ConstraintLayout rootView,
      ActionsBinding headerBinding, ImageView icon,
      ConstraintLayout content, TextView title,
      MaterialButton button, TextView subtitle,
      TextView detail, QaButtonsBinding optionsBinding,
      TextView footer) {
    // The four TextView arguments map by position: title to countTv, subtitle to explanationTv,
    // detail to headingTv and footer to questionTv.
    this.actions = headerBinding;
    this.closeCta = icon;
    this.contentParentConsLay = content;
    this.countTv = title;
    this.ctaShowReport = button;
    this.explanationTv = subtitle;
    this.headingTv = detail;
    this.qaButtonsLl = optionsBinding;
    this.questionTv = footer;
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static VocabQuestionsBinding bind(android.view.View rootView) {
    int id;
    missingId:
    {
      id = R.id.actions;
      android.view.View actionsView = rootView.findViewById(id);
      if (actionsView == null) {
        break missingId;
      }
      // The nested bind runs before close_cta is checked, so any exception it throws surfaces
      // ahead of later missing ids.
      ActionsBinding actions = ActionsBinding.bind(actionsView);
      id = R.id.close_cta;
      ImageView closeCta = rootView.findViewById(id);
      if (closeCta == null) {
        break missingId;
      }
      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }
      id = R.id.cta_show_report;
      MaterialButton ctaShowReport = rootView.findViewById(id);
      if (ctaShowReport == null) {
        break missingId;
      }
      id = R.id.explanation_tv;
      TextView explanationTv = rootView.findViewById(id);
      if (explanationTv == null) {
        break missingId;
      }
      id = R.id.heading_tv;
      TextView headingTv = rootView.findViewById(id);
      if (headingTv == null) {
        break missingId;
      }
      id = R.id.qa_buttons_ll;
      android.view.View qaButtonsLlView = rootView.findViewById(id);
      if (qaButtonsLlView == null) {
        break missingId;
      }
      // QaButtonsBinding.bind throws its own NullPointerException naming an option id if one of
      // the four buttons is missing, and ClassCastException if this view is not a LinearLayout,
      // both before question_tv is checked.
      QaButtonsBinding qaButtonsLl = QaButtonsBinding.bind(qaButtonsLlView);
      id = R.id.question_tv;
      TextView questionTv = rootView.findViewById(id);
      if (questionTv == null) {
        break missingId;
      }
      // rootView is cast twice, once for the dropped rootView argument and once for content.
      return new VocabQuestionsBinding((ConstraintLayout) rootView, actions, closeCta,
        (ConstraintLayout) rootView, countTv, ctaShowReport, explanationTv, headingTv, qaButtonsLl,
        questionTv);
    }
    // Only direct lookups break here; failures inside the nested bind methods propagate from their
    // own calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
