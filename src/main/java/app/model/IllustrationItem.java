/*
 * Holds the content of an illustration card. This covers icon and image resources, a heading and
 * subheading as resource ids or strings, an action label, a call-to-action type and request code,
 * a listener taking the item and a BaseActivity, arbitrary data, margins and a share source. The
 * constructor resolves defaults from mask bits and null-checks the string and margin values.
 * equals, hashCode and toString then treat all fourteen stored fields as a value.
 */
package app.model;

import in.velmevia.besuccessful.activity.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IllustrationItem implements ContentModel {
    public final int iconRes;
    public final int drawableRes;
    public final int headingRes;
    public final int subheadingRes;
    public final String headingText;
    /**
     * Unlike the other text fields this one is mutable. Because equals and hashCode read it,
     * changing it while the item sits in a hash-based collection leaves the item filed under a
     * stale hash.
     */
    public String subheadingText;
    public final int actionTextRes;
    public final String actionText;
    public final int ctaType;
    @Override
    public Margin getMargin() {
        return this.marginModel;
    }

    public final int intentCode;
    /**
     * Compared through Intrinsics.areEqual in equals. Two items holding separately created
     * listener objects are therefore unequal unless the listener type defines its own equality.
     */
    public final Function2<IllustrationItem, BaseActivity, Unit> mainCtaListener;
    public final Object data;

    /**
     * Non-final and returned directly by getMargin. It also takes part in equals and hashCode.
     */
    public Margin marginModel;
    public final String shareOnClickFrom;

    /**
     * Each set mask bit replaces one argument: 8 the subheading id, 16 the heading string, 32 the
     * subheading string, 64 the action id, 128 the action string, 256 cta, 512 the intent code,
     * 1024 the listener, 4096 the margin and 8192 the share source. The icon, drawable, heading id
     * and data have no bit. For example, mask 48 (16 + 32) stores empty heading and subheading
     * strings.
     */
    public IllustrationItem(int icon, int drawable, int heading, int subheading, String headingStr, String subheadingStr, int actionTextId, String actionTextStr, int cta, int intentCodeArg, Function2 listener, Object dataArg, Margin margin, String shareFrom, int mask) {
        super();
        String headingValue;
        String subheadingValue;
        String actionTextValue;
        Margin marginValue;
        String shareValue;
        int intentCodeValue;
        cta = (mask & 256) != 0 ? 0 : cta;
        intentCodeArg = (mask & 512) != 0 ? 0 : intentCodeArg;
        listener = (mask & 1024) != 0 ? null : listener;
        if ((mask & 16) != 0) {
            headingValue = "";
        } else {
            headingValue = headingStr;
        }
        if ((mask & 32) != 0) {
            subheadingValue = "";
        } else {
            subheadingValue = subheadingStr;
        }
        if ((mask & 128) != 0) {
            actionTextValue = "";
        } else {
            actionTextValue = actionTextStr;
        }
        if ((mask & 4096) != 0) {
            marginValue = ContentMargin.DEFAULT;
        } else {
            marginValue = margin;
        }
        if ((mask & 8192) != 0) {
            shareValue = "";
        } else {
            shareValue = shareFrom;
        }
        // Null checks cover only the five reference values that have defaults. A null listener or
        // null data is accepted and stored.
        Intrinsics.checkNotNullParameter(headingValue, "headingStr");
        Intrinsics.checkNotNullParameter(subheadingValue, "subheadingStr");
        Intrinsics.checkNotNullParameter(actionTextValue, "actionTextStr");
        Intrinsics.checkNotNullParameter(marginValue, "marginModel");
        Intrinsics.checkNotNullParameter(shareValue, "shareOnClickFrom");
        this.iconRes = icon;
        this.drawableRes = drawable;
        this.headingRes = heading;
        int subheadingId = subheading;
        if ((mask & 8) != 0) {
            subheadingId = 0;
        }
        this.subheadingRes = subheadingId;
        this.headingText = headingValue;
        this.subheadingText = subheadingValue;
        actionTextRes = (mask & 64) != 0 ? 0 : actionTextId;
        this.actionText = actionTextValue;
        this.ctaType = cta;
        intentCodeValue = (mask & 512) != 0 ? 0 : intentCodeArg;
        this.intentCode = intentCodeValue;
        this.mainCtaListener = listener;
        this.data = dataArg;
        this.marginModel = marginValue;
        this.shareOnClickFrom = shareValue;
    }

    /**
     * Reference equality short-circuits to true. Otherwise every field must match: ints by value,
     * and references through Intrinsics.areEqual, which treats two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IllustrationItem)) {
                return false;
            }
            IllustrationItem illustrationItem = (IllustrationItem) obj;
            if (!(this.iconRes == illustrationItem.iconRes) || !(this.drawableRes == illustrationItem.drawableRes) || !(this.headingRes == illustrationItem.headingRes) || !(this.subheadingRes == illustrationItem.subheadingRes) || !Intrinsics.areEqual(this.headingText, illustrationItem.headingText) || !Intrinsics.areEqual(this.subheadingText, illustrationItem.subheadingText) || !(this.actionTextRes == illustrationItem.actionTextRes) || !Intrinsics.areEqual(this.actionText, illustrationItem.actionText) || !(this.ctaType == illustrationItem.ctaType) || !(this.intentCode == illustrationItem.intentCode) || !Intrinsics.areEqual(this.mainCtaListener, illustrationItem.mainCtaListener) || !Intrinsics.areEqual(this.data, illustrationItem.data) || !Intrinsics.areEqual(this.marginModel, illustrationItem.marginModel) || !Intrinsics.areEqual(this.shareOnClickFrom, illustrationItem.shareOnClickFrom)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, using 0 for a null
     * reference, so equal items hash alike. For example, iconRes 1 and drawableRes 2 give 1 * 31 +
     * 2 = 33 before the next multiplication.
     */
    public int hashCode() {
        int hashCode = Integer.hashCode(this.iconRes);
        int hashCode2 = ((hashCode * 31) + Integer.hashCode(this.drawableRes)) * 31;
        int hashCode3 = ((((hashCode2 + Integer.hashCode(this.headingRes)) * 31 + Integer.hashCode(this.subheadingRes)) * 31 + (this.headingText != null ? this.headingText.hashCode() : 0)) * 31 + (this.subheadingText != null ? this.subheadingText.hashCode() : 0)) * 31;
        int hashCode4 = ((((hashCode3 + Integer.hashCode(this.actionTextRes)) * 31 + (this.actionText != null ? this.actionText.hashCode() : 0)) * 31 + Integer.hashCode(this.ctaType)) * 31 + Integer.hashCode(this.intentCode)) * 31;
        int hashCode5 = (((hashCode4 + (this.mainCtaListener != null ? this.mainCtaListener.hashCode() : 0)) * 31 + (this.data != null ? this.data.hashCode() : 0)) * 31 + (this.marginModel != null ? this.marginModel.hashCode() : 0)) * 31;
        return hashCode5 + (this.shareOnClickFrom != null ? this.shareOnClickFrom.hashCode() : 0);
    }

    /**
     * Writes each field as name=value in declaration order and closes with a parenthesis.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Component2ContentModel(icon=");
        sb.append(this.iconRes);
        sb.append(", drawable=");
        sb.append(this.drawableRes);
        sb.append(", heading=");
        sb.append(this.headingRes);
        sb.append(", subheading=");
        sb.append(this.subheadingRes);
        sb.append(", headingStr=");
        sb.append(this.headingText);
        sb.append(", subheadingStr=");
        sb.append(this.subheadingText);
        sb.append(", actionText=");
        sb.append(this.actionTextRes);
        sb.append(", actionTextStr=");
        sb.append(this.actionText);
        sb.append(", cta=");
        sb.append(this.ctaType);
        sb.append(", intentCode=");
        sb.append(this.intentCode);
        sb.append(", mainCTAListener=");
        sb.append(this.mainCtaListener);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", marginModel=");
        sb.append(this.marginModel);
        sb.append(", shareOnClickFrom=");
        sb.append(this.shareOnClickFrom);
        sb.append(')');
        return sb.toString();
    }
}
