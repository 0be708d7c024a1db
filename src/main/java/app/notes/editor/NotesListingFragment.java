/*
 * Notes home screen: it shows the notes in a list backed by a FeatureAdapter with a NoteAdapter
 * controller, fed from NotesViewModel, and opens NoteEditorFragment dialogs for new or tapped
 * notes. Injection at the start of onViewCreated fills sharedPref and viewModel, and most methods
 * throw an uninitialized-property error if they run before that. onStart guards the screen with a
 * PIN prompt whenever the 'notes_lock' preference is non-empty. The callback classes in this
 * package call back into this fragment for search, lock changes and opening the editor. A back
 * press first clears an active search.
 */
package app.notes.editor;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.data.NoteData;
import app.base.CoroutineUtils;
import app.lock.NumberLockDialogFragment;
import app.lock.PinSetupDialog;
import app.model.ComponentCheckable0ContentModel;
import app.model.LockPromptModel;
import app.prefs.SharedPrefs;
import app.ui.adapter.AppPickerDelegate;
import app.ui.adapter.FeatureAdapter;
import app.ui.base.BaseFragment;
import app.ui.callbacks.BackPressHandler;
import app.ui.picker.IconPickerDialog;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.view.AppBarIllusImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionClickListener;

public final class NotesListingFragment extends BaseFragment implements BackPressHandler {
    /**
     * Cache of views by id for findViewCached; created on first lookup and emptied in releaseViews
     * and onDestroyView, so views from an old layout are not handed out again.
     */
    public HashMap _$_findViewCache;
    /**
     * Assigned in onViewCreated; AdapterListObserver reads it and throws if a list arrives before
     * assignment.
     */
    public FeatureAdapter adapter;
    /**
     * Filled by injection in onViewCreated, which runs before onStart reads it; getSharedPref
     * gives the lock callbacks checked access.
     */
    public SharedPrefs sharedPref;
    /**
     * Injected in onViewCreated; supplies tags, notes and searchQuery, and runs search for the
     * filter, back press and editor paths.
     */
    public NotesViewModel viewModel;

    public NotesListingFragment() {
        super(R.layout.app_bar_recycler_view_with_fab_layout_fragment, "NotesListingFragment",
                FEATURES.NOTIFICATION_ASSISTANT_FEATURE);
    }

    /**
     * Static, so MenuItemClickHandler can call it with a fragment reference. It builds one
     * checkable item with the hashtag icon per known tag, passing the tag twice.
     */
    public static final void showHashtagFilter(NotesListingFragment notesListingFragment) {
        NotesViewModel notesViewModel = notesListingFragment.viewModel;
        if (notesViewModel != null) {
            Iterable<String> iterable = notesViewModel.tags;
            ArrayList arrayList = new ArrayList(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
            for (String tag : iterable) {
                arrayList.add(new ComponentCheckable0ContentModel(R.drawable.ic_hashtag_black_14dp, 0, false, tag, tag));
            }
            // With no tags a 'no data found' message shows instead of the dialog; for example the
            // tags work and home give two items, shown in a three-column grid.
            if (true ^ arrayList.isEmpty()) {
                // FilterSelectionHandler turns the choice into a search, and AcceptAllFilter
                // approves any selection.
                IconPickerDialog iconPickerDialog = new IconPickerDialog(notesListingFragment.getThemeId(), new FilterSelectionHandler(notesListingFragment), AcceptAllFilter.INSTANCE, arrayList, kotlin.collections.EmptyList.INSTANCE, 1, "", new AppPickerDelegate());
                iconPickerDialog.setGridSpanCount(3);
                iconPickerDialog.show(notesListingFragment.getBaseActivity().getSupportFragmentManager(), "filter");
                return;
            }
            notesListingFragment.showMessageRes(R.string.no_data_found);
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Opens PinSetupDialog with the current theme; the stored lock changes only when the listener
     * receives a non-null value.
     */
    public final void showSetLockDialog() {
        androidx.fragment.app.FragmentActivity baseActivity = getBaseActivity();
        int themeId = getThemeId();
        // Stores the new PIN once the user has entered one
        final class LockUpdatedListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
            public LockUpdatedListener() {
                super(1);
            }

            public kotlin.Unit invoke(String obj) {
                String lock = (String) obj;
                // A null result leaves the preference untouched, while an empty string is saved
                // and later read as no lock.
                if (lock != null) {
                    NotesListingFragment.this.showMessageRes(R.string.lock_updated);
                    NotesListingFragment.this.getSharedPref().setNotesLock(lock);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        LockUpdatedListener lockUpdatedListener = new LockUpdatedListener();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lockUpdatedListener, "listener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lockUpdatedListener, "listener");
        PinSetupDialog pinSetupDialog = new PinSetupDialog();
        pinSetupDialog.listener = lockUpdatedListener;
        Bundle bundle = new Bundle();
        bundle.putInt("theme_id", themeId);
        pinSetupDialog.setArguments(bundle);
        pinSetupDialog.show(baseActivity.getSupportFragmentManager(), "NumberLockDialogFragment");
    }

    /**
     * Returns true only when a search is active, after clearing it with an empty query; otherwise
     * it returns false and leaves the back press to the caller. For example, query work gives
     * search("") and true, and an empty query gives false.
     */
    @Override
    public boolean onBackPressed() {
        boolean hasSearchQuery;
        NotesViewModel notesViewModel = this.viewModel;
        if (notesViewModel != null) {
            if (notesViewModel.searchQuery.length() > 0) {
                hasSearchQuery = true;
            } else {
                hasSearchQuery = false;
            }
            if (hasSearchQuery) {
                NotesViewModel notesViewModel2 = this.viewModel;
                if (notesViewModel2 != null) {
                    notesViewModel2.search("");
                    return hasSearchQuery;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            return hasSearchQuery;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void releaseViews() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // Cached views belong to the destroyed layout and would otherwise be returned for the next
        // one.
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        SharedPrefs sharedPrefs = this.sharedPref;
        if (sharedPrefs != null) {
            String string = sharedPrefs.prefs.getString("notes_lock", "");
            String lock = "";
            if (string != null) {
                lock = string;
            }
            // A lock is set: ask for it before the notes can be used
            if (lock.length() > 0) {
                androidx.fragment.app.FragmentActivity baseActivity = getBaseActivity();
                int themeId = getThemeId();
                LockPromptModel lockPromptModel = new LockPromptModel(R.drawable.ic_lock_filled_white_24dp, R.string.please_authenticate_to_use_app);
                LockStateListener lockStateListener = new LockStateListener(this);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "activity");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lock, "value");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lockPromptModel, "model");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lockStateListener, "listener");
                // The stored lock value, the prompt model and LockStateListener go to the dialog,
                // and the theme goes in through its arguments under 'theme_id'.
                NumberLockDialogFragment numberLockDialogFragment = new NumberLockDialogFragment(lock, lockPromptModel, true, lockStateListener);
                Bundle bundle = new Bundle();
                bundle.putInt("theme_id", themeId);
                numberLockDialogFragment.setArguments(bundle);
                numberLockDialogFragment.show(baseActivity.getSupportFragmentManager(), "NumberLockDialogFragment");
                return;
            }
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        boolean showCreator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Injection must come first: sharedPref and viewModel are read below and in onStart.
        getComponent().injectNotesListingFragment(this);
        FeatureAdapter featureAdapter = new FeatureAdapter(getBaseActivity(), "NotesListingFragment");
        // NoteAdapter draws the note rows and reports taps to EntityEditListener, which opens the
        // editor with editMode false.
        featureAdapter.addController(new NoteAdapter(getBaseActivity(), new EntityEditListener(this)));
        this.adapter = featureAdapter;
        // Each of these lookups goes through findViewCached, which caches a view the first time
        // its id is looked up.
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.recyclerView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        FeatureAdapter featureAdapter2 = this.adapter;
        if (featureAdapter2 != null) {
            recyclerView.setAdapter(featureAdapter2);
            TextView textView = (TextView) findViewCached(R.id.app_bar_header);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "app_bar_header");
            // Visibility 8 is View.GONE and 0 is View.VISIBLE: the generic header is hidden and
            // the two notes headings are shown instead.
            textView.setVisibility(8);
            TextView textView2 = (TextView) findViewCached(R.id.app_bar_heading_2);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "app_bar_heading_2");
            textView2.setVisibility(0);
            ((TextView) findViewCached(R.id.app_bar_heading_2)).setText(FEATURES.NOTES_FEATURE.getHeading());
            TextView textView3 = (TextView) findViewCached(R.id.app_bar_heading_3);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView3, "app_bar_heading_3");
            textView3.setVisibility(0);
            ((TextView) findViewCached(R.id.app_bar_heading_3)).setText(FEATURES.NOTES_FEATURE.getSubHeading());
            AppCompatImageView appCompatImageView = (AppCompatImageView) findViewCached(R.id.action_main_menu);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "action_main_menu");
            // The main menu icon is hidden; the third slot becomes the hashtag button and the
            // secondary slot an overflow button.
            appCompatImageView.setVisibility(8);
            ((AppCompatImageView) findViewCached(R.id.action_third_menu)).setImageResource(R.drawable.ic_hashtag_black_14dp);
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewCached(R.id.action_third_menu);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "action_third_menu");
            // The three ActionClickListener instances differ only by their index, 0, 1 and 2, and
            // go to the hashtag button, the overflow button and the FAB.
            appCompatImageView2.setVisibility(0);
            ((AppCompatImageView) findViewCached(R.id.action_third_menu)).setOnClickListener(new ActionClickListener(0, this));
            ((AppCompatImageView) findViewCached(R.id.action_secondary_menu)).setImageResource(R.drawable.ic_more_vert_secondary_24dp);
            ((AppBarIllusImageView) findViewCached(R.id.app_bar_right_image)).showLevel(13);
            ((AppCompatImageView) findViewCached(R.id.action_secondary_menu)).setOnClickListener(new ActionClickListener(1, this));
            ((FloatingActionButton) findViewCached(R.id.fab)).setOnClickListener(new ActionClickListener(2, this));
            NotesViewModel notesViewModel = this.viewModel;
            if (notesViewModel != null) {
                androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // The view lifecycle owner is passed with both observers, one feeding the adapter
                // and one toggling the loader.
                notesViewModel.initializeHomeState(viewLifecycleOwner, new AdapterListObserver(this), new LoaderVisibilityObserver(this));
                Bundle bundle2 = this.getArguments();
                if (bundle2 != null) {
                    // Missing arguments and a missing key both mean the editor does not open at
                    // once.
                    showCreator = bundle2.getBoolean("show_creator", false);
                } else {
                    showCreator = false;
                }
                // Open the editor once when asked for, then clear the flag
                if (showCreator) {
                    Bundle bundle3 = this.getArguments();
                    if (bundle3 != null) {
                        // Clearing the flag stops the editor from opening again when the view is
                        // rebuilt from the same arguments.
                        bundle3.putBoolean("show_creator", false);
                    }
                    openNewNoteEditor();
                    return;
                }
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Returns the view for the id, checking the cache first and falling back to
     * getView().findViewById; with no fragment view it returns null. A lookup that finds nothing
     * stores null, and since a null entry counts as a miss, the next call looks the id up again.
     */
    public View findViewCached(int id) {
        View view;
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        HashMap hashMap = this._$_findViewCache;
        if (hashMap == null || (view = (View) hashMap.get(Integer.valueOf(id))) == null) {
            View view2 = this.getView();
            // Nothing is cached without a view, so a later call made once the view exists still
            // finds it.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            if (hashMap != null) {
                hashMap.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }

    /**
     * Accessor for the lock callbacks; throws the uninitialized-property error instead of
     * returning null before injection.
     */
    public final SharedPrefs getSharedPref() {
        SharedPrefs sharedPrefs = this.sharedPref;
        if (sharedPrefs != null) {
            return sharedPrefs;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        throw null;
    }

    /**
     * When the notes feature is locked for the user, creation stops at six notes: with 5 notes the
     * editor opens, with 6 or more the upgrade prompt shows. When the feature is not locked the
     * editor always opens.
     */
    public final void openNewNoteEditor() {
        if (getUser().isFeatureLocked(FEATURES.NOTES_FEATURE)) {
            NotesViewModel notesViewModel = this.viewModel;
            if (notesViewModel != null) {
                if (notesViewModel.notes.size() >= 6) {
                    getBaseActivity().showUpgradePrompt(FEATURES.NOTES_FEATURE, R.string.only_pro_users_can_create_more);
                    return;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        // A fresh NoteData with editMode true opens the editor for a new note.
        openEditor(new NoteData(), true);
    }

    /**
     * Builds a NoteEditorFragment dialog for the note that shares this fragment's view model, uses
     * the current tag list as hashtag suggestions, shows hashtags and has an empty heading.
     */
    public final void openEditor(NoteData noteData, boolean editMode) {
        NotesViewModel notesViewModel = this.viewModel;
        if (notesViewModel != null) {
            List<String> list = notesViewModel.tags;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noteData, "entity");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "hashtags");
            String heading = "";
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(heading, "heading");
            NoteEditorFragment noteEditorFragment = new NoteEditorFragment();
            noteEditorFragment.noteData = noteData;
            noteEditorFragment.viewmodel = notesViewModel;
            noteEditorFragment.showHashtags = true;
            noteEditorFragment.hashtagSuggestions = list;
            noteEditorFragment.headingText = heading;
            noteEditorFragment.isEditMode = editMode;
            // Shown on the activity's fragment manager rather than this fragment's child manager.
            noteEditorFragment.show(getBaseActivity().getSupportFragmentManager(), "editor");
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
