/*
 * Dispatches overflow menu item ids of the pomodoro dialog to the matching action: concentration
 * sound, shortcut creation, the task dashboard, the how-it-works screen, or the settings toggle.
 * Ids outside these five do nothing. Each case calls into the dialog or its activity, and the
 * handler always returns Unit.
 */
package app.intervaltimer.viewmodel;

import app.ui.dialog.FeatureDialogFragment;
import app.navigation2.IntentFactory;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuItemSelectionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final PomodoroDialogFragment fragment;

    public MenuItemSelectionHandler(PomodoroDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer item) {
        switch (((Number) item).intValue()) {
            case R.id.action_concentration_sound:
                PomodoroDialogFragment.showConcentrationSoundDialog(this.fragment);
                break;
            case R.id.action_create_shortcut: {
                FeatureDialogFragment dialog = this.fragment;
                // The shortcut item applies the pomodoro feature to the dialog.
                dialog.applyFeature(FEATURES.POMODORO_FEATURE);
                break;
            }
            case R.id.action_dashboard: {
                FeatureDialogFragment dialog = this.fragment;
                BaseActivity activity = dialog.getBaseActivity();
                int themeColor = dialog.getThemeColor();
                // Opens the task list with -6 as its only filter id. The dashboard feature is
                // tracked after the activity has been started.
                activity.startActivity(IntentFactory.INSTANCE.createTaskListIntent(activity, themeColor, new int[]{-6}, null, null, true, 2));
                activity.trackFeature(FEATURES.TASK_DASHBOARD);
                break;
            }
            case R.id.action_how_it_works:
                this.fragment.showHowItWorks();
                break;
            case R.id.action_settings:
                PomodoroDialogFragment.toggleSettings(this.fragment);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
