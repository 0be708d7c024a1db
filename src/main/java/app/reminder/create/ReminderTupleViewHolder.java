/*
 * Looks up all eleven child views of the reminder card once, when the holder is created, and keeps
 * them together in a CardItemBinding that bindViewHolder reuses. The lookups run in a fixed order
 * and stop at the first missing id, which is then named in the exception, so a layout without any
 * of these views fails at creation rather than on bind.
 */
package app.reminder.create;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding;

import in.goodapp.productivity.R;

public final class ReminderTupleViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set only in the constructor; once it returns normally this is never null, since every other
     * path throws.
     */
    public CardItemBinding binding;

    public ReminderTupleViewHolder(View view) {
        super(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // i always holds the id of the view about to be looked up, assigned before each
        // findViewById, so when a lookup returns null it names exactly that view.
        int i = R.id.bottom_space;
        Space space = (Space) view.findViewById(R.id.bottom_space);
        if (space != null) {
            i = R.id.category;
            TextView textView = (TextView) view.findViewById(R.id.category);
            if (textView != null) {
                i = R.id.content_parent_cons_lay;
                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.content_parent_cons_lay);
                if (constraintLayout != null) {
                    i = R.id.frequency;
                    TextView textView2 = (TextView) view.findViewById(R.id.frequency);
                    if (textView2 != null) {
                        i = R.id.heading;
                        TextView textView3 = (TextView) view.findViewById(R.id.heading);
                        if (textView3 != null) {
                            i = R.id.icon;
                            ImageView imageView = (ImageView) view.findViewById(R.id.icon);
                            if (imageView != null) {
                                i = R.id.illus;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.illus);
                                if (appCompatImageView != null) {
                                    i = R.id.menu;
                                    ImageView imageView2 = (ImageView) view.findViewById(R.id.menu);
                                    if (imageView2 != null) {
                                        i = R.id.on_off_switch;
                                        SwitchCompat switchCompat = (SwitchCompat) view.findViewById(R.id.on_off_switch);
                                        if (switchCompat != null) {
                                            i = R.id.preferred_time;
                                            TextView textView4 = (TextView) view.findViewById(R.id.preferred_time);
                                            if (textView4 != null) {
                                                i = R.id.streak_tv;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.streak_tv);
                                                if (appCompatTextView != null) {
                                                    // The root view itself must be a CardView; another
                                                    // root type throws ClassCastException here instead
                                                    // of the missing-view error.
                                                    CardItemBinding reminderTupleBinding = new CardItemBinding((CardView) view, space, textView, constraintLayout, textView2, textView3, imageView, appCompatImageView, imageView2, switchCompat, textView4, appCompatTextView);
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reminderTupleBinding, "ReminderTupleBinding.bind(view)");
                                                    this.binding = reminderTupleBinding;
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed. Example: if the layout lacks heading, the chain
        // stops with i set to R.id.heading, and the message ends with that id's full resource name
        // in the package:id/heading form.
        String resourceName = view.getResources().getResourceName(i);
        // Because this is thrown from the constructor, a broken layout fails when the adapter
        // creates a holder, not later during binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
