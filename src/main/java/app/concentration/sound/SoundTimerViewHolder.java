/*
 * View holder for the timer row. It finds the sound_timer view in the inflated layout and binds it
 * through ButtonBinding, so the delegate reaches the button as binding.soundTimer.
 */
package app.concentration.sound;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ButtonBinding;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class SoundTimerViewHolder extends RecyclerView.ViewHolder {
    public final ButtonBinding binding;

    public SoundTimerViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        ButtonBinding bind = ButtonBinding.bind(view.findViewById(R.id.sound_timer));
        Intrinsics.checkNotNullExpressionValue(bind, "SoundTimerBinding.bind(v…ewById(R.id.sound_timer))");
        this.binding = bind;
    }
}
