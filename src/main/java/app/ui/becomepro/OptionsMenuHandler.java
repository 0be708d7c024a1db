/*
 * Handles option-menu item ids for the become-pro dialog, sending each id to an action on the host
 * fragment. The three code-entry items (discount coupon, app voucher, Play Store gift code) open a
 * one-field ChecklistDialog with a handler for the entered text, but only for logged-in users;
 * anyone else is sent to login. The other items open the feature list, the Play account page, a
 * FeatureRouter route, the selected-features purchase dialog, or a troubleshooting confirmation
 * that can restart the app, and most of them log a payment event. Ids not listed do nothing.
 */
package app.ui.becomepro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.model.CardStyle;
import app.model.ConfirmationDialogModel;
import app.model.ContentPosition;
import app.model.DividerItem;
import app.model.DividerItem2;
import app.model.RichCardItem;
import app.model.SpacerItem;
import app.navigation2.FeatureRouter;
import app.dialog.ChecklistDialog;
import app.dialog.ConfirmationDialogFragment;
import app.dialog.PermissionDialogFragment;
import app.ui.explainer.ExplainerFactory;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.activity.LoginActivity;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionsMenuHandler extends Lambda<Unit> implements Function1<Integer, Unit>
{
   public final BecomeProDialogFragment host;

   public OptionsMenuHandler(BecomeProDialogFragment host) {
      super(1);
      this.host = host;
   }

   /**
    * The boxed entry point Function1 requires; it unboxes the id and forwards it to the int
    * overload, so a null id would throw on unboxing.
    */
   public Unit invoke(Integer itemId) {
      this.invoke(((Number)itemId).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int itemId) {
      BecomeProDialogFragment fragment;
      int code;
      switch(itemId) {
      case R.id.action_discount: {
         fragment = this.host;
         code = BecomeProDialogFragment.defaultCode;
         // Only logged-in users get the coupon dialog. Others get LoginActivity started with
         // Intent.FLAG_ACTIVITY_NEW_TASK (268435456).
         if(fragment.getUser().isLoggedIn()) {
            // ApplyPromoCodeListener handles the entered code, and the dialog is tagged discount
            // in the fragment manager.
            ChecklistDialog.DialogBuilder.newInstance(ChecklistDialog.Companion, fragment.getThemeId(), R.string.discount_coupon, 0, R.string.apply, 1, null, 0, new ApplyPromoCodeListener(fragment), null, 352).show(fragment.getBaseActivity().getSupportFragmentManager(), "discount");
         } else {
            BaseActivity activity = fragment.getBaseActivity();
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.setFlags(intent.getFlags() | 268435456);
            activity.startActivity(intent);
         }
         break;
      }
      case R.id.action_features: {
         fragment = this.host;
         code = BecomeProDialogFragment.defaultCode;
         fragment.getAdHolder().logPaymentEvent("feature_listing_shown");
         // presellHelper must already be set. If it is not, this throws, naming the property
         // explainerModelFactory.
         ExplainerFactory explainerModelFactory = fragment.presellHelper;
         if(explainerModelFactory != null) {
            // Spacer and divider items frame the list: a hand-built backup card marked pro-only,
            // then one card for each of the eight listed features.
            ArrayList<Object> list = new ArrayList<>();
            list.add(SpacerItem.INSTANCE);
            list.add(DividerItem2.INSTANCE);
            list.add(new RichCardItem(R.drawable.ic_backup_filled_black_24dp, R.string.backup_restore, R.string.pro_only_feature, null, null, 0, 0, ContentPosition.CONTENT_MID, null, null, null, 0.0F, 0, null, CardStyle.instance, false, 49016));
            list.add(DividerItem.INSTANCE);
            list.add(DividerItem2.INSTANCE);
            list.add(FeatureModelFactory.toFeatureModel(FEATURES.TODAY_TODO_FEATURE));
            list.add(FeatureModelFactory.toFeatureModel(FEATURES.CONCENTRATION_SOUND_FEATURE));
            list.add(FeatureModelFactory.toFeatureModel(FEATURES.ROUTINE_FEATURE));
            list.add(FeatureModelFactory.toFeatureModel(FEATURES.TASK_DASHBOARD));
            list.add(FeatureModelFactory.toFeatureModel(FEATURES.NOTES_FEATURE));
            list.add(FeatureModelFactory.toFeatureModel(FEATURES.POMODORO_FEATURE));
            list.add(FeatureModelFactory.toFeatureModel(FEATURES.INTERVAL_TIMER_FEATURE));
            list.add(FeatureModelFactory.toFeatureModel(FEATURES.CHECKLIST_FEATURE));
            list.add(DividerItem.INSTANCE);
            list.add(SpacerItem.INSTANCE);
            // The theme id travels in the arguments bundle under theme_id, the same key the
            // selected-features dialog receives.
            PermissionDialogFragment dialog = new PermissionDialogFragment(R.string.features, list, false, null, null, 28);
            Bundle arguments = new Bundle();
            arguments.putInt("theme_id", fragment.getThemeId());
            dialog.setArguments(arguments);
            dialog.show(fragment.getBaseActivity().getSupportFragmentManager(), "reasons");
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("explainerModelFactory");
         }
         break;
      }
      // Same login gate as the coupon item, but the text goes to VoucherValidator. This dialog
      // shares the play_store tag with the gift-code dialog.
      case R.id.action_goodapp_gift: {
         fragment = this.host;
         code = BecomeProDialogFragment.defaultCode;
         if(fragment.getUser().isLoggedIn()) {
            ChecklistDialog.DialogBuilder.newInstance(ChecklistDialog.Companion, fragment.getThemeId(), R.string.good_app_voucher, 0, R.string.apply, 1, null, 0, new VoucherValidator(fragment), null, 352).show(fragment.getBaseActivity().getSupportFragmentManager(), "play_store");
         } else {
            BaseActivity activity = fragment.getBaseActivity();
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.setFlags(intent.getFlags() | 268435456);
            activity.startActivity(intent);
         }
         break;
      }
      // Opens the Play Store account page in a new task through whatever app handles a VIEW intent
      // for it.
      case R.id.action_manage: {
         fragment = this.host;
         code = BecomeProDialogFragment.defaultCode;
         BaseActivity activity = fragment.getBaseActivity();
         String url = "https://play.google.com/store/account/";
         Intrinsics.checkNotNullParameter(activity, "baseActivity");
         Intrinsics.checkNotNullParameter(url, "url");
         Intrinsics.checkNotNullParameter(activity, "activity");
         Uri uri = Uri.parse(url);
         Intent intent = new Intent("android.intent.action.VIEW", uri);
         intent.setFlags(intent.getFlags() | 268435456);
         activity.startActivity(intent);
         break;
      }
      case R.id.action_playstore_gift: {
         fragment = this.host;
         code = BecomeProDialogFragment.defaultCode;
         if(fragment.getUser().isLoggedIn()) {
            ChecklistDialog.DialogBuilder.newInstance(ChecklistDialog.Companion, fragment.getThemeId(), R.string.play_store_gift_code, 0, R.string.apply, 1, null, 0, new RedeemCodeHandler(fragment), null, 352).show(fragment.getBaseActivity().getSupportFragmentManager(), "play_store");
         } else {
            BaseActivity activity = fragment.getBaseActivity();
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.setFlags(intent.getFlags() | 268435456);
            activity.startActivity(intent);
         }
         break;
      }
      // Navigates with the same FeatureRouter route id the success dialog uses when a review
      // request is pending.
      case R.id.action_refer_earn: {
         fragment = this.host;
         code = BecomeProDialogFragment.defaultCode;
         FeatureRouter.navigate$default(FeatureRouter.INSTANCE, 52, fragment.getBaseActivity(), null, null, 12);
         break;
      }
      // The dialog needs both listener and viewModel before it is shown. The product chosen there
      // comes back through SkuSelectionHandler into startPayment.
      case R.id.action_selected_feature_pro: {
         fragment = this.host;
         SkuSelectionHandler selectionHandler = new SkuSelectionHandler(fragment);
         BecomeProViewModel viewModel = fragment.viewModel;
         if(viewModel != null) {
            Intrinsics.checkNotNullParameter(selectionHandler, "listener");
            Intrinsics.checkNotNullParameter(viewModel, "viewmodel");
            BecomeProSelectedFeaturesDialog dialog = new BecomeProSelectedFeaturesDialog();
            dialog.listener = selectionHandler;
            dialog.viewModel = viewModel;
            int themeId = fragment.getThemeId();
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            Bundle arguments = new Bundle();
            arguments.putInt("theme_id", themeId);
            dialog.setArguments(arguments);
            dialog.show(fragment.getBaseActivity().getSupportFragmentManager(), "custom");
            fragment.getAdHolder().logPaymentEvent("selected_feature_dialog_shown");
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         }
         break;
      }
      // The confirmation model carries RestartAppAction2 as its action, which logs an event and
      // restarts the app.
      case R.id.action_troubleshoot: {
         fragment = this.host;
         code = BecomeProDialogFragment.defaultCode;
         fragment.getAdHolder().logPaymentEvent("troubleshoot_clicked");
         FragmentActivity activity = fragment.getBaseActivity();
         RestartAppAction2 restartAction = new RestartAppAction2(fragment);
         ConfirmationDialogModel model = new ConfirmationDialogModel(R.string.troubleshoot, R.string.ok, R.string.restart_app, false, R.string.troubleshoot_payment, null, 0, null, restartAction, 224);
         Intrinsics.checkNotNullParameter(activity, "activity");
         Intrinsics.checkNotNullParameter(model, "model");
         ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
         dialog.model = model;
         dialog.show(activity.getSupportFragmentManager(), "ConformationDialogFragment");
         break;
      }
      // Unhandled ids are ignored.
      default:
         break;
      }

   }
}
