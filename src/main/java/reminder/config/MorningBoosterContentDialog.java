/*
 * Shows the morning booster content dialog. onStart removes any reminder overlay on the main
 * thread and cancels a notification, sending failures to a local log file and to Crashlytics.
 * onViewCreated injects dependencies, binds the views, shows a greeting for the current hour,
 * starts content loading, and attaches click listeners. It also adds a developer click handler
 * when the "dev_view" argument is set, and may prepare an interstitial ad that a back press then
 * shows.
 */
package reminder.config;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.screentime.overlay.RemoveOverlayCoroutine;
import app.screentime.overlay.ReminderOverlayHolder;
import app.image.AppLogger;
import app.image.GoodAppImageLoader;
import app.image.NotificationIds;
import app.ui.binding.DetailScreenBinding;
import app.base.CoroutineUtils;
import app.ui.dialog.FeatureDialogFragment;
import app.ui.callbacks.BackPressHandler;
import app.ads.AdManager;
import app.notify.NotificationUtil;
import app.quote.repository.MotivationQuoteRepository;
import app.quote.repository.MotivationTextImageQuoteRepo;
import app.repo.affirmation.AffirmationQuoteRepository;
import app.repository.soldefen.SoldeFenRepository;
import app.repository.goodtask.GoodTaskRepo;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;


import java.io.FileWriter;
import java.util.Calendar;

public final class MorningBoosterContentDialog extends
  FeatureDialogFragment implements BackPressHandler {

  /**
   * Stays null until onViewCreated binds it; access$getViews gives other classes read access to
   * it.
   */
  public DetailScreenBinding views;
  /**
   * May remain null, so onBackPressed checks it before showing.
   */
  public InterstitialAd interstitialAd;
  public NotificationUtil notificationUtil;
  public GoodTaskRepo goodTaskOfTheDayRepo;
  public GoodAppImageLoader imageLoader;
  public MotivationQuoteRepository motivationQuoteRepository;
  public AffirmationQuoteRepository affirmationQuoteRepository;
  public SoldeFenRepository soldefenRepo;
  public MotivationTextImageQuoteRepo motivationTextImageQuoteRepo;
  public static final int defaultIndex;


  @Override
  public void releaseBindings() {

  }

  public MorningBoosterContentDialog() {
    super(R.layout.morning_booster_reminder_content_dialog, 2, false,
     "MorningBoosterContentDialog", null, 20);
  }

  public static final DetailScreenBinding access$getViews(MorningBoosterContentDialog dialog) {
    return dialog.views;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    try {
      if (ReminderOverlayHolder.overlayView != null) {
        // The coroutine runs on the main dispatcher in GlobalScope, so the overlay removal is not
        // tied to this fragment's lifecycle.
        CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null,
          new RemoveOverlayCoroutine(null), 2, null);
      }
      // This runs whether or not an overlay existed.
      notificationUtil.cancelNotification(NotificationIds.codeMinus5);
    } catch (Exception e) {
      // The nested try keeps a failure in logging or crash reporting from escaping onStart.
      try {
        String message = e.getMessage();
        if (message == null) {
          message = "No Message In Exception";
        }
        // Append to the local log file when file logging is on
        if (AppLogger.fileLoggingEnabled) {
          try {
            FileWriter writer = AppLogger.logWriter;
            if (writer != null) {
              writer.write(System.currentTimeMillis() + " BrightDayException :: " + message + "\n");
            }
          } catch (Exception writeError) {
            // A failed file write is passed to AppLogger instead of stopping the Crashlytics
            // report below.
            AppLogger.logException$default(AppLogger.INSTANCE, writeError, null, false, 6);
          }
        }
        FirebaseCrashlytics.getInstance().recordException(e);
      } catch (Exception ignored) {
      }
    }
  }

  @Override
  public boolean onBackPressed() {
    if (interstitialAd != null)
      interstitialAd.show();
    // Showing the ad does not change the result; false is returned either way.
    return false;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Injection comes first so the injected fields are set before this method and the later
    // onStart use them.
    getPresenter().injectMorningBoosterContentDialog(this);
    super.onViewCreated(view, savedInstanceState);
    views = DetailScreenBinding.bind((View) view.findViewById(R.id.content_parent_scroll_view));
    View view1 = (View) views.title;
    Calendar cal = Calendar.getInstance();
    // This is a 24-hour value, so 14:30 gives 14, which is passed to the greeting lookup.
    int hour = cal.get(Calendar.HOUR_OF_DAY);
    String s = CoroutineUtils.greetingForHour(hour);
    ((TextView) view1).setText((CharSequence) s);
    // Clipping makes the image follow its view's outline shape, for example rounded corners.
    views.gyaanOfTheDayImage.setClipToOutline(true);
    new LoadContentCoroutine(getLifecycleScope(), this).loadContent();
    // The index selects the action the shared listener performs for each view
    views.icon.setOnClickListener(new ContentClickListener(0, this));
    views.label2.setOnClickListener(new ContentClickListener(1, this));
    views.label3.setOnClickListener(new ContentClickListener(2, this));
    views.label1.setOnClickListener(new ContentClickListener(3, this));
    views.selfImpGroup.setVisibility(View.GONE);
    views.footerLabel.setOnClickListener(new ContentClickListener(4, this));
    Bundle bundle = getArguments();
    // With no arguments the flag stays false and the developer listener is not attached.
    Boolean flag = false;
    if (bundle != null)
      flag = (Boolean) bundle.getBoolean("dev_view", false);
    if (flag)
      views.card.setOnClickListener(new DevViewClickListener(this));
    AdManager adManager = getAdManager();
    // Both checks must pass; with adsShownCount at 4 the && short-circuits, shouldShowAds is not
    // called, and no ad is prepared. launchWhenStarted waits until the lifecycle is at least
    // STARTED.
    if (adManager.adsShownCount >= 5 && adManager.shouldShowAds(null))
      getLifecycleScope().launchWhenStarted((scope, cont) -> new InitAdIfRequiredCoroutine(this).initAdIfRequired(cont));
  }
  static {
    // The static initializer assigns the final field, so it reads 0.
    defaultIndex = 0;
  }
}
