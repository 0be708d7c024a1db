/*
 * Connects a self-improvement program view model to a list adapter for the duration of a view
 * lifecycle. The constructor registers observers that push the model's items into the adapter and
 * refresh the single row named by scrollIndex. It then starts the model's job and watches the
 * user's premium status through a BooleanChangeObserver seeded with the current isPremium value.
 * The adapter is built lazily, with its card controller wired back to this instance through two
 * update callbacks and a selection handler, so it exists only after the first getAdapter call.
 */
package app.selfimprovement;

import app.ads.UserManager;
import app.base.CoroutineUtils;
import app.prefs.BooleanChangeObserver;
import app.ui.adapter.DefaultIconProvider;
import app.ui.adapter.FeatureAdapter;
import app.ui.adapter.SelfImpProgramCardItem;
import app.dialog.PermissionDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.InterstitialAd;

import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.List;

import unnamed.ProgramUpdateCallback;

public final class ProgramViewController {
    public PermissionDialogFragment permissionDialog;
    public InterstitialAd interstitialAd;
    public final BaseActivity activity;
    public final SelfImprovementProgramViewModel viewModel;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final LottieAnimationView topAnimation;
    public final kotlin.Lazy adapterLazy;

    public ProgramViewController(BaseActivity baseActivity, SelfImprovementProgramViewModel viewModel, androidx.lifecycle.LifecycleOwner viewLifecycleOwner, LottieAnimationView topLottie) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topLottie, "topLottie");
        this.activity = baseActivity;
        this.viewModel = viewModel;
        this.lifecycleOwner = viewLifecycleOwner;
        this.topAnimation = topLottie;
        // Builds the adapter on demand. The two ProgramUpdateCallback instances differ only in
        // their first argument, 0 or 1, and all three callbacks hold this controller.
        final class AdapterFactory extends kotlin.jvm.internal.Lambda<FeatureAdapter> implements kotlin.jvm.functions.Function0<FeatureAdapter> {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public FeatureAdapter invoke() {
                FeatureAdapter adapter = new FeatureAdapter(ProgramViewController.this.activity, "SelfImpProgramViewController");
                adapter.addControllers(new DefaultIconProvider(), new SelfImpProgramCardItem(ProgramViewController.this.activity, new ProgramUpdateCallback(0, ProgramViewController.this), new ProgramUpdateCallback(1, ProgramViewController.this), new TaskSelectionHandler(ProgramViewController.this)));
                return adapter;
            }
        }
        // The adapter is wrapped in lazy so it is created on the first getAdapter call, whichever
        // caller comes first, and is reused after that.
        this.adapterLazy = CoroutineUtils.lazy(new AdapterFactory());
        androidx.lifecycle.Observer itemsObserver = new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object o) {
                // The observer is raw, so the value has to be cast, and anything other than a List
                // throws ClassCastException here.
                List list = (List) o;
                FeatureAdapter adapter = ProgramViewController.this.getAdapter();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
                adapter.submitList(list);
            }
        };
        androidx.lifecycle.Observer positionObserver = new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object o) {
                Integer integer = (Integer) o;
                FeatureAdapter adapter = ProgramViewController.this.getAdapter();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(integer, "it");
                // Only the changed row is rebound, rather than the whole list being resubmitted.
                adapter.notifyItemChanged(integer);
            }
        };
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewLifecycleOwner, "owner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemsObserver, "observer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(positionObserver, "positionObserver");
        // Both observers are tied to the view lifecycle owner, so LiveData stops delivering once
        // that owner is destroyed.
        viewModel.items.observe(viewLifecycleOwner, itemsObserver);
        viewModel.scrollIndex.observe(viewLifecycleOwner, positionObserver);
        viewModel.startJob(true);
        UserManager userManager;
        // The assignment inside the argument list runs before isPremium() because Java evaluates
        // arguments left to right. As a result, the observer is built with the premium status at
        // construction time and a PremiumChangeHandler for the model.
        viewModel.user.observe(viewLifecycleOwner, new BooleanChangeObserver("SelfImprovementProgramViewModel", new PremiumStatusReference(userManager = viewModel.user), userManager.isPremium(), new PremiumChangeHandler(viewModel)));
    }

    public final FeatureAdapter getAdapter() {
        return (FeatureAdapter) this.adapterLazy.getValue();
    }
}
