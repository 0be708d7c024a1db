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
    public InterstitialAd interstialAd;
    public final BaseActivity activity;
    public final SelfImprovementProgramViewModel viewModel;
    public final k1.r.q lifecycleOwner;
    public final LottieAnimationView topAnimation;
    public final r1.d adapterLazy;

    public ProgramViewController(BaseActivity baseActivity, SelfImprovementProgramViewModel viewModel, k1.r.q viewLifecycleOwner, LottieAnimationView topLottie) {
        r1.p.b.j.e(baseActivity, "baseActivity");
        r1.p.b.j.e(viewModel, "viewModel");
        r1.p.b.j.e(viewLifecycleOwner, "viewLifecycleOwner");
        r1.p.b.j.e(topLottie, "topLottie");
        this.activity = baseActivity;
        this.viewModel = viewModel;
        this.lifecycleOwner = viewLifecycleOwner;
        this.topAnimation = topLottie;
        // The adapter is built on first use through getAdapter. The activity it needs is already
        // set in the fields above.
        final class AdapterFactory extends r1.p.b.k implements r1.p.a.a<FeatureAdapter> {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public FeatureAdapter invoke() {
                FeatureAdapter adapter = new FeatureAdapter(ProgramViewController.this.activity, "SelfImpProgramViewController");
                adapter.addItemTypes(new DefaultIconProvider(), new SelfImpProgramCardItem(ProgramViewController.this.activity, new ProgramUpdateCallback(0, this), new ProgramUpdateCallback(1, this), new ProgramActionHandler(this)));
                return adapter;
            }
        }
        this.adapterLazy = CoroutineUtils.lazy(new AdapterFactory());
        // The whole item list is replaced with each emitted list.
        k1.r.y itemsObserver = new k1.r.y() {
            @Override
            public void a(Object o) {
                List list = (List) o;
                FeatureAdapter adapter = ProgramViewController.this.getAdapter();
                r1.p.b.j.d(list, "it");
                adapter.submitItems(list);
            }
        };
        // Only the single row at the emitted index is redrawn. The value must be a valid adapter
        // position.
        k1.r.y positionObserver = new k1.r.y() {
            @Override
            public void a(Object o) {
                Integer integer = (Integer) o;
                FeatureAdapter adapter = ProgramViewController.this.getAdapter();
                r1.p.b.j.d(integer, "it");
                adapter.notifyItemChanged(integer);
            }
        };
        r1.p.b.j.e(viewLifecycleOwner, "owner");
        r1.p.b.j.e(itemsObserver, "observer");
        r1.p.b.j.e(positionObserver, "positionObserver");
        // Both observers are registered against the view lifecycle owner passed in. They are in
        // place before startJob so they receive its first emissions.
        viewModel.items.f(viewLifecycleOwner, itemsObserver);
        viewModel.scrollIndex.f(viewLifecycleOwner, positionObserver);
        viewModel.startJob(true);
        UserManager userManager;
        // The premium observer is seeded with the current premium value, so changes are judged
        // against the status at construction.
        viewModel.user.observePremiumStatus(viewLifecycleOwner, new BooleanChangeObserver("SelfImprovementProgramViewModel", new PremiumStatusReference(userManager = viewModel.user), userManager.isPremium(), new PremiumChangeHandler(viewModel)));
    }

    public final FeatureAdapter getAdapter() {
        return (FeatureAdapter) this.adapterLazy.getValue();
    }
}
