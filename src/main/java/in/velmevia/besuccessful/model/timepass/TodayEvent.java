/*
 * Carries one event entry with an id, title, subtitle, details link, image link and an int
 * drawable, and moves it across Android Parcels. writeToParcel writes the five strings and then
 * the int, and the Parcel constructor reads them back in that same order. CREATOR calls that
 * constructor, so any field that is added or reordered must change both places together. Every
 * string field starts empty and its setter rejects null.
 */
package in.velmevia.besuccessful.model.timepass;

import android.os.Parcel;
import android.os.Parcelable;

import in.velmevia.besuccessful.interfaces.ProguardSafe;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class TodayEvent implements Parcelable, ProguardSafe {

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; without it
     * unparcelling fails.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    private String id;
    private String title;
    private String subTitle;
    private String detailsLink;
    private String imageLink;
    /**
     * Zero until it is set or read from a parcel.
     */
    private int drawable = 0;


    public TodayEvent() {
        id = "";
        title = "";
        subTitle = "";
        detailsLink = "";
        imageLink = "";
    }

    public TodayEvent(Parcel parcel) {
        // Runs the no-arg constructor first so every string starts empty before the parcel values
        // overwrite it.
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Missing strings in the parcel fall back to empty values
        String readId = parcel.readString();
        id = readId == null ? "" : readId;
        String readTitle = parcel.readString();
        title = readTitle == null ? "" : readTitle;
        String readSubTitle = parcel.readString();
        subTitle = readSubTitle == null ? "" : readSubTitle;
        String readDetailsLink = parcel.readString();
        detailsLink = readDetailsLink == null ? "" : readDetailsLink;
        String readImageLink = parcel.readString();
        imageLink = readImageLink != null ? readImageLink : "";
        // Read last because writeToParcel writes it after the five strings; reading it earlier
        // would shift every value.
        drawable = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // Zero says the parcelled form holds no file descriptors.
        return 0;
    }

    public final String getDetailsLink() {
        return this.detailsLink;
    }

    public final int getDrawable() {
        return this.drawable;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageLink() {
        return this.imageLink;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDetailsLink(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.detailsLink = str;
    }

    public final void setDrawable(int i) {
        this.drawable = i;
    }

    public final void setId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.id = str;
    }

    public final void setImageLink(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.imageLink = str;
    }

    public final void setSubTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.subTitle = str;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    @Override
    public String toString() {
        // Builds a readable form of the five string fields, each wrapped in single quotes;
        // drawable is left out.
        StringBuilder builder = new StringBuilder("TodayEvent(id='");
        builder.append(this.id);
        builder.append("', title='");
        builder.append(this.title);
        builder.append("', subTitle='");
        builder.append(this.subTitle);
        builder.append("', detailsLink='");
        builder.append(this.detailsLink);
        builder.append("', imageLink='");
        return builder.append(this.imageLink).append("')").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.subTitle);
        parcel.writeString(this.detailsLink);
        parcel.writeString(this.imageLink);
        parcel.writeInt(this.drawable);
    }

    public static final class CREATOR implements Parcelable.Creator {

        /**
         * The marker argument is unused; the static field passes null to create its single
         * instance.
         */
        public CREATOR(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TodayEvent(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            // Returns an array of nulls of the given size for the Parcelable framework to fill.
            return new TodayEvent[i];
        }
    }
}
