/*
 * Value model for a content card: a tag number, main and supporting text, an illustration id and a
 * margin. Equality, hashing and toString cover all five, so two cards with the same content
 * compare equal. It also serves its margin as a MarginModel through MarginProvider.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;

import app.model.Margin;
import app.model.MarginProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ContentCardModel implements MarginProvider
{
    public int tag;
    public String text;
    /** A supportive text, explaining further the text-field */
    public String supportText;
    public final int illus;
    public @NonNull Margin margin;

    public ContentCardModel(int tag, @NonNull String text, @NonNull String supportText, int illus, @NonNull Margin _margin) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(supportText, "supportText");
        Intrinsics.checkNotNullParameter(_margin, "_margin");
        this.tag = tag;
        this.text = text;
        this.supportText = supportText;
        this.illus = illus;
        this.margin = _margin;
    }

    @Override
    public @NonNull app.model.MarginModel getMargin() {
        // Returns the stored margin itself when it is already a MarginModel. Otherwise it builds a
        // fresh copy on each call, passing top, start, bottom and end in that order.
        return this.margin instanceof app.model.MarginModel ? (app.model.MarginModel) this.margin : new app.model.MarginModel(this.margin.top, this.margin.start, this.margin.bottom, this.margin.end);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ContentCardModel) {
                ContentCardModel contentCardModel = (ContentCardModel) o;
                return tag == contentCardModel.tag && Intrinsics.areEqual(this.text, contentCardModel.text) && Intrinsics.areEqual(this.supportText, contentCardModel.supportText) && this.illus == contentCardModel.illus && Intrinsics.areEqual(this.margin, contentCardModel.margin);
            }
            return false;
        }
        return true;
    }

    /**
     * Computes ((((tag*31 + text)*31 + supportText)*31 + illus)*31 + margin) with int wraparound,
     * where a null field counts as 0. The fields are public and mutable, so null is possible after
     * construction. For example, tag 1, illus 2 and the three object hashes taken as 0 give
     * (31*31*31 + 2)*31 = 923583.
     */
    @Override
    public int hashCode() {
        int i = Integer.hashCode(tag) * 31;
        String text = this.text;
        int textHash = (i + (text != null ? text.hashCode() : 0)) * 31;
        String supportText = this.supportText;
        int supportHash = (((textHash + (supportText != null ? supportText.hashCode() : 0)) * 31) + Integer.hashCode(this.illus)) * 31;
        Margin margin = this.margin;
        return supportHash + (margin != null ? margin.hashCode() : 0);
    }

    @Override
    public @NonNull String toString() {
        return "ComponentContentCardContentModel(tag=" + this.tag + ", text=" + this.text + ", supportText=" + this.supportText + ", illus=" + this.illus + ", _margin=" + this.margin + ")";
    }

    /** The names the text card component reads these by. */
    public int getDrawableRes() { return illus; }
    /**
     * The heading text is the int tag.
     */
    public int getHeadingText() { return tag; }
}
