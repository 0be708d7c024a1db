/*
 * Binds a diary-entry sheet rooted in a FrameLayout. bind looks up eleven views by id; once
 * entires_hsv is found, it is turned into a nested EntiresHsvBinding. The first absent id stops
 * the lookups and raises a NullPointerException naming it. Otherwise the root is passed twice, as
 * root and contentContainer, followed by the views in lookup order. The timer section is a Group
 * plus its heading and SeekBar, so the Group can switch visibility of its referenced views as one.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import in.goodapp.productivity.R;

/**
 * Holds the mood and sleep diary entry views. entiresHsv is a nested binding, not a view.
 */
public final class DorvaTraDiaryEntryLayoutBinding {
  public final FrameLayout root;

  /**
   * When built by bind, this is the same FrameLayout object as root.
   */
  public final FrameLayout contentContainer;

  public final TextView detailsTV;

  public final EntiresHsvBinding entiresHsv;

  public final TextView headingTV;

  public final ImageView icon;

  public final Button negativeCTA;

  public final AppCompatEditText notesEt;

  public final Button positiveCTA;

  public final TextView sheetHeadingTV;

  public final Group timerGroup;

  public final AppCompatTextView timerHeading;

  public final AppCompatSeekBar timerSeekbar;

  /**
   * Arguments follow field declaration order. negativeCTA and positiveCTA are both Button, so swapping
   * them compiles silently.
   */
  public DorvaTraDiaryEntryLayoutBinding(FrameLayout root, FrameLayout contentContainer,
      TextView heading, EntiresHsvBinding entriesHsv, TextView subheading, ImageView topIcon,
      Button cta, AppCompatEditText editText, Button secondaryButton, TextView infoText,
      Group group, AppCompatTextView valueText, AppCompatSeekBar seekBar) {
    this.root = root;
    this.contentContainer = contentContainer;
    // detailsTV is filled from the heading parameter and headingTV from the subheading parameter.
    // bind passes the views found under R.id.detailsTV and R.id.headingTV into those two slots.
    this.detailsTV = heading;
    this.entiresHsv = entriesHsv;
    this.headingTV = subheading;
    this.icon = topIcon;
    // negativeCTA comes from the parameter named cta and positiveCTA from secondaryButton. bind
    // fills them from R.id.negativeCTA and R.id.positiveCTA respectively.
    this.negativeCTA = cta;
    this.notesEt = editText;
    this.positiveCTA = secondaryButton;
    this.sheetHeadingTV = infoText;
    this.timerGroup = group;
    this.timerHeading = valueText;
    this.timerSeekbar = seekBar;
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static DorvaTraDiaryEntryLayoutBinding bind(android.view.View rootView) {
    int id;
    missingId:
    {
      // Several ids here are camel case (detailsTV, headingTV, negativeCTA, notesEt, positiveCTA,
      // sheetHeadingTV), while entires_hsv and the timer ids are snake case. Each must match the
      // layout exactly.
      id = R.id.detailsTV;
      TextView detailsTV = rootView.findViewById(id);
      if (detailsTV == null) {
        break missingId;
      }
      id = R.id.entires_hsv;
      android.view.View entiresHsvView = rootView.findViewById(id);
      if (entiresHsvView == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before headingTV is looked up. An
      // exception from inside it therefore surfaces ahead of any later missing-id error.
      EntiresHsvBinding entiresHsv = EntiresHsvBinding.bind(entiresHsvView);
      id = R.id.headingTV;
      TextView headingTV = rootView.findViewById(id);
      if (headingTV == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.negativeCTA;
      Button negativeCTA = rootView.findViewById(id);
      if (negativeCTA == null) {
        break missingId;
      }
      id = R.id.notesEt;
      AppCompatEditText notesEt = rootView.findViewById(id);
      if (notesEt == null) {
        break missingId;
      }
      id = R.id.positiveCTA;
      Button positiveCTA = rootView.findViewById(id);
      if (positiveCTA == null) {
        break missingId;
      }
      id = R.id.sheetHeadingTV;
      TextView sheetHeadingTV = rootView.findViewById(id);
      if (sheetHeadingTV == null) {
        break missingId;
      }
      id = R.id.timer_group;
      Group timerGroup = rootView.findViewById(id);
      if (timerGroup == null) {
        break missingId;
      }
      id = R.id.timer_heading;
      AppCompatTextView timerHeading = rootView.findViewById(id);
      if (timerHeading == null) {
        break missingId;
      }
      id = R.id.timer_seekbar;
      AppCompatSeekBar timerSeekbar = rootView.findViewById(id);
      if (timerSeekbar == null) {
        break missingId;
      }
      // rootView is cast to FrameLayout twice. A root of another class throws ClassCastException
      // only after every lookup has succeeded.
      return new DorvaTraDiaryEntryLayoutBinding((FrameLayout) rootView, (FrameLayout) rootView,
        detailsTV, entiresHsv, headingTV, icon, negativeCTA, notesEt, positiveCTA, sheetHeadingTV,
        timerGroup, timerHeading, timerSeekbar);
    }
    // The message carries the resource name of the failed id. For example, a missing timer_seekbar
    // ends in "id/timer_seekbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
