/*
 * Opens a number-entry dialog prefilled with the current target when the target heading is tapped.
 * Text that is not an integer shows a toast and is refused. An integer becomes the presenter's
 * target, moves the seek bar (capped at its max) and refreshes the heading.
 */
package app.reminder.create;

import android.view.View;
import android.widget.SeekBar;

import app.base.CoroutineUtils;
import app.dialog.ChecklistDialog;

import in.goodapp.productivity.R;

public final class TargetClickListener implements View.OnClickListener {

    public final TargetPresenter holder;

    public TargetClickListener(TargetPresenter pickerViewHolder) {
        this.holder = pickerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ChecklistDialog.DialogBuilder companion = ChecklistDialog.DialogBuilder;
        TargetPresenter pickerViewHolder = this.holder;
        companion.createAndShow(pickerViewHolder.activity, pickerViewHolder.requestCode, R.string.target, R.string.reminder_target_subheading, R.string.ok, 1, String.valueOf(pickerViewHolder.target), 0, new TargetValueAction(), null);
    }

    final class TargetValueAction extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<String, Boolean> {
        TargetValueAction() {
            super(1);
        }

        @Override
        public Boolean invoke(String str) {
            String it = str;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            // toIntOrNull gives null for empty, non-numeric or out-of-range text: "12" gives 12,
            // while "abc" and "" give null. A leading minus is accepted, so "-3" becomes a target
            // that the heading shows as none.
            Integer u = kotlin.text.StringsKt.toIntOrNull(it);
            TargetPresenter pickerViewHolder = TargetClickListener.this.holder;
            if (u == null) {
                CoroutineUtils.showToast(pickerViewHolder.activity, R.string.type_number);
            } else {
                pickerViewHolder.target = u.intValue();
                SeekBar seekBar = TargetClickListener.this.holder.seekBar;
                // The bar is capped but the target is not. With a max of 100, entering 150 sets
                // progress 100 while the target stays 150. Because this change is not from the
                // user, TargetSeekListener leaves the 150 in place.
                seekBar.setProgress(Math.min(TargetClickListener.this.holder.target, seekBar.getMax()));
                // An unchanged progress fires no seek callback, so the heading is refreshed here.
                TargetClickListener.this.holder.updateTargetText();
            }
            // Returns true only when a number was parsed; otherwise false.
            if (u != null) {
                return true;
            }
            return false;
        }
    }
}
