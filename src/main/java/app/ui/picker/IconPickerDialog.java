/*
 * A FeatureDialogFragment that lists caller-supplied items through a SelectionAdapter, using the
 * given ItemViewDelegates to render them. Every change the user makes is passed to
 * selectionListener, which can accept or reject it. An accepted selection replaces preSelected,
 * while a rejected one makes the adapter show preSelected again. When the fragment is destroyed,
 * dismissListener receives preSelected. The full constructor must fill items, preSelected and
 * controllers before the view is created. Without items, onViewCreated shows an error and
 * dismisses.
 */
package app.ui.picker;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.SelectionAdapter;
import app.ui.base.ItemViewDelegate;
import app.ui.contract.SelectionHolder;
import app.ui.dialog.FeatureDialogFragment;

import com.google.android.material.button.MaterialButton;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IconPickerDialog<SelectionModel> extends FeatureDialogFragment {

    /**
     * The delegates handed to the SelectionAdapter. If this is null while items is set,
     * onViewCreated throws.
     */
    public ItemViewDelegate[] controllers;

    /**
     * Defaults for an instance made without configuration: no selection limit and an empty
     * heading. This is also the constructor used when the platform recreates a fragment, and it
     * leaves items null.
     */
    public IconPickerDialog() {
        super(R.layout.generic_item_picker_layout, 2, false,
            "GenericPickerBottomSheetFragment", null,
            16);
        this.maxSelections = Integer.MAX_VALUE;
        this.spanCount = 3;
        this.heading = "";
    }

    /**
     * Only theme_id goes into the arguments bundle. Listeners, items, selections, heading and
     * controllers live only in fields, so they are lost if the fragment is recreated, and
     * onViewCreated then reports an error instead of showing the list.
     */
    @SuppressWarnings("unchecked")
    public IconPickerDialog(int modal, Function1<? super List<? extends SelectionHolder<SelectionModel>>, Unit> dismissListener, Function1<? super List<? extends SelectionHolder<SelectionModel>>, Boolean> listener, List<? extends Object> list, List<? extends SelectionHolder<SelectionModel>> preSelected, int maxSelections, java.lang.String heading, ItemViewDelegate... controllers) {
        this();
        Intrinsics.checkNotNullParameter(dismissListener, "dismissListener");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(preSelected, "preSelected");
        Intrinsics.checkNotNullParameter(heading, "heading");
        Intrinsics.checkNotNullParameter(controllers, "controllers");
        Bundle b = new Bundle();
        b.putInt("theme_id", modal);
        setArguments(b);
        this.dismissListener = dismissListener;
        this.selectionListener = listener;
        this.maxSelections = maxSelections;
        this.items = list;
        this.preSelected = preSelected;
        this.heading = heading;
        this.controllers = (ItemViewDelegate[]) controllers;
     }

    @Override
    public void releaseBindings() {
    }

    /**
     * A value of 1 hides the CTA, and the dialog closes on the first accepted single pick. Any
     * value above 1 shows the CTA, which dismisses the dialog when clicked.
     */
    public int maxSelections;

    public List<? extends Object> items;

    /**
     * Starts as the caller's initial selection and is replaced by each accepted selection.
     * onDestroy hands this list to dismissListener, and a rejected change is reverted to it.
     */
    public List<? extends SelectionHolder<SelectionModel>> preSelected;

    public java.lang.String heading;

    /**
     * Set only by setGridSpanCount. When it is false, no layout manager is set here.
     */
    public boolean useGrid;

    public int spanCount;

    public Function1<? super List<? extends SelectionHolder<SelectionModel>>, Unit> dismissListener;

    public Function1<? super List<? extends SelectionHolder<SelectionModel>>, Boolean> selectionListener;

    public SelectionAdapter<SelectionModel> adapter;

    @Override
    public void onDestroy() {
        // dismissListener receives the last accepted selection, so a dialog closed without any
        // accepted change reports the initial preSelected list. When dismissListener is null, no
        // callback is made.
        super.onDestroy();
        Function1<? super List<? extends SelectionHolder<SelectionModel>>, Unit> Function1 = this.dismissListener;
        if (Function1 != null) {
            if (Function1 != null) {
                List<? extends SelectionHolder<SelectionModel>> list = this.preSelected;
                if (list != null) {
                    Function1.invoke(list);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("preSelected");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dismissListener");
                throw null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // items is null when the dialog was not configured before its view was created. The whole
        // body is then skipped and the error is shown instead.
        if (items != null) {
            int missingId = R.id.cta;
            view.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    IconPickerDialog.this.dismiss();
                }
            });
            TextView headingView = (TextView) view.findViewById(R.id.heading);
            // The heading view is hidden when heading has no characters.
            headingView.setVisibility(heading.length() > 0 ? View.VISIBLE : View.GONE);
            headingView.setText(heading);
            // The grid applies only if setGridSpanCount was called before the view was created;
            // spanCount gives the number of columns.
            if (useGrid) {
                ((RecyclerView) view.findViewById(R.id.recyclerView))
                    .setLayoutManager(new GridLayoutManager(getBaseActivity(), spanCount));
            }
            // The SelectionAdapter calls this with the proposed selection after a user change.
            // selectionListener decides whether that selection stands.
            final class SelectionCallback extends kotlin.jvm.internal.Lambda<Unit> implements Function1<List<? extends SelectionHolder<SelectionModel>>, Unit> {
                SelectionCallback() {
                    super(1);
                }

                @Override
                public Unit invoke(List<? extends SelectionHolder<SelectionModel>> selections) {
                    {
                        Intrinsics.checkNotNullParameter(selections, "it");
                        Function1<? super List<? extends SelectionHolder<SelectionModel>>, Boolean> Function1 = selectionListener;
                        if (Function1 != null) {
                            boolean accepted = Function1.invoke(selections).booleanValue();
                            if (accepted) {
                                preSelected = selections;
                                // Example: maxSelections is 1, the user picks one item and the
                                // listener returns true. preSelected becomes that one-item list,
                                // the dialog dismisses, and onDestroy passes the same list to
                                // dismissListener.
                                if (maxSelections == 1 && selections.size() == 1) {
                                    IconPickerDialog.this.dismiss();
                                }
                            } else {
                                // revert changes
                                if (!selections.isEmpty()) {
                                    // On rejection, the first proposed holder has its selection
                                    // cleared, then the adapter's selectedItems are reset to the
                                    // last accepted list. An empty proposal skips the clearing
                                    // step.
                                    SelectionHolder<SelectionModel> selectionHolder = (SelectionHolder<SelectionModel>) kotlin.collections.CollectionsKt.firstOrNull(selections);
                                    selectionHolder.clearSelection();
                                }
                                SelectionAdapter<SelectionModel> selectionAdapter = adapter;
                                if (selectionAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                List<? extends SelectionHolder<SelectionModel>> list = preSelected;
                                if (list == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("preSelected");
                                    throw null;
                                }

                                Intrinsics.checkNotNullParameter(list, "selections");
                                // Clearing before addAll replaces the set rather than merging into
                                // it. notifyDataSetChanged redraws every row, because any row's
                                // selected state may have changed.
                                selectionAdapter.selectedItems.clear();
                                selectionAdapter.selectedItems.addAll(list);
                                selectionAdapter.notifyDataSetChanged();
                            }
                            return Unit.INSTANCE;
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("listener");
                            throw null;
                        }
                    }
                }
            }
            SelectionCallback listener = new SelectionCallback();
            List<? extends Object> list = this.items;
            if (list != null) {
                List<? extends SelectionHolder<SelectionModel>> preselection = this.preSelected;
                if (preselection != null) {
                    BaseActivity activity = getBaseActivity();
                    int maxSelections1 = this.maxSelections;
                    ItemViewDelegate[] controllers1 = this.controllers;
                    if (controllers1 != null) {
                        // The delegate array is copied here and copied again for the adapter, so
                        // the adapter never holds the field's own array.
                        ItemViewDelegate[] itemViewControllers = (ItemViewDelegate[]) Arrays.copyOf(controllers1, controllers1.length);
                        // bind the views inside content_cl, failing on any that is missing
                        View contentView = view.findViewById(R.id.content_cl);
                        // content_cl must be a ConstraintLayout, otherwise this cast throws
                        // ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) contentView;
                        // Checks run in the order cta, heading, recyclerView. missingId starts at
                        // cta and is changed on each later failure, so the error names the first
                        // missing view.
                        MaterialButton cta = (MaterialButton) contentView.findViewById(R.id.cta);
                        if (cta != null) {
                            if ((TextView) contentView.findViewById(R.id.heading) != null) {
                                RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
                                if (recyclerView != null) {
                                    ConstraintLayout root = (ConstraintLayout) contentView;

                                    Intrinsics.checkNotNullExpressionValue(cta, "views.cta");
                                    // The CTA shows only when more than one item may be selected.
                                    // In single-select mode the dialog closes itself after an
                                    // accepted pick.
                                    cta.setVisibility(maxSelections1 > 1 ? View.VISIBLE : View.GONE);

                                    // The adapter gets the selection limit and the callback, and
                                    // its items and starting selection are filled before it is
                                    // attached to the RecyclerView.
                                    SelectionAdapter<SelectionModel> adapter = new SelectionAdapter<SelectionModel>(activity, "GenericItemPickerViewController", maxSelections1, listener,
                                        Arrays.copyOf(itemViewControllers, itemViewControllers.length));
                                    adapter.setItems(list);
                                    List<? extends SelectionHolder<SelectionModel>> selections = preselection;
                                    Intrinsics.checkNotNullParameter(selections, "selections");
                                    adapter.selectedItems.clear();
                                    adapter.selectedItems.addAll(selections);
                                    Intrinsics.checkNotNullExpressionValue(recyclerView, "views.recyclerView");
                                    recyclerView.setAdapter(adapter);
                                    // Stored so that the rejection path in SelectionCallback can
                                    // reset the adapter's selection later.
                                    this.adapter = adapter;
                                    return;
                                }
                                missingId = R.id.recyclerView;
                            } else {
                                missingId = R.id.heading;
                            }
                        }
                        // Reached only when a required child of content_cl is missing.
                        String resourceName = contentView.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("controllers");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("preSelected");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("list");
                throw null;
            }
        }
        // Reached only when items is null.
        showErrorAndDismiss("List is not initialised");
    }

    /**
     * Takes effect only if called before onViewCreated runs. Example: setGridSpanCount(4) lays the
     * items out in four columns.
     */
    public final void setGridSpanCount(int i) {
        useGrid = true;
        this.spanCount = i;
    }

}
