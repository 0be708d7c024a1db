/*
 * Holds what one inbox row shows: the source app, texts, formatted timestamp, the stored
 * NotificationEntity, and read state and counts. The constructor takes a defaultsMask whose bits
 * replace some arguments with defaults before the null checks, so callers can leave the read flag,
 * counts and divider flag unset. equals and hashCode cover every field, including the mutable
 * showDivider, and toString prints them all in declaration order.
 */
package app.notification.inbox;

import app.alarm.data.NotificationEntity;
import app.model.InstalledApp;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationTupleModel {
    public final InstalledApp app;
    public final String title;
    public final String text;
    public final String textHistory;
    public final String timeStamp;
    public final NotificationEntity entity;
    public final boolean isRead;
    public final int totalNotifCount;
    public final int readCount;
    /**
     * The only non-final field; changing it after the model is placed in a hash-based collection
     * changes its hash and breaks lookups.
     */
    public boolean showDivider;

    public NotificationTupleModel(InstalledApp appInfo, String title, String text, String textHistory, String timeStamp, NotificationEntity entity, boolean isRead, int totalNotifCount, int readCount, boolean showDivider, int defaultsMask) {
        // Bit 64 forces isRead false, 128 and 256 zero the two counts, 512 forces showDivider
        // true. Example: mask 576 (64 + 512) yields an unread row with a divider and keeps the
        // passed counts.
        isRead = (defaultsMask & 64) != 0 ? false : isRead;
        totalNotifCount = (defaultsMask & 128) != 0 ? 0 : totalNotifCount;
        readCount = (defaultsMask & 256) != 0 ? 0 : readCount;
        showDivider = (defaultsMask & 512) != 0 ? true : showDivider;
        // The checks run after the defaults, so a null title or entity throws whatever the mask
        // holds.
        Intrinsics.checkNotNullParameter(appInfo, "app");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(textHistory, "textHistory");
        Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
        Intrinsics.checkNotNullParameter(entity, "entity");

        this.app = appInfo;
        this.title = title;
        this.text = text;
        this.textHistory = textHistory;
        this.timeStamp = timeStamp;
        this.entity = entity;
        this.isRead = isRead;
        this.totalNotifCount = totalNotifCount;
        this.readCount = readCount;
        this.showDivider = showDivider;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotificationTupleModel) {
                NotificationTupleModel notificationTupleModel = (NotificationTupleModel) obj;
                // Two rows are equal only when all ten fields match; a row that differs only in
                // showDivider is not equal.
                if (Intrinsics.areEqual(this.app, notificationTupleModel.app) && Intrinsics.areEqual(this.title, notificationTupleModel.title) && Intrinsics.areEqual(this.text, notificationTupleModel.text) && Intrinsics.areEqual(this.textHistory, notificationTupleModel.textHistory) && Intrinsics.areEqual(this.timeStamp, notificationTupleModel.timeStamp) && Intrinsics.areEqual(this.entity, notificationTupleModel.entity) && this.isRead == notificationTupleModel.isRead && this.totalNotifCount == notificationTupleModel.totalNotifCount && this.readCount == notificationTupleModel.readCount && this.showDivider == notificationTupleModel.showDivider) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        InstalledApp appInfo = this.app;
        // Folds each field in turn as hash * 31 + field; booleans add 1 or 0, and int overflow
        // simply wraps.
        int hashCode = (appInfo != null ? appInfo.hashCode() : 0) * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title != null ? title.hashCode() : 0)) * 31;
        String text = this.text;
        int hashCode3 = (hashCode2 + (text != null ? text.hashCode() : 0)) * 31;
        String textHistory = this.textHistory;
        int hashCode4 = (hashCode3 + (textHistory != null ? textHistory.hashCode() : 0)) * 31;
        String timeStamp = this.timeStamp;
        int hashCode5 = (hashCode4 + (timeStamp != null ? timeStamp.hashCode() : 0)) * 31;
        NotificationEntity entity = this.entity;
        int hashCode6 = (hashCode5 + (entity != null ? entity.hashCode() : 0)) * 31;
        int readFlag = this.isRead ? 1 : 0;
        int combined = (((hashCode6 + readFlag) * 31 + this.totalNotifCount) * 31 + this.readCount) * 31;
        boolean divider = this.showDivider;
        return combined + (divider ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NotificationTupleContentModel(app=");
        builder.append(this.app);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", textHistory=");
        builder.append(this.textHistory);
        builder.append(", timeStamp=");
        builder.append(this.timeStamp);
        builder.append(", entity=");
        builder.append(this.entity);
        builder.append(", isRead=");
        builder.append(this.isRead);
        builder.append(", totalNotifCount=");
        builder.append(this.totalNotifCount);
        builder.append(", readCount=");
        builder.append(this.readCount);
        builder.append(", showDivider=");
        builder.append(this.showDivider);
        builder.append(")");
        return builder.toString();
    }
}
