/*
 * Shows a dialog for renaming a group of apps, working from the AppPackages held in the public
 * packages field, which must be non-null by the time the view is created. onViewCreated fills the
 * layout from that object, showing its icons, app names and current group name, and wires the save
 * button. Save sends a renamed copy to operationExecutor and closes the dialog. With no packages
 * set, the dialog calls showErrorAndDismiss instead. All view lookups go through
 * findCachedViewById, whose map is emptied in onDestroyView so that a rebuilt view is looked up
 * afresh.
 */
package app.restriction.ui;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.alarm.data.AppPackages;
import app.home.ItemStateListener;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.view.ManyDrawablesImageView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RenameGroupAppsDialog extends FeatureDialogFragment
{
    /**
     * Must be non-null when onViewCreated runs, or the dialog reports an error and dismisses; it
     * is read again when save is tapped.
     */
    public AppPackages packages;
    /**
     * Receives the renamed copy on save; if it is still null at that moment, the click throws an
     * uninitialized-property exception.
     */
    public ItemStateListener operationExecutor;
    /**
     * Maps view ids to views. It is created lazily by findCachedViewById and is valid only for the
     * current view hierarchy.
     */
    public HashMap viewCache;

    public RenameGroupAppsDialog() {
        super(R.layout.rename_group_apps_layout, 1, true, "RenameGroupAppsDialog", null);
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops views of the destroyed hierarchy from being returned after the
        // dialog's view is created again.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (this.packages != null) {
            ((TextView) findCachedViewById(R.id.select_app)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            ((TextView) findCachedViewById(R.id.select_app)).setText(R.string.rename_group);
            Group group = (Group) findCachedViewById(R.id.multi_app_select_group);
            Intrinsics.checkNotNullExpressionValue(group, "multi_app_select_group");
            // 0 is View.VISIBLE, so the widgets in this group appear.
            group.setVisibility(0);
            ManyDrawablesImageView manyDrawablesImageView = (ManyDrawablesImageView) findCachedViewById(R.id.app_images);
            AppPackages appPackages = this.packages;
            if (appPackages == null) {
                Intrinsics.throwUninitializedPropertyAccessException("packages");
                throw null;
            }
            manyDrawablesImageView.setImages(appPackages.getItems());
            TextView textView = (TextView) findCachedViewById(R.id.selected_apps_text);
            Intrinsics.checkNotNullExpressionValue(textView, "selected_apps_text");
            AppPackages appPackages2 = this.packages;
            if (appPackages2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("packages");
                throw null;
            }
            textView.setText(appPackages2.getAppNames());
            EditText editText = (EditText) findCachedViewById(R.id.rename_et);
            AppPackages appPackages3 = this.packages;
            if (appPackages3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("packages");
                throw null;
            }
            // The current group name is the starting text, and focus then moves to the field.
            editText.setText(appPackages3.getGroupName());
            ((EditText) findCachedViewById(R.id.rename_et)).requestFocus();
            ((Button) findCachedViewById(R.id.save)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EditText editText3 = (EditText) RenameGroupAppsDialog.this.findCachedViewById(R.id.rename_et);
                    Intrinsics.checkNotNullExpressionValue(editText3, "rename_et");
                    Editable text = editText3.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "rename_et.text");
                    // Only surrounding whitespace is trimmed, so "  Work " is saved as "Work".
                    String obj = StringsKt.trim(text).toString();
                    AppPackages appPackages = RenameGroupAppsDialog.this.packages;
                    if (appPackages == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("packages");
                        throw null;
                    }
                    // A new AppPackages is built with the same id and packages and the new name,
                    // so the object held in packages keeps its old name. The groupName copied on
                    // the next lines is overwritten by obj.
                    AppPackages appPackages2 = new AppPackages();
                    appPackages2.setId(appPackages.getId());
                    appPackages2.setGroupName(appPackages.getGroupName());
                    appPackages2.setPackages(appPackages.getPackages());
                    appPackages2.setGroupName(obj);
                    ItemStateListener executor = RenameGroupAppsDialog.this.operationExecutor;
                    if (executor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("operationExecutor");
                        throw null;
                    }
                    executor.updatePackageEntry(appPackages2, true);
                    // Dismissal happens only after updatePackageEntry returns; if that call
                    // throws, the dialog stays open.
                    RenameGroupAppsDialog.this.dismissInternal(false, false);
                }
            });
        } else {
            // Reached when packages was never assigned before the view was built.
            showErrorAndDismiss("packages_not_initialsed");
        }
    }

    /**
     * Returns the cached view for an id, or finds it in the fragment's current view and caches it.
     * Returns null when the fragment has no view. A null lookup result is stored, but because get
     * then yields null, the id is looked up again on the next call.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /** Closes the dialog as DialogFragment's own dismissInternal does (as in PatternLockDialog). */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) dismissAllowingStateLoss(); else dismiss();
    }
}
