/*
 * Mutable name-and-number pair, both required non-null, that InstantNotificationSettingsDialog
 * appends to the model's contact list.
 */
package app.notification.assistant;

import kotlin.jvm.internal.Intrinsics;

public final class InstantContact {

    public String name;

    public String number;

    public InstantContact(String name, String num) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(num, "num");
        this.name = name;
        this.number = num;
    }
}
