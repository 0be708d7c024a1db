/*
 * Binds a layout holding a formatted edit text, an auto-complete field inside a horizontal scroll
 * row, two buttons and several image views. bind looks up sixteen ids in a fixed order and passes
 * them, with the root cast to ConstraintLayout twice, into the constructor, which keeps fifteen
 * views in public final fields. The constructor's parameter names do not match its fields, so the
 * order of arguments in bind is what ties a field to its id. The first null lookup ends bind with
 * a NullPointerException naming that id.
 */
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

import in.goodapp.productivity.R;

public final class NotesEditorLayoutBinding {
  public final ImageView actionMenu;
  public final AppCompatImageView addHashtagIv;
  public final ImageView attachImage;
  public final Button cancel;
  public final Button cta;
  public final CustomFormatEditText edittext;
  public final MaterialAutoCompleteTextView hashtagsEt;
  public final HorizontalScrollView hashtagsHsv;
  public final LinearLayout hashtagsLl;
  public final TextView heading;
  public final AppCompatImageView imageView;
  public final ImageView recordAudio;
  public final AppCompatImageView textEditorIv;
  public final TextView viewmodeTv;
  public final ScrollView viewmodeTvParent;

  /**
   * Eighteen parameters: rootView, nestedTextFieldConsLay and rightGuideline are accepted but not
   * stored.
   */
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
    // actionMenu holds imgParent, and attachImage holds the parameter named image. Swapping these two lines
    // changes which view callers get.
    this.actionMenu = imgParent;
    // addHashtagIv holds the image view passed as checkbox.
    this.addHashtagIv = checkbox;
    this.attachImage = image;
    // cancel and cta take negative and positive; bind fills them from the cancel and cta ids, so
    // swapping those arguments there would swap the buttons.
    this.cancel = negative;
    this.cta = positive;
    // edittext takes ripplesEdit, the CustomFormatEditText found under the edittext id.
    this.edittext = ripplesEdit;
    // The three hashtag fields take the spinnerTextView parameters in order: the auto-complete
    // field, its horizontal scroll view and the linear layout.
    this.hashtagsEt = spinnerTextView;
    this.hashtagsHsv = spinnerTextViewHsv;
    this.hashtagsLl = spinnerTextViewLl;
    // heading takes tagTextview, filled by bind from the heading id.
    this.heading = tagTextview;
    // imageView, recordAudio, textEditorIv, viewmodeTv and viewmodeTvParent hold the time-picker and timer
    // children, in parameter order.
    this.imageView = timePickerClock;
    this.recordAudio = timePickerSeperator;
    this.textEditorIv = timerIcon;
    this.viewmodeTv = timerTextview;
    this.viewmodeTvParent = timerTextViewSv;
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static NotesEditorLayoutBinding bind(android.view.View rootView) {
    int id;
    missingId:
    {
      // findViewById is generic, so each assignment casts; a view of the wrong type under a
      // matching id throws ClassCastException, not the missing-view error.
      id = R.id.action_menu;
      ImageView actionMenu = rootView.findViewById(id);
      if (actionMenu == null) {
        break missingId;
      }
      id = R.id.add_hashtag_iv;
      AppCompatImageView addHashtagIv = rootView.findViewById(id);
      if (addHashtagIv == null) {
        break missingId;
      }
      id = R.id.attach_image;
      ImageView attachImage = rootView.findViewById(id);
      if (attachImage == null) {
        break missingId;
      }
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }
      id = R.id.cta;
      Button cta = rootView.findViewById(id);
      if (cta == null) {
        break missingId;
      }
      id = R.id.edittext;
      CustomFormatEditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }
      // guideline must exist but reaches only the rightGuideline parameter, which is not stored.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }
      id = R.id.hashtags_et;
      MaterialAutoCompleteTextView hashtagsEt = rootView.findViewById(id);
      if (hashtagsEt == null) {
        break missingId;
      }
      id = R.id.hashtags_hsv;
      HorizontalScrollView hashtagsHsv = rootView.findViewById(id);
      if (hashtagsHsv == null) {
        break missingId;
      }
      id = R.id.hashtags_ll;
      LinearLayout hashtagsLl = rootView.findViewById(id);
      if (hashtagsLl == null) {
        break missingId;
      }
      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }
      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.record_audio;
      ImageView recordAudio = rootView.findViewById(id);
      if (recordAudio == null) {
        break missingId;
      }
      id = R.id.text_editor_iv;
      AppCompatImageView textEditorIv = rootView.findViewById(id);
      if (textEditorIv == null) {
        break missingId;
      }
      id = R.id.viewmode_tv;
      TextView viewmodeTv = rootView.findViewById(id);
      if (viewmodeTv == null) {
        break missingId;
      }
      id = R.id.viewmode_tv_parent;
      ScrollView viewmodeTvParent = rootView.findViewById(id);
      if (viewmodeTvParent == null) {
        break missingId;
      }
      // The root is cast twice, for rootView and for nestedTextFieldConsLay, and neither is kept;
      // a root that is not a ConstraintLayout throws ClassCastException here.
      return new NotesEditorLayoutBinding((ConstraintLayout) rootView, actionMenu, addHashtagIv,
        attachImage, cancel, (ConstraintLayout) rootView, cta, edittext, guideline, hashtagsEt,
        hashtagsHsv, hashtagsLl, heading, imageView, recordAudio, textEditorIv, viewmodeTv,
        viewmodeTvParent);
    }
    // id still holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
