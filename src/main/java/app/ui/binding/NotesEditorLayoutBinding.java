package app.ui.binding;

import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.velmevia.besuccessful.view.text.CustomFormatEditText;

/**
 * Field names differ from the parameter names, so each assignment below decides which child a
 * field reaches. rootView, nestedTextFieldConsLay and rightGuideline are not stored.
 */
public final class NotesEditorLayoutBinding {
  public final ImageView image;
  public final AppCompatImageView icon;
  public final ImageView avatar;
  public final Button negativeButton;
  public final Button positiveButton;
  public final CustomFormatEditText input;
  public final MaterialAutoCompleteTextView dropdown;
  public final HorizontalScrollView scroller;
  public final LinearLayout container;
  public final TextView label;
  public final AppCompatImageView clearIcon;
  public final ImageView preview;
  public final AppCompatImageView actionIcon;
  public final TextView message;
  public final ScrollView scrollContainer;

  public NotesEditorLayoutBinding(
      ConstraintLayout rootView,
      ImageView imgParent,
      AppCompatImageView checkbox,
      ImageView image,
      Button negative,
      ConstraintLayout nestedTextFieldConsLay,
      Button positive,
      CustomFormatEditText ripplesEdit,
      Guideline rightGuideline,
      MaterialAutoCompleteTextView spinnerTextView,
      HorizontalScrollView spinnerTextViewHsv,
      LinearLayout spinnerTextViewLl,
      TextView tagTextview,
      AppCompatImageView timePickerClock,
      ImageView timePickerSeperator,
      AppCompatImageView timerIcon,
      TextView timerTextview,
      ScrollView timerTextViewSv) {
    // image holds imgParent, and avatar holds the parameter named image. Swapping these two lines
    // changes which view callers get.
    this.image = imgParent;
    // icon holds the image view passed as checkbox.
    this.icon = checkbox;
    this.avatar = image;
    this.negativeButton = negative;
    this.positiveButton = positive;
    this.input = ripplesEdit;
    this.dropdown = spinnerTextView;
    this.scroller = spinnerTextViewHsv;
    this.container = spinnerTextViewLl;
    this.label = tagTextview;
    // clearIcon, preview, actionIcon, message and scrollContainer hold the time-picker and timer
    // children, in parameter order.
    this.clearIcon = timePickerClock;
    this.preview = timePickerSeperator;
    this.actionIcon = timerIcon;
    this.message = timerTextview;
    this.scrollContainer = timerTextViewSv;
  }
}
