package in.velmevia.besuccessful.ui.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.base.feature.slideshow.SlideshowViewModel;

import in.goodapp.productivity.R;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import k1.r.l0;
import k1.r.n0;
import androidx.lifecycle.ViewModelStore;

public final class SlideshowFragment extends Fragment {
    public SlideshowViewModel slideshowViewModel;

    @Override
    // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same reuse-or-create lookup as the other fragments, keyed by the class's canonical name.
        ViewModelStore viewModelStore = getViewModelStore();
        Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        String canonicalName = SlideshowViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so they cannot form a key and fall
        // through to the exception.
        if (canonicalName != null) {
            // Reuse the stored view model, or create one with the default factory and store it
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            // A value stored under this key but of another type is replaced below, not cast.
            ViewModel viewModel = viewModelStore.a.get(key);
            if (SlideshowViewModel.class.isInstance(viewModel)) {
                // A reused model is passed to the factory's hook first.
                if (defaultViewModelProviderFactory instanceof n0) {
                    ((n0) defaultViewModelProviderFactory).b(viewModel);
                }
            } else {
                // Keyed factories receive the store key as well as the class.
                if (defaultViewModelProviderFactory instanceof l0) {
                    viewModel = ((l0) defaultViewModelProviderFactory).c(key, SlideshowViewModel.class);
                } else {
                    viewModel = defaultViewModelProviderFactory.a(SlideshowViewModel.class);
                }
                ViewModel previous = viewModelStore.a.put(key, viewModel);
                // The displaced model under the same key is cleared so it does not linger.
                if (previous != null) {
                    previous.m();
                }
            }
            this.slideshowViewModel = (SlideshowViewModel) viewModel;
            View root = inflater.inflate(R.layout.fragment_slideshow, container, false);
            View textSlideshowView = root.findViewById(R.id.text_slideshow);
            TextView textView = (TextView) textSlideshowView;
            // Observation is tied to this fragment as owner, so updates stop with its lifecycle.
            this.slideshowViewModel.textLiveData.f(this, new SlideshowTextObserver<>(textView));
            return root;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    // Same as the superclass implementation: marks the lifecycle call as handled
    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        this.mCalled = true;
    }
}
