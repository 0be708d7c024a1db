/*
 * Holds what the money diary's listeners and handlers share with the screen: the bound views, the
 * view model, the shown period's start and the scroll flag. Subclasses fill in the heading,
 * loading and saving steps. The binding and view model are public fields set from outside, and
 * their getters throw rather than return null when they are still unset.
 */
package app.ixromex;

import java.util.Calendar;

import app.ui.base.BaseFragment;
import app.ui.binding.MainScreenBinding3;

import in.velmevia.besuccessful.other.FEATURES;

import kotlin.jvm.internal.Intrinsics;

/**
 * The money diary screen as its listeners and handlers see it: the bound views, the view model,
 * the period being shown and the scroll flag. IxroMexListFragment is the screen itself.
 */
public abstract class CounterController extends BaseFragment {
    /** Request code of the screen; the listeners only read it. */
    public static final int REQUEST_CODE = 0;
    /**
     * Same value as REQUEST_CODE, 0, under the lower-case name some listeners read.
     */
    public static final int requestCode = REQUEST_CODE;

    /**
     * Assigned from outside this class; read it through getViews so that a missing binding fails
     * at once.
     */
    public MainScreenBinding3 binding;
    public IxroMexViewModel viewModel;
    /**
     * Start of the period being shown. shiftPeriod moves it by whole months or years, and
     * loadComparison measures its range from here.
     */
    public Calendar dateTime;
    /**
     * When true, the next ready work state scrolls the list to the top. EntryNameListener clears
     * it so an edited row keeps its place, and ScrollToTopObserver sets it back after skipping one
     * scroll.
     */
    public boolean scrollOnDataChange;

    /**
     * Passes the layout, the log tag and the feature straight to BaseFragment.
     */
    public CounterController(int layoutId, String logtag, FEATURES features) {
        super(layoutId, logtag, features);
    }

    /**
     * The bound views; fails instead of returning null before onViewCreated has bound them.
     */
    public static final MainScreenBinding3 getViews(CounterController controller) {
        MainScreenBinding3 binding = controller.binding;
        if (binding == null) {
            // Throws UninitializedPropertyAccessException naming "views". The throw null never
            // runs; it only tells the compiler that this branch does not return.
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        return binding;
    }

    /**
     * Never returns null; fails instead of returning if viewModel has not been assigned.
     */
    public final IxroMexViewModel getViewModel() {
        IxroMexViewModel ixroMexViewModel = this.viewModel;
        if (ixroMexViewModel == null) {
            // Throws UninitializedPropertyAccessException naming "viewModel", so callers never see
            // a null view model.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return ixroMexViewModel;
    }

    /** Shows the period being viewed in the heading. */
    public abstract void updateDurationHeading();

    /** Loads the entries and totals of the selected type and period. */
    public abstract void loadComparison();

    /** Saves one diary entry of the given type (-9 income, -10 expense). */
    public abstract void saveEntry(IxroMexContent content, int type);
}
