/*
 * Caches the animation, heading, subheading and call-to-action button of a feature explainer item,
 * found once when the holder is created so binding code needs no further searches.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import in.goodapp.productivity.R;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureExplainerViewHolder extends RecyclerView.ViewHolder{
    public final LottieAnimationView lottie;
    public final TextView heading;
    public final TextView subheading;
    public final Button cta;

    public FeatureExplainerViewHolder(View view) {
        super(view);
        // Lookups are not null-checked, so a missing id leaves its field null until that field is
        // first used.
        Intrinsics.checkNotNullParameter(view, "view");
        this.lottie = (LottieAnimationView) view.findViewById(R.id.lottie);
        this.heading = (TextView) view.findViewById(R.id.heading);
        this.subheading = (TextView) view.findViewById(R.id.subheading);
        this.cta = (Button) view.findViewById(R.id.cta);
    }
}
