/*
 * Bare holder for a spacer row; it looks up no children and keeps no state of its own.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceHolder extends RecyclerView.ViewHolder
{
    public SpaceHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
