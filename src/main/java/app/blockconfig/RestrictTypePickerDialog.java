/*
 * Dialog that lists the restriction configurations through ConfigAdapter and hands the chosen one
 * to listener. The caller must assign listener before the dialog starts. If it is still null in
 * onStart, the dialog shows an error and dismisses itself. Tapping a row calls listener and then
 * closes the dialog. Views are looked up through a lazily created id-to-view cache, which is
 * cleared when the view hierarchy is destroyed.
 */
package app.blockconfig;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.FeatureDialogFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RestrictTypePickerDialog extends FeatureDialogFragment
{
	public Function1<? super Configuration, Unit> listener;
	public HashMap viewCache;

	public RestrictTypePickerDialog() {
		super(in.goodapp.productivity.R.layout.restrict_type_picker, 1, false, "RestrictTypeConfigPickerDialog", null, 20);
	}

	/**
	 * Only empties the cache. A later getCachedView call fills it again from the current view.
	 */
	@Override public void releaseBindings() {
		HashMap cache = viewCache;
		if (cache != null) {
			cache.clear();
		}
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		// Clearing after the view is destroyed stops a recreated view from getting views from the
		// old hierarchy.
		releaseBindings();
	}

	@Override public void onStart() {
		super.onStart();
		// listener is a public field with no constructor argument, so null here means the caller
		// never set it.
		if (listener == null) {
			showErrorAndDismiss("listener is not initialised");
		}
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		RecyclerView recyclerView = (RecyclerView)getCachedView(in.goodapp.productivity.R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
		// This second lookup is served from the cache filled by the line above.
		recyclerView = (RecyclerView)getCachedView(in.goodapp.productivity.R.id.recyclerView);

		// bound reference to onItemClick: forwards the picked configuration and closes the dialog
		final class OnItemClickReference extends FunctionReferenceImpl implements Function1 {
			OnItemClickReference(RestrictTypePickerDialog dialog) {
				super(1, dialog, RestrictTypePickerDialog.class, "onItemClick",
						"onItemClick(Lin/velmevia/besuccessful/ui/block_config_type_picker/Configuration;)V", 0);
			}

			@Override
			public Unit invoke(Object configuration) {
				// The receiver is the dialog passed to the constructor, so the click reaches this
				// instance's listener.
				RestrictTypePickerDialog receiver = (RestrictTypePickerDialog)this.receiver;
				receiver.listener.invoke((Configuration) configuration);
				// Closes with the normal dismiss path, not the state-loss-allowing one.
				receiver.dismissInternal(false, false);
				return Unit.INSTANCE;
			}
		}
		// Each adapter row click ends up in OnItemClickReference.invoke.
		recyclerView.setAdapter(new ConfigAdapter(new OnItemClickReference(this)));
	}

	/**
	 * Returns null, without caching, when the fragment has no view yet. A null from findViewById
	 * is stored, but it is looked up again on the next call because the null check sees it as
	 * missing.
	 */
	public View getCachedView(int id) {
		if (viewCache == null) {
			viewCache = new HashMap();
		}

		View view = (View)viewCache.get(id);
		if (view == null) {
			View root = this.getView();
			if (root == null) {
				return null;
			}

			view = root.findViewById(id);
			viewCache.put(id, view);
		}

		return view;
	}

    /** Closes the dialog as DialogFragment's own dismissInternal does (as in PatternLockDialog). */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        // Chooses dismissAllowingStateLoss only when the flag is set. The item-click path passes
        // false, so it uses dismiss().
        if (allowStateLoss) dismissAllowingStateLoss(); else dismiss();
    }
}
