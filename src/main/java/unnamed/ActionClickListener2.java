/*
 * Routes one click to a BaseContentFragment handler chosen by the int given at construction, so a
 * single class serves several buttons of the content screen. The target is cast to
 * BaseContentFragment in every case, so it must be one, and an action outside 0 to 6 throws a
 * NullPointerException. Cases 0 and 1 page forward and back, case 2 runs the share path, and case
 * 3 re-inflates content and logs a theme change. Case 4 cycles the font, case 5 opens the action
 * menu, and case 6 toggles the favourite state of the item stored in the clicked view's tag.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.binding.ActionsBinding;
import app.base.CoroutineUtils;
import app.ui.contract.Favouritable;
import app.tags.BaseFragment;
import app.ui.content.SetIntAction;
import app.ui.content.BaseContentFragment;
import app.ui.content.FavouriteCoroutine;
import app.ui.content.LaunchJobAction;
import app.image.AnimationHelper;
import app.image.Logger2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.ui.common.LittleHeartFavAnimationView;

import java.io.FileWriter;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Selects the switch case in onClick and stays fixed for the life of the listener.
     */
    public final int action;
    /**
     * The object the chosen case acts on; each case casts it, so it must match the type that case
     * expects.
     */
    public final Object target;

    public ActionClickListener2(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BaseContentFragment baseContentFragment = (BaseContentFragment) this.target;
                baseContentFragment.onNextClicked();
                return;
            case 1:
                ((BaseContentFragment) this.target).onPreviousClicked();
                return;
            case 2:
                BaseContentFragment baseContentFragment3 = (BaseContentFragment) this.target;
                // The wait toast appears before onContentReady runs. The action bar then animates
                // back in with LaunchJobAction as its callback, and the event name is built from
                // the log tag, e.g. a tag of "quote" gives "shared_quote".
                CoroutineUtils.showToast(baseContentFragment3.getBaseActivity(), (int) R.string.wait);
                baseContentFragment3.onContentReady();
                ActionsBinding actionsBinding = baseContentFragment3.actions;
                LinearLayout linearLayout = actionsBinding.actions;
                CoroutineUtils.animateViewIn$default(linearLayout, null, new LaunchJobAction(baseContentFragment3), 1);
                baseContentFragment3.getAnalytics().logEvent("shared_" + baseContentFragment3.getLogTag());
                return;
            case 3:
                BaseContentFragment baseContentFragment4 = (BaseContentFragment) this.target;
                // The content is inflated again, and the event is logged only after that call
                // returns.
                BaseFragment.inflateContentDefault(baseContentFragment4, false, 1, (Object) null);
                baseContentFragment4.getAnalytics().logEvent("theme_changed");
                return;
            case 4:
                BaseContentFragment baseContentFragment5 = (BaseContentFragment) this.target;
                // The static index is shared by every BaseFragment and advances before the
                // typeface is reapplied; a failure below does not roll it back.
                BaseFragment.fontIndex = BaseFragment.fontIndex + 1;
                try {
                    baseContentFragment5.getTextView().setTypeface(baseContentFragment5.getTypeface());
                } catch (Exception e) {
                    // Any failure while applying the typeface is handled here. Its message, or a
                    // fixed text when the message is null, goes to the Logger2 file when logging
                    // is on and a writer exists, and the exception is reported to Crashlytics. A
                    // failed write is handled the same way one level deeper, the innermost failure
                    // goes to Logger2.logError, and the outer catches swallow the rest so the
                    // click never throws.
                    try {
                        String message = e.getMessage();
                        if (message == null) {
                            message = "No Message In Exception";
                        }
                        if (Logger2.enabled) {
                            try {
                                FileWriter fileWriter = Logger2.writer;
                                if (fileWriter != null) {
                                    fileWriter.write(System.currentTimeMillis() + " " + "ExampleException" + " :: " + message + '\n');
                                }
                            } catch (Exception e2) {
                                try {
                                    String message2 = e2.getMessage();
                                    if (message2 == null) {
                                        message2 = "No Message In Exception";
                                    }
                                    if (Logger2.enabled) {
                                        try {
                                            FileWriter fileWriter2 = Logger2.writer;
                                            if (fileWriter2 != null) {
                                                fileWriter2.write(System.currentTimeMillis() + " " + "ExampleException" + " :: " + message2 + '\n');
                                            }
                                        } catch (Exception e3) {
                                            Logger2.INSTANCE.logError(e3, "ExampleException");
                                        }
                                    }
                                    FirebaseCrashlytics.getInstance().recordException(e2);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        return;
                    } catch (Exception ignored2) {
                        return;
                    }
                }
                return;
            case 5:
                BaseContentFragment baseContentFragment6 = (BaseContentFragment) this.target;
                // Shows the fragment's action items in a dialog; SetIntAction receives the
                // selection.
                CoroutineUtils.showActionDialog(baseContentFragment6.getBaseActivity(), baseContentFragment6.buildActionItems(), new SetIntAction(baseContentFragment6));
                return;
            case 6:
                BaseContentFragment baseContentFragment7 = (BaseContentFragment) this.target;
                // The event is logged before the tag is checked, so it is recorded even when the
                // click changes nothing.
                baseContentFragment7.getAnalytics().logEvent("favourite_clicked_" + baseContentFragment7.getLogTag());
                Object tag = view.getTag();
                // A tag that is missing or not Favouritable becomes null, which makes the click a
                // no-op after logging.
                if (!(tag instanceof Favouritable)) {
                    tag = null;
                }
                Favouritable favouritable = (Favouritable) tag;
                if (favouritable != null) {
                    // The state is toggled first and read back afterwards, so the heart shows the
                    // new value: it lights up and beats when the item became a favourite and is
                    // cleared otherwise.
                    favouritable.toggleFavourite();
                    if (favouritable.isFavourite()) {
                        ActionsBinding actionsBinding2 = baseContentFragment7.actions;
                        ImageView imageView = actionsBinding2.favouriteHeart;
                        imageView.setActivated(true);
                        AnimationHelper.startDefaultBeatAnimation$default(AnimationHelper.instance, imageView, 0L, 1);
                    } else {
                        ActionsBinding actionsBinding3 = baseContentFragment7.actions;
                        actionsBinding3.favouriteHeart.setActivated(false);
                    }
                    // FavouriteCoroutine is launched on the fragment's lifecycle scope with the
                    // toggled item, after the heart has been updated.
                    CoroutineUtils.launchCoroutine$default(baseContentFragment7.getLifecycleScope(), null, null, new FavouriteCoroutine(favouritable, null, baseContentFragment7), 3, null);
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
