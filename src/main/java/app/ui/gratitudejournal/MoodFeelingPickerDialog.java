/*
 * Dialog that shows feelings in a three-column grid, passes the tapped one to feelingListener and
 * then dismisses itself. The listener must be set before the view is created; otherwise it calls
 * showErrorAndDismiss. Views are found through a lazily built cache keyed by id, which is cleared
 * when the view is destroyed so it never holds views from an old layout.
 */
package app.ui.gratitudejournal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gratitude.model.FeelingType;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoodFeelingPickerDialog extends FeatureDialogFragment {
    /**
     * Views keyed by id; the map is created on the first lookup and emptied by releaseBindings.
     */
    public HashMap _$_findViewCache;

    /**
     * A drawable id of 0 leaves that position without a drawable.
     */
    public static final int NO_VALUE = 0;

    public Function1<? super FeelingType, Unit> feelingListener;

    public MoodFeelingPickerDialog() {
        super(R.layout.dialog_fragment_with_recyclerview, 2, false, "MoodFeelingPicker",
                FEATURES.GRATITUDE_FEATURE, 4);
    }

    @Override
    public void releaseBindings() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is gone drops the references to the destroyed views.
        releaseBindings();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        if(feelingListener != null) {

            {
                TextView heading = (TextView) _$_findCachedViewById(R.id.heading);
                heading.setText(R.string.how_are_you_feeling);
            }

            {
                TextView heading = ((TextView) _$_findCachedViewById(R.id.heading));
                // Only the end slot gets the close icon, and a tap anywhere on the heading
                // dismisses the dialog.
                heading.setCompoundDrawablesRelativeWithIntrinsicBounds(NO_VALUE, NO_VALUE, R.drawable.ic_close_black_24dp, NO_VALUE);
                heading.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clickedView) {
                        MoodFeelingPickerDialog.this.dismissFromActivity();
                    }
                });
            }

            {
                RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new GridLayoutManager(getBaseActivity(), 3));
            }

            {
                RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
                final class MoodPickedCallback extends Lambda<Unit> implements Function1<FeelingType, Unit> {

                    MoodPickedCallback() {
                        super(1);
                    }

                    @Override
                    public Unit invoke(FeelingType feelingType) {
                        // The caller's listener runs before the dismissal, so it can open another
                        // dialog, as the entry presenter does with the context picker.
                        feelingListener.invoke(feelingType);
                        dismissFromActivity();
                        return Unit.INSTANCE;
                    }
                }

                recyclerView.setAdapter(new FeelingAdapter(getBaseActivity(), new MoodPickedCallback()));
            }

        }else{
            showErrorAndDismiss("FeelingPicker listener is missing");
        }
    }

    /**
     * Returns the cached view or finds and caches it. It returns null before a view exists or when
     * the id is absent, and a cached null is looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) this._$_findViewCache = new HashMap();
        HashMap hashMap = this._$_findViewCache;

        View view = (View) hashMap.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) return null;
            view = view2.findViewById(id);
            hashMap.put(id, view);
        }
        return view;
    }
}
