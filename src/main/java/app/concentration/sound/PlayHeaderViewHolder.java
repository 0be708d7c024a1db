/*
 * View holder for the play header row. It looks up the loader progress bar, the play/pause
 * animation and the title text in the inflated view and packs them into a LoadingBinding. Lookups
 * run in a fixed order. The first missing view aborts construction with a NullPointerException
 * naming that view's resource.
 */
package app.concentration.sound;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LoadingBinding;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.ui.common.PlayPauseLottieAnim;

import kotlin.jvm.internal.Intrinsics;

public final class PlayHeaderViewHolder extends RecyclerView.ViewHolder {
    public final LoadingBinding binding;

    public PlayHeaderViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId is moved ahead before each lookup, so on failure it holds the id that was not
        // found. For example, if the loader and animation exist but the text is absent, the
        // message names R.id.text.
        int missingId = R.id.loader;
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loader);
        if (progressBar != null) {
            missingId = R.id.play_pause_lottie;
            PlayPauseLottieAnim lottieAnim = (PlayPauseLottieAnim) view.findViewById(R.id.play_pause_lottie);
            if (lottieAnim != null) {
                missingId = R.id.text;
                TextView text = (TextView) view.findViewById(R.id.text);
                if (text != null) {
                    // The root view is cast to ConstraintLayout, so a layout with any other root
                    // type fails here with ClassCastException.
                    LoadingBinding bind = new LoadingBinding((ConstraintLayout) view, progressBar, lottieAnim, text);
                    Intrinsics.checkNotNullExpressionValue(bind, "ConcentrationSoundPlayHeaderBinding.bind(view)");
                    this.binding = bind;
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
