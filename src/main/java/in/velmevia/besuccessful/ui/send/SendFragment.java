/*
 * Builds the send screen. onCreateView gets a SendViewModel scoped to this fragment, inflates the
 * send layout, and hands its text view to a SendTextObserver that copies each new text value into
 * it. onDestroyView only delegates to Fragment.
 */
package in.velmevia.besuccessful.ui.send;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.sendview.SendViewModel;

import in.goodapp.productivity.R;

import androidx.lifecycle.ViewModelProvider;

public final class SendFragment extends Fragment {
    public SendViewModel sendViewModel;

    @Override
    // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A class only has a null canonical name when it is local or anonymous, so this check
        // decides between building the view and throwing below.
        String canonicalName = SendViewModel.class.getCanonicalName();
        if (canonicalName != null) {
            // ViewModelProvider(this) returns the same instance each time while this fragment's
            // ViewModelStore lives, so a recreated view binds to the existing text.
            this.sendViewModel = new ViewModelProvider(this).get(SendViewModel.class);
            View root = inflater.inflate(R.layout.fragment_send, container, false);
            View textSendView = root.findViewById(R.id.text_send);
            // The cast assumes text_send in fragment_send is a TextView; any other view type
            // raises ClassCastException here.
            TextView textView = (TextView) textSendView;
            // Observation is tied to this fragment's view lifecycle, so updates stop with its view.
            this.sendViewModel.text.observe(getViewLifecycleOwner(), new SendTextObserver<>(textView));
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
