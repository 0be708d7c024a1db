/*
 * Builds the slideshow screen. onCreateView gets a SlideshowViewModel scoped to this fragment,
 * inflates the slideshow layout, and hands its text view to a SlideshowTextObserver that copies
 * each new text value into it. onDestroyView only delegates to Fragment.
 */
package in.velmevia.besuccessful.ui.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.slideshow.SlideshowViewModel;

import in.goodapp.productivity.R;

import androidx.lifecycle.ViewModelProvider;

public final class SlideshowFragment extends Fragment {
    public SlideshowViewModel slideshowViewModel;

    @Override
    // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A class only has a null canonical name when it is local or anonymous, so this check
        // decides between building the view and throwing below.
        String canonicalName = SlideshowViewModel.class.getCanonicalName();
        if (canonicalName != null) {
            // ViewModelProvider(this) returns the same instance each time while this fragment's
            // ViewModelStore lives, so a recreated view binds to the existing text.
            this.slideshowViewModel = new ViewModelProvider(this).get(SlideshowViewModel.class);
            View root = inflater.inflate(R.layout.fragment_slideshow, container, false);
            View textSlideshowView = root.findViewById(R.id.text_slideshow);
            // The cast assumes text_slideshow in fragment_slideshow is a TextView; any other view
            // type raises ClassCastException here.
            TextView textView = (TextView) textSlideshowView;
            // Observation is tied to this fragment's view lifecycle, so updates stop with its view.
            this.slideshowViewModel.text.observe(getViewLifecycleOwner(), new SlideshowTextObserver<>(textView));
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
