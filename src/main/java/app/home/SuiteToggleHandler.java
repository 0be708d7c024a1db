/*
 * Callback on a Boolean change in ProductivitySuiteFragment. Whatever the Boolean's value, it
 * switches the fragment's HomeViewModel to the Custom category.
 */
package app.home;

import app.image.AppCategory;
import in.velmevia.besuccessful.ui.home.HomeViewModel;
import in.velmevia.besuccessful.ui.home.ProductivitySuiteFragment;

public final class SuiteToggleHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductivitySuiteFragment fragment;

    public SuiteToggleHandler(ProductivitySuiteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean)obj).booleanValue();
        HomeViewModel viewModel = this.fragment.viewModel;
        // viewModel is late-initialized, so a call before it is set throws the Kotlin
        // uninitialized-property exception.
        if (viewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
            throw null;
        }
        viewModel.setCategory(AppCategory.Custom);
        return kotlin.Unit.INSTANCE;
    }
}
