package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.FeatureDialogFragment;
import app.ui.binding.DialogFragmentWithRecyclerViewBinding;
import app.ui.base.ItemViewDelegate;
import app.ui.adapter.SwipeableListAdapter;
import app.ui.adapter.FeatureAdapter;

import in.goodapp.productivity.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A dialog fragment class designed to inflate a
 * title and a RecyclerView and shows the provided {@code items}
 * in it through a {@link BaseListAdapter}.
 *
 * Returns a list of selected items in {@code onResult} if
 * {@code notifyOnDismiss} is marked as {@code true}.
 *
 * {@code controllers} are delegates attached to the adapter.
 */
public final class PermissionDialogFragment extends FeatureDialogFragment {
    public static final int NONE;

    /**
     * Passed both to the superclass and to the list adapter.
     */
    public static final String TAG = "GenericListingDialogFragment";

    public SwipeableListAdapter adapter;
    public List<? extends ItemViewDelegate> controllers;
    public List<? extends Object> items;
    public boolean notifyOnDismiss;
    public Function1<? super List<? extends Object>, Unit> onResult;
    public List<? extends Object> selectedItems;
    public int titleRes;

    static {
        NONE = 0;
    }

    /**
     * Default constructor to setup the layout id.
     * (R.layout.dialog_fragment_with_recyclerview)
     */
    public PermissionDialogFragment() {
        super(R.layout.dialog_fragment_with_recyclerview, 2, false, TAG, null, 16);
        // Items and controllers start from the same default that mask bit 8 substitutes for
        // controllers.
        this.items = kotlin.collections.EmptyList.INSTANCE;
        this.controllers = kotlin.collections.EmptyList.INSTANCE;
    }

    /**
     * @param titleRes Pass 0 for no title.
     * @param items - The items which should be shown in the {@code RecyclerView}
     * in this dialog.
     * @param notifyOnDismiss Pass this as true if you need the {@code onResult} fired
     * when it is dismissed, passing the overall selection.
     * @param controllers - Delegates to be attached to the adapter.
     * @param onResult Invoked when the dialog is dismissed with notifyOnDismiss
     * set to {@code true}. Returns the selected items from the given {@code items}.
     * @param defaultsMask Bits 4, 8 and 16 replace {@code notifyOnDismiss}, {@code controllers}
     * and {@code onResult} with false, an empty list and null.
     */
    public PermissionDialogFragment(int titleRes, List<? extends Object> items, boolean notifyOnDismiss,
            List<? extends ItemViewDelegate> controllers, Function1<? super List<? extends Object>, Unit> onResult,
            int defaultsMask) {
        // The mask is applied before the checks below, so a defaulted controllers argument passes
        // even when the caller gave null.
        this();
        if ((defaultsMask & 4) != 0) {
            notifyOnDismiss = false;
        }
        if ((defaultsMask & 8) != 0) {
            controllers = kotlin.collections.EmptyList.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(controllers, "controllers");
        // 0x10 is 16: that bit clears onResult, so nothing is reported on dismiss.
        if ((defaultsMask & 0x10) != 0) {
            onResult = null;
        }
        this.titleRes = titleRes;
        this.items = items;
        this.controllers = controllers;
        this.notifyOnDismiss = notifyOnDismiss;
        this.onResult = onResult;
    }

    @Override
    public void releaseBindings() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        List<? extends Object> selection;
        Function1<? super List<? extends Object>, Unit> listener;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // A result is reported only when notifyOnDismiss is set, a selection has been stored and
        // onResult exists. Closing before any selection is reported reports nothing.
        if (this.notifyOnDismiss && (selection = this.selectedItems) != null && (listener = this.onResult) != null) {
            listener.invoke(selection);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // An empty list shows an error and closes the dialog instead of showing an empty one.
        if (!this.items.isEmpty()) {
            DialogFragmentWithRecyclerViewBinding views = DialogFragmentWithRecyclerViewBinding.bind(view.findViewById(R.id.content_dialog_cl));
            Intrinsics.checkNotNullExpressionValue(views, "DialogFragmentWithRecycl\u2026(R.id.content_dialog_cl))");
            int titleRes = this.titleRes;
            // A titleRes of 0 keeps the heading text from the layout.
            if (titleRes != 0) {
                views.heading.setText(titleRes);
            }
            // The heading also acts as the close button, with the icon at its end.
            views.heading.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_24dp, 0);
            views.heading.setOnClickListener(new ListCloseClickListener(this));
            RecyclerView recyclerView = views.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "views.recyclerView");
            // The adapter gets notifyOnDismiss and reports selections back through
            // ListResultHandler.
            this.adapter = new SwipeableListAdapter(recyclerView, getBaseActivity(), TAG, this.notifyOnDismiss, new ListResultHandler(this));
            // In selection mode the items go through updateItems; otherwise they go through
            // setItems.
            if (this.notifyOnDismiss) {
                SwipeableListAdapter listAdapter = this.adapter;
                if (listAdapter != null) {
                    listAdapter.updateItems(kotlin.collections.CollectionsKt.toMutableList(this.items));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                SwipeableListAdapter listAdapter = this.adapter;
                if (listAdapter != null) {
                    listAdapter.submitList(this.items);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            // Controllers are added after the items and before the adapter is attached to the
            // RecyclerView.
            for (ItemViewDelegate itemViewDelegate : this.controllers) {
                FeatureAdapter featureAdapter = this.adapter;
                if (featureAdapter != null) {
                    featureAdapter.addController(itemViewDelegate);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            RecyclerView listView = views.recyclerView;
            Intrinsics.checkNotNullExpressionValue(listView, "views.recyclerView");
            SwipeableListAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                // Attached last, so the list is bound only after items and controllers are in
                // place.
                listView.setAdapter(listAdapter);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            showErrorAndDismiss("Items is not initialised");
        }
    }
}
