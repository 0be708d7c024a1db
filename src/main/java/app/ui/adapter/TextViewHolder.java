/*
 * Holds the textTV TextView of a simple text row. The constructor throws if the row has no view
 * with that id, so label is never left null.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public class TextViewHolder extends RecyclerView.ViewHolder {

    public final TextView label;

    public TextViewHolder(View item) {
        super(item);

        Intrinsics.checkNotNullParameter(item, "itemView");
        View findViewById = item.findViewById(R.id.textTV);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.textTV)");
        this.label = (TextView) findViewById;

    }

}
