package in.velmevia.besuccessful.ui.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import c.a.a.a.share.ShareViewModel;

import in.goodapp.productivity.R;

import androidx.lifecycle.ViewModelProvider;

public final class ShareFragment extends Fragment {
    public ShareViewModel shareViewModel;

    @Override
    // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same reuse-or-create lookup as the other fragments, keyed by the class's canonical name.
        String canonicalName = ShareViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so they cannot form a key and fall
        // through to the exception.
        if (canonicalName != null) {
            this.shareViewModel = new ViewModelProvider(this).get(ShareViewModel.class);
            View root = inflater.inflate(R.layout.fragment_share, container, false);
            View textShareView = root.findViewById(R.id.text_share);
            TextView textView = (TextView) textShareView;
            // Observation is tied to this fragment's view as owner, so updates stop with the view's lifecycle.
            this.shareViewModel.message.observe(getViewLifecycleOwner(), new ShareTextObserver<>(textView));
            return root;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    // Same as the superclass implementation: marks the lifecycle call as handled
    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }
}
