package app.ui.callbacks;

import androidx.fragment.app.Fragment;

public interface ActivityCallback {

    /**
     * Lets a component hand a Fragment to the hosting activity for attaching.
     */
    void attachFragment(Fragment fragment);

}
