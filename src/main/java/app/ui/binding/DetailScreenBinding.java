package app.ui.binding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the detail screen views. detailsGroup and extraGroup are ConstraintLayout Groups that set
 * visibility on all their referenced views together.
 */
public final class DetailScreenBinding {
  public final ImageView topImage;

  public final TextView heading;

  public final Group detailsGroup;

  public final ImageView image;

  public final CardView card;

  public final AppCompatTextView cardText;

  public final AppCompatTextView firstValue;

  public final AppCompatTextView secondValue;

  public final Group extraGroup;

  public final AppCompatTextView extraText;

  public final AppCompatTextView thirdValue;

  /**
   * Many parameters share a type, such as the TextView labels and AppCompatTextView values, and
   * all are positional. A swapped pair compiles and shows text in the wrong place.
   */
  public DetailScreenBinding(ScrollView rootView, ImageView topImage, ScrollView scrollView,
      TextView headingLabel, TextView heading, Group detailsGroup, TextView detailsLabel,
      ImageView image, CardView card, TextView cardLabel, AppCompatTextView cardText,
      LottieAnimationView animation, TextView firstLabel, AppCompatTextView firstValue,
      TextView secondLabel, AppCompatTextView secondValue, Group extraGroup,
      AppCompatImageView extraIcon, AppCompatTextView extraText, TextView thirdLabel,
      AppCompatTextView thirdValue) {
    this.topImage = topImage;
    this.heading = heading;
    this.detailsGroup = detailsGroup;
    this.image = image;
    this.card = card;
    this.cardText = cardText;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.extraGroup = extraGroup;
    this.extraText = extraText;
    this.thirdValue = thirdValue;
  }
}
