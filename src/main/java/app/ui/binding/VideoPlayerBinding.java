/*
 * Binds a video player layout whose root is a LinearLayout. bind requires a play button, three
 * text controls, a Lottie loader and a VideoView in that order, then builds the binding with the
 * root passed twice.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.goodapp.productivity.R;

public final class VideoPlayerBinding {
    @NonNull
    public final MaterialButton playButton;

    @NonNull
    public final VideoView videoView;

    /**
     * rootView and container are both LinearLayout, and bind passes the root for each; playButton
     * and videoView match their parameters by name.
     */
    public VideoPlayerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull MaterialButton playButton, @NonNull TextView pauseButton,
            @NonNull TextView stopButton, @NonNull TextView restartButton,
            @NonNull LottieAnimationView loader, @NonNull VideoView videoView) {
        this.playButton = playButton;
        this.videoView = videoView;
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static VideoPlayerBinding bind(android.view.View rootView) {
        // id is assigned before each lookup, so after a break it still names the view that came
        // back null.
        int id;
        missingId:
        {
            id = R.id.play_button;
            MaterialButton playButton = rootView.findViewById(id);
            if (playButton == null) {
                break missingId;
            }
            // pause_button, stop_button and restart_button are looked up as TextView, so a Button
            // there also passes, since Button extends TextView.
            id = R.id.pause_button;
            TextView pauseButton = rootView.findViewById(id);
            if (pauseButton == null) {
                break missingId;
            }
            id = R.id.stop_button;
            TextView stopButton = rootView.findViewById(id);
            if (stopButton == null) {
                break missingId;
            }
            id = R.id.restart_button;
            TextView restartButton = rootView.findViewById(id);
            if (restartButton == null) {
                break missingId;
            }
            id = R.id.loader;
            LottieAnimationView loader = rootView.findViewById(id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.video_view;
            VideoView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }
            // The root fills both LinearLayout slots; the casts run only after every lookup has
            // succeeded.
            return new VideoPlayerBinding((LinearLayout) rootView, (LinearLayout) rootView,
                playButton, pauseButton, stopButton, restartButton, loader, videoView);
        }
        // getResourceName gives the full resource name, so a missing video view yields a message
        // ending in id/video_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
