package app.dialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model class for {@link BottomSheetMenuDialogFragment}
 */
public final class ActionItem {
    public final int iconRes;
    /**
     * Id set on the item's view and passed to the click listener.
     */
    public final int id;
    public Object tag;
    public final String text;
    public final int textRes;

    /**
     * textStr may be empty; the menu then shows textRes instead.
     */
    public ActionItem(int textRes, int iconRes, int id, String textStr, Object tag) {
        Intrinsics.checkNotNullParameter(textStr, "textStr");
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.id = id;
        this.text = textStr;
        this.tag = tag;
    }

    /**
     * A menu row shown by its text resource, with no text and no tag.
     */
    public ActionItem(int textRes, int iconRes, int id) {
        this(textRes, iconRes, id, "", null);
    }

    /**
     * Bit 8 of {@code defaultsMask} replaces {@code textStr} with an empty string.
     * The tag is left null by this constructor.
     */
    public ActionItem(int textRes, int iconRes, int id, String textStr, Object tag, int defaultsMask) {
        // Mask bit 8 blanks the text, so the menu row falls back to textRes.
        if ((defaultsMask & 8) != 0) {
            textStr = "";
        }
        Intrinsics.checkNotNullParameter(textStr, "textStr");
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.id = id;
        this.text = textStr;
    }
}
