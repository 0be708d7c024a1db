/*
 * Carries out the action picked from the checklist menu by switching on the item id. The actions
 * are creating a home shortcut, saving the checklist to the dashboard, deleting after
 * confirmation, editing through the view model's dialog, and resetting on the IO dispatcher. It
 * keeps the checklist captured when the menu opened, so every action applies to that model even if
 * the selection changes later. Any id not listed is ignored.
 */
package app.checklist.viewmodel;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.alarm.data.TaskIconMapper;
import app.prefs.SharedPrefs;
import app.dialog.ConfirmationDialogFragment;
import app.base.CoroutineUtils;

import com.google.gson.Gson;

import kotlinx.coroutines.Dispatchers;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.model.ChecklistModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class MenuActionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ChecklistModel model;
    public final ChecklistMenuClickListener listener;

    public MenuActionHandler(ChecklistModel model, ChecklistMenuClickListener listener) {
        super(1);
        this.model = model;
        this.listener = listener;
    }

    /**
     * Bridges the boxed Function1 call to the int overload below.
     */
    @Override
    public Unit invoke(Integer id) {
        invoke(id.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int id) {
        switch (id) {
            case R.id.action_create_shortcut: {
                ChecklistTodoFragment fragment = listener.fragment;
                BaseActivity activity = fragment.getBaseActivity();
                Bundle arguments = fragment.getArguments();
                // The shortcut carries the fragment's own arguments, including extra_id, or an
                // empty bundle when there are none.
                Bundle bundle = arguments == null ? new Bundle() : arguments;
                String name = model.getName();
                // The icon resolves the same way as in ChecklistObserver2: a numeric string maps
                // through TaskIconMapper, and any other value falls back to the tick icon.
                Integer iconNumber = StringsKt.toIntOrNull(model.getIcon());
                int iconRes = iconNumber != null
                        ? TaskIconMapper.INSTANCE.getTaskIcon(iconNumber.intValue())
                        : R.drawable.ic_tick_fill_black_24dp;
                // The current time in milliseconds, as text, is passed as the last argument, so
                // shortcuts created at different moments get different values.
                CoroutineUtils.createShortcut(activity, 72, bundle, name, iconRes,
                        String.valueOf(System.currentTimeMillis()));
                break;
            }
            case R.id.action_dashboard: {
                ChecklistTodoFragment fragment = listener.fragment;
                SharedPrefs preferences = fragment.preferences;
                Gson gson = fragment.gson;
                // The whole model is stored as JSON under one key, so pinning another checklist
                // replaces the earlier one. apply() writes in the background, and the success
                // message does not wait for it.
                String json = gson.toJson(model);
                SharedPreferences.Editor editor = preferences.prefs.edit();
                editor.putString("hm_dsh_chcklst", json);
                editor.apply();
                fragment.showMessageRes(R.string.success);
                break;
            }
            case R.id.action_delete:
                // The deletion runs only if the user confirms; ChecklistDeleteHandler then deletes
                // the checklist and closes the screen.
                ConfirmationDialogFragment.Companion.showConfirmation(listener.fragment.getBaseActivity(),
                        R.string.sure_you_want_to_delete, false,
                        new ChecklistDeleteHandler(listener.fragment, model));
                break;
            case R.id.action_edit:
                listener.fragment.getViewModel().showChecklistDialog(listener.fragment.getBaseActivity(), listener.fragment.getThemeId(), model);
                break;
            case R.id.action_reset: {
                ChecklistViewModel viewModel = listener.fragment.getViewModel();
                // The reset starts right away on the IO dispatcher in the view model scope, with
                // no confirmation step.
                CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null,
                        (scope, continuation) -> ResetChecklistCoroutineKt.resetChecklist(viewModel, model, continuation), 2, null);
                break;
            }
        }
    }
}
