/*
 * Row holder for a note in the listing. It looks up the title, subtitle, created-at and motivation
 * image views once per row, so binding can reuse them without repeated findViewById calls.
 */
package app.notes.editor;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;

public final class NoteViewHolder extends RecyclerView.ViewHolder {
    public final TextView createdAtView;
    public final AppCompatImageView motivationImage;
    public final TextView subtitleView;
    public final TextView titleView;

    public NoteViewHolder(View view) {
        super(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The title, subtitle and created-at lookups are checked and throw while the holder is
        // built if the row layout lacks them.
        View findViewById = view.findViewById(R.id.title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.title)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.subtitle);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.subtitle)");
        this.subtitleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.created_at_tv);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.created_at_tv)");
        this.createdAtView = (TextView) findViewById3;
        // This lookup is not checked, so the field is null when the layout has no motivation
        // image; code that uses it must test for null.
        this.motivationImage = (AppCompatImageView) view.findViewById(R.id.motivation_image);
    }
}
