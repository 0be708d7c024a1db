package app.ui.callbacks;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public interface ActivityCallback {

    /**
     * Lets a component hand a Fragment to the hosting activity for attaching.
     */
    void attachFragment(Fragment fragment);

    /**
     * Tells the activity that the given dialog was dismissed.
     */
    void removeDialog(DialogFragment dialog);

    /**
     * Tells the activity that the permission screen got every permission it asked for.
     */
    void onPermissionRequestDone(Fragment fragment);

    /**
     * Tells the activity that the given screen was closed.
     */
    void onClose(Fragment fragment);
}
