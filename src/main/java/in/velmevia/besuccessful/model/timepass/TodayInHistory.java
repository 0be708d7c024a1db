/*
 * Holds one history entry of a year, a title and a subtitle; title and subtitle start empty and
 * reject null, while year stays 0 until set.
 */
package in.velmevia.besuccessful.model.timepass;

import in.velmevia.besuccessful.interfaces.ProguardSafe;



import kotlin.jvm.internal.Intrinsics;

public final class TodayInHistory implements ProguardSafe {

    private int year;
    private String title;

    private String subTitle;

    public TodayInHistory() {
        setTitle("");
        setSubTitle("");
    }

    public final void setSubTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.subTitle = str;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getYear() {
        return this.year;
    }

    public final void setYear(int i) {
        this.year = i;
    }

    @Override
    public String toString() {
        // Only title and subtitle appear in the output; year is left out, so two entries for
        // different years can print alike.
        StringBuilder builder = new StringBuilder("TodayInHistory(title='");
        builder.append(this.title);
        builder.append("', subTitle='");
        return builder.append(this.subTitle).append("')").toString();
    }
}
