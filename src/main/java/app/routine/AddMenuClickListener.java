/*
 * Shows a two-entry action menu for the routine fragment and acts on the entry the user picks.
 * onClick builds the list from the fragment's default item plus a tracker item bound to
 * R.id.action_dashboard, and passes it with a MenuItemClickHandler to
 * CoroutineUtils.showActionMenu. For the dashboard id, the handler launches a RoutineDashboardJob
 * in the fragment's view-lifecycle scope. For R.id.action_create_shortcut, it packs the routine's
 * file name and heading into extras and calls CoroutineUtils.createShortcut.
 */
package app.routine;

import android.os.Bundle;
import android.view.View;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import app.base.CoroutineUtils;
import app.dialog.ActionItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddMenuClickListener implements View.OnClickListener {
    public final RoutineDetailsDialogFragment fragment;

    public AddMenuClickListener(RoutineDetailsDialogFragment routineDetailsDialogFragment) {
        this.fragment = routineDetailsDialogFragment;
    }

    public final void onClick(View view) {
        BaseActivity activity = this.fragment.getBaseActivity();
        ArrayList<ActionItem> list = new ArrayList<>();
        // The first entry comes from the fragment, so whether a shortcut entry appears depends on
        // getDefaultActionItem.
        list.add(this.fragment.getDefaultActionItem());
        list.add(new ActionItem(R.string.tracker, R.drawable.ic_calendar_tick_filled_white_24dp, R.id.action_dashboard, null, null, 24));
        CoroutineUtils.showActionMenu(activity, list, new MenuItemClickHandler());
    }

    /**
     * Receives the chosen item's id. Ids other than the shortcut and dashboard ids reach neither
     * branch and simply return Unit.
     */
    final class MenuItemClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
        MenuItemClickHandler() {
            super(1);
        }

        public Unit invoke(Integer obj) {
            int intValue = ((Number) obj).intValue();
            if (intValue != R.id.action_create_shortcut) {
                if (intValue == R.id.action_dashboard) {
                    RoutineDetailsDialogFragment fragment = AddMenuClickListener.this.fragment;
                    CoroutineUtils.launch(fragment.getViewLifecycleScope(), null, null, (scope, continuation) -> new RoutineDashboardJob(fragment).run(scope, continuation), 3, null);
                }
            } else {
                RoutineDetailsDialogFragment fragment = AddMenuClickListener.this.fragment;
                String title = fragment.getHeading();
                String fileName = fragment.fileName;
                // A null heading or file name throws here, before any extras are built or a
                // shortcut is requested.
                Intrinsics.checkNotNullParameter(title, "heading");
                Intrinsics.checkNotNullParameter(fileName, "filename");
                Bundle extras = new Bundle();
                extras.putString("filaName", fileName);
                extras.putString("heading", title);
                extras.putInt("extra_notif", 0);
                extras.putBoolean("auto_show_task_picker", false);
                // The extras carry the file name and heading under fixed keys, so whatever reads
                // them must use the same key strings.
                CoroutineUtils.createShortcut(fragment.getBaseActivity(), 60, extras, title, R.drawable.ic_launcher_shortcut_routine, fragment.fileName);
            }
            return Unit.INSTANCE;
        }
    }
}
