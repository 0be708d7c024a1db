/*
 * A dialog that pages through the view model's current gratitude entries, one
 * GratitudeEditorFragment per page, with previous and next buttons. The view model must be set on
 * the instance before its view is created; if it is null, an error is shown and the dialog
 * dismisses. Entries are read from the view model at each view creation, and the pager then opens
 * at currentPage.
 */
package app.ui.gratitudejournal;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.alarm.data.GratitudeEntity;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class JournalPagerFragment extends FeatureDialogFragment {
    public static final int START_INDEX = 0;
    /**
     * Page to open when the view is created; 0 unless set beforehand.
     */
    public int currentPage;

    /*
     * List of current journal entity models
     * */
    public List<GratitudeEntity> entries = CollectionsKt.emptyList();

    public JournalPagerFragment() {
        super(R.layout.journal_viewpager, 2, true, "JournalEntriesViewModePagerFragment",
                FEATURES.GRATITUDE_FEATURE);
    }

    public GratitudeJournalViewModel viewModel;

    @Override public void releaseBindings() { }

    @Override
    public void onDestroyView() { super.onDestroyView(); }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!(viewModel != null)) {
            showErrorAndDismiss("entities_empty");
            return;
        }

        entries = viewModel.getCurrentEntries();
        ViewPager2 pager = view.findViewById(R.id.view_pager);
        view.findViewById(R.id.action_previous).setOnClickListener(new PagerNavClickListener(0, this, pager));

        view.findViewById(R.id.action_next).setOnClickListener(new PagerNavClickListener(1, this, pager));

        // The anonymous subclass repeats the entries-size count; it reads the field on each call,
        // so reassigning entries changes the page count.
        pager.setAdapter(new DialogHost(this) {

            @Override
            public int getItemCount() { return entries.size(); }
        });

        pager.setCurrentItem(currentPage);
    }

    /** The pager's adapter: one editor page an entry, each closing this dialog when it is done. */
    public static class DialogHost extends FragmentStateAdapter {
        public final FeatureDialogFragment dialog;

        public DialogHost(JournalPagerFragment dialog) {
            super(dialog.getChildFragmentManager(), dialog.getLifecycle());
            this.dialog = dialog;
        }

        @Override
        public int getItemCount() { return ((JournalPagerFragment) dialog).entries.size(); }

        @Override
        public androidx.fragment.app.Fragment createFragment(int position) {
            JournalPagerFragment pager = (JournalPagerFragment) dialog;
            GratitudeEditorFragment page = new GratitudeEditorFragment();
            page.viewModel = pager.viewModel;
            page.entity = pager.entries.get(position);
            page.finishListener = new CloseDialogAction(this);
            return page;
        }
    }


}
