/*
 * A dialog that edits the screen-time reminder settings through an on/off switch and a
 * usage-minutes spinner with four choices: 15, 30, 60 and 120. On open it injects its dependencies
 * and loads the switch and spinner from the manager's config. On confirm with overlay permission,
 * it writes both values back to the config, runs ReminderConfigSuspend on the IO dispatcher in the
 * global scope, and dismisses. Without that permission, it routes to the screen reminder feature
 * instead.
 */
package app.ui.reminder;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.base.CoroutineUtils;
import app.image.PermissionManager;
import app.navigation2.FeatureRouter;
import app.raldanor.ReminderConfigSuspend;
import app.raldanor.RaldaNorManager;
import app.ui.binding.SpinnerBinding;
import app.ui.dialog.FeatureDialogFragment;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.features.screen_reminder.RaldaNorConfigModel;
import in.velmevia.besuccessful.other.FEATURES;

import javax.inject.Inject;

public final class RaldaNorDialogFragment extends FeatureDialogFragment {

  public RaldaNorDialogFragment() {
    super(
      R.layout.screen_time_reminder_config_layout,
      1,
      false,
      "RaldaNorConfigDialog",
      null,
      20);
  }

  @Inject public PermissionManager permissionHelper;
  public SpinnerBinding views;

  @Inject public RaldaNorManager raldaNorManager;

  @Override public void releaseBindings() {}

  @Override public void onDestroyView() { super.onDestroyView(); }

  @Override
  public void onViewCreated(final View view,final Bundle savedInstanceState){
    super.onViewCreated(view, savedInstanceState);
    // Injection must run first, because permissionHelper and raldaNorManager are null until
    // then.
    getPresenter().injectRaldaNorDialogFragment(this);
    SpinnerBinding spinner=SpinnerBinding.bind(view.findViewById(R.id.content_parent_cons_lay));
    this.views=spinner;
    TextView label2=spinner.label;
    CoroutineUtils.setTextRes(label2, R.string.screen_time_reminder_affirmations);
    View view1=views.spinnerHeader.genericLoaderParent;
    // 8 is View.GONE, which hides the loader.
    view1.setVisibility(8);
    final SwitchCompat switchCompat=views.toggle;
    RaldaNorManager manager= this.raldaNorManager;
    switchCompat.setChecked(manager.config.isOn());
    Spinner spinner2=views.spinner;
    RaldaNorManager managerService=this.raldaNorManager;
    int selection=managerService.config.getUsageMinutes();
    // Maps the stored usage minutes to the spinner position
    selection=selection!=15?selection!=30?selection!=60?selection!=120?2:3:2:1:0;
    spinner2.setSelection(selection);
    views.button.setOnClickListener(
      v-> {
        if(permissionHelper.hasOverlayPermission()){
          RaldaNorConfigModel config=raldaNorManager.config;
          SwitchCompat toggle2=views.toggle;
          config.setOn(toggle2.isChecked());
          Spinner durationSpinner=views.spinner;
          int n=durationSpinner.getSelectedItemPosition();
          // Inverse of the mapping above: position 0 gives 15, 1 gives 30, 2 gives 60 and 3 gives
          // 120, while any other position gives 60.
          int minutes=n!=0?n!=1?n!=2&&n==3?120:60:30:15;
          config.setUsageMinutes(minutes);
          // GlobalScope is not cancelled when the dialog is dismissed on the next line.
          CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new ReminderConfigSuspend(raldaNorManager, null), 2, null);
          dismiss();
        }
        else{FeatureRouter.navigate(FeatureRouter.INSTANCE,
                                    18,
                                    getBaseActivity(),
                                    FEATURES.SCREEN_REMINDER_FEATURE,
                                    null,
                                    8);}}
      );
  }


}
