/*
 * Handles clicks on the productivity-suite home screen held in target. Mode 0 asks the hosting
 * MainActivity to refresh its UI. Mode 1 switches the home list to the InfoAnnouncement category,
 * first attaching a scroll callback to the recycler view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.main.core.common.HomeCategory;
import app.base.CoroutineUtils;
import app.main.core.ui.home.HomeScrollCallback;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.ui.home.HomeViewModel;
import in.velmevia.besuccessful.ui.home.ProductivitySuiteFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public FragmentClickListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        int i = this.mode;
        // Mode 0 is handled in the outer else branch below. Any mode other than 0 or 1 ends in
        // throw null, which raises a NullPointerException.
        if (i != 0) {
            if (i == 1) {
                ProductivitySuiteFragment productivitySuiteFragment = (ProductivitySuiteFragment) this.target;
                HomeCategory category = HomeCategory.InfoAnnouncement;
                HomeViewModel viewModel = productivitySuiteFragment.viewModel;
                if (viewModel != null) {
                    // Choosing the category already shown does nothing: no scroll callback is
                    // registered and setCategory is not called.
                    if (category != viewModel.category) {
                        RecyclerView recyclerView = (RecyclerView) productivitySuiteFragment.findCachedView(R.id.recyclerView);
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                        // HomeScrollCallback is handed to CoroutineUtils.doOnLayout for the
                        // recycler view before setCategory runs.
                        CoroutineUtils.doOnLayout(recyclerView, new HomeScrollCallback(productivitySuiteFragment));
                        // The view model field is read again instead of reusing viewModel, and
                        // each read is null-checked on its own.
                        HomeViewModel viewModel2 = productivitySuiteFragment.viewModel;
                        if (viewModel2 != null) {
                            viewModel2.setCategory(category);
                        } else {
                            // A null view model ends in Intrinsics.throwUninitializedPropertyAccessException, which reports the uninitialised
                            // property, then throws.
                            Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
                    throw null;
                }
            } else {
                throw null;
            }
        } else {
            androidx.fragment.app.FragmentActivity activity = ((ProductivitySuiteFragment) this.target).getActivity();
            // A null activity, or a host of any other type, fails the instanceof test, and the
            // click then does nothing.
            if (!(activity instanceof MainActivity)) {
                activity = null;
            }
            MainActivity mainActivity = (MainActivity) activity;
            if (mainActivity != null) {
                mainActivity.refreshUi();
            }
        }
    }
}
