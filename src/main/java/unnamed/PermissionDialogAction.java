/*
 * Shows permission explainer dialogs for a PermissionController owner, one dialog per kind, as
 * functions that take a BaseActivity. Each branch builds a PermissionDialogConfig with a title, a
 * description, an animation file, and the open and cancel labels. It wraps that config in an
 * ExplainerDialogFragment styled with the permission request feature's theme. It then shows the
 * dialog on the controller's activity fragment manager under a tag. The activity comes from the
 * controller in every branch, not from the argument.
 */
package unnamed;

import app.model.PermissionDialogConfig;
import app.ui.base.BaseFragment;
import app.ui.explainer.ExplainerDialogFragment;
import app.devconsole.PermissionController;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionDialogAction extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
  public final int kind;
  public final Object owner;

  public PermissionDialogAction(int kind, Object owner) {
    super(1);
    this.kind = kind;
    this.owner = owner;
  }

  @Override public final Unit invoke(BaseActivity baseActivity) {
    switch (this.kind) {
      case 0:
        BaseActivity activity = baseActivity;
        // The owner is cast to PermissionController but held as a BaseFragment. getBaseActivity
        // supplies the activity whose fragment manager will show the dialog.
        BaseFragment controller = (PermissionController) this.owner;
        androidx.fragment.app.FragmentActivity activity2 = controller.getBaseActivity();
        // Throws if the controller has no activity, before any config or dialog is built.
        Intrinsics.checkNotNullParameter(activity2, "activity");
        // Kind 0 explains the app usage permission with the required title and the phone usage
        // animation.
        PermissionDialogConfig config11 = new PermissionDialogConfig(R.string.permission_required, R.string.app_usage_permission_description, R.string.open, "phone_usage_permission_lottie.json", 0, 0.0f, 0, 0, R.string.cancel, 7, true, null, null, null, 14576);
        ExplainerDialogFragment explainerFragment = new ExplainerDialogFragment(config11, null);
        // The themed arguments are set before show, so the fragment already has them when it is
        // attached.
        explainerFragment.setArguments(ExplainerDialogFragment.createArguments(FEATURES.PERMISSION_REQUEST_FEATURE.getTheme()));
        // Kind 3 reuses the "permission_app_usage" tag, and kinds 1 and 2 share
        // "PermissionOverlay", so a lookup by tag cannot tell either pair apart.
        explainerFragment.show(activity2.getSupportFragmentManager(), "permission_app_usage");
        return Unit.INSTANCE;
      case 1:
        BaseActivity it = baseActivity;
        BaseFragment controller2 = (PermissionController) this.owner;
        androidx.fragment.app.FragmentActivity activity3 = controller2.getBaseActivity();
        Intrinsics.checkNotNullParameter(activity3, "activity");
        // Kind 1 titles the device admin permission as optional instead of required, and reuses
        // the phone usage animation.
        PermissionDialogConfig config12 = new PermissionDialogConfig(R.string.optional_permission, R.string.device_admin_description, R.string.open, "phone_usage_permission_lottie.json", 0, 0.0f, 0, 0, R.string.cancel, 54, true, null, null, null, 14576);
        ExplainerDialogFragment explainerFragment2 = new ExplainerDialogFragment(config12, null);
        explainerFragment2.setArguments(ExplainerDialogFragment.createArguments(FEATURES.PERMISSION_REQUEST_FEATURE.getTheme()));
        explainerFragment2.show(activity3.getSupportFragmentManager(), "PermissionOverlay");
        return Unit.INSTANCE;
      case 2:
        BaseActivity it2 = baseActivity;
        BaseFragment controller3 = (PermissionController) this.owner;
        androidx.fragment.app.FragmentActivity activity4 = controller3.getBaseActivity();
        Intrinsics.checkNotNullParameter(activity4, "activity");
        // Kind 2 explains the overlay permission and uses the image animation instead.
        PermissionDialogConfig config14 = new PermissionDialogConfig(R.string.permission_required, R.string.overlay_permission_description, R.string.open, "image_permission_lottie.json", 0, 0.0f, 0, 0, R.string.cancel, 17, true, null, null, null, 14576);
        ExplainerDialogFragment explainerFragment3 = new ExplainerDialogFragment(config14, null);
        explainerFragment3.setArguments(ExplainerDialogFragment.createArguments(FEATURES.PERMISSION_REQUEST_FEATURE.getTheme()));
        explainerFragment3.show(activity4.getSupportFragmentManager(), "PermissionOverlay");
        return Unit.INSTANCE;
      case 3:
        BaseActivity activity5 = baseActivity;
        BaseFragment controller4 = (PermissionController) this.owner;
        androidx.fragment.app.FragmentActivity activity6 = controller4.getBaseActivity();
        Intrinsics.checkNotNullParameter(activity6, "activity");
        // Kind 3 covers notifications with its own animation. Unlike the other kinds, it passes
        // 0.5f rather than 0.0f as the sixth argument, and it passes a different final argument.
        PermissionDialogConfig config13 = new PermissionDialogConfig(R.string.permission_required, R.string.notification_permission_description, R.string.open, "notification_permission_lottie.json", 0, 0.5f, 0, 0, R.string.cancel, 8, true, null, null, null, 14544);
        ExplainerDialogFragment explainerFragment4 = new ExplainerDialogFragment(config13, null);
        explainerFragment4.setArguments(ExplainerDialogFragment.createArguments(FEATURES.PERMISSION_REQUEST_FEATURE.getTheme()));
        explainerFragment4.show(activity6.getSupportFragmentManager(), "permission_app_usage");
        return Unit.INSTANCE;
      // Other kinds throw a NullPointerException before any dialog is built.
      default:
        throw null;
    }
  }
}
