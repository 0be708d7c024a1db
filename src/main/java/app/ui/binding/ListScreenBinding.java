package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ListScreenBinding {
    public final GenericLoaderBinding button;
    public final MaterialButton id;
    public final RecyclerView imageView;
    public final ImageView item;
    public final TextView purchase;

    /**
     * imageView holds the RecyclerView and id the MaterialButton. Both ConstraintLayouts and the
     * first TextView are dropped, and purchase is the second TextView.
     */
    public ListScreenBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, MaterialButton materialbutton,
                      GenericLoaderBinding libraryListModuleBinding, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.item = imageView;
        this.id = materialbutton;
        this.button = libraryListModuleBinding;
        this.imageView = recyclerView;
        this.purchase = textView2;
    }
}
