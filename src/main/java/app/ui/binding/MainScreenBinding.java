/*
 * Binds a layout whose root is a CoordinatorLayout holding a floating action button and a nested
 * loader. bind requires both views and keeps only the root and the loader binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.goodapp.productivity.R;

public final class MainScreenBinding {
    public final CoordinatorLayout rootView;
    public final GenericLoaderBinding genericLoader;

    /**
     * rootView holds the last CoordinatorLayout, not the FloatingActionButton, which is not stored.
     */
    public MainScreenBinding(CoordinatorLayout coordinatorLayout, FloatingActionButton floatingActionButton, GenericLoaderBinding library_activitymainmenuBinding, CoordinatorLayout coordinatorLayout2) {
        this.rootView = coordinatorLayout2;
        this.genericLoader = library_activitymainmenuBinding;
    }

    public static MainScreenBinding bind(View view) {
        // id always holds the id being looked up, the button first and then the loader, so the
        // exception names the one that was missing.
        int id = R.id.fab;
        FloatingActionButton floatingActionButton = view.findViewById(R.id.fab);
        if (floatingActionButton != null) {
            id = R.id.generic_loader_parent;
            View id2 = view.findViewById(R.id.generic_loader_parent);
            if (id2 != null) {
                GenericLoaderBinding bind = GenericLoaderBinding.bind(id2);
                // The same view is passed as both CoordinatorLayout arguments, and the constructor
                // stores the second one. A root of another type throws ClassCastException.
                return new MainScreenBinding((CoordinatorLayout) view, floatingActionButton, bind, (CoordinatorLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
