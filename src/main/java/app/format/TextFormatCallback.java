/*
 * Gives a TextView a formatting action mode. The menu is inflated from menuResId each time the
 * mode is created. Picking an item copies the view's text into a SpannableString, attaches spans
 * over the current selection, writes the copy back and then ends the mode. Because
 * onPrepareActionMode returns false, the menu is never refreshed once shown, and onGetContentRect
 * reports an empty rectangle.
 */
package app.format;

import android.graphics.Rect;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import in.goodapp.productivity.R;

public final class TextFormatCallback extends ActionMode.Callback2 {
   public final TextView textView;
   /**
    * Public and mutable, so a caller can swap the menu; the change only takes effect the next time
    * the mode is created.
    */
   public int menuResId;

   public TextFormatCallback(TextView textView) {
      super();
      this.textView = textView;
      this.menuResId = R.menu.textview_format_style_menu;
   }

   public final void applySpan(SpannableString text, Object span) {
      // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so text typed at either edge of the selection
      // takes on the span too; with an empty selection, start equals end and the span has zero
      // length.
      text.setSpan(span, this.textView.getSelectionStart(), this.textView.getSelectionEnd(), 18);
   }

   @Override
   public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      CharSequence currentText = this.textView.getText();
      // The view's text is copied here and only written back when an item is handled, so an
      // unknown item leaves the view untouched.
      SpannableString text = new SpannableString(currentText);
      boolean handled = true;
      switch (item.getItemId()) {
         case R.id.action_bold:
            // Style 1 is Typeface.BOLD and style 2, used below, is Typeface.ITALIC.
            this.applySpan(text, new StyleSpan(1));
            break;
         case R.id.action_highlight:
            this.applySpan(text, new BackgroundColorSpan(this.textView.getContext().getColor(R.color.lightYellowLightest)));
            this.applySpan(text, new RelativeSizeSpan(1.1F));
            break;
         case R.id.action_italic:
            this.applySpan(text, new StyleSpan(2));
            break;
         case R.id.action_remove:
            {
               // Collects every span of any type that overlaps the selection and removes each one
               // whole. A bold span over characters 0 to 10 is cleared even if only 4 to 6 are
               // selected.
               Object[] spans = text.getSpans(this.textView.getSelectionStart(), this.textView.getSelectionEnd(), Object.class);
               int count = spans.length;

               for (int index = 0; index < count; ++index) {
                  text.removeSpan(spans[index]);
               }
               break;
            }
         case R.id.action_strike:
            this.applySpan(text, new StrikethroughSpan());
            this.applySpan(text, new StyleSpan(2));
            break;
         case R.id.action_underline:
            this.applySpan(text, new UnderlineSpan());
            this.applySpan(text, new StyleSpan(2));
            break;
         default:
            handled = false;
            break;
      }

      if (handled) {
         this.textView.setText(text);
      }

      // The mode is finished even for an unhandled item, so the menu always closes after a click.
      mode.finish();
      return handled;
   }

   @Override
   public boolean onCreateActionMode(ActionMode mode, Menu menu) {
      menu.clear();
      mode.getMenuInflater().inflate(this.menuResId, menu);
      return true;
   }

   @Override
   public void onDestroyActionMode(ActionMode mode) {
   }

   @Override
   public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
      outRect.set(0, 0, 0, 0);
   }

   @Override
   public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return false;
   }
}
