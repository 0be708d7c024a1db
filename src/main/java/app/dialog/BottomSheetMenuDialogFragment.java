/*
 * Shows a bottom sheet with one row per ActionItem, and each row carries that item's id. A row
 * click dismisses the sheet and passes that id to itemClickListener. Rows are built in
 * onViewCreated from items, which must be set before the view is created, otherwise the sheet
 * dismisses itself. A lookup cache for the drag handle view is filled lazily and cleared when the
 * view is destroyed or bindings are released.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.dialog.BaseBottomSheetDialogFragment;

import in.goodapp.productivity.R;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A bottom sheet dialog fragment showing a list of clickable items.
 */
public final class BottomSheetMenuDialogFragment extends BaseBottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Cache of views looked up by id.
     */
    public HashMap _$_findViewCache;
    public List<ActionItem> items;
    /**
     * Receives the clicked row's view id; it may be left null, in which case clicks only dismiss.
     */
    public Function1<? super Integer, Unit> itemClickListener;

    public BottomSheetMenuDialogFragment() {
        super(R.layout.bottomsheet_menu_dialog);
    }

    @Override
    public void releaseBindings() {
        HashMap _$_findViewCache = this._$_findViewCache;
        if (_$_findViewCache != null) {
            // Clearing drops cached views of a destroyed view hierarchy, so a later lookup finds
            // the new ones.
            _$_findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap _$_findViewCache = this._$_findViewCache;
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.items != null) {
            LinearLayout ll = view.findViewById(R.id.content);
            LayoutInflater from = LayoutInflater.from(getContext());
            List<ActionItem> list = this.items;
            if (list != null) {
                for (ActionItem actionItem : list) {
                    // Inflated against ll for its layout params but not attached, since addView
                    // below attaches it.
                    View tuple = from.inflate(R.layout.bottom_sheet_menu_item_tuple, ll, false);
                    TextView textTv = (TextView) tuple.findViewById(R.id.textTV);
                    ((ImageView) tuple.findViewById(R.id.icon)).setImageResource(actionItem.iconRes);
                    // A non-empty text wins over textRes; the three-argument ActionItem
                    // constructor passes an empty string, so textRes is used.
                    if (actionItem.text.length() > 0) {
                        Intrinsics.checkNotNullExpressionValue(textTv, "textTv");
                        textTv.setText(actionItem.text);
                    } else {
                        textTv.setText(actionItem.textRes);
                    }
                    Intrinsics.checkNotNullExpressionValue(tuple, "tuple");
                    // The row's id is the item id, which onClick reads back and forwards to the
                    // listener.
                    tuple.setId(actionItem.id);
                    tuple.setOnClickListener(this);
                    ll.addView(tuple);
                }
                if (this._$_findViewCache == null) {
                    this._$_findViewCache = new HashMap();
                }
                // Looked up once per cache lifetime, keyed by the view id, from the fragment's
                // root view.
                View handle = (View) this._$_findViewCache.get(R.id.handle);
                if (handle == null) {
                    View root = getView();
                    if (root != null) {
                        handle = root.findViewById(R.id.handle);
                        this._$_findViewCache.put(R.id.handle, handle);
                    }
                }
                ((AppCompatImageView) handle).setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View it) {
                        BottomSheetMenuDialogFragment.this.dismiss();
                    }
                });
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("items");
            throw null;
        }
        dismiss();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        dismiss();
        Function1<? super Integer, Unit> lVar = this.itemClickListener;
        if (lVar != null) {
            // Dismissal runs first; a null view reports id 0.
            lVar.invoke(Integer.valueOf(v != null ? v.getId() : 0));
        }
    }
}
