/*
 * Gathers the views of a word tap game into final fields. bind looks up twenty-one ids under the
 * root in a fixed order and passes them to the constructor, together with the root cast to
 * ConstraintLayout twice; the constructor stores each unchanged. The first absent id stops the
 * walk and throws with its resource name, so bind never returns a partial binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import in.velmevia.besuccessful.ui.word_games.MiroNexOwlLottie;

import in.goodapp.productivity.R;

/**
 * Views of the word tap game: the six letter tiles, the row the player builds, score, timer and
 * the owl. The root is content_parent_cons_lay itself.
 */
public final class WordTapGameLayoutBinding {
  /**
   * Same object as contentParentConsLay when built by bind.
   */
  public final ConstraintLayout root;

  public final AppCompatImageView actionBack;

  public final AppCompatImageView actionRefresh;

  /**
   * char1 to char6 come from char_1 to char_6. They are separate fields, not an array, so code
   * that walks the tiles must name each one.
   */
  public final TextView char1;

  public final TextView char2;

  public final TextView char3;

  public final TextView char4;

  public final TextView char5;

  public final TextView char6;

  /**
   * Looked up apart from char1 to char6; bind does not check that those tiles are its children.
   */
  public final LinearLayout charLl;

  public final ConstraintLayout contentParentConsLay;

  /**
   * Typed as MiroNexOwlLottie, so the view with id owl must be of that class, or bind throws
   * ClassCastException.
   */
  public final MiroNexOwlLottie owl;

  public final TextView plusScore;

  public final TextView scoreTv;

  public final MaterialButton submitCta;

  public final TextView timerTv;

  /**
   * userChar1 to userChar6 come from user_char_1 to user_char_6, matching the char fields one for
   * one in count.
   */
  public final TextView userChar1;

  public final TextView userChar2;

  public final TextView userChar3;

  public final TextView userChar4;

  public final TextView userChar5;

  public final TextView userChar6;

  /**
   * Looked up apart from the userChar views; bind does not check that they sit inside it.
   */
  public final LinearLayout userCharLl;

  public WordTapGameLayoutBinding(ConstraintLayout rootView, AppCompatImageView actionBack,
      AppCompatImageView actionRefresh, TextView char1, TextView char2, TextView char3,
      TextView char4, TextView char5, TextView char6, LinearLayout charLl,
      ConstraintLayout contentParentConsLay, MiroNexOwlLottie owl, TextView plusScore,
      TextView scoreTv, MaterialButton submitCta, TextView timerTv, TextView userChar1,
      TextView userChar2, TextView userChar3, TextView userChar4, TextView userChar5,
      TextView userChar6, LinearLayout userCharLl) {
    this.root = rootView;
    this.actionBack = actionBack;
    this.actionRefresh = actionRefresh;
    this.char1 = char1;
    this.char2 = char2;
    this.char3 = char3;
    this.char4 = char4;
    this.char5 = char5;
    this.char6 = char6;
    this.charLl = charLl;
    this.contentParentConsLay = contentParentConsLay;
    this.owl = owl;
    this.plusScore = plusScore;
    this.scoreTv = scoreTv;
    this.submitCta = submitCta;
    this.timerTv = timerTv;
    this.userChar1 = userChar1;
    this.userChar2 = userChar2;
    this.userChar3 = userChar3;
    this.userChar4 = userChar4;
    this.userChar5 = userChar5;
    this.userChar6 = userChar6;
    this.userCharLl = userCharLl;
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static WordTapGameLayoutBinding bind(View rootView) {
    // Holds the id being looked up; after a break it names the missing view.
    int id;
    // Any null lookup jumps past the return to the throw, so the lookup order decides which
    // missing id is reported. For example, if char_3 and owl are both absent, the message names
    // char_3.
    missingId:
    {
      id = R.id.action_back;
      // findViewById is generic, so a view of the wrong class here throws ClassCastException
      // instead of leaving a null.
      AppCompatImageView actionBack = rootView.findViewById(id);
      if (actionBack == null) {
        break missingId;
      }
      id = R.id.action_refresh;
      AppCompatImageView actionRefresh = rootView.findViewById(id);
      if (actionRefresh == null) {
        break missingId;
      }
      id = R.id.char_1;
      TextView char1 = rootView.findViewById(id);
      if (char1 == null) {
        break missingId;
      }
      id = R.id.char_2;
      TextView char2 = rootView.findViewById(id);
      if (char2 == null) {
        break missingId;
      }
      id = R.id.char_3;
      TextView char3 = rootView.findViewById(id);
      if (char3 == null) {
        break missingId;
      }
      id = R.id.char_4;
      TextView char4 = rootView.findViewById(id);
      if (char4 == null) {
        break missingId;
      }
      id = R.id.char_5;
      TextView char5 = rootView.findViewById(id);
      if (char5 == null) {
        break missingId;
      }
      id = R.id.char_6;
      TextView char6 = rootView.findViewById(id);
      if (char6 == null) {
        break missingId;
      }
      id = R.id.char_ll;
      LinearLayout charLl = rootView.findViewById(id);
      if (charLl == null) {
        break missingId;
      }
      id = R.id.owl;
      // A custom view class; a plain view with this id fails the cast at this assignment.
      MiroNexOwlLottie owl = rootView.findViewById(id);
      if (owl == null) {
        break missingId;
      }
      id = R.id.plus_score;
      TextView plusScore = rootView.findViewById(id);
      if (plusScore == null) {
        break missingId;
      }
      id = R.id.score_tv;
      TextView scoreTv = rootView.findViewById(id);
      if (scoreTv == null) {
        break missingId;
      }
      id = R.id.submit_cta;
      MaterialButton submitCta = rootView.findViewById(id);
      if (submitCta == null) {
        break missingId;
      }
      id = R.id.timer_tv;
      TextView timerTv = rootView.findViewById(id);
      if (timerTv == null) {
        break missingId;
      }
      id = R.id.user_char_1;
      TextView userChar1 = rootView.findViewById(id);
      if (userChar1 == null) {
        break missingId;
      }
      id = R.id.user_char_2;
      TextView userChar2 = rootView.findViewById(id);
      if (userChar2 == null) {
        break missingId;
      }
      id = R.id.user_char_3;
      TextView userChar3 = rootView.findViewById(id);
      if (userChar3 == null) {
        break missingId;
      }
      id = R.id.user_char_4;
      TextView userChar4 = rootView.findViewById(id);
      if (userChar4 == null) {
        break missingId;
      }
      id = R.id.user_char_5;
      TextView userChar5 = rootView.findViewById(id);
      if (userChar5 == null) {
        break missingId;
      }
      id = R.id.user_char_6;
      TextView userChar6 = rootView.findViewById(id);
      if (userChar6 == null) {
        break missingId;
      }
      id = R.id.user_char_ll;
      LinearLayout userCharLl = rootView.findViewById(id);
      if (userCharLl == null) {
        break missingId;
      }
      // The root, cast to ConstraintLayout, fills both root and contentParentConsLay. A root of
      // another class throws ClassCastException here, after all the lookups have succeeded.
      return new WordTapGameLayoutBinding((ConstraintLayout) rootView, actionBack, actionRefresh,
          char1, char2, char3, char4, char5, char6, charLl, (ConstraintLayout) rootView, owl,
          plusScore, scoreTv, submitCta, timerTv, userChar1, userChar2, userChar3, userChar4,
          userChar5, userChar6, userCharLl);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
