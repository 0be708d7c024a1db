/*
 * Kotlin one-argument function that accepts any list of selection holders and always answers true,
 * shared through the static instance; the parameter check still throws on a null list.
 */
package app.concentration.sound;

import app.ui.contract.SelectionHolder;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueFilter extends Lambda<Boolean> implements Function1<List<? extends SelectionHolder<Integer>>, Boolean> {
    public static final AlwaysTrueFilter instance = new AlwaysTrueFilter();

    public AlwaysTrueFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(List<? extends SelectionHolder<Integer>> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return Boolean.TRUE;
    }
}
