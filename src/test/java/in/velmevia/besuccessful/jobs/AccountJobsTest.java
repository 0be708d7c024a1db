/*
 * Robolectric tests of sign-in and sign-out, Become Pro, rewarded and interstitial ads, backup,
 * referral sharing, rating and the failed-payment notification, each driven from the home screen
 * by taps. The helpers at the top build activities, tap views and find dialogs by tag. Each waits
 * a number of settle rounds so posted work can run before anything is read. started() is called
 * after a step to read the intents the app launched, and sometimes only to discard them. The
 * sign-in helpers answer the login screen's Google request with a built account, then the tests
 * read Firebase auth, Firestore and the app's prefs to check what was saved.
 */
package in.velmevia.besuccessful.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.ads.UserManager;
import app.image.NotificationIds;
import app.ui.becomepro.BecomeProDialogFragment;
import app.ui.becomepro.BecomeProSelectedFeaturesDialog;
import app.ui.explainer.HighMomentDialogFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.android.gms.tasks.Task;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.FragmentHolderActivity;
import in.velmevia.besuccessful.activity.LoginActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 49 to 54: login and account, Become Pro (unpaid here), ads and rewarded unlocks, remote
 * backup, refer and share, rate app.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends JobTestSupport {

  /** Ann's Google ID token: a JWT whose claims carry her e-mail address and name. */
  private static final String ID_TOKEN = "e30." + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(
      "{\"sub\":\"1001\",\"email\":\"ann@example.com\",\"name\":\"Ann\"}".getBytes()) + ".c2ln";

  /** As home(), keeping the controller so the test can move the home screen behind another one. */
  private org.robolectric.android.controller.ActivityController<MainActivity> homeScreen()
      throws InterruptedException {
    // Onboarding is built and settled before home, in the same order a first launch takes.
    org.robolectric.Robolectric.buildActivity(in.velmevia.besuccessful.activity.ftue.FtueActivity.class).setup();
    settle(40);
    org.robolectric.android.controller.ActivityController<MainActivity> home =
        org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
    settle(40);
    // Discards the intents that onboarding and home launched, so a test's first started() sees
    // only its own.
    started();
    return home;
  }

  /** Taps a drawer item of the home screen, as a user does. */
  private void drawer(MainActivity main, int item) throws InterruptedException {
    NavigationView nav = main.findViewById(R.id.nav_view);
    // performIdentifierAction runs the item's action through the menu callback without opening the
    // drawer. The flags value 0 asks for no extra behaviour.
    nav.getMenu().performIdentifierAction(item, 0);
    settle(20);
  }

  private static boolean visible(MainActivity main, int item) {
    // This reads the menu item's visibility flag, not whether the drawer is open. findItem gives
    // null for an id the menu lacks, and the call below then throws.
    Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
    return menu.findItem(item).isVisible();
  }

  private static Fragment dialog(FragmentActivity activity, String tag) throws InterruptedException {
    // Four settle rounds let a just-committed dialog transaction run before the fragment manager
    // is searched. The result is null if no fragment has the tag.
    settle(4);
    return activity.getSupportFragmentManager().findFragmentByTag(tag);
  }

  private static void click(View view) throws InterruptedException {
    // performClick returns false when no click listener is set, so a button that does nothing
    // fails here instead of at a later assert.
    assertTrue("not clickable: " + view, view.performClick());
    settle(20);
  }

  private static String toast() {
    // String.valueOf turns a missing toast into the text "null", so a comparison with a string
    // resource fails with a readable message.
    return String.valueOf(ShadowToast.getTextOfLatestToast());
  }

  /** Taps the button of the shown ad-or-pro dialog that reads the label. */
  private static void tapButton(MainActivity main, int label) throws InterruptedException {
    View sheet = dialog(main, "ConformationDialogFragment").requireView();
    // Which side holds which action is not assumed: both buttons are compared with the label's
    // text, and the first match is tapped.
    for (int id : new int[] {R.id.positiveCTA, R.id.negativeCTA}) {
      android.widget.TextView button = sheet.findViewById(id);
      if (String.valueOf(button.getText()).equals(main.getString(label))) {
        click(button);
        return;
      }
    }
    throw new AssertionError("no button " + main.getString(label));
  }

  /**
   * Opens the login screen from home and answers its Google sign-in request with an account, as
   * Google's picker returns one. Returns the login activity.
   */
  private LoginActivity signIn(MainActivity main) throws Exception {
    return signIn(route(main, 44));
  }

  /**
   * Signs in on the login screen the intent opens while home waits behind it (stopped, as Android
   * stops a covered activity), then returns to home.
   */
  private LoginActivity signInOver(
      org.robolectric.android.controller.ActivityController<MainActivity> home, Intent intent)
      throws Exception {
    // Home is paused and stopped before login opens, then restarted and resumed after it. This is
    // the lifecycle order Android gives an activity while another covers it.
    home.pause().stop();
    LoginActivity login = signIn(intent);
    home.restart().resume();
    settle(10);
    return login;
  }

  /** Completes the login screen that the given intent opens (see above). */
  private LoginActivity signIn(Intent intent) throws Exception {
    assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
    LoginActivity login = open(intent);
    // The login screen asks for sign-in through a start-for-result with request code 1. The
    // request is answered below through receiveResult.
    ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
    assertNotNull("no Google sign-in offered", request);
    assertEquals(1, request.requestCode);
    // Google's sign-in screen (in its no-Play-services form here, as on a device without them).
    assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
        request.intent.getComponent().getClassName());
    // The account's id and token match those of ID_TOKEN, so the Firebase user and the account the
    // app saves describe the same person.
    GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"1001\",\"tokenId\":\"" + ID_TOKEN
        + "\",\"email\":\"ann@example.com\",\"displayName\":\"Ann\",\"expirationTime\":4102444800,"
        + "\"obfuscatedIdentifier\":\"ann\",\"grantedScopes\":[\"email\",\"profile\",\"openid\"]}");
    Intent result = new Intent()
        .putExtra("googleSignInAccount", account)
        .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    // The result is delivered to the request's own intent with RESULT_OK, as if the picker had
    // returned. settle(40) then lets the Firebase sign-in and the saves run.
    shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, result);
    settle(40);
    // Discards what the sign-in launched, so the caller's next started() is clean.
    started();
    return login;
  }

  /** Job 49: Google sign-in logs the user in and saves the account; logging out from the drawer signs out. */
  @Test
  public void loginSavesTheAccountAndLogoutSignsOut() throws Exception {
    org.robolectric.android.controller.ActivityController<MainActivity> home = homeScreen();
    MainActivity main = home.get();
    UserManager user = main.getUser();
    assertFalse(user.isLoggedIn());
    assertTrue(visible(main, R.id.action_login));
    assertFalse(visible(main, R.id.action_logout));

    // route 44 yields the login intent. signIn(Intent) checks that it names LoginActivity.
    LoginActivity login = signInOver(home, route(main, 44));
    assertEquals(main.getString(R.string.success), toast());
    assertTrue(login.isFinishing());
    assertTrue(user.isLoggedIn());
    String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
    // The user manager must now hold the same uid that Firebase auth reports.
    assertEquals(uid, user.getUid());
    // The account is saved on the device and in the user's server document.
    assertNotNull(main.getSharedPreferences("goodapp_prefs", 0).getString("goodapp_user", null));
    // The read returns a Task. settle(4) runs it before isComplete and getResult are checked, and
    // getResult throws if the read failed.
    Task<DocumentSnapshot> doc = FirebaseFirestore.getInstance().collection("users").document(uid).get();
    settle(4);
    assertTrue(doc.isComplete());
    assertNotNull(doc.getResult().get("info"));
    assertFalse(visible(main, R.id.action_login));
    assertTrue(visible(main, R.id.action_logout));

    drawer(main, R.id.action_logout);
    Fragment confirm = dialog(main, "ConformationDialogFragment");
    assertNotNull("logout not confirmed first", confirm);
    // The confirmation message is formatted with the signed-in e-mail, so a confirmation that
    // names no account fails.
    assertNotNull(withText(confirm.requireView(), main.getString(R.string.logout_confirmation_message, "ann@example.com")));
    click(confirm.requireView().findViewById(R.id.positiveCTA));
    // Extra settling lets the sign-out reach Firebase auth before the user state is checked.
    settle(40);
    assertNull(FirebaseAuth.getInstance().getCurrentUser());
    assertFalse(user.isLoggedIn());
    assertTrue(visible(main, R.id.action_login));
  }

  /**
   * Drags the screen with a finger, as a user scrolls, until the whole view shows inside the
   * window; returns the view.
   */
  private static View onScreen(View view) throws InterruptedException {
    View root = view.getRootView();
    int[] at = new int[2];
    android.graphics.Rect shown = new android.graphics.Rect();
    for (int i = 0; i < 10; i++) {
      // getGlobalVisibleRect is false when no part of the view shows. A shown height equal to the
      // view's height means nothing is clipped, so a fully shown view returns before any drag.
      if (view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight()) {
        return view;
      }
      view.getLocationInWindow(at);
      // A finger moving up brings lower content up; one moving down brings content from above.
      float from = root.getHeight() * (at[1] > root.getHeight() / 2 ? 0.75f : 0.35f);
      float to = root.getHeight() * (at[1] > root.getHeight() / 2 ? 0.35f : 0.75f);
      float x = root.getWidth() / 2f;
      long t = android.os.SystemClock.uptimeMillis();
      // DOWN, two MOVEs and UP, 100 ms apart, make a drag that the scrolling container reads as a
      // scroll. The meta state is 0.
      root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
      root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, x, (from + to) / 2, 0));
      root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_MOVE, x, to, 0));
      root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 300, android.view.MotionEvent.ACTION_UP, x, to, 0));
      // Lets any fling or layout after the drag finish before the next check.
      settle(10);
    }
    // After ten drags without success, the failure message reports where the view ended up.
    view.getLocationInWindow(at);
    throw new AssertionError("cannot be scrolled onto the screen: " + view + " at y " + at[1]);
  }

  /**
   * Job 50: Become Pro shows its plans; without a price from Play the buy button does not make the
   * user pro. On a 360x640 phone each button can be scrolled onto the screen and tapped there.
   */
  @Test
  @Config(qualifiers = "w360dp-h640dp")
  public void becomeProOffersPlansAndStaysUnpaid() throws Exception {
    MainActivity main = home();
    Intent intent = route(main, 34);
    assertEquals(FragmentHolderActivity.class.getName(), intent.getComponent().getClassName());
    // Become Pro opens in FragmentHolderActivity under fragment id 28. The later tests use this id
    // to recognise a Become Pro launch.
    assertEquals(28, intent.getIntExtra("fragment_id", -1));
    FragmentHolderActivity pro = open(intent);
    assertTrue(shown(pro) instanceof BecomeProDialogFragment);
    View presell = pro.findViewById(R.id.become_pro_presell);
    assertEquals(View.VISIBLE, presell.getVisibility());
    layout(pro);
    touch(onScreen(pro.findViewById(R.id.see_plans_cta)));
    assertEquals(View.GONE, presell.getVisibility());
    // A tapped plan card is picked and looks it; Become Pro then asks Play, which has no price here.
    View plan = onScreen(pro.findViewById(R.id.extra_layout));
    touch(plan);
    assertTrue("the tapped plan is not picked", plan.isSelected());
    View other = pro.findViewById(R.id.lifetime_plan_cl);
    // The plans' fills are compared, not only isSelected, so a selection that changes nothing on
    // screen still fails.
    assertNotEquals("the picked plan looks like the others", fill(other), fill(plan));
    touch(onScreen(pro.findViewById(R.id.positiveCTA)));
    // Play gives no price under the test, so the buy tap ends in the could_not_load_price toast
    // rather than in a purchase.
    assertEquals(pro.getString(R.string.could_not_load_price), toast());
    // Troubleshoot waits for a bad purchase; nothing blank takes room under Not now.
    assertEquals(View.GONE, pro.findViewById(R.id.issueCTA).getVisibility());
    View negative = pro.findViewById(R.id.negativeCTA);
    // Not now's bottom edge equal to its parent's height means it is the last thing in the parent,
    // with no blank space laid out below it.
    assertEquals(((View) negative.getParent()).getHeight(), negative.getBottom());
    assertFalse(main.getUser().isPremium());
    // No started intent may carry fragment id 29. An empty list passes.
    for (Intent next : started()) {
      assertTrue("success screen without a purchase", next.getIntExtra("fragment_id", -1) != 29);
    }
    touch(onScreen(pro.findViewById(R.id.negativeCTA)));
    // isFinishing shows the holder activity itself was closed, not just the fragment.
    assertTrue("Not now did not close Become Pro", pro.isFinishing());
    assertFalse(main.getUser().isPremium());
  }

  /**
   * Job 50: Become Pro's options sheet offers "Buy the features you pick", whose dialog lists the
   * features with its payment button inside the window.
   */
  @Test
  public void becomeProOptionsReachTheFeaturesYouPick() throws Exception {
    FragmentHolderActivity pro = open(route(home(), 34));
    touch(pro.findViewById(R.id.action_menu));
    View sheet = dialog(pro, "action_sheet").requireView();
    View item = withText(sheet, pro.getString(R.string.buy_selected_features));
    assertNotNull("the sheet offers no way to pick features: " + texts(sheet), item);
    // The tap goes to the tappable view around the matched text rather than to the text view
    // itself.
    touch(tappableAround(item));
    Fragment picked = dialog(pro, "custom");
    assertTrue(String.valueOf(picked), picked instanceof BecomeProSelectedFeaturesDialog);
    View cta = ((BecomeProSelectedFeaturesDialog) picked).views.cta;
    // The features load in the background; the payment button shows with them.
    for (int i = 0; i < 20 && cta.getVisibility() != View.VISIBLE; i++) {
      settle(10);
    }
    assertEquals(View.VISIBLE, cta.getVisibility());
    // The button's bounds are checked against the window, so a list long enough to push the button
    // out fails.
    assertTrue("the payment button lies below the window", insideWindow(cta));
  }

  /**
   * Job 51: a rewarded video is asked for, but no ad loads here: the user is told so, and every
   * second failed video frees the media count so the user is not blocked.
   */
  @Test
  public void rewardedVideoThatCannotLoadIsReportedAndFreesTheCount() throws Exception {
    MainActivity main = home();
    for (int i = 0; i < 3; i++) {
      // Three increments raise media_content_count to 3, which the next lines read back from the
      // app's prefs.
      main.adManager.incrementMediaContentCount();
    }
    android.content.SharedPreferences prefs = main.getSharedPreferences("goodapp_prefs", 0);
    assertEquals(3, prefs.getInt("media_content_count", 0));
    // Each route 87 asks for a rewarded video. None loads under the test, so ad_request_failed is
    // shown.
    route(main, 87);
    settle(20);
    assertEquals(main.getString(R.string.ad_request_failed), toast());
    // After the first failure the count stays at 3. After the second it is reset to 0, read with a
    // default of -1 so a removed key would fail.
    assertEquals(3, prefs.getInt("media_content_count", 0));
    route(main, 87);
    settle(20);
    assertEquals(main.getString(R.string.ad_request_failed), toast());
    assertEquals(0, prefs.getInt("media_content_count", -1));

    // A fourth 2048 play asks first: a video ad or Pro; each button does what it reads. (Ads start
    // for a free user, prepared at the start, after the first day.)
    main.getUser().setInitialised(true);
    // An initialised user three days old is past the first day, so ads apply and the next play is
    // held.
    main.getUser().setDaysSinceCreated(3);
    for (int i = 0; i < 3; i++) {
      main.adManager.incrementMediaContentCount();
    }
    in.velmevia.besuccessful.other.FEATURES game = in.velmevia.besuccessful.other.FEATURES.TWOZERO_FOUREIGHT;
    // false means the play is held and the ad-or-Pro dialog is shown. tapButton finds that dialog
    // by its tag.
    assertFalse(main.adManager.checkRewardedVideoLimit(main, game));
    tapButton(main, R.string.video_ad);
    assertEquals(main.getString(R.string.ad_request_failed), toast());
    // A failed video launches nothing.
    assertTrue(started().isEmpty());
    assertFalse(main.adManager.checkRewardedVideoLimit(main, game));
    tapButton(main, R.string.pro_user);
    // The Pro button's first launched intent is Become Pro, fragment id 28.
    assertEquals(28, started().get(0).getIntExtra("fragment_id", -1));
    // free_content_count of 20 makes the interstitial check hold this play as well.
    prefs.edit().putInt("free_content_count", 20).commit();
    assertFalse(main.adManager.checkInterstitialLimit(main, game));
    tapButton(main, R.string.ad);
    // The loading toast with no launch shows the interstitial is awaited and not replaced by
    // another screen.
    assertEquals(main.getString(R.string.loading), toast());
    assertTrue(started().isEmpty());
  }

  /**
   * Job 52: backup asks a signed-out user to log in; for a logged-in user who is not pro it offers
   * Become Pro instead of uploading.
   */
  @Test
  public void backupAsksForLoginThenOffersPro() throws Exception {
    org.robolectric.android.controller.ActivityController<MainActivity> home = homeScreen();
    MainActivity main = home.get();
    drawer(main, R.id.action_backup_restore);
    List<Intent> intents = started();
    assertEquals(1, intents.size());
    // Fragment id 51 is the backup screen. Its intent is kept so the screen can be reopened after
    // sign-in.
    assertEquals(51, intents.get(0).getIntExtra("fragment_id", -1));
    Intent backupScreen = intents.get(0);
    FragmentHolderActivity backup = open(backupScreen);
    // The backup screen now covers home, which Android stops.
    home.pause().stop();
    // Signed out, the tap launches exactly one intent: the login screen, whose class signIn
    // asserts.
    click(backup.findViewById(R.id.backup_cta));
    intents = started();
    assertEquals(intents.toString(), 1, intents.size());

    signIn(intents.get(0));
    assertTrue(main.getUser().isLoggedIn());
    // The backup screen is reopened from its saved intent so it reads the user who is now signed
    // in.
    backup = open(backupScreen);
    click(backup.findViewById(R.id.backup_cta));
    // A signed-in user who is not pro gets the high_moment dialog instead of an upload.
    Fragment upsell = dialog(backup, "high_moment");
    assertTrue("no Become Pro offer", upsell instanceof HighMomentDialogFragment);
    click(upsell.requireView().findViewById(R.id.cta));
    intents = started();
    assertEquals(intents.toString(), 1, intents.size());
    assertEquals(28, intents.get(0).getIntExtra("fragment_id", -1));
    // lst_bkup_tm still at its default of 0 shows that no backup time was recorded.
    assertEquals(0L, main.getSharedPreferences("goodapp_prefs", 0).getLong("lst_bkup_tm", 0L));
  }

  /** The text that a share chooser offers. */
  private static String sharedText(Intent chooser) {
    // A chooser of the shape Intent.createChooser builds is unwrapped: its EXTRA_INTENT must be an
    // ACTION_SEND, whose EXTRA_TEXT is returned. Any other shape fails the asserts.
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    return send.getStringExtra(Intent.EXTRA_TEXT);
  }

  /** Job 53: refer and earn asks for login first; a logged-in user shares a link that names them. */
  @Test
  public void referShareCarriesTheReferrer() throws Exception {
    org.robolectric.android.controller.ActivityController<MainActivity> home = homeScreen();
    MainActivity main = home.get();
    // route 52 shows the refer dialog in place instead of launching a screen, so the dialog is
    // found by its tag.
    route(main, 52);
    Fragment refer = dialog(main, "refer");
    assertNotNull("no refer dialog", refer);
    click(refer.requireView().findViewById(R.id.cta));
    List<Intent> intents = started();
    // Signed out, the refer CTA launches one intent: the login screen that signInOver completes.
    assertEquals(1, intents.size());

    signInOver(home, intents.get(0));
    String uid = main.getUser().getUid();
    route(main, 52);
    refer = dialog(main, "refer");
    click(refer.requireView().findViewById(R.id.cta));
    settle(20);
    intents = started();
    assertEquals(1, intents.size());
    // The text is URL-decoded first, because the link may carry its parameters encoded.
    String text = android.net.Uri.decode(sharedText(intents.get(0)));
    // The signed-in uid and the account's display name must both appear as query parameters of the
    // shared link.
    assertTrue(text, text.contains("referrer=" + uid + "&referrer_name=Ann"));

    // The drawer's share item shares the same kind of link.
    drawer(main, R.id.action_share);
    settle(20);
    intents = started();
    assertEquals(1, intents.size());
    assertTrue(sharedText(intents.get(0)).contains("https://"));
  }

  /** Job 54: rate us asks Play for the review sheet; without Play it opens the app's store page. */
  @Test
  public void rateUsFallsBackToTheStorePage() throws Exception {
    MainActivity main = home();
    drawer(main, R.id.action_rate_us);
    settle(40);
    List<Intent> intents = started();
    assertEquals(1, intents.size());
    // With no Play review sheet here, rate us ends in a single ACTION_VIEW of this package's store
    // page.
    assertEquals(Intent.ACTION_VIEW, intents.get(0).getAction());
    assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(),
        intents.get(0).getDataString());
  }

  /** A cancelled Google sign-in is reported, and the login screen stays open to try again. */
  @Test
  public void cancelledSignInKeepsTheUserLoggedOut() throws Exception {
    MainActivity main = home();
    LoginActivity login = open(route(main, 44));
    ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
    // A cancelled result with a failing status and no account, delivered to the pending request.
    Intent result = new Intent().putExtra("googleSignInStatus", new Status(12501));
    shadowOf(login).receiveResult(request.intent, Activity.RESULT_CANCELED, result);
    settle(20);
    assertEquals(main.getString(R.string.some_error_occured), toast());
    // Unlike after a success, the login screen stays open.
    assertFalse(login.isFinishing());
    assertFalse(main.getUser().isLoggedIn());
    assertNull(FirebaseAuth.getInstance().getCurrentUser());
    // Its Google button (the button inside the sign-in view) asks Google again.
    click(((android.view.ViewGroup) login.findViewById(R.id.cta)).getChildAt(0));
    assertNotNull(shadowOf(login).getNextStartedActivityForResult());
  }

  /**
   * Job 53, the other side: a new user who opens the app from a friend's shared link keeps the
   * friend as referrer, and signing in records the referrer in the user's server document.
   */
  @Test
  public void incomingReferralLinkCreditsTheReferrer() throws Exception {
    MainActivity main = home();
    // The friend's link sits encoded inside the link parameter of the outer URL, so the splash has
    // to decode it to reach referrer and referrer_name.
    String shared = "https://www.suite.example/productivitysuite/fromshare?referrer=friend-uid&referrer_name=Bo";
    Intent link = new Intent(Intent.ACTION_VIEW,
        android.net.Uri.parse("https://share.suite.example/?link=" + android.net.Uri.encode(shared)));
    // setClass gives the view intent an explicit component, so SplashActivity receives it
    // directly.
    link.setClass(app, in.velmevia.besuccessful.activity.SplashActivity.class);
    org.robolectric.Robolectric.buildActivity(in.velmevia.besuccessful.activity.SplashActivity.class, link).setup();
    settle(40);
    started();
    android.content.SharedPreferences prefs = main.getSharedPreferences("goodapp_prefs", 0);
    // The splash writes the referrer into goodapp_prefs. The empty-string defaults make a missing
    // key fail.
    assertEquals("friend-uid", prefs.getString("referrer", ""));
    assertEquals("Bo", prefs.getString("referrer_name", ""));

    // signIn(main) opens login through route 44 and completes it.
    signIn(main);
    String uid = main.getUser().getUid();
    Task<DocumentSnapshot> doc = FirebaseFirestore.getInstance().collection("users").document(uid).get();
    settle(4);
    // The referrer stored before sign-in must be copied into the user's Firestore document.
    assertEquals("friend-uid", doc.getResult().get("referrer"));
  }

  /** Job 50: a payment that failed brings a retry notification, whose tap opens Become Pro. */
  @Test
  public void failedPaymentRetryNotificationOpensBecomePro() throws Exception {
    MainActivity main = home();
    // The broadcast is explicit, so it reaches PaymentFailedBroadcastReceiver without any intent
    // filter.
    app.sendBroadcast(new Intent(app, in.velmevia.besuccessful.application.PaymentFailedBroadcastReceiver.class));
    settle(20);
    android.app.NotificationManager manager =
        (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    // The notification is looked up under NotificationIds.paymentFailed. It is null if the
    // receiver posted nothing there.
    android.app.Notification notification = shadowOf(manager).getNotification(NotificationIds.paymentFailed);
    assertNotNull("no retry notification", notification);
    assertEquals(main.getString(R.string.tried_to_become_pro_user),
        String.valueOf(notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)));
    // getSavedIntent reads the intent inside the PendingIntent, so its fragment id can be checked
    // without sending it.
    Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(28, tap.getIntExtra("fragment_id", -1));
    assertFalse(main.getUser().isPremium());
  }
}
