/*
 * Holds one non-null Fragment, checked at construction, for use as a fragment-level dependency
 * source.
 */
package app.di;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentModule {

    @NonNull
    public final Fragment fragment;

    public FragmentModule(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
