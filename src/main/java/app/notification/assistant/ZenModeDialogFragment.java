/*
 * Shows a dialog for switching zen notification mode on or off. The constructor prepares a
 * RestrictionModel of type TIME_RANGE. onViewCreated binds every required child view into a
 * SwitchPanelBinding, sets the subheading, starts LoadAlarmCoroutine and attaches
 * ZenModeToggleListener to the action button. The listener reads alarm, views, gson,
 * permissionHelper and restrictionModel from this fragment, so those fields are state shared
 * between the two classes.
 */
package app.notification.assistant;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alarm.data.AlarmEntity;
import app.ui.dialog.FeatureDialogFragment;
import app.blockconfig.RestrictType;
import app.image.PermissionManager;
import app.ui.binding.GenericLoaderBinding;
import app.ui.binding.SwitchPanelBinding;
import app.alarm.data.RestrictionModel;
import app.db.LocalDataRepository;
import app.base.CoroutineUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.model.ScheduleModel;

import kotlin.jvm.internal.Intrinsics;

public final class ZenModeDialogFragment extends FeatureDialogFragment {

    /**
     * Null until assigned elsewhere; the accessor below throws while it is unset, and
     * ZenModeToggleListener shows an error and dismisses instead.
     */
    public AlarmEntity alarm;

    /**
     * Created once per fragment; ZenModeToggleListener turns its start and end times into the
     * alarm's two exact schedules.
     */
    public final RestrictionModel restrictionModel;

    public Gson gson;

    public PermissionManager permissionHelper;

    public LocalDataRepository reminderHelper;

    /**
     * Assigned in onViewCreated only after every child view is found; the toggle listener reads
     * the switch state from it.
     */
    public SwitchPanelBinding views;

    public ZenModeDialogFragment() {
        super(R.layout.zen_mode_notification_layout, 1, false, "ZenNotifcationDialog", null, 20);
        RestrictionModel restrictionModel = new RestrictionModel();
        // daysOfWeek and the TIME_RANGE type are set here, before any view exists, so every later
        // reader of the model sees them.
        restrictionModel.daysOfWeek = 254;
        restrictionModel.setBlockConfigType(RestrictType.TIME_RANGE);
        this.restrictionModel = restrictionModel;
    }

    /**
     * Returns alarm, or throws UninitializedPropertyAccessException while it is still null, so
     * callers never receive null.
     */
    public static final AlarmEntity access$getAlarm$p(ZenModeDialogFragment $this) {
        AlarmEntity alarmEntity = $this.alarm;
        if (alarmEntity != null) {
            return alarmEntity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("alarm");
        throw null;
    }

    /**
     * Same contract for views: it throws until onViewCreated has bound them.
     */
    public static final SwitchPanelBinding access$getViews$p(ZenModeDialogFragment $this) {
        SwitchPanelBinding switchPanelBinding = $this.views;
        if (switchPanelBinding != null) {
            return switchPanelBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    @Override
    public void releaseBindings() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getPresenter().injectZenModeDialogFragment(this);
        View root = view.findViewById(R.id.content_parent_cons_lay);
        ConstraintLayout contentLayout = (ConstraintLayout) root;
        // Tracks the id of the child being bound, so a missing one can be reported.
        int missingId = R.id.cta;
        // Each lookup first records its id in missingId and stops at the first null, so the error
        // below names the view that is absent; the loader parent, for example, is bound through
        // GenericLoaderBinding before the heading is checked.
        Button cta = (Button) root.findViewById(R.id.cta);
        if (cta != null) {
            missingId = R.id.description;
            TextView description = (TextView) root.findViewById(R.id.description);
            if (description != null) {
                missingId = R.id.generic_loader_parent;
                View loaderParent = root.findViewById(R.id.generic_loader_parent);
                if (loaderParent != null) {
                    GenericLoaderBinding loader = GenericLoaderBinding.bind(loaderParent);
                    missingId = R.id.heading;
                    TextView heading = (TextView) root.findViewById(R.id.heading);
                    if (heading != null) {
                        missingId = R.id.lottie;
                        LottieAnimationView lottie = (LottieAnimationView) root.findViewById(R.id.lottie);
                        if (lottie != null) {
                            missingId = R.id.on_off_switch;
                            SwitchCompat onOffSwitch = (SwitchCompat) root.findViewById(R.id.on_off_switch);
                            if (onOffSwitch != null) {
                                missingId = R.id.subheading;
                                TextView subheading = (TextView) root.findViewById(R.id.subheading);
                                if (subheading != null) {
                                    missingId = R.id.time_range_views;
                                    FrameLayout timeRangeViews = (FrameLayout) root.findViewById(R.id.time_range_views);
                                    if (timeRangeViews != null) {
                                        // Every child was found; the root is passed both as the
                                        // binding's root and as its content layout.
                                        SwitchPanelBinding bind = new SwitchPanelBinding((ConstraintLayout) root, contentLayout,
                                                cta, description, loader, heading, lottie, onOffSwitch, subheading,
                                                timeRangeViews);
                                        Intrinsics.checkNotNullExpressionValue(bind, "ZenModeNotificationLayou\u2026content_parent_cons_lay))");
                                        this.views = bind;
                                        TextView textView = bind.subheading;
                                        Intrinsics.checkNotNullExpressionValue(textView, "views.subheading");
                                        CoroutineUtils.setTextResource(textView, (int) R.string.zen_notification_mode_affirmations);
                                        // Launched on the scope from getViewLifecycleScope; while
                                        // alarm is still null, a tap on the button ends in the
                                        // listener's error-and-dismiss path.
                                        CoroutineUtils.launch(getViewLifecycleScope(), null, null, new LoadAlarmCoroutine(this, null), 3, null);
                                        SwitchPanelBinding switchPanelBinding = this.views;
                                        if (switchPanelBinding != null) {
                                            // The listener is attached only after views is
                                            // assigned, since its onClick reads the switch through
                                            // this field.
                                            switchPanelBinding.actionButton.setOnClickListener(new ZenModeToggleListener(this));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("views");
                                            throw null;
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The repository the zen alarm is loaded from and stored in.
     */
    public final LocalDataRepository getLocalDataRepository() {
        return this.reminderHelper;
    }

    /**
     * Appends 22:00 and then 6:00 to the alarm's exact timings without clearing existing entries,
     * so the list ends with these two in that order.
     */
    public final void addDefaultSchedules(AlarmEntity alarmEntity) {
        alarmEntity.exactTimingAlarms.add(new ScheduleModel(22, 0));
        alarmEntity.exactTimingAlarms.add(new ScheduleModel(6, 0));
    }
}
