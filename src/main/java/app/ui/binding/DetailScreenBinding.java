/*
 * Binds a scrolling detail screen whose root is a ScrollView. bind looks up nineteen views by id
 * in a fixed order, exits at the first absent one and reports its id in a NullPointerException,
 * then passes all of them plus the root to the constructor. The constructor keeps fourteen in
 * public final fields. The views under heading_label, details_label, card_label, lottie and
 * extra_icon must exist for bind to succeed but are not stored. gyaanGroup and selfImpGroup are
 * ConstraintLayout Groups, so each sets visibility on its referenced views together.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;

import in.goodapp.productivity.R;

public final class DetailScreenBinding {
  public final ImageView icon;

  /**
   * title receives the view found under R.id.title, which reaches the constructor through the
   * parameter named heading.
   */
  public final TextView title;

  public final Group gyaanGroup;

  public final ImageView gyaanOfTheDayImage;

  public final CardView card;

  /**
   * footerLabel is the AppCompatTextView under R.id.footer_label, passed in as cardText. It is
   * separate from the TextView under R.id.heading_label, which is not kept.
   */
  public final AppCompatTextView footerLabel;

  public final AppCompatTextView motivationQuoteTv;

  public final AppCompatTextView positiveAffirmationTv;

  public final Group selfImpGroup;

  public final AppCompatTextView soldefenTv;

  public final AppCompatTextView taskOfTheDayTv;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  /**
   * Parameter names do not match field names. firstLabel and firstValue become label1 and
   * motivationQuoteTv, the second pair becomes label2 and positiveAffirmationTv, and the third
   * pair becomes label3 and taskOfTheDayTv. Many adjacent parameters share TextView or
   * AppCompatTextView types, so misordered arguments still compile.
   */
  public DetailScreenBinding(ScrollView rootView, ImageView topImage, ScrollView scrollView,
      TextView headingLabel, TextView heading, Group detailsGroup, TextView detailsLabel,
      ImageView image, CardView card, TextView cardLabel, AppCompatTextView cardText,
      LottieAnimationView animation, TextView firstLabel, AppCompatTextView firstValue,
      TextView secondLabel, AppCompatTextView secondValue, Group extraGroup,
      AppCompatImageView extraIcon, AppCompatTextView extraText, TextView thirdLabel,
      AppCompatTextView thirdValue) {
    this.icon = topImage;
    this.title = heading;
    this.gyaanGroup = detailsGroup;
    this.gyaanOfTheDayImage = image;
    this.card = card;
    this.footerLabel = cardText;
    this.motivationQuoteTv = firstValue;
    this.positiveAffirmationTv = secondValue;
    this.selfImpGroup = extraGroup;
    this.soldefenTv = extraText;
    this.taskOfTheDayTv = thirdValue;
    this.label1 = firstLabel;
    this.label2 = secondLabel;
    this.label3 = thirdLabel;
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static DetailScreenBinding bind(android.view.View rootView) {
    int id;
    missingId:
    {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.heading_label;
      // The view under R.id.heading_label goes into the headingLabel parameter; despite the local
      // name, it is not the footerLabel field.
      TextView footerLabelHeading = rootView.findViewById(id);
      if (footerLabelHeading == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.gyaan_group;
      Group gyaanGroup = rootView.findViewById(id);
      if (gyaanGroup == null) {
        break missingId;
      }
      id = R.id.details_label;
      // The view under R.id.details_label becomes the detailsLabel argument.
      TextView gyaanHeading = rootView.findViewById(id);
      if (gyaanHeading == null) {
        break missingId;
      }
      id = R.id.gyaan_of_the_day_image;
      ImageView gyaanOfTheDayImage = rootView.findViewById(id);
      if (gyaanOfTheDayImage == null) {
        break missingId;
      }
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }
      id = R.id.card_label;
      TextView cardLabel = rootView.findViewById(id);
      if (cardLabel == null) {
        break missingId;
      }
      id = R.id.footer_label;
      AppCompatTextView footerLabel = rootView.findViewById(id);
      if (footerLabel == null) {
        break missingId;
      }
      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }
      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }
      id = R.id.motivation_quote_tv;
      AppCompatTextView motivationQuoteTv = rootView.findViewById(id);
      if (motivationQuoteTv == null) {
        break missingId;
      }
      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }
      id = R.id.positive_affirmation_tv;
      AppCompatTextView positiveAffirmationTv = rootView.findViewById(id);
      if (positiveAffirmationTv == null) {
        break missingId;
      }
      id = R.id.self_imp_group;
      Group selfImpGroup = rootView.findViewById(id);
      if (selfImpGroup == null) {
        break missingId;
      }
      id = R.id.extra_icon;
      // The view under R.id.extra_icon becomes the extraIcon argument; only the Group and
      // soldefenTv from this section are stored.
      AppCompatImageView selfImpIcon = rootView.findViewById(id);
      if (selfImpIcon == null) {
        break missingId;
      }
      id = R.id.soldefen_tv;
      AppCompatTextView soldefenTv = rootView.findViewById(id);
      if (soldefenTv == null) {
        break missingId;
      }
      id = R.id.label3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }
      id = R.id.task_of_the_day_tv;
      AppCompatTextView taskOfTheDayTv = rootView.findViewById(id);
      if (taskOfTheDayTv == null) {
        break missingId;
      }
      // rootView is cast to ScrollView twice, for the rootView and scrollView parameters. A root
      // of another class throws ClassCastException only after all nineteen lookups succeed.
      return new DetailScreenBinding((ScrollView) rootView, icon, (ScrollView) rootView,
        footerLabelHeading, title, gyaanGroup, gyaanHeading, gyaanOfTheDayImage, card, cardLabel,
        footerLabel, lottie, label1, motivationQuoteTv, label2, positiveAffirmationTv, selfImpGroup,
        selfImpIcon, soldefenTv, label3, taskOfTheDayTv);
    }
    // The message carries the resource name of the failed id. For example, a missing label3 ends
    // in "id/label3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
