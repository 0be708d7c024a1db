/*
 * Shows the details of one TodayEvent in a dialog. onCreate reads the event and an optional
 * timestamp from the arguments. onViewCreated then injects the dialog, binds the layout, fills
 * title, image and date, wires the share and web-search actions, sets up WebView caching and
 * launches a coroutine that loads the event's detail page. The event, calendar, views and
 * repository fields are shared with the coroutines and listeners created here; those read them
 * through getters that throw while a field is null. onCreate must run before onViewCreated;
 * without arguments the event stays null, and the dialog shows an error and dismisses itself.
 */
package app.ui.todayknowledge;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.CoroutineUtils;
import app.image.DateFormatter;
import app.image.GoodAppImageLoader;
import app.image.Logger2;
import app.repository.knowledge.TodayKnowledgeRepository;
import app.ui.binding.GenericLoaderBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.WebContentBinding;
import app.ui.dialog.FeatureDialogFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.model.timepass.TodayEvent;
import in.velmevia.besuccessful.other.FEATURES;

import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ShareHistoryClickListener;

public final class TodayEventDialog extends FeatureDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set together with the event in onCreate; when it is null the date line is hidden.
     */
    public Calendar calendar;
    /**
     * Set in onCreate from the arguments and read through getEvent, which throws while it is null.
     */
    public TodayEvent event;
    public GoodAppImageLoader imageLoader;
    /**
     * Read through getTodayKnowledgeRepository, which throws UninitializedPropertyAccessException
     * while this is null.
     */
    public TodayKnowledgeRepository todayKnowledgeRepository;
    public long timestamp;
    /**
     * Binding built in onViewCreated; getViews throws while it is null.
     */
    public WebContentBinding views;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    public TodayEventDialog() {
        // Passes the detail layout, the tag "TodayEventDialog" and the today-knowledge feature to
        // the base dialog.
        super(R.layout.today_event_detail, 2, false, "TodayEventDialog", FEATURES.TODAY_KNOWLEDGE_FEATURE, 4);
    }

    /**
     * Static accessor the coroutines use to reach the binding. It throws instead of returning
     * null, so it may only be called after onViewCreated has assigned views.
     */
    public static final WebContentBinding getViews(TodayEventDialog todayEventDialog) {
        WebContentBinding binding = todayEventDialog.views;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    @Override
    public void releaseBindings() {
    }

    public final TodayEvent getEvent() {
        TodayEvent todayEvent = this.event;
        if (todayEvent != null) {
            return todayEvent;
        }
        // Reached when the event is read before onCreate set it, or when the dialog had no
        // arguments.
        Intrinsics.throwUninitializedPropertyAccessException("event");
        throw null;
    }

    public final TodayKnowledgeRepository getTodayKnowledgeRepository() {
        TodayKnowledgeRepository todayKnowledgeRepository = this.todayKnowledgeRepository;
        if (todayKnowledgeRepository != null) {
            return todayKnowledgeRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("todayKnowledgeRepository");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments are optional. Without them neither event nor calendar is set, and
        // onViewCreated takes the error path.
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            TodayEvent todayEvent = (TodayEvent) bundle2.getParcelable("event");
            // A missing event parcel is replaced by a default-constructed TodayEvent, so the
            // dialog still opens.
            if (todayEvent == null) {
                todayEvent = new TodayEvent();
            }
            Intrinsics.checkNotNullParameter(todayEvent, "<set-?>");
            this.event = todayEvent;
            Calendar instance = Calendar.getInstance();
            // A missing timestamp falls back to the current time, so the date line shows today's
            // day and month.
            instance.setTimeInMillis(bundle2.getLong("timestamp", System.currentTimeMillis()));
            this.calendar = instance;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Logger2 logger = Logger2.instance;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Only an event set by onCreate leads to the full setup; otherwise control drops to the
        // error at the end.
        if (this.event != null) {
            // The presenter injects into this dialog before the binding is built or any coroutine
            // is launched.
            getPresenter().injectTodayEventDialog(this);
            // Every child view is looked up inside the content_dialog_cl container, which also
            // becomes the binding's root.
            View findViewById = view.findViewById(R.id.content_dialog_cl);
            // Binds every child view; the id of the first missing one is kept for the error
            WebContentBinding bind = null;
            int i = R.id.action_share;
            TextView actionShare = (TextView) findViewById.findViewById(R.id.action_share);
            if (actionShare != null) {
                i = R.id.action_web_search;
                TextView actionWebSearch = (TextView) findViewById.findViewById(R.id.action_web_search);
                if (actionWebSearch != null) {
                    i = R.id.actions;
                    LinearLayout actions = (LinearLayout) findViewById.findViewById(R.id.actions);
                    if (actions != null) {
                        i = R.id.blured_image;
                        ImageView bluredImage = (ImageView) findViewById.findViewById(R.id.blured_image);
                        if (bluredImage != null) {
                            // The container is passed twice to the binding: once as its root and
                            // once as the content_dialog_cl field.
                            ConstraintLayout contentDialogCl = (ConstraintLayout) findViewById;
                            i = R.id.date_tv;
                            TextView dateTv = (TextView) findViewById.findViewById(R.id.date_tv);
                            if (dateTv != null) {
                                i = R.id.generic_loader_parent;
                                View loaderView = findViewById.findViewById(R.id.generic_loader_parent);
                                if (loaderView != null) {
                                    // The loader is an included layout, so it gets its own nested
                                    // binding.
                                    GenericLoaderBinding genericLoader = GenericLoaderBinding.bind(loaderView);
                                    i = R.id.image;
                                    ImageView image = (ImageView) findViewById.findViewById(R.id.image);
                                    if (image != null) {
                                        i = R.id.shared_from_good_app_tv;
                                        View sharedView = findViewById.findViewById(R.id.shared_from_good_app_tv);
                                        if (sharedView != null) {
                                            TextView sharedTextView = (TextView) sharedView;
                                            // The shared-from text view serves as both root and
                                            // content of its single-view binding.
                                            SingleTextBinding sharedBinding = new SingleTextBinding(sharedTextView, sharedTextView);
                                            i = R.id.title;
                                            TextView title = (TextView) findViewById.findViewById(R.id.title);
                                            if (title != null) {
                                                i = R.id.upper_content_cl;
                                                ConstraintLayout upperContentCl = (ConstraintLayout) findViewById.findViewById(R.id.upper_content_cl);
                                                if (upperContentCl != null) {
                                                    i = R.id.webview;
                                                    WebView webview = (WebView) findViewById.findViewById(R.id.webview);
                                                    if (webview != null) {
                                                        bind = new WebContentBinding(contentDialogCl, actionShare, actionWebSearch, actions, bluredImage, contentDialogCl, dateTv, genericLoader, image, sharedBinding, title, upperContentCl, webview);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // bind stays null when any lookup fails. A layout lacking the date view, for example,
            // reports date_tv.
            if (bind == null) {
                String resourceName = findViewById.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            Intrinsics.checkNotNullExpressionValue(bind, "TodayEventDetailBinding.\u2026(R.id.content_dialog_cl))");
            // From here on views is non-null, so each later re-read of views takes its non-null
            // branch.
            this.views = bind;
            TextView textView = bind.title;
            Intrinsics.checkNotNullExpressionValue(textView, "views.title");
            TodayEvent todayEvent = this.event;
            if (todayEvent != null) {
                textView.setText(todayEvent.getTitle());
                WebContentBinding binding1 = this.views;
                if (binding1 != null) {
                    ImageView imageView = binding1.image;
                    Intrinsics.checkNotNullExpressionValue(imageView, "views.image");
                    // Clips the image's drawing to its outline, so the picture follows the shape
                    // of its background.
                    imageView.setClipToOutline(true);
                    // With file logging on, a timestamped line is appended. A failed write is only
                    // logged and does not stop the setup.
                    if (Logger2.fileLogEnabled) {
                        try {
                            FileWriter fileWriter = Logger2.fileWriter;
                            if (fileWriter != null) {
                                fileWriter.write(System.currentTimeMillis() + " TodayEventDialog :: Loading image\n");
                            }
                        } catch (Exception e) {
                            logger.logException(e, "CoreException");
                        }
                    }
                    // Image loading runs as a separate coroutine in the lifecycle scope, so the
                    // remaining setup does not wait for it.
                    CoroutineUtils.launch(getLifecycleScope(), null, null, new LoadImageCoroutine(this, null), 3, null);
                    WebContentBinding binding2 = this.views;
                    if (binding2 != null) {
                        TextView textView2 = binding2.dateTv;
                        Intrinsics.checkNotNullExpressionValue(textView2, "views.dateTv");
                        Calendar calendar2 = this.calendar;
                        if (calendar2 != null) {
                            WebContentBinding binding3 = this.views;
                            if (binding3 != null) {
                                TextView textView3 = binding3.dateTv;
                                Intrinsics.checkNotNullExpressionValue(textView3, "views.dateTv");
                                DateFormatter dateFormatter = DateFormatter.instance;
                                // The date line shows only day and month, taken from the
                                // calendar's time in milliseconds.
                                textView3.setText(DateFormatter.formatDayMonth(calendar2.getTimeInMillis()));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("views");
                                throw null;
                            }
                        }
                        // 0 is View.VISIBLE and 8 is View.GONE. The date line appears only when a
                        // calendar exists, and when hidden it takes no space.
                        textView2.setVisibility(calendar2 != null ? 0 : 8);
                        WebContentBinding binding4 = this.views;
                        if (binding4 != null) {
                            // Both actions use the same listener class; the two are told apart
                            // only by the first argument, 0 for share and 1 for web search.
                            binding4.actionShare.setOnClickListener(new ShareHistoryClickListener(0, this));
                            WebContentBinding binding5 = this.views;
                            if (binding5 != null) {
                                binding5.actionWebSearch.setOnClickListener(new ShareHistoryClickListener(1, this));
                                WebContentBinding binding6 = this.views;
                                if (binding6 != null) {
                                    WebView webView = binding6.webview;
                                    Intrinsics.checkNotNullExpressionValue(webView, "views.webview");
                                    Intrinsics.checkNotNullParameter(webView, "$this$enableCachePolicy");
                                    // Cache setup is best effort. Any exception is caught, written
                                    // to the file log if enabled and recorded in Crashlytics, and
                                    // the view setup then goes on.
                                    try {
                                        WebSettings settings = webView.getSettings();
                                        Intrinsics.checkNotNullExpressionValue(settings, "settings");
                                        // Cache mode 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK: a
                                        // cached copy is used when present, even if expired, and
                                        // the network otherwise.
                                        settings.setCacheMode(1);
                                        WebSettings settings2 = webView.getSettings();
                                        Context context = webView.getContext();
                                        Intrinsics.checkNotNullExpressionValue(context, "context");
                                        File externalCacheDir = context.getExternalCacheDir();
                                        // The cache path prefers the external cache directory and
                                        // falls back to the internal one; if both are null, null
                                        // is passed on.
                                        String absolutePath = externalCacheDir != null ? externalCacheDir.getAbsolutePath() : null;
                                        if (absolutePath == null) {
                                            Context context2 = webView.getContext();
                                            Intrinsics.checkNotNullExpressionValue(context2, "context");
                                            File cacheDir = context2.getCacheDir();
                                            absolutePath = cacheDir != null ? cacheDir.getAbsolutePath() : null;
                                        }
                                        settings2.setAppCachePath(absolutePath);
                                        webView.getSettings().setAppCacheEnabled(true);
                                    } catch (Exception e) {
                                        Intrinsics.checkNotNullParameter(e, "e");
                                        // Any failure while reporting is swallowed, so error
                                        // reporting itself cannot break the dialog setup.
                                        try {
                                            String message = e.getMessage();
                                            // A null exception message is replaced by a fixed
                                            // text, so the log line always carries a message.
                                            if (message == null) {
                                                message = "No Message In Exception";
                                            }
                                            if (Logger2.fileLogEnabled) {
                                                try {
                                                    FileWriter fileWriter = Logger2.fileWriter;
                                                    if (fileWriter != null) {
                                                        fileWriter.write(System.currentTimeMillis() + " " + "CoreException" + " :: " + message + "\n");
                                                    }
                                                } catch (Exception e2) {
                                                    logger.logException(e2, "CoreException");
                                                }
                                            }
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                        } catch (Exception unused) {
                                        }
                                    }
                                    WebContentBinding binding7 = this.views;
                                    if (binding7 != null) {
                                        WebView webView2 = binding7.webview;
                                        Intrinsics.checkNotNullExpressionValue(webView2, "views.webview");
                                        // The WebViewClient is attached before the details
                                        // coroutine is launched, so it is in place when that
                                        // coroutine calls loadUrl.
                                        webView2.setWebViewClient(new TodayWebViewClient(this));
                                        // The detail page load is started only after the listeners
                                        // and WebView settings are all in place.
                                        CoroutineUtils.launch(getLifecycleScope(), null, null, new TodayEventDialogUpdateDetailsCoroutine(this, null), 3, null);
                                        if (Logger2.fileLogEnabled) {
                                            try {
                                                FileWriter fileWriter = Logger2.fileWriter;
                                                if (fileWriter != null) {
                                                    fileWriter.write(System.currentTimeMillis() + " TodayEventDialog :: view create complete\n");
                                                }
                                            } catch (Exception e) {
                                                logger.logException(e, "CoreException");
                                            }
                                        }
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("views");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("views");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("views");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("views");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("event");
            throw null;
        }
        // Reached when onCreate set no event, which happens when the dialog had no arguments.
        showErrorAndDismiss("TodayEventDialog Event missing");
    }
}
