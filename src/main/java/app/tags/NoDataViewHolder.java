/*
 * Holds the row's textTV TextView, looked up once when the holder is created, so binding does not
 * repeat the lookup.
 */
package app.tags;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class NoDataViewHolder extends RecyclerView.ViewHolder {

    public final TextView textView;

    public NoDataViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.textView = (TextView) view.findViewById(R.id.textTV);
    }
}
