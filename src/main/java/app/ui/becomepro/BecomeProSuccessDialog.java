/*
 * Congratulates a user who has just become pro with an animated card and offers an in-app Play
 * review. The presenter injects remoteConfigManager before setup, and the remote flag
 * refer_after_pro sets shouldRequestReview. Both buttons call consumeReviewRequest first. While
 * the flag is set, the first press navigates through FeatureRouter and clears the flag instead of
 * dismissing; after that, or whenever the flag is off, a press dismisses. The OK button logs a
 * payment event and requests the Play review flow, handing one callback to both its success and
 * failure listeners. Dismissing while logged out sends the user to the login screen.
 */
package app.ui.becomepro;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.analytics.AnalyticsManager;
import app.remoteconfig.RemoteConfig;
import app.ui.binding.FeatureExplainerBinding;
import app.ui.dialog.FeatureDialogFragment;
import app.navigation2.FeatureRouter;
import app.image.FailureListenerAdapter;
import app.image.ReviewTaskListener;
import app.base.CoroutineUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.activity.LoginActivity;

import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class BecomeProSuccessDialog extends FeatureDialogFragment {
   public static final int defaultCode = 0;
   public boolean shouldRequestReview;
   public RemoteConfig remoteConfigManager;

   public BecomeProSuccessDialog() {
      super(R.layout.feature_explainer_card_layout, 2, false, "BecomeProSuccessDialogFrgment", null, 16);
   }

   /**
    * Returns true only when it navigated. It routes once and then clears the flag, so the next
    * call returns false and lets the caller dismiss. Example with the flag on: the first press
    * navigates, returns true and the dialog stays; the second press returns false and the dialog
    * closes.
    */
   public static final boolean consumeReviewRequest(BecomeProSuccessDialog dialog) {
      boolean consumed = true;
      if(dialog.shouldRequestReview) {
         FeatureRouter.navigate$default(FeatureRouter.INSTANCE, 52, dialog.getBaseActivity(), null, null, 12);
         dialog.shouldRequestReview = false;
      } else {
         consumed = false;
      }

      return consumed;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      // Logged-out users are sent to the login screen before the base dismissal runs.
      if(!this.getUser().isLoggedIn()) {
         BaseActivity activity = this.getBaseActivity();
         Intrinsics.checkNotNullParameter(activity, "activity");
         Intent intent = new Intent(activity, LoginActivity.class);
         // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
         intent.setFlags(intent.getFlags() | 268435456);
         activity.startActivity(intent);
      }

      super.onDismiss(dialog);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Injection must come before the config read at the end of this method. Without it
      // remoteConfigManager is unset and that read throws.
      this.getPresenter().injectBecomeProSuccessDialog(this);
      super.onViewCreated(view, savedInstanceState);
      FeatureExplainerBinding views = FeatureExplainerBinding.bind(view.findViewById(R.id.content_parent_cons_lay));
      Intrinsics.checkNotNullExpressionValue(views, "FeatureExplainerCardLayo\u2026content_parent_cons_lay))");
      views.lottie.setAnimation("premium_activated_lottie.json");
      LottieAnimationView lottie = views.lottie;
      Intrinsics.checkNotNullExpressionValue(lottie, "views.lottie");
      // Repeat mode 1 restarts from the beginning, and a repeat count of 1 plays the animation
      // twice in total.
      lottie.setRepeatMode(1);
      lottie = views.lottie;
      Intrinsics.checkNotNullExpressionValue(lottie, "views.lottie");
      lottie.setRepeatCount(1);
      views.lottie.playAnimation();
      View background = views.imageBgThemed;
      Intrinsics.checkNotNullExpressionValue(background, "views.imageBgThemed");
      // 0 is View.VISIBLE.
      background.setVisibility(0);
      views.heading.setText(R.string.stay_happy_healthy_productive);
      TextView subheading = views.subheading;
      Intrinsics.checkNotNullExpressionValue(subheading, "views.subheading");
      CoroutineUtils.setTextSizeRange(subheading, 10, 16);
      subheading = views.subheading;
      Intrinsics.checkNotNullExpressionValue(subheading, "views.subheading");
      CoroutineUtils.setTextFromResource(subheading, R.string.you_are_a_pro_user_welcome);
      views.cta.setText(R.string.ok);
      views.cta.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clickedView) {
            FeatureDialogFragment dialog = BecomeProSuccessDialog.this;
            int code = BecomeProSuccessDialog.defaultCode;
            dialog.getAdHolder().logPaymentEvent("rate_play_store_clicked");
            AnalyticsManager analytics = BecomeProSuccessDialog.this.getAdHolder();
            BaseActivity activity = BecomeProSuccessDialog.this.getBaseActivity();

            // Runs when the review flow reports back and ignores the boolean result. It takes a
            // pending review request if there is one, and otherwise dismisses.
            class ReviewCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
               ReviewCallback() {
                  super(1);
               }

               public Unit invoke(Boolean result) {
                  result.booleanValue();
                  if(!BecomeProSuccessDialog.consumeReviewRequest(BecomeProSuccessDialog.this)) {
                     BecomeProSuccessDialog.this.dismissFromActivity();
                  }

                  return Unit.INSTANCE;
               }
            }

            ReviewCallback callback = new ReviewCallback();
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(callback, "listener");
            Context applicationContext = activity.getApplicationContext();
            // The application context is used when available, with the activity as the fallback if
            // it is null.
            Context context = applicationContext == null ? activity : applicationContext;
            ReviewManager reviewManager = ReviewManagerFactory.create(context);
            Task<ReviewInfo> task = reviewManager.requestReviewFlow();
            // The success listener gets the review manager, the activity, analytics and the
            // callback. The failure listener below gets the same analytics and callback.
            ReviewTaskListener listener = new ReviewTaskListener<>(reviewManager, activity, analytics, callback);
            Task<ReviewInfo> reviewTask = task;
            Objects.requireNonNull(reviewTask);
            // Both listeners run on the main thread, so the callback can safely touch the fragment
            // and dismiss it.
            Executor executor = TaskExecutors.MAIN_THREAD;
            reviewTask.addOnSuccessListener(executor, listener);
            reviewTask.addOnFailureListener(executor, new FailureListenerAdapter(analytics, callback));
         }
      });
      views.cancel.setText(R.string.cancel);
      views.cancel.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clickedView) {
            // Cancel thanks the user and closes, unless a pending review request is taken first.
            if(!BecomeProSuccessDialog.consumeReviewRequest(BecomeProSuccessDialog.this)) {
               BecomeProSuccessDialog.this.showToast(R.string.thanks);
               BecomeProSuccessDialog.this.dismissFromActivity();
            }

         }
      });
      RemoteConfig remoteConfig = this.remoteConfigManager;
      if(remoteConfig == null) {
         Intrinsics.throwUninitializedPropertyAccessException("remoteConfigManager");
      }

      // Read after the buttons are wired, with false passed as the default. A press before this
      // line sees the field's initial false.
      this.shouldRequestReview = remoteConfig.getBoolean("refer_after_pro", false);
   }

   @Override
   public void releaseBindings() {
   }
}
