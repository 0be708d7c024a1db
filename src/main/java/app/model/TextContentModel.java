/*
 * Holds a required uri, display text and margin plus a divider flag, with getMargin returning the
 * stored margin.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class TextContentModel implements ContentModel {
    public final String uri;
    public final String textStr;
    public final boolean showDivider;

    public final Margin marginModel;
    @Override
    public Margin getMargin() {
        return this.marginModel;
    }

    /**
     * All three reference arguments are null-checked before any field is assigned.
     */
    public TextContentModel(String uri, int icon, String textStr, boolean showDivider, Margin margin) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(textStr, "textStr");
        Intrinsics.checkNotNullParameter(margin, "margin");
        this.uri = uri;
        this.textStr = textStr;
        this.showDivider = showDivider;
        this.marginModel = margin;
    }
}
