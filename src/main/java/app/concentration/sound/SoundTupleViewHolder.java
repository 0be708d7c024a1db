/*
 * View holder for a single sound row. It looks up the close icon, heading, icon, seek bar,
 * selection view and star in the inflated layout and wraps all six in a PlayerBarBinding. The
 * lookups are nested in a fixed order and stop at the first absent view. That view is reported by
 * resource name through a NullPointerException, so a layout lacking any of them fails when the
 * holder is built rather than at bind time.
 */
package app.concentration.sound;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlayerBarBinding;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class SoundTupleViewHolder extends RecyclerView.ViewHolder {
    public final PlayerBarBinding binding;

    public SoundTupleViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId always names the view about to be looked up, so the exception reports the
        // first one absent. For example, with close icon and heading present but icon missing, the
        // message names R.id.icon.
        int missingId = R.id.close_icon;
        AppCompatImageView closeIcon = (AppCompatImageView) view.findViewById(R.id.close_icon);
        if (closeIcon != null) {
            missingId = R.id.heading;
            TextView heading = (TextView) view.findViewById(R.id.heading);
            if (heading != null) {
                missingId = R.id.icon;
                AppCompatImageView icon = (AppCompatImageView) view.findViewById(R.id.icon);
                if (icon != null) {
                    missingId = R.id.seekBar;
                    AppCompatSeekBar seekBar = (AppCompatSeekBar) view.findViewById(R.id.seekBar);
                    if (seekBar != null) {
                        missingId = R.id.selection;
                        // Selection is looked up as a plain View, so any view type in the layout
                        // satisfies it.
                        View selection = view.findViewById(R.id.selection);
                        if (selection != null) {
                            missingId = R.id.star;
                            ImageView star = (ImageView) view.findViewById(R.id.star);
                            if (star != null) {
                                // The root view is cast to ConstraintLayout, so the layout's root
                                // must be one.
                                PlayerBarBinding bind = new PlayerBarBinding((ConstraintLayout) view, closeIcon, heading, icon, seekBar, selection, star);
                                Intrinsics.checkNotNullExpressionValue(bind, "ConcentrationSoundTupleBinding.bind(view)");
                                this.binding = bind;
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
