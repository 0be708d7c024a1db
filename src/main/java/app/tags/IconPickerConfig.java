/*
 * A single-argument predicate over lists of icon selection holders that returns true for every
 * list, empty or not.
 */
package app.tags;

import app.model.IllustrationSelection;
import app.ui.contract.SelectionHolder;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class IconPickerConfig extends Lambda<Boolean> implements Function1<List<? extends SelectionHolder<IllustrationSelection>>, Boolean> {

    /**
     * Stateless, so this one instance can be shared.
     */
    public static final IconPickerConfig instance = new IconPickerConfig();

    public IconPickerConfig() {
        super(1);
    }

    @Override
    public Boolean invoke(List<? extends SelectionHolder<IllustrationSelection>> it) {
        // A null list throws here; any other list gives true.
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }
}
