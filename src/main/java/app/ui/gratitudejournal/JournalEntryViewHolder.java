/*
 * Holds the views of one journal list row, looked up once when the holder is created so that
 * binding need not call findViewById again. Title, subtitle and lottie are checked and throw if
 * the layout lacks them. The two connectors and the motivation image are not checked and may be
 * null.
 */
package app.ui.gratitudejournal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class JournalEntryViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView lottieView;
    public final View connectorTopView;
    public final View connectorBottomView;
    public final AppCompatImageView motivationImageView;

    public JournalEntryViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View title = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(title, "view.findViewById(R.id.title)");
        titleView = (TextView) title;
        View subtitle = view.findViewById(R.id.subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitle, "view.findViewById(R.id.subtitle)");
        subtitleView = (TextView) subtitle;
        View lottie = view.findViewById(R.id.lottie);
        Intrinsics.checkNotNullExpressionValue(lottie, "view.findViewById(R.id.lottie)");
        lottieView = (ImageView) lottie;
        // These lookups are unchecked: if a row layout omits these ids the fields are null, so
        // code that uses them must check.
        connectorTopView = view.findViewById(R.id.connector_top);
        connectorBottomView = view.findViewById(R.id.connector_bottom);
        motivationImageView = (AppCompatImageView) view.findViewById(R.id.motivation_image);
    }
}
