/*
 * Holder that looks up the lottie, title and subtitle child views once when it is created, so
 * binding a recycled row reuses them instead of searching the view tree again.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView lottieView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ItemViewHolder(View itemView) {
        super(itemView);
        // Runs after super, which already receives itemView, but it still rejects null before the
        // lookups below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemView, "itemView");
        lottieView = itemView.findViewById(R.id.lottie);
        titleView = itemView.findViewById(R.id.title);
        subtitleView = itemView.findViewById(R.id.subtitle);
    }
}
