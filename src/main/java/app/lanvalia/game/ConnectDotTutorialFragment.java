/*
 * Dialog that plays the connect-dots tutorial video and offers one play button. The video is
 * loaded from an app resource URI, faded in and started, and tapping it starts playback again. The
 * play button runs the optional ctaAction and then dismisses the dialog. Any failure while setting
 * up the video is logged to a file when file logging is enabled and reported to Crashlytics; it
 * never escapes onViewCreated.
 */
package app.lanvalia.game;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.base.CoroutineUtils;
import app.image.AppLogger;
import app.ui.binding.VideoPlayerBinding;
import app.ui.dialog.FeatureDialogFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

import java.io.FileWriter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectDotTutorialFragment extends FeatureDialogFragment {

    /**
     * Optional callback the owner sets before the dialog is shown; when it is null, the play
     * button only dismisses.
     */
    public kotlin.jvm.functions.Function0<Unit> ctaAction;

    public ConnectDotTutorialFragment() {
        // Passes the tutorial layout, a tag and the connect-dots feature to the base dialog.
        super(R.layout.connect_dot_game_tutorial, 2, true, "ConnectDotTutorial", FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE);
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
        // Binds the views under content_parent; the check that follows throws if the binding is
        // null.
        VideoPlayerBinding views = VideoPlayerBinding.bind(view.findViewById(R.id.content_parent));
        Intrinsics.checkNotNullExpressionValue(views, "ConnectDotGameTutorialBi\u2026yId(R.id.content_parent))");

        views.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // ctaAction runs before the dismissal, so it still runs while the dialog is
                // attached.
                if (ConnectDotTutorialFragment.this.ctaAction != null) {
                    Unit result = ConnectDotTutorialFragment.this.ctaAction.invoke();
                }
                ConnectDotTutorialFragment.this.dismissFromActivity();
            }
        });
        try {
            // Builds an android.resource URI from the app's package name and a fixed resource id.
            String videoPath = "android.resource://" + getBaseActivity().getPackageName() + "/2131886080";
            Uri uri = Uri.parse(videoPath);
            views.videoView.setVideoURI(uri);
            // Wrapped as a Function0 so that fadeIn can start playback as its completion action.
            final class StartVideoAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
                StartVideoAction(ConnectDotTutorialFragment fragment) {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    views.videoView.start();
                    return Unit.INSTANCE;
                }
            }
            CoroutineUtils.fadeIn(views.videoView, 0.0F, 0L, null, new StartVideoAction(this), 7);
            // Tapping the video starts it again, for example after it has finished.
            views.videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    views.videoView.start();
                }
            });
        } catch (Exception ex) {
            // The nested try keeps a failure in logging from escaping, so view creation still
            // completes.
            try {
                String message = ex.getMessage();
                if (message == null) {
                    message = "No Message In Exception";
                }
                // When file logging is on, one timestamped line is appended; a failed write goes
                // to AppLogger instead of being thrown.
                if (AppLogger.fileLoggingEnabled) {
                    try {
                        FileWriter writer = AppLogger.fileWriter;
                        if (writer != null) {
                            writer.write(System.currentTimeMillis() + " NorthwindException :: " + message + "\n");
                        }
                    } catch (Exception writeError) {
                        AppLogger.logExceptionWithDefaultTag$default(AppLogger.instance, writeError, null, false, 6);
                    }
                }
                // Crashlytics always gets the original exception, whether or not file logging is
                // enabled.
                FirebaseCrashlytics.getInstance().recordException(ex);
            } catch (Exception ignored) {
            }
        }
    }
}
