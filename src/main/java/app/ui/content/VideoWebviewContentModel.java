/*
 * Model with no fields. equals is true for any two instances of this class, hashCode is always 0
 * and toString always prints url=null, so every instance acts as the same value.
 */
package app.ui.content;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class VideoWebviewContentModel {

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoWebviewContentModel)) {
            return false;
        }
        Objects.requireNonNull((VideoWebviewContentModel) obj);
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "VideoWebviewContentModel(url=" + ((Object) null) + ')';
    }
}
