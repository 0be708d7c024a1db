/*
 * Holds the row's LottieAnimationView, found by the lottie id; the cast fails if that view is not
 * a LottieAnimationView.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieViewHolder extends RecyclerView.ViewHolder {

	public final LottieAnimationView lottie;

	public LottieViewHolder(View view) {
		super(view);
		this.lottie = (LottieAnimationView) view.findViewById(in.goodapp.productivity.R.id.lottie);
	}
}
