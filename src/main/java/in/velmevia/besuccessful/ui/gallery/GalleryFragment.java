/*
 * Shows one TextView whose text follows a string LiveData held in GalleryViewModel. onCreateView
 * gets the view model scoped to this fragment, inflates the layout, and hands the TextView to a
 * GalleryTextObserver, which writes each new value into it. The observer is bound to the view
 * lifecycle, so it stops when the view is destroyed.
 */
package in.velmevia.besuccessful.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.gallery.GalleryViewModel;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;


public final class GalleryFragment extends Fragment {

    public GalleryViewModel galleryViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // ViewModelProvider keys its instances by canonical name, so a class without one cannot be
        // stored; this check fails early with that reason.
        String canonicalName = GalleryViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Scoped to this fragment, so later calls while the fragment lives return the same
        // instance rather than a new one.
        ViewModel viewModel = new ViewModelProvider(this).get(GalleryViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026eryViewModel::class.java)");
        galleryViewModel = (GalleryViewModel) viewModel;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        View findViewById = root.findViewById(R.id.text_gallery);
        Intrinsics.checkNotNullExpressionValue(findViewById, "root.findViewById(R.id.text_gallery)");
        TextView textView = (TextView) findViewById;
        GalleryViewModel galleryViewModel = this.galleryViewModel;
        if (galleryViewModel != null) {
            // Observes with the view lifecycle owner, so updates stop when the fragment's view is
            // destroyed.
            galleryViewModel.text.observe(getViewLifecycleOwner(), new GalleryTextObserver(textView));
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("galleryViewModel");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
