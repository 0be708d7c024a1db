/*
 * Dispatches toolbar menu clicks by item id. Create-shortcut opens the notes feature, filter opens
 * the hashtag filter dialog, and lock either starts PIN setup or shows the options for an existing
 * lock. An id that matches none of the three falls through and does nothing.
 */
package app.notes.editor;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

import app.base.CoroutineUtils;
import app.prefs.SharedPrefs;

import unnamed.ToolbarActionLambda;

public final class MenuItemClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    public final NotesListingFragment fragment;

    public MenuItemClickHandler(NotesListingFragment notesListingFragment) {
        super(1);
        this.fragment = notesListingFragment;
    }

    public kotlin.Unit invoke(Integer obj) {
        int intValue = ((Number) obj).intValue();
        if (intValue == R.id.action_create_shortcut) {
            this.fragment.openFeature(FEATURES.NOTES_FEATURE);
        } else if (intValue != R.id.action_filter) {
            if (intValue == R.id.action_lock) {
                NotesListingFragment notesListingFragment = this.fragment;
                SharedPrefs sharedPrefs = notesListingFragment.sharedPref;
                if (sharedPrefs != null) {
                    // Reads the raw 'notes_lock' preference; a null from getString is treated like
                    // an empty string in the check below.
                    String string = sharedPrefs.prefs.getString("notes_lock", "");
                    // No lock yet: set one up, otherwise offer the options for the existing lock
                    if ((string != null ? string : "").length() == 0) {
                        notesListingFragment.showSetLockDialog();
                    } else {
                        // The two ToolbarActionLambda instances differ only by their first
                        // argument, 0 and 1, and both hold the fragment.
                        CoroutineUtils.showLockOptions(notesListingFragment.getBaseActivity(), new ToolbarActionLambda(0, notesListingFragment), new ToolbarActionLambda(1, notesListingFragment));
                    }
                } else {
                    // Reached only when injection has not yet filled sharedPref.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
            }
        } else {
            NotesListingFragment.showHashtagFilter(this.fragment);
        }
        return kotlin.Unit.INSTANCE;
    }
}
