/*
 * Holds the five child views of a content card, looked up once at construction so binding code can
 * reach them without searching again. Four of them are also exposed under the names the card
 * component expects.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;
import kotlin.jvm.internal.Intrinsics;

public final class ContentCardHolder extends RecyclerView.ViewHolder{
    public final AppCompatTextView tagTv;
    public final AppCompatTextView text;
    public final AppCompatTextView supportText;
    public final View actionShare;
    public final ImageView illus;

    public ContentCardHolder(View view) {
        super(view);
        // No lookup is checked, so a layout lacking one of these ids leaves that field null, and
        // the failure shows up only when the field is used.
        Intrinsics.checkNotNullParameter(view, "view");
        this.tagTv = (AppCompatTextView) view.findViewById(R.id.tag_tv);
        this.text = (AppCompatTextView) view.findViewById(R.id.text_tv);
        this.supportText = (AppCompatTextView) view.findViewById(R.id.support_text_tv);
        this.actionShare = view.findViewById(R.id.action_share);
        this.illus = (ImageView) view.findViewById(R.id.illus);
    }

    /** The names the text card component reads these views by. */
    public ImageView getIcon() { return illus; }
    public AppCompatTextView getHeading() { return tagTv; }
    public AppCompatTextView getTextTv() { return text; }
    public AppCompatTextView getSupportTextTv() { return supportText; }
}
