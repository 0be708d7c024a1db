/*
 * Describes a two-button toggle in which each button has a text resource id and a no-argument
 * listener, and selection records the chosen one. It is a value type whose equals, hashCode and
 * toString cover all five fields in the same order.
 */
package app.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TabsModel {

    public final int btn1Text;
    public final Function0<Unit> bt1Listener;
    public final int btn2Text;
    public final Function0<Unit> bt2Listener;
    /**
     * Mutable and part of equals and hashCode, so updating it changes the model's hash. The code
     * places no range on its value.
     */
    public int selection;

    public TabsModel(int btn1Text, Function0<Unit> bt1Listener, int btn2Text, Function0<Unit> bt2Listener, int selection) {
        // Both listeners are required, which is what lets hashCode call them without a null guard.
        Intrinsics.checkNotNullParameter(bt1Listener, "bt1Listener");
        Intrinsics.checkNotNullParameter(bt2Listener, "bt2Listener");
        this.btn1Text = btn1Text;
        this.bt1Listener = bt1Listener;
        this.btn2Text = btn2Text;
        this.bt2Listener = bt2Listener;
        this.selection = selection;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TabsModel)) {
                return false;
            }
            TabsModel tabsModel = (TabsModel) obj;
            if (!(this.btn1Text == tabsModel.btn1Text) || !Intrinsics.areEqual(this.bt1Listener, tabsModel.bt1Listener) || !(this.btn2Text == tabsModel.btn2Text) || !Intrinsics.areEqual(this.bt2Listener, tabsModel.bt2Listener) || !(this.selection == tabsModel.selection)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Uses the same 31-multiplier fold, in field order, as equals. For example, btn1Text 3
        // starts the sum at 3 * 31 plus the first listener's hash.
        return (((Integer.hashCode(this.btn1Text) * 31 + this.bt1Listener.hashCode()) * 31 + Integer.hashCode(this.btn2Text)) * 31 + this.bt2Listener.hashCode()) * 31 + Integer.hashCode(this.selection);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToggleButtonContentModel(btn1Text=");
        sb.append(this.btn1Text);
        sb.append(", bt1Listener=");
        sb.append(this.bt1Listener);
        sb.append(", btn2Text=");
        sb.append(this.btn2Text);
        sb.append(", bt2Listener=");
        sb.append(this.bt2Listener);
        sb.append(", selection=");
        sb.append(this.selection);
        sb.append(')');
        return sb.toString();
    }
}
