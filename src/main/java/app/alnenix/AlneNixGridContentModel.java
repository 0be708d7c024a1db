/*
 * Value holder for one grid cell: a text, an icon number, a day-of-month number and a list of
 * money entries. All four fields take part in equality, hashing and toString.
 */
package app.alnenix;

import app.alarm.data.MoneyEntry;

import java.util.List;

public final class AlneNixGridContentModel {
    public final String text;
    public final int icon;
    public final int dayOfMonth;
    public List<MoneyEntry> entities;

    /**
     * Rejects a null text or a null entity list. The list is stored as given, with no copy, so
     * later changes to it show through this model.
     */
    public AlneNixGridContentModel(String str, int i, int i2, List<MoneyEntry> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "entities");
        this.text = str;
        this.icon = i;
        this.dayOfMonth = i2;
        this.entities = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AlneNixGridContentModel) {
                AlneNixGridContentModel alneNixGridContentModel = (AlneNixGridContentModel) obj;
                // Models are equal when all four fields match, with the entity lists compared by
                // their own equals. Reassigning entities therefore changes both equality and
                // hashCode.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.text, alneNixGridContentModel.text) && this.icon == alneNixGridContentModel.icon && this.dayOfMonth == alneNixGridContentModel.dayOfMonth && kotlin.jvm.internal.Intrinsics.areEqual(this.entities, alneNixGridContentModel.entities)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.text;
        List<MoneyEntry> list = this.entities;
        // Standard 31-multiplier mix over the four fields. For text hash 1, icon 2, day 3 and list
        // hash 4, the result is ((1*31+2)*31+3)*31+4 = 31810.
        return (list != null ? list.hashCode() : 0) + ((((((str != null ? str.hashCode() : 0) * 31) + this.icon) * 31) + this.dayOfMonth) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AlneNixGridContentModel(text=");
        sb.append(this.text);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", dayOfMonth=");
        sb.append(this.dayOfMonth);
        sb.append(", entities=");
        sb.append(this.entities);
        sb.append(")");
        return sb.toString();
    }
}
