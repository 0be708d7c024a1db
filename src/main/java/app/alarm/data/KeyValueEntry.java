/*
 * A pair of label and value strings, both starting empty; only value has a getter.
 */
package app.alarm.data;

public final class KeyValueEntry {

    public String label = "";
    public String value = "";

    public final void setLabel(String str) {
        this.label = str;
    }

    public final void setValue(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
