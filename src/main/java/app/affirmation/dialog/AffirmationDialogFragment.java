/*
 * Shows one affirmation quote at a time on top of a base content fragment that loads items from
 * the injected repository, fading the quote out in beforeLoad and setting and fading it in again
 * in onContentChanged. Each item can have one voice recording, stored in the cache dir under the
 * item's id. When that file exists, speak plays it instead of the base behaviour. Tapping the mic
 * icon offers delete, re-record or play for an existing recording, and opens the recorder when
 * there is none. The views binding is only assigned in setupViews, so every callback that reads
 * views relies on that having run first. An explainer opens on the first view until its callback
 * sets preference bit 15.
 */
package app.affirmation.dialog;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alarm.data.SelectableItem;
import app.base.CoroutineUtils;
import app.dialog.ActionItem;
import app.image.AppLogger;
import app.model.ExplainerConfig;
import app.model.RichCardItem;
import app.prefs.BooleanHelper;
import app.repo.affirmation.AffirmationQuoteRepository;
import app.tags.BaseFragment;
import app.ui.binding.AffirmationDialogLayoutBinding;
import app.ui.binding.GenericLoaderBinding;
import app.ui.binding.TextPairBinding;
import app.ui.content.BaseContentFragment;
import app.ui.content.PreviewStartListener;
import app.ui.content.TextInputDialog;
import app.ui.explainer.ExplainerDialogFragment2;
import app.ui.explainer.ExplainerFactory;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class AffirmationDialogFragment extends BaseContentFragment<SelectableItem> {
    /**
     * Lazily created map from view id to found view, read by getViewById. It is cleared in
     * onDestroyView so that views from a destroyed layout are not handed back.
     */
    public HashMap viewCache6;
    /**
     * Last item passed to onContentChanged, which may be null. Both speak and the icon click read
     * it to find the item's recording.
     */
    public SelectableItem currentItem;
    @Inject public AffirmationQuoteRepository repo;
    public AffirmationDialogLayoutBinding views;
    @Inject public ExplainerFactory explainerModelFactory;
    @Inject public BooleanHelper booleanHelper;
    public final static int NO_POSITION = 0;

    public AffirmationDialogFragment() {
        super(R.layout.affirmation_dialog_layout, 2, "AffirmationDialogFragment", FEATURES.POSITIVE_AFFIRMATIONS_FEATURE, -20);
    }

    public boolean isEnabled() {
        return true;
    }

    /****
     * Here we can define an array of options for popup of fragment
     */
    @Override
    public List<ActionItem> buildActionItems() {
        // Keeps the base actions and appends troubleshoot, info and swipe actions. The
        // troubleshoot and info ids are handled in onActionSelected.
        List<ActionItem> actionItems = super.buildActionItems();
        actionItems.add(createTroubleshootAction());
        actionItems.add(new ActionItem(R.string.info, R.drawable.ic_info_accent_24dp, R.id.action_info, null, null, 24));
        actionItems.add(createSwipeAction());
        return actionItems;
    }

    @Override
    public FEATURES getFeatures() {return FEATURES.POSITIVE_AFFIRMATIONS_FEATURE;}

    @Override
    public void onActionSelected(int actionId) {
        // Info reopens the explainer even after bit 15 is set, unlike the automatic check in
        // onViewCreated. Every other id goes to the base class.
        switch (actionId) {
            case R.id.action_troubleshoot:
                showTroubleshootDialog("affirmations_db");
                break;
            case R.id.action_info:
                showExplainer();
                break;
            default:
                super.onActionSelected(actionId);
        }
    }

    @Override
    public Object getContentView(Continuation<? super View> p1) {
        // Returns the quote container directly instead of suspending, so the continuation goes
        // unused.
        return views.quoteContentCl;
    }

    /***
     * Here we can define how to set content of item using selected dialog quote item
     */
    @Override
    public Object onContentChanged(SelectableItem item, Continuation<? super Unit> p2) {
        // currentItem is assigned even when item is null, which clears it, so speak and the icon
        // click then take their no-item paths. The text changes only for a non-null item, but the
        // fade-in runs in both cases, so the text hidden in beforeLoad comes back either way.
        SelectableItem selectableItem = currentItem = item;
        if (selectableItem != null) {
            AppCompatTextView appCompatTextView = views.quoteTv;
            CoroutineUtils.updateText(appCompatTextView, selectableItem.name);
        }
        AppCompatTextView appCompatTextView1 = views.quoteTv;
        CoroutineUtils.fadeIn$default(appCompatTextView1, 1.0f, 0L, null, null, 14);
        return Unit.INSTANCE;
    }

    @Override
    public Object beforeLoad(Continuation<? super Unit> p1) {
        // Hides the quote before the next load; onContentChanged fades it back in.
        CoroutineUtils.fadeOut$default(views.quoteTv, null, null, 3);
        return Unit.INSTANCE;
    }

    @Override
    public void onContentReady() {
        // The "shared from" label is made visible only once content is ready.
        View sharedFromGoodAppTvView = views.sharedFromGoodAppTv.sharedFromGoodAppTv;
        sharedFromGoodAppTvView.setVisibility(View.VISIBLE);
    }

    /**
     * Plays the recording saved for the current item, if there is one; otherwise defers to the base behaviour.
     * A recording that cannot be played is deleted.
     */
    @Override
    public void speak(String text) {
        SelectableItem it = (SelectableItem) currentItem;
        File file = null;
        // With no current item, or no recording file for it, control falls through to super.speak
        // with the given text.
        if (it != null) {
            file = getAudioFile(it);
            if (file.exists()) {
                String path = file.getAbsolutePath();
                AppLogger logger = AppLogger.INSTANCE;
                try {
                    try {
                        // Stops any player that is still running before the new one is created. A
                        // failure here is only logged and does not stop the new file from being
                        // played.
                        if (getMediaPlayer() != null && getMediaPlayer().isPlaying()) {
                            getMediaPlayer().stop();
                        }
                    } catch (Exception stopError) {
                        // logs to the log file, when enabled, and to Crashlytics
                        try {
                            String message = stopError.getMessage();
                            if (message == null) {
                                message = "No Message In Exception";
                            }
                            if (AppLogger.fileLoggingEnabled) {
                                try {
                                    FileWriter writer = AppLogger.logWriter;
                                    if (writer != null) {
                                        writer.write(System.currentTimeMillis() + " LoggedException :: " + message + "\n");
                                    }
                                } catch (Exception writeError) {
                                    AppLogger.logException$default(logger, writeError, null, false, 6);
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(stopError);
                        } catch (Exception ignored) {
                        }
                    }
                    // setDataSource and prepare run synchronously, and any exception from them
                    // jumps to the outer catch.
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepare();
                    mediaPlayer.setOnPreparedListener(new PreviewStartListener(mediaPlayer));
                    // The field is replaced only after prepare succeeded; on failure it keeps the
                    // previous player, which is released once replaced.
                    if (getMediaPlayer() != null) getMediaPlayer().release();
                    setMediaPlayer(mediaPlayer);
                    return;
                } catch (Exception e) {
                    // logs to the log file, when enabled, and to Crashlytics
                    try {
                        String message = e.getMessage();
                        if (message == null) {
                            message = "No Message In Exception";
                        }
                        if (AppLogger.fileLoggingEnabled) {
                            try {
                                FileWriter writer = AppLogger.logWriter;
                                if (writer != null) {
                                    writer.write(System.currentTimeMillis() + " LoggedException :: " + message + "\n");
                                }
                            } catch (Exception writeError) {
                                AppLogger.logException$default(logger, writeError, null, false, 6);
                            }
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } catch (Exception ignored) {
                    }
                }
                // Reached only when setting up playback threw. The recording is deleted, so the
                // next speak for this item falls back to the base behaviour and the icon click
                // opens the recorder.
                new File(path).delete();
                return;
            }
        }
        super.speak(text);
    }

    public final File getAudioFile(SelectableItem item) {
        // One recording per item id, kept under the cache dir, FragmentActivity.g. id 42 gives
        // <cacheDir>/affirmation/42. Android may clear cache files, after which speak falls back
        // to base behaviour. mkdirs makes sure the folder exists before the recorder writes there.
        File file = new File(getBaseActivity().getCacheDir(), "affirmation/" + item.id);
        File parentFile = file.getParentFile();
        // The path always has a directory part, so the parent is the affirmation folder. mkdirs
        // returning false for a folder that already exists is ignored.
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        return file;
    }

    public final void showExplainer() {
        // The three cards are built in the order tip, benefits, record audio, but they are listed
        // as record audio, benefits, tip below.
        RichCardItem tipCard = new RichCardItem(R.drawable.ic_info_outline_accent_24dp, R.string.tip, R.string.affirmation_tip, null, null, 0, 0, null, null, null, null, 0.0f, 0, null, null, false, 65528);
        RichCardItem benefitsCard = new RichCardItem(R.drawable.ic_info_outline_accent_24dp, R.string.benefits, R.string.positive_affirmation_explainer_benefits, null, null, 0, 0, null, null, null, null, 0.0f, 0, null, null, false, 65528);
        RichCardItem recordAudioCard = new RichCardItem(R.drawable.ic_mic_filled_black_24dp, R.string.record_audio, R.string.record_audio_explainer, null, null, 0, 0, null, null, null, null, 0.0f, 0, null, null, false, 65528);
        FragmentActivity activity = getBaseActivity();
        int themeId = getThemeId();

        // remembers that the explainer has been shown
        final class MarkExplainerShown extends Lambda<Unit> implements Function0<Unit> {
            MarkExplainerShown() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // Sets bit 15, which onViewCreated checks, so the explainer does not open on its
                // own again.
                booleanHelper.setBitValue(true, 15);
                return Unit.INSTANCE;
            }
        }
        MarkExplainerShown onShown = new MarkExplainerShown();
        // The explainer gets an animation asset, title, body, OK label, and the onShown callback
        // that sets the shown flag.
        ExplainerConfig config = new ExplainerConfig("happy_chat_lottie.json", R.string.positive_affirmation,
                R.string.positive_affirmation_explainer, 0.2f, 0, R.string.ok, onShown, null, null, null, null, null, 3984);
        List<RichCardItem> explainers = CollectionsKt.listOf(new RichCardItem[]{recordAudioCard, benefitsCard, tipCard});
        ExplainerDialogFragment2 dialog = new ExplainerDialogFragment2(0, config, explainers);
        Bundle bundle = new Bundle();
        // The theme id goes into the arguments only when it is non-zero; otherwise no theme_id is
        // passed.
        if (themeId != 0) {
            bundle.putInt("theme_id", themeId);
        }
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "explainer");
    }

    public final void openRecorder(final SelectableItem item) {
        // The recorder dialog gets the same path that speak and the icon click check, with the
        // item's text as its subheading.
        String path = getAudioFile(item).getAbsolutePath();
        TextInputDialog dialog = new TextInputDialog();
        dialog.filePath = path;
        dialog.subheadingText = item.name;
        dialog.show(getBaseActivity().getSupportFragmentManager(), "record");
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache6;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown so the cache holds no references to views of the destroyed
        // layout.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come first: initRepo reads repo, and the check just below reads
        // booleanHelper, and both are fields set by injection.
        getPresenter().injectAffirmationDialogFragment(this);
        // AffirmationTextGetter gives the base class each item's name as its text.
        initRepo(repo, true, 1000L, AffirmationTextGetter.TEXT_GETTER);
        BaseFragment.inflateContentDefault(this, false, 1, null);
        // Shows the explainer automatically until its callback has set bit 15.
        if (!booleanHelper.isBitSet(15)) {
            showExplainer();
        }

    }

    /**
     * Returns a cached view when there is one. Without a fragment view it returns null and caches
     * nothing. A cached null counts as a miss, because the lookup only returns non-null hits, so
     * that id is searched for again on the next call.
     */
    public View getViewById(int i) {
        if (viewCache6 == null) {
            viewCache6 = new HashMap();
        }
        View view = (View) viewCache6.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View mView = getView();
        if (mView == null) {
            return null;
        }
        View findViewById = mView.findViewById(i);
        viewCache6.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /** The content text view, under the name the base fragment sets the font on. */
    @Override
    public TextView getTextView() { return getQuoteTextView(); }

    public TextView getQuoteTextView() {
        // Valid only after setupViews has assigned views.
        AppCompatTextView appCompatTextView = views.quoteTv;
        return appCompatTextView;
    }

    @Override
    public void setupViews(View view) {
        int i;
        // Binds by hand: each required child is looked up in turn. The first one missing records
        // its id in i, and the code after the nested ifs throws a NullPointerException naming that
        // resource. The content view is cast to ConstraintLayout and used both as the binding root
        // and as its content layout.
        View contentView = view.findViewById(R.id.content_cl);
        ImageView appCompatImageView = (ImageView) contentView.findViewById(R.id.action_record_mic);
        if (appCompatImageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) contentView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) contentView.findViewById(R.id.counter_tv);
            if (appCompatTextView != null) {
                View findViewById2 = contentView.findViewById(R.id.generic_loader_parent);
                if (findViewById2 != null) {
                    GenericLoaderBinding bind = GenericLoaderBinding.bind(findViewById2);
                    ConstraintLayout quote_content_cl = (ConstraintLayout) contentView.findViewById(R.id.quote_content_cl);
                    if (quote_content_cl != null) {
                        ImageView appCompatImageView2 = (ImageView) contentView.findViewById(R.id.quote_icon);
                        if (appCompatImageView2 != null) {
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) contentView.findViewById(R.id.quote_tv);
                            if (appCompatTextView2 != null) {
                                View findViewById3 = contentView.findViewById(R.id.shared_from_good_app_tv);
                                if (findViewById3 != null) {
                                    TextView textView = (TextView) findViewById3;
                                    // The same TextView fills both slots, so
                                    // views.sharedFromGoodAppTv.sharedFromGoodAppTv in
                                    // onContentReady is this label.
                                    TextPairBinding textPairBinding = new TextPairBinding(textView, textView);
                                    AffirmationDialogLayoutBinding binding = new AffirmationDialogLayoutBinding(constraintLayout,
                                            appCompatImageView, constraintLayout, appCompatTextView, bind, quote_content_cl,
                                            appCompatImageView2, appCompatTextView2, textPairBinding);
                                    // views is assigned before super.setupViews runs, so base code
                                    // that reaches getTextView and views.quoteTv finds the binding
                                    // already set.
                                    views = binding;
                                    AppCompatTextView appCompatTextView3 = views.quoteTv;
                                    // Lets the quote text size itself within the bounds 16 and 40.
                                    CoroutineUtils.setAutoSizeRange(appCompatTextView3, 16, 40);
                                    binding.badge.setOnClickListener(new DebouncedDismissListener(AffirmationDialogFragment.this));
                                    ConstraintLayout constraintLayout2 = views.quoteContentCl;
                                    // Swipe gestures are attached to the quote container, the same
                                    // view getContentView returns.
                                    setupSwipeGesture(constraintLayout2);
                                    super.setupViews(view);

                                    // plays, re-records or deletes an existing recording, or starts a new one
                                    views.icon.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public final void onClick(View view) {
                                            // Reads the item shown at tap time, not the one shown
                                            // when the listener was set.
                                            SelectableItem currentQuote = (SelectableItem) currentItem;
                                            if (currentQuote != null) {
                                                File file = getAudioFile(currentQuote);
                                                if (file.exists()) {
                                                    // The three ids here are the ones ActionClickHandler
                                                    // checks. It gets the file and the item so it can
                                                    // delete or re-record that exact recording.
                                                    List<ActionItem> actions = CollectionsKt.listOf(new ActionItem[]{
                                                            new ActionItem(R.string.delete_recording, R.drawable.ic_trash_filled_black_24dp, R.id.action_delete, null, null, 24),
                                                            new ActionItem(R.string.record_audio, R.drawable.ic_mic_filled_black_24dp, R.id.action_record_mic, null, null, 24),
                                                            new ActionItem(R.string.tap_icon_to_play, R.drawable.ic_fa_solid_thumbs_up, R.id.action_play, null, null, 24)});
                                                    CoroutineUtils.showActionSheet(getBaseActivity(), actions, new ActionClickHandler(file, currentQuote, AffirmationDialogFragment.this));
                                                } else {
                                                    // With no recording yet, the tap goes straight to
                                                    // the recorder.
                                                    openRecorder(currentQuote);
                                                }
                                            } else {
                                                // When no item has loaded, a toast is shown and
                                                // nothing else happens.
                                                showToast(R.string.no_data_found);
                                            }
                                        }
                                    });
                                    // Every required view was found, so this return skips the
                                    // throw below.
                                    return;
                                }
                                i = R.id.shared_from_good_app_tv;
                            } else {
                                i = R.id.quote_tv;
                            }
                        } else {
                            i = R.id.quote_icon;
                        }
                    } else {
                        i = R.id.quote_content_cl;
                    }
                } else {
                    i = R.id.generic_loader_parent;
                }
            } else {
                i = R.id.counter_tv;
            }
        } else {
            i = R.id.action_record_mic;
        }
        // i holds the id of the first missing view, for example R.id.quote_tv when the quote text
        // view is absent.
        String resourceName = contentView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class AffirmationTextGetter extends Lambda<String> implements Function1<SelectableItem, String> {
        /**
         * Single shared instance handed to initRepo.
         */
        public final static AffirmationTextGetter TEXT_GETTER = new AffirmationTextGetter();
        public AffirmationTextGetter() {
            super(1);
        }

        @Override
        public String invoke(SelectableItem object) {
            // Returns the item's name as its display text; a null item would throw here.
            return object.name;
        }
    }
}
